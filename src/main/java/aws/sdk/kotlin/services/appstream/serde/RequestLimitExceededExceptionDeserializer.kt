package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.RequestLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RequestLimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<RequestLimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RequestLimitExceededException {
        val builder = RequestLimitExceededException.Builder()
        // A null payload skips parsing. The builder is still corrected and built, so a
        // RequestLimitExceededException is always produced.
        if (payload != null) {
            deserializeRequestLimitExceededExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
