/*
 * Builds the LockRule HTTP request as a PATCH to rules/{identifier}/lock, with the identifier
 * taken from the request and the JSON body produced by serializeLockRuleOperationBody.
 */
package aws.sdk.kotlin.services.rbin.serde

import aws.sdk.kotlin.services.rbin.model.LockRuleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class LockRuleOperationSerializer : HttpSerializer.NonStreaming<LockRuleRequest> {
    override fun serialize(context: ExecutionContext, input: LockRuleRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.PATCH
        url {
            // The identifier forms a path segment, so a null value fails with
            // IllegalArgumentException before any URL or body is built.
            require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("rules"))
                // Only the identifier uses label encoding, while the fixed segments use plain path
                // encoding.
                add(PercentEncoding.SmithyLabel.encode(input.identifier))
                add(PercentEncoding.Path.encode("lock"))
            }
        }

        // serialize payload
        val payload = serializeLockRuleOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // set.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/json")
        }
    }
}
