/*
 * Writes the JSON body for LockRule, which holds only LockConfiguration, since the identifier
 * travels in the URI instead.
 */
package aws.sdk.kotlin.services.rbin.serde

import aws.sdk.kotlin.services.rbin.model.LockRuleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLockRuleOperationBody(context: ExecutionContext, input: LockRuleRequest): ByteArray {
    val serializer = JsonSerializer()
    val LOCKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LockConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOCKCONFIGURATION_DESCRIPTOR)
    }

    // A null lockConfiguration leaves the field out rather than writing a JSON null, so the object
    // is written with no members. Otherwise serializeLockConfigurationDocument writes the nested
    // struct.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.lockConfiguration?.let { field(LOCKCONFIGURATION_DESCRIPTOR, it, ::serializeLockConfigurationDocument) }
    }

    // The bytes returned here become the request body through HttpBody.fromBytes in
    // LockRuleOperationSerializer.
    return serializer.toByteArray()
}
