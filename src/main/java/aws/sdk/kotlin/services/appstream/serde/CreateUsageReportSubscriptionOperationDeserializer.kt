/*
 * Reads the response of the usage-report subscription call. The deserializer class sends
 * non-success statuses to throwCreateUsageReportSubscriptionError, which decodes the rpcv2Cbor
 * error envelope and throws one of three typed exceptions or a generic AppStreamException. On
 * success, deserializeCreateUsageReportSubscriptionOperationBody parses the CBOR body into the
 * bucket name and schedule fields, and then correctErrors and build run.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.CreateUsageReportSubscriptionResponse
import aws.sdk.kotlin.services.appstream.model.UsageReportSchedule
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class CreateUsageReportSubscriptionOperationDeserializer : HttpDeserializer.NonStreaming<CreateUsageReportSubscriptionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateUsageReportSubscriptionResponse {
        // The error path never returns, so parsing below only ever sees a success body.
        if (!call.response.status.isSuccess()) throwCreateUsageReportSubscriptionError(context, call, payload)

        val builder = CreateUsageReportSubscriptionResponse.Builder()
        // When the payload is null, neither field is set and correctErrors still runs on the empty
        // builder before build.
        payload?.let { deserializeCreateUsageReportSubscriptionOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateUsageReportSubscriptionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // also attaches the response metadata to the new exception before it is thrown. The
        // details are null here because the envelope could not be read.
        throw AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only three codes are typed. For example, a ResourceNotFoundException code would become a
    // plain AppStreamException with the server's message.
    val exception = when (errorDetails.code) {
        "InvalidAccountStatusException" -> InvalidAccountStatusExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRoleException" -> InvalidRoleExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }
    // The decoded error details and the wrapped response are attached whichever branch produced
    // the exception.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateUsageReportSubscriptionOperationBody(builder: CreateUsageReportSubscriptionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val S3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3BucketName"))
    // Schedule is declared as an Enum kind but arrives as a CBOR string. That is why the loop
    // reads it with deserializeString and converts it with UsageReportSchedule.fromValue.
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Schedule"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateUsageReportSubscriptionResponse"))
        field(S3BUCKETNAME_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order. Each key is matched by descriptor index, a key that
        // matches neither field is skipped, and null from findNextFieldIndex ends the struct.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                S3BUCKETNAME_DESCRIPTOR.index -> builder.s3BucketName = deserializeString()
                SCHEDULE_DESCRIPTOR.index -> builder.schedule = UsageReportSchedule.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
