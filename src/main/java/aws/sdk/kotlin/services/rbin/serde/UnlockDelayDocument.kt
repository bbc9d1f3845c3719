/*
 * Converts an UnlockDelay to and from a JSON object with the members UnlockDelayUnit and
 * UnlockDelayValue. LockConfigurationDocument calls both functions for its nested member. The
 * descriptors are file-level, so both directions share the same field indices.
 */
package aws.sdk.kotlin.services.rbin.serde

import aws.sdk.kotlin.services.rbin.model.UnlockDelay
import aws.sdk.kotlin.services.rbin.model.UnlockDelayUnit
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val UNLOCKDELAYUNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("UnlockDelayUnit"))
private val UNLOCKDELAYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("UnlockDelayValue"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(UNLOCKDELAYUNIT_DESCRIPTOR)
    field(UNLOCKDELAYVALUE_DESCRIPTOR)
}

internal fun serializeUnlockDelayDocument(serializer: Serializer, input: UnlockDelay) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Writes the value before the unit, leaving out either one when it is null. The unit is
        // written as its wire string, so Days becomes "DAYS" and SdkUnknown("X") becomes "X".
        input.unlockDelayValue?.let { field(UNLOCKDELAYVALUE_DESCRIPTOR, it) }
        input.unlockDelayUnit?.let { field(UNLOCKDELAYUNIT_DESCRIPTOR, it.value) }
    }
}

internal fun deserializeUnlockDelayDocument(deserializer: Deserializer): UnlockDelay {
    val builder = UnlockDelay.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // fromValue maps "DAYS" to Days and keeps any other string in SdkUnknown. An
                // unlisted unit therefore comes back unchanged when serializeUnlockDelayDocument
                // writes it again.
                UNLOCKDELAYUNIT_DESCRIPTOR.index -> builder.unlockDelayUnit = deserializeString().let { UnlockDelayUnit.fromValue(it) }
                UNLOCKDELAYVALUE_DESCRIPTOR.index -> builder.unlockDelayValue = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
