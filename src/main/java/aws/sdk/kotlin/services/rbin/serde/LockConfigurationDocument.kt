/*
 * Converts a LockConfiguration to and from its JSON object form, whose only member is UnlockDelay.
 * The nested value is passed to the UnlockDelay document functions in both directions. Both
 * functions share the file-level descriptors, so reading uses the same field index that writing
 * declares.
 */
package aws.sdk.kotlin.services.rbin.serde

import aws.sdk.kotlin.services.rbin.model.LockConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val UNLOCKDELAY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("UnlockDelay"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(UNLOCKDELAY_DESCRIPTOR)
}

internal fun serializeLockConfigurationDocument(serializer: Serializer, input: LockConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null unlockDelay writes no member at all, rather than a JSON null.
        input.unlockDelay?.let { field(UNLOCKDELAY_DESCRIPTOR, it, ::serializeUnlockDelayDocument) }
    }
}

internal fun deserializeLockConfigurationDocument(deserializer: Deserializer): LockConfiguration {
    val builder = LockConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The outer deserializer is passed so that the nested reader consumes the whole
                // UnlockDelay object before this loop asks for the next member.
                UNLOCKDELAY_DESCRIPTOR.index -> builder.unlockDelay = deserializeUnlockDelayDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
