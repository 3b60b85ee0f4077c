/*
 * Turns an HTTP error response into a ResourceAlreadyExistsException. It creates a builder, has
 * deserializeResourceAlreadyExistsExceptionError decode the payload into it when one is present,
 * then builds the exception.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ResourceAlreadyExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceAlreadyExistsExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceAlreadyExistsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceAlreadyExistsException {
        val builder = ResourceAlreadyExistsException.Builder()
        // A null payload skips decoding, so no field is read from the body.
        if (payload != null) {
            deserializeResourceAlreadyExistsExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
