/*
 * Request value carrying an optional rule identifier and lock configuration, built the same way as
 * LockConfiguration: a block configures a Builder, build() passes it to the private constructor,
 * and copy starts from an existing request's values. The nested lockConfiguration block delegates
 * to LockConfiguration's own companion builder, so the request holds a finished LockConfiguration
 * rather than its Builder.
 */
package aws.sdk.kotlin.services.rbin.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the retention rule lock configuration.
 */
public class LockRuleRequest private constructor(builder: Builder) {
    /**
     * The system-generated unique ID of the retention rule.
     */
    public val identifier: String? = builder.identifier

    /**
     * Information about the retention rule lock configuration.
     */
    public val lockConfiguration: LockConfiguration? = builder.lockConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LockRuleRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LockRuleRequest(")
        append("identifier=$identifier,")
        append("lockConfiguration=$lockConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        var result = identifier?.hashCode() ?: 0
        // Multiplies by 31 before adding each next field, so field order matters: with identifier
        // hashing to 5 and a null lockConfiguration, the result is 31 * 5 + 0 = 155.
        result = 31 * result + (lockConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LockRuleRequest

        if (identifier != other.identifier) return false
        if (lockConfiguration != other.lockConfiguration) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): LockRuleRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The system-generated unique ID of the retention rule.
         */
        public var identifier: String? = null

        /**
         * Information about the retention rule lock configuration.
         */
        public var lockConfiguration: LockConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LockRuleRequest) : this() {
            // Copies references only, so a copied request shares the same LockConfiguration
            // instance as the original.
            this.identifier = x.identifier
            this.lockConfiguration = x.lockConfiguration
        }

        // No field is checked here, so a request with a null identifier still builds.
        @PublishedApi
        internal fun build(): LockRuleRequest = LockRuleRequest(this)

        /**
         * Information about the retention rule lock configuration.
         */
        public fun lockConfiguration(block: LockConfiguration.Builder.() -> Unit) {
            this.lockConfiguration = awsSdkKotlinServicesRbinModelLockConfigurationDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}

private val awsSdkKotlinServicesRbinModelLockConfigurationDslBuilderRef = LockConfiguration
