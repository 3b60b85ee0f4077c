/*
 * Maps the HTTP reply of a CreateUser call to a CreateUserResponse, reading no fields from a
 * successful body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.CreateUserResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateUserOperationDeserializer : HttpDeserializer.NonStreaming<CreateUserResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateUserResponse {
        // throwCreateUserError returns Nothing, so after a failed status control never reaches the
        // response builder below.
        if (!call.response.status.isSuccess()) {
            throwCreateUserError(context, call, payload)
        }

        return CreateUserResponse {
            correctErrors()
        }
    }
}
