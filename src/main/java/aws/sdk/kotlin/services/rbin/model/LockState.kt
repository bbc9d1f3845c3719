package aws.sdk.kotlin.services.rbin.model

/**
 * The lock state of a retention rule.
 */
public sealed class LockState {
    public abstract val value: String

    public data object Locked : LockState() {
        override val value: String = "locked"
    }

    public data object PendingUnlock : LockState() {
        override val value: String = "pending_unlock"
    }

    public data object Unlocked : LockState() {
        override val value: String = "unlocked"
    }

    /** A value that this client does not know, kept as it came. */
    public data class SdkUnknown(override val value: String) : LockState()

    public companion object {
        public fun fromValue(value: String): LockState = listOf(Locked, PendingUnlock, Unlocked).firstOrNull { it.value == value } ?: SdkUnknown(value)
    }
}
