package aws.sdk.kotlin.services.rbin.model

/**
 * The state of a retention rule.
 */
public sealed class RuleStatus {
    public abstract val value: String

    public data object Pending : RuleStatus() {
        override val value: String = "pending"
    }

    public data object Available : RuleStatus() {
        override val value: String = "available"
    }

    /** A value that this client does not know, kept as it came. */
    public data class SdkUnknown(override val value: String) : RuleStatus()

    public companion object {
        public fun fromValue(value: String): RuleStatus = listOf(Pending, Available).firstOrNull { it.value == value } ?: SdkUnknown(value)
    }
}
