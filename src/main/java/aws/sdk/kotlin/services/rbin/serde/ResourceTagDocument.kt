/*
 * Writes and reads a ResourceTag as a JSON object with the string members ResourceTagKey and
 * ResourceTagValue. Both directions use the same file-level descriptors.
 */
package aws.sdk.kotlin.services.rbin.serde

import aws.sdk.kotlin.services.rbin.model.ResourceTag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val RESOURCETAGKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceTagKey"))
private val RESOURCETAGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceTagValue"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESOURCETAGKEY_DESCRIPTOR)
    field(RESOURCETAGVALUE_DESCRIPTOR)
}

internal fun serializeResourceTagDocument(serializer: Serializer, input: ResourceTag) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out, so a tag that has only a key is written as an object
        // containing just ResourceTagKey.
        input.resourceTagKey?.let { field(RESOURCETAGKEY_DESCRIPTOR, it) }
        input.resourceTagValue?.let { field(RESOURCETAGVALUE_DESCRIPTOR, it) }
    }
}

internal fun deserializeResourceTagDocument(deserializer: Deserializer): ResourceTag {
    val builder = ResourceTag.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Members may arrive in any order. A matched index sets the matching builder property,
            // unknown members are skipped, and null ends the object. Members missing from the
            // input keep the builder's null defaults.
            when (findNextFieldIndex()) {
                RESOURCETAGKEY_DESCRIPTOR.index -> builder.resourceTagKey = deserializeString()
                RESOURCETAGVALUE_DESCRIPTOR.index -> builder.resourceTagValue = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
