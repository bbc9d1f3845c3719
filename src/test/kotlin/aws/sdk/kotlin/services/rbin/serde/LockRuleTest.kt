/*
 * Tests the LockRule operation's serializer and deserializer. It covers the PATCH request with its
 * identifier in the path, a full response, the refusal of a request with no identifier, and the
 * mapping of error codes to exceptions. The deserialize helper builds each call from a fixed
 * request and a response that holds only the status and an optional X-Amzn-ErrorType header. The
 * body is passed separately and may be null.
 */
package aws.sdk.kotlin.services.rbin.serde

import aws.sdk.kotlin.services.rbin.model.ConflictException
import aws.sdk.kotlin.services.rbin.model.InternalServerException
import aws.sdk.kotlin.services.rbin.model.LockConfiguration
import aws.sdk.kotlin.services.rbin.model.LockRuleRequest
import aws.sdk.kotlin.services.rbin.model.LockRuleResponse
import aws.sdk.kotlin.services.rbin.model.LockState
import aws.sdk.kotlin.services.rbin.model.RbinException
import aws.sdk.kotlin.services.rbin.model.ResourceNotFoundException
import aws.sdk.kotlin.services.rbin.model.ResourceTag
import aws.sdk.kotlin.services.rbin.model.ResourceType
import aws.sdk.kotlin.services.rbin.model.RetentionPeriodUnit
import aws.sdk.kotlin.services.rbin.model.RuleStatus
import aws.sdk.kotlin.services.rbin.model.UnlockDelayUnit
import aws.sdk.kotlin.services.rbin.model.ValidationException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class LockRuleTest {
    private val context = ExecutionContext()

    private fun serialize(request: LockRuleRequest) = LockRuleOperationSerializer().serialize(context, request)

    /**
     * body may be null, which passes a null payload. The request carries an identifier because
     * serializing one without it throws.
     */
    private fun deserialize(status: Int, body: String?, errorType: String? = null): LockRuleResponse {
        val headers = Headers().apply { errorType?.let { set("X-Amzn-ErrorType", it) } }
        val call = HttpCall(serialize(LockRuleRequest { identifier = "r" }), HttpResponse(HttpStatusCode(status), headers))
        return LockRuleOperationDeserializer().deserialize(context, call, body?.toByteArray())
    }

    @Test
    fun lockRuleRequestAndResponse() {
        val request = serialize(
            LockRuleRequest {
                identifier = "a/b c"
                lockConfiguration { unlockDelay { unlockDelayValue = 7; unlockDelayUnit = UnlockDelayUnit.Days } }
            },
        )
        assertEquals(HttpMethod.PATCH, request.method)
        // The identifier is percent-encoded as a single path segment. In a/b c the slash becomes
        // %2F, so it cannot split the path, and the space becomes %20.
        assertEquals("/rules/a%2Fb%20c/lock", request.url.path.encoded)
        assertEquals("application/json", request.headers["Content-Type"])
        // The identifier is bound to the path, so only LockConfiguration appears in the body.
        assertEquals(
            """{"LockConfiguration":{"UnlockDelay":{"UnlockDelayValue":7,"UnlockDelayUnit":"DAYS"}}}""",
            request.body.readAll()!!.decodeToString(),
        )

        // The unknown member holding an array of objects is skipped as a whole. Every other member
        // maps to its field in expected.
        val body = """{"Identifier":"r1","Description":"d","ResourceType":"EC2_IMAGE","Unknown":[{"x":1}],
            "RetentionPeriod":{"RetentionPeriodValue":30,"RetentionPeriodUnit":"DAYS"},
            "ResourceTags":[{"ResourceTagKey":"k","ResourceTagValue":"v"}],"ExcludeResourceTags":[{"ResourceTagKey":"x"}],
            "LockConfiguration":{"UnlockDelay":{"UnlockDelayValue":7,"UnlockDelayUnit":"DAYS"}},
            "LockState":"locked","RuleArn":"arn:r1","Status":"available"}"""
        val expected = LockRuleResponse {
            identifier = "r1"
            description = "d"
            resourceType = ResourceType.Ec2Image
            retentionPeriod { retentionPeriodValue = 30; retentionPeriodUnit = RetentionPeriodUnit.Days }
            resourceTags = listOf(ResourceTag { resourceTagKey = "k"; resourceTagValue = "v" })
            excludeResourceTags = listOf(ResourceTag { resourceTagKey = "x" })
            lockConfiguration = LockConfiguration { unlockDelay { unlockDelayValue = 7; unlockDelayUnit = UnlockDelayUnit.Days } }
            lockState = LockState.Locked
            ruleArn = "arn:r1"
            status = RuleStatus.Available
        }
        assertEquals(expected, deserialize(200, body))
    }

    @Test
    fun lockRuleWithoutIdentifierIsRefused() {
        // The required identifier is checked at serialize time: leaving it unset throws
        // IllegalArgumentException before any request exists.
        assertFailsWith<IllegalArgumentException> { serialize(LockRuleRequest { lockConfiguration { } }) }
    }

    @Test
    fun lockRuleErrors() {
        val typed = listOf(
            "ConflictException" to ConflictException::class,
            "InternalServerException" to InternalServerException::class,
            "ResourceNotFoundException" to ResourceNotFoundException::class,
            "ValidationException" to ValidationException::class,
        )
        // All four codes are sent with status 400, so the exception type is chosen by the code,
        // not the status. assertFailsWith also accepts subclasses, which is why the exact class is
        // compared next.
        for ((code, type) in typed) {
            val ex = assertFailsWith<RbinException> { deserialize(400, """{"code":"$code","Message":"m"}""") }
            assertEquals(type, ex::class)
            assertEquals("m", ex.message)
            assertEquals(code, ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        }

        // ThrottlingException comes from the header and has no typed class here. So the base
        // RbinException comes back, with the code recorded and the message read from the lowercase
        // message member.
        val other = assertFailsWith<RbinException> { deserialize(429, """{"message":"slow down"}""", errorType = "ThrottlingException") }
        assertEquals(RbinException::class, other::class)
        assertEquals("slow down", other.message)
        assertEquals("ThrottlingException", other.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])

        // With no payload, the code comes only from the header and the message stays null.
        val noBody = assertFailsWith<ResourceNotFoundException> { deserialize(404, null, errorType = "ResourceNotFoundException") }
        assertEquals(null, noBody.message)
    }
}
