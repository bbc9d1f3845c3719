package aws.sdk.kotlin.services.rbin.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about the retention rule unlock delay.
 */
public class UnlockDelay private constructor(builder: Builder) {
    /**
     * The unlock delay period, measured in the unit specified for unlockDelayUnit.
     */
    public val unlockDelayValue: Int? = builder.unlockDelayValue

    /**
     * The unit of time in which to measure the unlock delay.
     */
    public val unlockDelayUnit: UnlockDelayUnit? = builder.unlockDelayUnit

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UnlockDelay = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UnlockDelay(")
        append("unlockDelayValue=$unlockDelayValue,")
        append("unlockDelayUnit=$unlockDelayUnit")
        append(")")
    }

    override fun hashCode(): Int {
        var result = unlockDelayValue?.hashCode() ?: 0
        result = 31 * result + (unlockDelayUnit?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UnlockDelay

        if (unlockDelayValue != other.unlockDelayValue) return false
        if (unlockDelayUnit != other.unlockDelayUnit) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * The unlock delay period, measured in the unit specified for unlockDelayUnit.
         */
        public var unlockDelayValue: Int? = null

        /**
         * The unit of time in which to measure the unlock delay.
         */
        public var unlockDelayUnit: UnlockDelayUnit? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UnlockDelay = UnlockDelay(this)
    }
}
