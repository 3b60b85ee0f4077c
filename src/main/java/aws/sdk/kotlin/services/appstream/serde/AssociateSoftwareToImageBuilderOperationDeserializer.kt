/*
 * Deserializes an AssociateSoftwareToImageBuilder HTTP call: a non-success status goes to
 * throwAssociateSoftwareToImageBuilderError, which always throws, while a success yields an empty
 * response without reading the payload.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AssociateSoftwareToImageBuilderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AssociateSoftwareToImageBuilderOperationDeserializer : HttpDeserializer.NonStreaming<AssociateSoftwareToImageBuilderResponse> {
    
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateSoftwareToImageBuilderResponse {
        val response = call.response
        // The error function returns Nothing, so the builder code below runs only for success
        // statuses.
        if (!response.status.isSuccess()) throwAssociateSoftwareToImageBuilderError(context, call, payload)
        
        val builder = AssociateSoftwareToImageBuilderResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
