package aws.sdk.kotlin.services.rbin.serde

import aws.sdk.kotlin.services.rbin.model.ListRulesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListRulesOperationDeserializer : HttpDeserializer.NonStreaming<ListRulesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRulesResponse {
        val response = call.response

        // throwListRulesError returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) {
            throwListRulesError(context, call, payload)
        }

        val builder = ListRulesResponse.Builder()
        // A null payload leaves every field unset before correctErrors runs.
        payload?.let {
            deserializeListRulesOperationBody(builder, it)
        }

        builder.correctErrors()

        return builder.build()
    }
}
