/*
 * Turns a DescribeUserStackAssociations HTTP call into a response object: failed calls go to the
 * error thrower, and successful ones are decoded from the CBOR payload into a builder.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeUserStackAssociationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeUserStackAssociationsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeUserStackAssociationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeUserStackAssociationsResponse {
        // The thrower returns Nothing, so a non-success status never reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwDescribeUserStackAssociationsError(context, call, payload)
        }

        val builder = DescribeUserStackAssociationsResponse.Builder()
        // A null payload skips body decoding, but correctErrors and build still run.
        payload?.let {
            deserializeDescribeUserStackAssociationsOperationBody(builder, it)
        }
        builder.correctErrors()

        return builder.build()
    }
}
