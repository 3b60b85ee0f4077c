/*
 * Converts a failed DeleteAppBlockBuilder call into a thrown exception. The body is read once, and
 * that payload serves two readers: the REST-JSON error reader, which gets the code and message,
 * and a copied call that hands the payload to the per-error deserializer. Known codes map to their
 * own exception types, and any other code becomes a generic AppStreamException. Response metadata
 * is attached before throwing.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Returns Nothing, so every path through this function ends in a throw.
 */
internal suspend fun throwDeleteAppBlockBuilderError(context: ExecutionContext, call: HttpCall): Nothing {
    val body = call.response.body
    val payload = body.readAll()
    // The body has been consumed; wrap the payload so the error deserializers can read it again
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload cannot be parsed as an error, a generic exception is thrown instead, with the
    // parse failure as its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = AppStreamException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Matching uses the exact code string. For example, "ResourceNotFoundException" is decoded
    // from wrappedCall, whose body is the payload already read.
    val exception = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedCall)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> AppStreamException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
