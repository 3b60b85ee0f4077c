package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DryRunOperationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DryRunOperationExceptionDeserializer : HttpDeserializer.NonStreaming<DryRunOperationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DryRunOperationException {
        val builder = DryRunOperationException.Builder()
        // A null payload skips parsing. The builder is still corrected and built, so a
        // DryRunOperationException is always produced.
        if (payload != null) {
            deserializeDryRunOperationExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
