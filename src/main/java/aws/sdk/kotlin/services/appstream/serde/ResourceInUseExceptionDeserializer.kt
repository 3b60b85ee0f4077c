/*
 * Builds a ResourceInUseException from an HTTP error response, decoding the body with
 * deserializeResourceInUseExceptionError when one is present.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ResourceInUseException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceInUseExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceInUseException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceInUseException {
        val builder = ResourceInUseException.Builder()
        if (payload != null) {
            deserializeResourceInUseExceptionError(builder, payload)
        }

        // Runs on every path, including a null payload, so the builder is always corrected before
        // build.
        builder.correctErrors()
        return builder.build()
    }
}
