package aws.sdk.kotlin.services.rbin.model

/**
 * The unit of time in which an unlock delay is measured.
 */
public sealed class UnlockDelayUnit {
    public abstract val value: String

    public data object Days : UnlockDelayUnit() {
        override val value: String = "DAYS"
    }

    /** A value that this client does not know, kept as it came. */
    public data class SdkUnknown(override val value: String) : UnlockDelayUnit()

    public companion object {
        public fun fromValue(value: String): UnlockDelayUnit = listOf(Days).firstOrNull { it.value == value } ?: SdkUnknown(value)
    }
}
