package aws.sdk.kotlin.services.rbin.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable response built only through Builder; every field is nullable, so any of them may be
 * absent.
 */
public class GetRuleResponse private constructor(builder: Builder) {
    /**
     * Information about the retention rule.
     */
    public val description: kotlin.String? = builder.description

    /**
     * Information about the resource tags used to identify resources that are excluded from being retained by the
     * retention rule.
     */
    public val excludeResourceTags: List<aws.sdk.kotlin.services.rbin.model.ResourceTag>? = builder.excludeResourceTags

    /**
     * The unique ID of the retention rule.
     */
    public val identifier: kotlin.String? = builder.identifier

    /**
     * Information about the retention rule lock configuration.
     */
    public val lockConfiguration: aws.sdk.kotlin.services.rbin.model.LockConfiguration? = builder.lockConfiguration

    /**
     * The date and time at which the unlock delay is set to expire.
     */
    public val lockEndTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lockEndTime

    /**
     * The lock state of the retention rule.
     */
    public val lockState: aws.sdk.kotlin.services.rbin.model.LockState? = builder.lockState

    /**
     * Information about the resource tags used to identify resources that are retained by the retention rule.
     */
    public val resourceTags: List<aws.sdk.kotlin.services.rbin.model.ResourceTag>? = builder.resourceTags

    /**
     * The resource type retained by the retention rule.
     */
    public val resourceType: aws.sdk.kotlin.services.rbin.model.ResourceType? = builder.resourceType

    /**
     * The retention period of the retention rule.
     */
    public val retentionPeriod: aws.sdk.kotlin.services.rbin.model.RetentionPeriod? = builder.retentionPeriod

    /**
     * The Amazon Resource Name (ARN) of the retention rule.
     */
    public val ruleArn: kotlin.String? = builder.ruleArn

    /**
     * The state of the retention rule.
     */
    public val status: aws.sdk.kotlin.services.rbin.model.RuleStatus? = builder.status

    public companion object {
        /**
         * Lets callers write GetRuleResponse { ... }: the block runs on a fresh Builder, then
         * build() creates the instance.
         */
        public inline operator fun invoke(block: aws.sdk.kotlin.services.rbin.model.GetRuleResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rbin.model.GetRuleResponse = aws.sdk.kotlin.services.rbin.model.GetRuleResponse.Builder().apply(block).build()
    }

    /**
     * Prints every field, including nulls, in declaration order.
     */
    override fun toString(): String = buildString {
        append("GetRuleResponse(")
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
     * Combines the same fields that equals compares, in declaration order, and counts a null field
     * as 0. A new field must be added here, in equals, in toString and in the copy constructor.
     */
    override fun hashCode(): Int {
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

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class rather than an is check, so an instance of another
        // type never compares equal.
        if (other == null || this::class != other::class) return false

        // Smart-casts other after the class check so its fields can be compared directly.
        other as GetRuleResponse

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
     * Returns a copy of this object, overriding the output for the given block
     */
    public inline fun copy(block: aws.sdk.kotlin.services.rbin.model.GetRuleResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.rbin.model.GetRuleResponse = Builder(this).apply(block).build()

    /**
     * The DSL marker stops nested blocks, such as lockConfiguration { }, from implicitly reaching
     * this outer builder's members.
     */
    @SdkDsl
    public class Builder {
        /**
         * Information about the retention rule.
         */
        public var description: kotlin.String? = null

        /**
         * Information about the resource tags used to identify resources that are excluded from being retained by the
         * retention rule.
         */
        public var excludeResourceTags: List<aws.sdk.kotlin.services.rbin.model.ResourceTag>? = null

        /**
         * The unique ID of the retention rule.
         */
        public var identifier: kotlin.String? = null

        /**
         * Information about the retention rule lock configuration.
         */
        public var lockConfiguration: aws.sdk.kotlin.services.rbin.model.LockConfiguration? = null

        /**
         * The date and time at which the unlock delay is set to expire.
         */
        public var lockEndTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The lock state of the retention rule.
         */
        public var lockState: aws.sdk.kotlin.services.rbin.model.LockState? = null

        /**
         * Information about the resource tags used to identify resources that are retained by the retention rule.
         */
        public var resourceTags: List<aws.sdk.kotlin.services.rbin.model.ResourceTag>? = null

        /**
         * The resource type retained by the retention rule.
         */
        public var resourceType: aws.sdk.kotlin.services.rbin.model.ResourceType? = null

        /**
         * The retention period of the retention rule.
         */
        public var retentionPeriod: aws.sdk.kotlin.services.rbin.model.RetentionPeriod? = null

        /**
         * The Amazon Resource Name (ARN) of the retention rule.
         */
        public var ruleArn: kotlin.String? = null

        /**
         * The state of the retention rule.
         */
        public var status: aws.sdk.kotlin.services.rbin.model.RuleStatus? = null

        @PublishedApi
        internal constructor()
        // Used by copy(). Field references are copied as is, so the copy shares the same list and
        // nested model instances as the original.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.rbin.model.GetRuleResponse) : this() {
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

        // Published so the public inline invoke and copy can call it. Nothing is validated here,
        // and unset fields stay null.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rbin.model.GetRuleResponse = GetRuleResponse(this)

        /**
         * Information about the retention rule lock configuration.
         */
        public inline fun lockConfiguration(block: aws.sdk.kotlin.services.rbin.model.LockConfiguration.Builder.() -> kotlin.Unit) {
            // Builds a new LockConfiguration from the block and replaces any earlier value rather
            // than merging with it.
            this.lockConfiguration = aws.sdk.kotlin.services.rbin.model.LockConfiguration(block)
        }

        /**
         * The retention period of the retention rule.
         */
        public inline fun retentionPeriod(block: aws.sdk.kotlin.services.rbin.model.RetentionPeriod.Builder.() -> kotlin.Unit) {
            // Replaces any earlier retention period; fields not set in the block are not carried
            // over from the old value.
            this.retentionPeriod = aws.sdk.kotlin.services.rbin.model.RetentionPeriod(block)
        }

        // Returns the builder unchanged; no defaults are filled in for null fields.
        internal fun correctErrors(): aws.sdk.kotlin.services.rbin.model.GetRuleResponse.Builder {
            return this
        }
    }
}
