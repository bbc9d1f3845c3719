package aws.sdk.kotlin.services.rbin.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about a Recycle Bin retention rule.
 */
public class RuleSummary private constructor(builder: Builder) {
    /**
     * The retention rule description.
     */
    public val description: String? = builder.description

    /**
     * The unique ID of the retention rule.
     */
    public val identifier: String? = builder.identifier

    /**
     * The lock state for the retention rule.
     */
    public val lockState: LockState? = builder.lockState

    /**
     * Information about the retention period for which the retention rule is to retain resources.
     */
    public val retentionPeriod: RetentionPeriod? = builder.retentionPeriod

    /**
     * The Amazon Resource Name (ARN) of the retention rule.
     */
    public val ruleArn: String? = builder.ruleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RuleSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RuleSummary(")
        append("description=$description,")
        append("identifier=$identifier,")
        append("lockState=$lockState,")
        append("retentionPeriod=$retentionPeriod,")
        append("ruleArn=$ruleArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (identifier?.hashCode() ?: 0)
        result = 31 * result + (lockState?.hashCode() ?: 0)
        result = 31 * result + (retentionPeriod?.hashCode() ?: 0)
        result = 31 * result + (ruleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RuleSummary

        if (description != other.description) return false
        if (identifier != other.identifier) return false
        if (lockState != other.lockState) return false
        if (retentionPeriod != other.retentionPeriod) return false
        if (ruleArn != other.ruleArn) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * The retention rule description.
         */
        public var description: String? = null

        /**
         * The unique ID of the retention rule.
         */
        public var identifier: String? = null

        /**
         * The lock state for the retention rule.
         */
        public var lockState: LockState? = null

        /**
         * Information about the retention period for which the retention rule is to retain resources.
         */
        public var retentionPeriod: RetentionPeriod? = null

        /**
         * The Amazon Resource Name (ARN) of the retention rule.
         */
        public var ruleArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RuleSummary = RuleSummary(this)
    }
}
