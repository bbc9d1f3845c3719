package aws.sdk.kotlin.services.rbin.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of retention rules.
 */
public class ListRulesResponse private constructor(builder: Builder) {
    /**
     * The token to use to retrieve the next page of results, absent on the last page.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * Information about the retention rules.
     */
    public val rules: List<RuleSummary>? = builder.rules

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListRulesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListRulesResponse(")
        append("nextToken=$nextToken,")
        append("rules=$rules")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (rules?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRulesResponse

        if (nextToken != other.nextToken) return false
        if (rules != other.rules) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * The token to use to retrieve the next page of results, absent on the last page.
         */
        public var nextToken: String? = null

        /**
         * Information about the retention rules.
         */
        public var rules: List<RuleSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListRulesResponse = ListRulesResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
