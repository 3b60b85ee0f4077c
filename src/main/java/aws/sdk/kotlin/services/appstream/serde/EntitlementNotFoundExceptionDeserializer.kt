/*
 * Builds an EntitlementNotFoundException from an HTTP error response. It creates an empty builder
 * and, when a body is present, passes it to the CBOR error parser to fill in. It then corrects the
 * builder and builds the exception.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.EntitlementNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class EntitlementNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<EntitlementNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EntitlementNotFoundException {
        val builder = EntitlementNotFoundException.Builder()
        // A null payload skips parsing, but an exception is still corrected, built and returned.
        if (payload != null) {
            deserializeEntitlementNotFoundExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
