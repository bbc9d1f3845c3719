/*
 * Runs the rbin ListRules and LockRule serializers and deserializers directly and prints what they
 * produce. main serializes one request for each operation and prints its method, encoded path,
 * headers and body. It then pairs each request builder with canned responses, one success and one
 * error per operation, and prints what the deserializer returns or throws. The same context goes
 * to every call, and response bodies reach the deserializer through its payload argument.
 */
package aws.sdk.kotlin.services.rbin.example

import aws.sdk.kotlin.services.rbin.model.ListRulesRequest
import aws.sdk.kotlin.services.rbin.model.LockRuleRequest
import aws.sdk.kotlin.services.rbin.model.LockState
import aws.sdk.kotlin.services.rbin.model.RbinException
import aws.sdk.kotlin.services.rbin.model.ResourceType
import aws.sdk.kotlin.services.rbin.model.UnlockDelayUnit
import aws.sdk.kotlin.services.rbin.serde.ListRulesOperationDeserializer
import aws.sdk.kotlin.services.rbin.serde.ListRulesOperationSerializer
import aws.sdk.kotlin.services.rbin.serde.LockRuleOperationDeserializer
import aws.sdk.kotlin.services.rbin.serde.LockRuleOperationSerializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Shared by every serialize and deserialize call in this file.
 */
private val context = ExecutionContext()

fun main() {
    val listRules = ListRulesOperationSerializer().serialize(
        context,
        ListRulesRequest {
            resourceType = ResourceType.EbsSnapshot
            lockState = LockState.Locked
            maxResults = 10
        },
    )
    printRequest("ListRules", listRules)
    val lockRule = LockRuleOperationSerializer().serialize(
        context,
        LockRuleRequest {
            identifier = "a1b2c3d4"
            lockConfiguration { unlockDelay { unlockDelayValue = 7; unlockDelayUnit = UnlockDelayUnit.Days } }
        },
    )
    printRequest("LockRule", lockRule)

    // One rule's JSON is used twice: as the only element of the ListRules Rules array and as the
    // whole LockRule success body, since both shapes carry these members.
    val rule = """{"Identifier":"a1b2c3d4","ResourceType":"EBS_SNAPSHOT","LockState":"locked",""" +
        """"RetentionPeriod":{"RetentionPeriodValue":30,"RetentionPeriodUnit":"DAYS"}}"""
    // In the 404 case the error code comes only from this header, because that body has just a
    // Message. The header would also take precedence over a code in the body.
    val notFound = Headers().apply { set("X-Amzn-ErrorType", "ResourceNotFoundException") }
    printResult("ListRules", HttpCall(listRules, HttpResponse(HttpStatusCode(200))), """{"Rules":[$rule]}""", ListRulesOperationDeserializer())
    // Here the error code comes from the body's code member, so this line prints a
    // ValidationException carrying the body's Message text.
    printResult("ListRules", HttpCall(listRules, HttpResponse(HttpStatusCode(400))), """{"code":"ValidationException","Message":"MaxResults is too large"}""", ListRulesOperationDeserializer())
    printResult("LockRule", HttpCall(lockRule, HttpResponse(HttpStatusCode(200))), rule, LockRuleOperationDeserializer())
    printResult("LockRule", HttpCall(lockRule, HttpResponse(HttpStatusCode(404), notFound)), """{"Message":"No rule a1b2c3d4"}""", LockRuleOperationDeserializer())
}

private fun printRequest(operation: String, request: HttpRequestBuilder) {
    println("$operation request: ${request.method} ${request.url.path.encoded}")
    println("  headers: ${request.headers}")
    // readAll gives null for an empty body, and that prints as null. Both requests here carry a
    // JSON body.
    println("  body: ${request.body.readAll()?.decodeToString()}")
}

/**
 * The canned body goes in as the payload argument, while the HttpResponse in the call keeps its
 * empty default body. Only RbinException is caught, so a DeserializationException or any other
 * failure ends main.
 */
private fun <T> printResult(operation: String, call: HttpCall, body: String, deserializer: HttpDeserializer.NonStreaming<T>) {
    val result = try {
        deserializer.deserialize(context, call, body.toByteArray()).toString()
    } catch (ex: RbinException) {
        "$ex (error code ${ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode]})"
    }
    println("$operation ${call.response.status.value} response: $result")
}
