/*
 * Turns error response bodies into the four modelled exception types. Each deserializer ignores
 * the execution context and the HTTP call and reads only the payload. It hands the payload to one
 * shared helper, which pulls out the JSON Message member, and sets the result as the exception's
 * message through that type's builder block.
 */
package aws.sdk.kotlin.services.rbin.serde

import aws.sdk.kotlin.services.rbin.model.ConflictException
import aws.sdk.kotlin.services.rbin.model.InternalServerException
import aws.sdk.kotlin.services.rbin.model.ResourceNotFoundException
import aws.sdk.kotlin.services.rbin.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictException =
        ConflictException { message = deserializeErrorMessage(payload) }
}

internal class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException =
        InternalServerException { message = deserializeErrorMessage(payload) }
}

internal class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException =
        ResourceNotFoundException { message = deserializeErrorMessage(payload) }
}

internal class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException =
        ValidationException { message = deserializeErrorMessage(payload) }
}

/**
 * Reads the "Message" member that every modelled error of this service carries.
 */
private fun deserializeErrorMessage(payload: ByteArray?): String? {
    // A missing body yields a null message rather than an error, so the exception is still built.
    if (payload == null) return null
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call. The object descriptor lists only Message, so that
    // is the only member whose index can match below.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    var message: String? = null
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Reads members until findNextFieldIndex returns null at the end of the object, and
            // skips any member that is not in the descriptor with skipValue. For example,
            // {"Message":"bad","Code":1} yields "bad".
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Each match overwrites the variable, so if Message appears more than once the last value is
    // returned.
    return message
}
