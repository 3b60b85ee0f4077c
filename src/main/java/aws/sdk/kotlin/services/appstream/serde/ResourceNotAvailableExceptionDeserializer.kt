/*
 * Produces a ResourceNotAvailableException from an HTTP error response: it fills a builder through
 * deserializeResourceNotAvailableExceptionError when a payload exists, then builds it.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ResourceNotAvailableException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceNotAvailableExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotAvailableException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotAvailableException {
        val builder = ResourceNotAvailableException.Builder()
        // Without a payload nothing is decoded, and correction and build still run.
        if (payload != null) {
            deserializeResourceNotAvailableExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
