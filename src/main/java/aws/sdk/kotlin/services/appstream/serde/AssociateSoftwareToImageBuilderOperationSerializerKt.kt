package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AssociateSoftwareToImageBuilderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun serializeAssociateSoftwareToImageBuilderOperationBody(context: ExecutionContext, input: AssociateSoftwareToImageBuilderRequest): HttpBody {
    TODO()
}
