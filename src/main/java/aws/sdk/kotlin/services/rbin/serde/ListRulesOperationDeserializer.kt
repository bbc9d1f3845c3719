/*
 * Turns the HTTP response of the ListRules call into a ListRulesResponse, or throws an
 * RbinException. deserialize checks the status first. On failure it hands off to
 * throwListRulesError, which reads the restJson1 error envelope and picks an exception
 * deserializer by error code. On success it parses the JSON body into a ListRulesResponse.Builder
 * through deserializeListRulesOperationBody, then calls correctErrors and build.
 */
package aws.sdk.kotlin.services.rbin.serde

import aws.sdk.kotlin.services.rbin.model.ListRulesResponse
import aws.sdk.kotlin.services.rbin.model.RbinException
import aws.sdk.kotlin.services.rbin.model.RuleSummary
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

public class ListRulesOperationDeserializer : HttpDeserializer.NonStreaming<ListRulesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRulesResponse {
        val response = call.response

        // throwListRulesError returns Nothing, so the body parsing below runs only for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwListRulesError(context, call, payload)
        }

        val builder = ListRulesResponse.Builder()
        // A null payload skips parsing and leaves every builder field unset instead of failing.
        payload?.let {
            deserializeListRulesOperationBody(builder, it)
        }

        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwListRulesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Wraps the response with the bytes already read, so the exception deserializers get a call
    // whose body holds this payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, a generic RbinException is thrown instead. It
    // keeps the parse failure as its cause and gets response metadata with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw RbinException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // For example, the code "ValidationException" goes to ValidationExceptionDeserializer. Any
    // code not listed here becomes a plain RbinException carrying only the parsed message.
    val ex: RbinException = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> RbinException(errorDetails.message)
    }

    // Typed and generic exceptions alike get the parsed error details attached before they are
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListRulesOperationBody(builder: ListRulesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Rules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RULES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order the JSON gives them. A null index marks the end of the
        // object, and unknown keys are skipped rather than rejected.
        while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RULES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<RuleSummary>()
                    deserializer.deserializeList(RULES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null entry in the Rules array fails the whole response rather than
                            // being dropped.
                            val el0 = if (nextHasValue()) deserializeRuleSummaryDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Rules'.")
                            col0.add(el0)
                        }
                    }
                    // An empty JSON array yields an empty list. An absent Rules key leaves rules
                    // unset.
                    builder.rules = col0
                }
                null -> break
                else -> skipValue()
            }
        }
    }
}
