package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeFleetsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeFleetsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeFleetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeFleetsResponse {
        // Error statuses take the error path before any body parsing.
        if (!call.response.status.isSuccess()) throwDescribeFleetsError(context, call, payload)
        val builder = DescribeFleetsResponse.Builder()
        // With no payload, the builder keeps only its defaults before correctErrors runs.
        if (payload != null) {
            deserializeDescribeFleetsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
