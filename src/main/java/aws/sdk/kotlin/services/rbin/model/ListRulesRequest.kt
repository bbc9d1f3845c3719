package aws.sdk.kotlin.services.rbin.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lists the retention rules in a Region, filtered by the members that are set.
 */
public class ListRulesRequest private constructor(builder: Builder) {
    /**
     * Lists the rules whose exclusion tags match these tags.
     */
    public val excludeResourceTags: List<ResourceTag>? = builder.excludeResourceTags

    /**
     * The lock state of the retention rules to list.
     */
    public val lockState: LockState? = builder.lockState

    /**
     * The maximum number of results to return with a single call.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * The token for the next page of results.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * Lists the rules whose resource tags match these tags.
     */
    public val resourceTags: List<ResourceTag>? = builder.resourceTags

    /**
     * The resource type retained by the retention rules to list.
     */
    public val resourceType: ResourceType? = builder.resourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListRulesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListRulesRequest(")
        append("excludeResourceTags=$excludeResourceTags,")
        append("lockState=$lockState,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("resourceTags=$resourceTags,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = excludeResourceTags?.hashCode() ?: 0
        result = 31 * result + (lockState?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (resourceTags?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRulesRequest

        if (excludeResourceTags != other.excludeResourceTags) return false
        if (lockState != other.lockState) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (resourceTags != other.resourceTags) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * Lists the rules whose exclusion tags match these tags.
         */
        public var excludeResourceTags: List<ResourceTag>? = null

        /**
         * The lock state of the retention rules to list.
         */
        public var lockState: LockState? = null

        /**
         * The maximum number of results to return with a single call.
         */
        public var maxResults: Int? = null

        /**
         * The token for the next page of results.
         */
        public var nextToken: String? = null

        /**
         * Lists the rules whose resource tags match these tags.
         */
        public var resourceTags: List<ResourceTag>? = null

        /**
         * The resource type retained by the retention rules to list.
         */
        public var resourceType: ResourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListRulesRequest = ListRulesRequest(this)
    }
}
