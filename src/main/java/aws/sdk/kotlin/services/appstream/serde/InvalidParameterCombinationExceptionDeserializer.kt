/*
 * Builds an InvalidParameterCombinationException from an HTTP error response: a new builder is
 * filled from the body if one exists, passed through correctErrors, then built.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.InvalidParameterCombinationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class InvalidParameterCombinationExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidParameterCombinationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidParameterCombinationException {
        val builder = InvalidParameterCombinationException.Builder()

        // With a null payload no body parsing happens, so only correctErrors and build act on the
        // new builder.
        if (payload != null) {
            // deserialize the complex error shape from the payload
            builder.apply { deserializeInvalidParameterCombinationExceptionError(payload) }
        }

        // Runs after parsing and before build, whether or not a payload was present.
        builder.correctErrors()

        return builder.build()
    }
}
