package aws.sdk.kotlin.services.rbin.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every field is read once from the builder during construction and never reassigned afterwards;
 * any of them may be null.
 */
public class LockRuleResponse private constructor(builder: Builder) {
    /**
     * The retention rule description.
     */
    public val description: String? = builder.description

    /**
     * The exclusion tags to be applied to exclude resources for tag-level retention rules.
     */
    public val excludeResourceTags: List<ResourceTag>? = builder.excludeResourceTags

    /**
     * The system-generated unique ID of the retention rule.
     */
    public val identifier: String? = builder.identifier

    /**
     * Information about the retention rule lock configuration.
     */
    public val lockConfiguration: LockConfiguration? = builder.lockConfiguration

    /**
     * The lock state for the retention rule.
     */
    public val lockState: LockState? = builder.lockState

    /**
     * The resource tags to be applied to resources for tag-level retention rules.
     */
    public val resourceTags: List<ResourceTag>? = builder.resourceTags

    /**
     * The resource type to be retained by the retention rule.
     */
    public val resourceType: ResourceType? = builder.resourceType

    /**
     * Information about the retention period for which the retention rule retains resources.
     */
    public val retentionPeriod: RetentionPeriod? = builder.retentionPeriod

    /**
     * The Amazon Resource Name (ARN) of the retention rule.
     */
    public val ruleArn: String? = builder.ruleArn

    /**
     * The state of the retention rule.
     */
    public val status: RuleStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LockRuleResponse = Builder().apply(block).build()
    }

    /**
     * All ten fields print in declaration order, each nested value through its own toString; an
     * unset field shows as null.
     */
    override fun toString(): String = buildString {
        append("LockRuleResponse(")
        append("description=$description,")
        append("excludeResourceTags=$excludeResourceTags,")
        append("identifier=$identifier,")
        append("lockConfiguration=$lockConfiguration,")
        append("lockState=$lockState,")
        append("resourceTags=$resourceTags,")
        append("resourceType=$resourceType,")
        append("retentionPeriod=$retentionPeriod,")
        append("ruleArn=$ruleArn,")
        append("status=$status")
        append(")")
    }

    /**
     * Hashes the same ten fields that equals compares, so equal responses always hash alike; the
     * two tag lists hash by their elements in order.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (excludeResourceTags?.hashCode() ?: 0)
        result = 31 * result + (identifier?.hashCode() ?: 0)
        result = 31 * result + (lockConfiguration?.hashCode() ?: 0)
        result = 31 * result + (lockState?.hashCode() ?: 0)
        result = 31 * result + (resourceTags?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (retentionPeriod?.hashCode() ?: 0)
        result = 31 * result + (ruleArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, which lets the cast below always succeed.
        if (other == null || this::class != other::class) return false

        other as LockRuleResponse

        if (description != other.description) return false
        // List equality goes element by element and depends on order, so the same tags in another
        // order make the responses unequal.
        if (excludeResourceTags != other.excludeResourceTags) return false
        if (identifier != other.identifier) return false
        if (lockConfiguration != other.lockConfiguration) return false
        if (lockState != other.lockState) return false
        if (resourceTags != other.resourceTags) return false
        if (resourceType != other.resourceType) return false
        if (retentionPeriod != other.retentionPeriod) return false
        if (ruleArn != other.ruleArn) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Fields not set in the block keep this response's values; the tag lists are carried over as
     * the same list objects, not duplicates.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): LockRuleResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The retention rule description.
         */
        public var description: String? = null

        /**
         * The exclusion tags to be applied to exclude resources for tag-level retention rules.
         */
        public var excludeResourceTags: List<ResourceTag>? = null

        /**
         * The system-generated unique ID of the retention rule.
         */
        public var identifier: String? = null

        /**
         * Information about the retention rule lock configuration.
         */
        public var lockConfiguration: LockConfiguration? = null

        /**
         * The lock state for the retention rule.
         */
        public var lockState: LockState? = null

        /**
         * The resource tags to be applied to resources for tag-level retention rules.
         */
        public var resourceTags: List<ResourceTag>? = null

        /**
         * The resource type to be retained by the retention rule.
         */
        public var resourceType: ResourceType? = null

        /**
         * Information about the retention period for which the retention rule retains resources.
         */
        public var retentionPeriod: RetentionPeriod? = null

        /**
         * The Amazon Resource Name (ARN) of the retention rule.
         */
        public var ruleArn: String? = null

        /**
         * The state of the retention rule.
         */
        public var status: RuleStatus? = null

        @PublishedApi
        internal constructor()

        // @PublishedApi so the public inline copy, expanded at call sites, may call it.
        @PublishedApi
        internal constructor(x: LockRuleResponse) : this() {
            this.description = x.description
            this.excludeResourceTags = x.excludeResourceTags
            this.identifier = x.identifier
            this.lockConfiguration = x.lockConfiguration
            this.lockState = x.lockState
            this.resourceTags = x.resourceTags
            this.resourceType = x.resourceType
            this.retentionPeriod = x.retentionPeriod
            this.ruleArn = x.ruleArn
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): LockRuleResponse = LockRuleResponse(this)

        /**
         * Information about the retention rule lock configuration.
         */
        public fun lockConfiguration(block: LockConfiguration.Builder.() -> Unit) {
            // Builds a fresh LockConfiguration through its companion invoke, discarding any
            // earlier value rather than merging into it.
            this.lockConfiguration = awsSdkKotlinServicesRbinModelLockConfigurationDslBuilderRef.invoke(block)
        }

        /**
         * Information about the retention period for which the retention rule retains resources.
         */
        public fun retentionPeriod(block: RetentionPeriod.Builder.() -> Unit) {
            // Likewise overwrites retentionPeriod whole with the result of RetentionPeriod's
            // companion invoke.
            this.retentionPeriod = awsSdkKotlinServicesRbinModelRetentionPeriodDslBuilderRef.invoke(block)
        }

        // Returns this builder unchanged; nothing here fills in or checks a field.
        internal fun correctErrors(): Builder = apply {
        }
    }
}

private val awsSdkKotlinServicesRbinModelLockConfigurationDslBuilderRef = LockConfiguration

private val awsSdkKotlinServicesRbinModelRetentionPeriodDslBuilderRef = RetentionPeriod
