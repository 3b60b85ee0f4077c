/*
 * Builds an InvalidRoleException from an HTTP error response by parsing the body when present,
 * running correctErrors, then building.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.InvalidRoleException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class InvalidRoleExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidRoleException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidRoleException {
        val builder = InvalidRoleException.Builder()

        // A null payload leaves the builder as created; a non-null one, even if empty, goes to the
        // CBOR parser.
        if (payload != null) {
            // deserialize the complex error shape from the payload
            builder.apply { deserializeInvalidRoleExceptionError(payload) }
        }

        builder.correctErrors()

        return builder.build()
    }
}
