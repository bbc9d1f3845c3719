package aws.sdk.kotlin.services.rbin.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable response value; instances come only from Builder, and every field may be null because
 * build() checks nothing.
 */
public class UnlockRuleResponse private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    public val excludeResourceTags: List<aws.sdk.kotlin.services.rbin.model.ResourceTag>? = builder.excludeResourceTags
    public val identifier: kotlin.String? = builder.identifier
    /**
     * <p>Information about the rule lock configuration.</p>
     */
    public val lockConfiguration: aws.sdk.kotlin.services.rbin.model.LockConfiguration? = builder.lockConfiguration
    /**
     * <p>Information about the date and time after which you will be able to terminate a locked rule. The rule can be terminated only if it is in the <code>unlocked</code> state.</p>
     */
    public val lockEndTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lockEndTime
    /**
     * <p>Available lock states are <code>locked</code>, <code>pending_unlock</code>, or <code>unlocked</code>.</p>
     */
    public val lockState: aws.sdk.kotlin.services.rbin.model.LockState? = builder.lockState
    public val resourceTags: List<aws.sdk.kotlin.services.rbin.model.ResourceTag>? = builder.resourceTags
    public val resourceType: aws.sdk.kotlin.services.rbin.model.ResourceType? = builder.resourceType
    /**
     * <p>Information about the retention period for which the retention rule is to retain resources.</p>
     */
    public val retentionPeriod: aws.sdk.kotlin.services.rbin.model.RetentionPeriod? = builder.retentionPeriod
    /**
     * <p>The Amazon Resource Name (ARN) of the retention rule.</p>
     */
    public val ruleArn: kotlin.String? = builder.ruleArn
    public val status: aws.sdk.kotlin.services.rbin.model.RuleStatus? = builder.status

    public companion object {
        /**
         * Unset properties stay null; nothing is defaulted or validated.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rbin.model.UnlockRuleResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UnlockRuleResponse(")
        append("description=$description,")
        append("excludeResourceTags=$excludeResourceTags,")
        append("identifier=$identifier,")
        append("lockConfiguration=$lockConfiguration,")
        append("lockEndTime=$lockEndTime,")
        append("lockState=$lockState,")
        append("resourceTags=$resourceTags,")
        append("resourceType=$resourceType,")
        append("retentionPeriod=$retentionPeriod,")
        append("ruleArn=$ruleArn,")
        append("status=$status")
        append(")")
    }

    /**
     * Uses the 31-multiplier scheme over the same eleven fields equals() compares, in a fixed
     * order, with null counting as 0. For example, if description hashes to 5 and
     * excludeResourceTags is null, the second step gives 31 * 5 + 0 = 155. Any field added to
     * equals must be added here too.
     */
    override fun hashCode(): kotlin.Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (excludeResourceTags?.hashCode() ?: 0)
        result = 31 * result + (identifier?.hashCode() ?: 0)
        result = 31 * result + (lockConfiguration?.hashCode() ?: 0)
        result = 31 * result + (lockEndTime?.hashCode() ?: 0)
        result = 31 * result + (lockState?.hashCode() ?: 0)
        result = 31 * result + (resourceTags?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (retentionPeriod?.hashCode() ?: 0)
        result = 31 * result + (ruleArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same runtime class, then compares every field by value. Lists compare
     * element by element in order, so the same tags in a different order are unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UnlockRuleResponse

        if (description != other.description) return false
        if (excludeResourceTags != other.excludeResourceTags) return false
        if (identifier != other.identifier) return false
        if (lockConfiguration != other.lockConfiguration) return false
        if (lockEndTime != other.lockEndTime) return false
        if (lockState != other.lockState) return false
        if (resourceTags != other.resourceTags) return false
        if (resourceType != other.resourceType) return false
        if (retentionPeriod != other.retentionPeriod) return false
        if (ruleArn != other.ruleArn) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Starts from this instance's values, so the block only overrides what it assigns. List fields
     * keep the same list instance as the source.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.rbin.model.UnlockRuleResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The rule description.
         */
        public var description: kotlin.String? = null
        /**
         * Information about the exclude resource tags used to identify resources that are excluded (<code>exclusionTags</code>)
         *  by the retention rule if they also have the specified tag key and (optionally) tag value.
         */
        public var excludeResourceTags: List<aws.sdk.kotlin.services.rbin.model.ResourceTag>? = null
        /**
         * The unique ID of the retention rule.
         */
        public var identifier: kotlin.String? = null
        /**
         * <p>Information about the rule lock configuration.</p>
         */
        public var lockConfiguration: aws.sdk.kotlin.services.rbin.model.LockConfiguration? = null
        /**
         * <p>Information about the date and time after which you will be able to terminate a locked rule. The rule can be terminated only if it is in the <code>unlocked</code> state.</p>
         */
        public var lockEndTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * <p>Available lock states are <code>locked</code>, <code>pending_unlock</code>, or <code>unlocked</code>.</p>
         */
        public var lockState: aws.sdk.kotlin.services.rbin.model.LockState? = null
        /**
         * Identifies resources by the resource tag key and (optionally) tag value: <code>Key</code> or <code>Key
         *                     ,Value</code>.
         */
        public var resourceTags: List<aws.sdk.kotlin.services.rbin.model.ResourceTag>? = null
        /**
         * The resource type of the unlocked retention rule.
         */
        public var resourceType: aws.sdk.kotlin.services.rbin.model.ResourceType? = null
        /**
         * <p>Information about the retention period for which the retention rule is to retain resources.</p>
         */
        public var retentionPeriod: aws.sdk.kotlin.services.rbin.model.RetentionPeriod? = null
        /**
         * <p>The Amazon Resource Name (ARN) of the retention rule.</p>
         */
        public var ruleArn: kotlin.String? = null
        /**
         * The rule status for the unlocked retention rule.
         */
        public var status: aws.sdk.kotlin.services.rbin.model.RuleStatus? = null

        // @PublishedApi lets the public inline copy() call this internal constructor from callers'
        // code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.rbin.model.UnlockRuleResponse) : this() {
            this.description = x.description
            this.excludeResourceTags = x.excludeResourceTags
            this.identifier = x.identifier
            this.lockConfiguration = x.lockConfiguration
            this.lockEndTime = x.lockEndTime
            this.lockState = x.lockState
            this.resourceTags = x.resourceTags
            this.resourceType = x.resourceType
            this.retentionPeriod = x.retentionPeriod
            this.ruleArn = x.ruleArn
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rbin.model.UnlockRuleResponse = aws.sdk.kotlin.services.rbin.model.UnlockRuleResponse(this)

        /**
         * <p>Information about the rule lock configuration.</p>
         */
        public fun lockConfiguration(block: aws.sdk.kotlin.services.rbin.model.LockConfiguration.Builder.() -> kotlin.Unit) {
            // Replaces any earlier lockConfiguration with a newly built one rather than merging
            // into it.
            this.lockConfiguration = awsSdkKotlinServicesRbinModelLockConfigurationDslBuilderRef.invoke(block)
        }

        /**
         * <p>Information about the retention period for which the retention rule is to retain resources.</p>
         */
        public fun retentionPeriod(block: aws.sdk.kotlin.services.rbin.model.RetentionPeriod.Builder.() -> kotlin.Unit) {
            // Replaces any earlier retentionPeriod with a newly built one rather than merging into
            // it.
            this.retentionPeriod = awsSdkKotlinServicesRbinModelRetentionPeriodDslBuilderRef.invoke(block)
        }

        // Returns the builder unchanged; no missing values are filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/**
 * File-private handle on the companion, used by the lockConfiguration DSL function to build the
 * nested value.
 */
private val awsSdkKotlinServicesRbinModelLockConfigurationDslBuilderRef:
    LockConfiguration.Companion = LockConfiguration.Companion

private val awsSdkKotlinServicesRbinModelRetentionPeriodDslBuilderRef: RetentionPeriod.Companion =
    RetentionPeriod.Companion
