package aws.sdk.kotlin.services.rbin.model

/**
 * The unit of time in which a retention period is measured.
 */
public sealed class RetentionPeriodUnit {
    public abstract val value: String

    public data object Days : RetentionPeriodUnit() {
        override val value: String = "DAYS"
    }

    /** A value that this client does not know, kept as it came. */
    public data class SdkUnknown(override val value: String) : RetentionPeriodUnit()

    public companion object {
        public fun fromValue(value: String): RetentionPeriodUnit = listOf(Days).firstOrNull { it.value == value } ?: SdkUnknown(value)
    }
}
