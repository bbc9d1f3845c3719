package aws.sdk.kotlin.services.rbin.model

/**
 * The resource type retained by a retention rule.
 */
public sealed class ResourceType {
    public abstract val value: String

    public data object EbsSnapshot : ResourceType() {
        override val value: String = "EBS_SNAPSHOT"
    }

    public data object Ec2Image : ResourceType() {
        override val value: String = "EC2_IMAGE"
    }

    public data object EbsVolume : ResourceType() {
        override val value: String = "EBS_VOLUME"
    }

    /** A value that this client does not know, kept as it came. */
    public data class SdkUnknown(override val value: String) : ResourceType()

    public companion object {
        public fun fromValue(value: String): ResourceType = listOf(EbsSnapshot, Ec2Image, EbsVolume).firstOrNull { it.value == value } ?: SdkUnknown(value)
    }
}
