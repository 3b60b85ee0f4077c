/*
 * Turns the HTTP reply of the describe-entitlements call into either a response object or a thrown
 * exception. The class checks the status first. A non-success status goes to
 * throwDescribeEntitlementsError, which never returns. A success status with a non-null CBOR
 * payload goes to deserializeDescribeEntitlementsOperationBody, which fills the builder before
 * correctErrors and build run. Three error codes get their own deserializers, and any other code
 * becomes a plain AppStreamException carrying the reply's message.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.DescribeEntitlementsResponse
import aws.sdk.kotlin.services.appstream.model.Entitlement
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class DescribeEntitlementsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeEntitlementsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeEntitlementsResponse {
        // The error function returns Nothing, so the builder below is only reached when the status
        // is a success.
        if (!call.response.status.isSuccess()) throwDescribeEntitlementsError(context, call, payload)
        val builder = DescribeEntitlementsResponse.Builder()
        // A null payload leaves every builder field unset, but correctErrors and build still run
        // on it.
        if (payload != null) deserializeDescribeEntitlementsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeEntitlementsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing  {
    // The payload is attached to the response and the call is copied, so the error deserializers
    // receive a call whose response carries the body.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the body cannot be read as a CBOR error, the parse failure becomes the cause, and
        // metadata is set from the response alone with no error details.
        throw AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .apply { setAseErrorMetadata(this, wrappedCall.response, errorDetails = null) }
    }

    // Example: the code "ResourceNotFoundException" selects that deserializer, while an unlisted
    // code falls to the else branch and keeps only the message.
    val ex = when (errorDetails.code) {
        "EntitlementNotFoundException" -> EntitlementNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }
    // Metadata is set after the branch, so the specific and the generic exception both get it from
    // the same parsed details.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * Descriptors are rebuilt on every call, and findNextFieldIndex returns their index values, which
 * is what the when branches match on.
 */
internal fun deserializeDescribeEntitlementsOperationBody(builder: DescribeEntitlementsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val Entitlements_Descriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("Entitlements"))
    val NextToken_Descriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

    val DescribeEntitlementsResponseDocumentDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeEntitlementsResponse"))
        field(Entitlements_Descriptor)
        field(NextToken_Descriptor)
    }

    deserializer.deserializeStruct(DescribeEntitlementsResponseDocumentDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A null element throws DeserializationException instead of being dropped. The
                // labeled run yields the finished list as the value assigned to entitlements.
                Entitlements_Descriptor.index -> builder.entitlements = run deserializeList@{
                    val col0 = mutableListOf<Entitlement>()
                    deserializer.deserializeList(Entitlements_Descriptor) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) deserializeEntitlementDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Entitlements'.")
                            col0.add(el0)
                        }
                    }
                    return@deserializeList col0
                }
                // If a field appears twice in the payload, the later value overwrites the earlier
                // one.
                NextToken_Descriptor.index -> builder.nextToken = deserializeString()
                // A null index means the struct has no fields left, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
