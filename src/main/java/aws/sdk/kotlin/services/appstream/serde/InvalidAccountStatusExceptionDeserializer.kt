/*
 * Builds an InvalidAccountStatusException from an error response. Fields are read through the
 * builder's deserializeInvalidAccountStatusExceptionError extension, but only when the payload is
 * non-null. A null payload gives an exception built from an empty builder.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.InvalidAccountStatusException

internal class InvalidAccountStatusExceptionDeserializer : aws.smithy.kotlin.runtime.http.operation.HttpDeserializer.NonStreaming<InvalidAccountStatusException> {
    override fun deserialize(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, call: aws.smithy.kotlin.runtime.http.HttpCall, payload: ByteArray?): InvalidAccountStatusException {
        val builder = InvalidAccountStatusException.Builder()
        if (payload != null) builder.deserializeInvalidAccountStatusExceptionError(payload)

        builder.correctErrors()
        return builder.build()
    }
}
