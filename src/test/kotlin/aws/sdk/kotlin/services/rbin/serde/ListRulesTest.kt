/*
 * Tests the ListRules operation's JSON serializer and deserializer directly, without a client. One
 * test checks the exact method, path, content type and body of a request and reads a full
 * response. The other tests cover empty and null list contents and the mapping of error responses
 * to exceptions. Errors go through the deserialize helper, whose status, optional X-Amzn-ErrorType
 * header and body decide the exception class, code, message and error type that come out.
 */
package aws.sdk.kotlin.services.rbin.serde

import aws.sdk.kotlin.services.rbin.model.InternalServerException
import aws.sdk.kotlin.services.rbin.model.ListRulesRequest
import aws.sdk.kotlin.services.rbin.model.ListRulesResponse
import aws.sdk.kotlin.services.rbin.model.LockState
import aws.sdk.kotlin.services.rbin.model.RbinException
import aws.sdk.kotlin.services.rbin.model.ResourceTag
import aws.sdk.kotlin.services.rbin.model.ResourceType
import aws.sdk.kotlin.services.rbin.model.RetentionPeriod
import aws.sdk.kotlin.services.rbin.model.RetentionPeriodUnit
import aws.sdk.kotlin.services.rbin.model.RuleSummary
import aws.sdk.kotlin.services.rbin.model.ValidationException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ListRulesTest {
    private val context = ExecutionContext()

    private fun serialize(request: ListRulesRequest) = ListRulesOperationSerializer().serialize(context, request)

    /**
     * Every response is read against a request built from an empty ListRulesRequest. The header is
     * set only when errorType is given, and body goes in as the payload argument, not as the
     * response body.
     */
    private fun deserialize(status: Int, body: String, errorType: String? = null): ListRulesResponse {
        val headers = Headers().apply { errorType?.let { set("X-Amzn-ErrorType", it) } }
        val call = HttpCall(serialize(ListRulesRequest {}), HttpResponse(HttpStatusCode(status), headers))
        return ListRulesOperationDeserializer().deserialize(context, call, body.toByteArray())
    }

    @Test
    fun listRulesRequestAndResponse() {
        val request = serialize(
            ListRulesRequest {
                excludeResourceTags = listOf(ResourceTag { resourceTagKey = "x" })
                lockState = LockState.PendingUnlock
                maxResults = 5
                nextToken = "t1"
                resourceTags = listOf(ResourceTag { resourceTagKey = "k"; resourceTagValue = "v" })
                resourceType = ResourceType.EbsSnapshot
            },
        )
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/list-rules", request.url.path.encoded)
        assertEquals("application/json", request.headers["Content-Type"])
        // The body is compared as one exact string, so several things count: the member order
        // (alphabetical by JSON name here), enum wire values such as pending_unlock and
        // EBS_SNAPSHOT, and the omission of the unset ResourceTagValue.
        assertEquals(
            """{"ExcludeResourceTags":[{"ResourceTagKey":"x"}],"LockState":"pending_unlock","MaxResults":5,"NextToken":"t1",""" +
                """"ResourceTags":[{"ResourceTagKey":"k","ResourceTagValue":"v"}],"ResourceType":"EBS_SNAPSHOT"}""",
            request.body.readAll()!!.decodeToString(),
        )
        // An empty request still serializes to an empty JSON object rather than to no body.
        assertEquals("{}", serialize(ListRulesRequest {}).body.readAll()!!.decodeToString())

        // Tests how lenient the reader is. The unknown Extra member with nested content is
        // skipped. The explicit null Description leaves description unset. The unknown lock state
        // frozen is kept as SdkUnknown instead of failing.
        val body = """{"NextToken":"t2","Extra":{"Nested":[1,{"A":null}]},"Rules":[
            {"Identifier":"r1","Description":"d","LockState":"locked","RuleArn":"arn:r1",
             "RetentionPeriod":{"RetentionPeriodValue":7,"RetentionPeriodUnit":"DAYS"}},
            {"Identifier":"r2","LockState":"frozen","Description":null}]}"""
        val expected = ListRulesResponse {
            nextToken = "t2"
            rules = listOf(
                RuleSummary {
                    identifier = "r1"
                    description = "d"
                    lockState = LockState.Locked
                    ruleArn = "arn:r1"
                    retentionPeriod = RetentionPeriod { retentionPeriodValue = 7; retentionPeriodUnit = RetentionPeriodUnit.Days }
                },
                RuleSummary { identifier = "r2"; lockState = LockState.SdkUnknown("frozen") },
            )
        }
        assertEquals(expected, deserialize(200, body))
    }

    @Test
    fun listRulesBodyEdges() {
        // An empty array gives an empty list, not null.
        assertEquals(emptyList(), deserialize(200, """{"Rules":[]}""").rules)
        // A null list element is rejected instead of being dropped.
        assertFailsWith<DeserializationException> { deserialize(200, """{"Rules":[null]}""") }
    }

    @Test
    fun listRulesErrors() {
        val server = assertFailsWith<InternalServerException> {
            deserialize(500, """{"Message":"boom"}""", errorType = "InternalServerException:http://internal/")
        }
        assertEquals("boom", server.message)
        val serverAttributes = server.sdkErrorMetadata.attributes
        assertEquals(ServiceException.ErrorType.Server, serverAttributes[ServiceErrorMetadata.ErrorType])
        assertEquals("InternalServerException", serverAttributes[ServiceErrorMetadata.ErrorCode])

        val validation = assertFailsWith<ValidationException> {
            // With no header, the code comes from __type, cut after the '#', and the message comes
            // from the lowercase message member. Status 400 is expected to give ErrorType Client.
            deserialize(400, """{"__type":"com.example#ValidationException","message":"bad"}""")
        }
        assertEquals(ServiceException.ErrorType.Client, validation.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
        assertEquals("bad", validation.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorMessage])

        // ConflictException has no typed class for ListRules, so the base RbinException is thrown
        // with the code still recorded. LockRule does map this code.
        val other = assertFailsWith<RbinException> { deserialize(409, """{"code":"ConflictException","message":"busy"}""") }
        assertEquals(RbinException::class, other::class)
        assertEquals("busy", other.message)
        assertEquals("ConflictException", other.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])

        // A body that is not JSON still produces an RbinException with this fixed message, rather
        // than a parse error escaping.
        val unparsed = assertFailsWith<RbinException> { deserialize(502, "<html>Bad Gateway</html>") }
        assertEquals("Failed to parse response as 'restJson1' error", unparsed.message)
    }
}
