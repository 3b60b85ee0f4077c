package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.OperationNotPermittedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class OperationNotPermittedExceptionDeserializer : HttpDeserializer.NonStreaming<OperationNotPermittedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OperationNotPermittedException {
        val builder = OperationNotPermittedException.Builder()
        // A null payload skips parsing. The builder is still corrected and built, so a
        // OperationNotPermittedException is always produced.
        if (payload != null) {
            deserializeOperationNotPermittedExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
