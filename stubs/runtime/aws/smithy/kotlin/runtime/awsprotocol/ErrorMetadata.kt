// Stand-in for the runtime this client was written against: only the members its files call,
// worked out from those calls.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/** The error code and message that a service put in an error body. */
public open class ErrorDetails(
    public val code: String? = null,
    public val message: String? = null,
)

/** Copies the response (with the bytes already read as its body) and the error details onto the exception. */
public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails? = null) {
    if (exception !is ServiceException) return
    val attributes = exception.sdkErrorMetadata.attributes
    attributes[ServiceErrorMetadata.ProtocolResponse] = response
    errorDetails?.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
    if (ServiceErrorMetadata.ErrorType !in attributes) {
        attributes[ServiceErrorMetadata.ErrorType] = when (response.status.value) {
            in 400..499 -> ServiceException.ErrorType.Client
            in 500..599 -> ServiceException.ErrorType.Server
            else -> ServiceException.ErrorType.Unknown
        }
    }
}

public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = copy(body = HttpBody.fromBytes(payload))
