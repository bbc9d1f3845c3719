/*
 * Turns the HTTP response of the LockRule operation into either a LockRuleResponse or a thrown
 * exception. The deserializer class checks the status first. A failed status goes to
 * throwLockRuleError, which reads the restJson1 error code and passes the payload to the matching
 * exception deserializer, falling back to RbinException. A successful status sends the payload,
 * when there is one, to deserializeLockRuleOperationBody. That function fills a builder from the
 * JSON, and then correctErrors and build run on it.
 */
package aws.sdk.kotlin.services.rbin.serde

import aws.sdk.kotlin.services.rbin.model.LockRuleResponse
import aws.sdk.kotlin.services.rbin.model.LockState
import aws.sdk.kotlin.services.rbin.model.RbinException
import aws.sdk.kotlin.services.rbin.model.ResourceType
import aws.sdk.kotlin.services.rbin.model.RuleStatus
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class LockRuleOperationDeserializer : HttpDeserializer.NonStreaming<LockRuleResponse> {
    /**
     * A null payload becomes an empty byte array for error parsing. On success it means no body is
     * read, so no builder field is set from JSON.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): LockRuleResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            // throwLockRuleError returns Nothing, so a failed status never reaches the builder
            // code below.
            throwLockRuleError(context, call, payload ?: ByteArray(0))
        }

        val builder = LockRuleResponse.Builder()
        payload?.let {
            deserializeLockRuleOperationBody(builder, it)
        }

        // Runs on every successful path, including when no payload was read, after the body has
        // set whatever fields it carried and before build.
        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwLockRuleError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray,
): Nothing {
    // The copied call carries a response wrapped around the already-read payload, so each
    // per-error deserializer and the error metadata get the same bytes that are parsed here.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Reading the error code can itself fail, for example on a body that is not JSON. The cause is
    // then wrapped in an RbinException whose metadata gets null error details, since none were
    // read.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw RbinException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The error code selects the exception type, and each branch attaches the wrapped response and
    // the error details before throwing, so every path out of this function throws.
    when (errorDetails.code) {
        "ConflictException" -> {
            val ex = ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "InternalServerException" -> {
            val ex = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "ResourceNotFoundException" -> {
            val ex = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "ValidationException" -> {
            val ex = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            // Unrecognised codes, and a null code, become a plain RbinException carrying the
            // server's message.
            val ex = RbinException(errorDetails.message)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }
}

/**
 * Reads one JSON object into the builder in a single pass. The descriptors are rebuilt on each
 * call, and the order in which they are registered in OBJ_DESCRIPTOR gives each field the index
 * matched below.
 */
internal fun deserializeLockRuleOperationBody(builder: LockRuleResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val EXCLUDERESOURCETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExcludeResourceTags"))
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Identifier"))
    val LOCKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LockConfiguration"))
    val LOCKSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LockState"))
    val RESOURCETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceTags"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ResourceType"))
    val RETENTIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RetentionPeriod"))
    val RULEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuleArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(EXCLUDERESOURCETAGS_DESCRIPTOR)
        field(IDENTIFIER_DESCRIPTOR)
        field(LOCKCONFIGURATION_DESCRIPTOR)
        field(LOCKSTATE_DESCRIPTOR)
        field(RESOURCETAGS_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(RETENTIONPERIOD_DESCRIPTOR)
        field(RULEARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys may arrive in any order, and findNextFieldIndex maps each one to a descriptor
            // index. It returns null when the object ends, which exits the loop, and keys with no
            // descriptor fall to skipValue, so unknown fields are ignored.
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                EXCLUDERESOURCETAGS_DESCRIPTOR.index -> {
                    builder.excludeResourceTags = deserializer.deserializeList(EXCLUDERESOURCETAGS_DESCRIPTOR) {
                        val col0 = mutableListOf<aws.sdk.kotlin.services.rbin.model.ResourceTag>()
                        while (hasNextElement()) {
                            // A JSON null inside the list aborts the whole response instead of
                            // being dropped. For example, [{...}, null] throws on the second
                            // element even though the first element parsed.
                            val el0 = if (nextHasValue()) { deserializeResourceTagDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'ExcludeResourceTags'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                }
                IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeString()
                // Nested structs are read by their own document deserializers, which advance the
                // same deserializer that this loop uses.
                LOCKCONFIGURATION_DESCRIPTOR.index -> builder.lockConfiguration = deserializeLockConfigurationDocument(deserializer)
                // Enum fields arrive as strings and are converted with fromValue, so how an
                // unlisted value is treated depends on each enum's fromValue.
                LOCKSTATE_DESCRIPTOR.index -> builder.lockState = deserializeString().let { LockState.fromValue(it) }
                RESOURCETAGS_DESCRIPTOR.index -> {
                    builder.resourceTags = deserializer.deserializeList(RESOURCETAGS_DESCRIPTOR) {
                        val col0 = mutableListOf<aws.sdk.kotlin.services.rbin.model.ResourceTag>()
                        while (hasNextElement()) {
                            // Same null rule as ExcludeResourceTags: one null element fails the
                            // whole response.
                            val el0 = if (nextHasValue()) { deserializeResourceTagDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'ResourceTags'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                }
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString().let { ResourceType.fromValue(it) }
                RETENTIONPERIOD_DESCRIPTOR.index -> builder.retentionPeriod = deserializeRetentionPeriodDocument(deserializer)
                RULEARN_DESCRIPTOR.index -> builder.ruleArn = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { RuleStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
