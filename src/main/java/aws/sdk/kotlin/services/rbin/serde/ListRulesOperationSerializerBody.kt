/*
 * Encodes a ListRulesRequest as the JSON object sent in the ListRules request body. Each optional
 * property is written only when it is non-null, so unset properties are absent from the JSON
 * rather than sent as null. Enum properties are written as their value string. Both tag lists
 * encode each element through serializeResourceTagDocument.
 */
package aws.sdk.kotlin.services.rbin.serde

import aws.sdk.kotlin.services.rbin.model.ListRulesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListRulesOperationBody(context: ExecutionContext, input: ListRulesRequest): ByteArray {
  val serializer = JsonSerializer()
  val EXCLUDERESOURCETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExcludeResourceTags"))
  val LOCKSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LockState"))
  val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
  val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
  val RESOURCETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceTags"))
  val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ResourceType"))
  val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(EXCLUDERESOURCETAGS_DESCRIPTOR)
    field(LOCKSTATE_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(RESOURCETAGS_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
  }
  serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only a null list is skipped, so an empty excludeResourceTags list is still written as an
        // empty JSON array.
        input.excludeResourceTags?.let { col0 ->
            listField(EXCLUDERESOURCETAGS_DESCRIPTOR) {
                for (el0 in col0) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeResourceTagDocument))
                }
            }
        }
        // it.value is the enum's string form as sent on the wire.
        input.lockState?.let { field(LOCKSTATE_DESCRIPTOR, it.value) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // Same element encoding as excludeResourceTags, under the ResourceTags key.
        input.resourceTags?.let { col0 ->
            listField(RESOURCETAGS_DESCRIPTOR) {
                for (el0 in col0) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeResourceTagDocument))
                }
            }
        }
        input.resourceType?.let { field(RESOURCETYPE_DESCRIPTOR, it.value) }
      }
  // Even when every property is null, the struct is still written, so the bytes hold an empty JSON
  // object.
  return serializer.toByteArray()
}
