/*
 * Builds the ListRules HTTP request: a POST to /list-rules whose body is the JSON produced by
 * serializeListRulesOperationBody.
 */
package aws.sdk.kotlin.services.rbin.serde

import aws.sdk.kotlin.services.rbin.model.ListRulesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListRulesOperationSerializer : HttpSerializer.NonStreaming<ListRulesRequest> {
    override fun serialize(context: ExecutionContext, input: ListRulesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/list-rules"
        val payload = serializeListRulesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // present on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
