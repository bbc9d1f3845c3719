package aws.sdk.kotlin.services.rbin.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about the retention period for which a retention rule retains resources.
 */
public class RetentionPeriod private constructor(builder: Builder) {
    /**
     * The period value for which the retention rule is to retain resources.
     */
    public val retentionPeriodValue: Int? = builder.retentionPeriodValue

    /**
     * The unit of time in which the retention period is measured.
     */
    public val retentionPeriodUnit: RetentionPeriodUnit? = builder.retentionPeriodUnit

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RetentionPeriod = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RetentionPeriod(")
        append("retentionPeriodValue=$retentionPeriodValue,")
        append("retentionPeriodUnit=$retentionPeriodUnit")
        append(")")
    }

    override fun hashCode(): Int {
        var result = retentionPeriodValue?.hashCode() ?: 0
        result = 31 * result + (retentionPeriodUnit?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RetentionPeriod

        if (retentionPeriodValue != other.retentionPeriodValue) return false
        if (retentionPeriodUnit != other.retentionPeriodUnit) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * The period value for which the retention rule is to retain resources.
         */
        public var retentionPeriodValue: Int? = null

        /**
         * The unit of time in which the retention period is measured.
         */
        public var retentionPeriodUnit: RetentionPeriodUnit? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RetentionPeriod = RetentionPeriod(this)
    }
}
