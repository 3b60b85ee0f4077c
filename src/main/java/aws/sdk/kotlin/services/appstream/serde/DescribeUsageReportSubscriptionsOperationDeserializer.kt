/*
 * Turns a DescribeUsageReportSubscriptions HTTP response into a response object or a thrown
 * exception. The deserializer class checks the status first. A non-success status goes to
 * throwDescribeUsageReportSubscriptionsError, which never returns. On success,
 * deserializeDescribeUsageReportSubscriptionsOperationBody reads the CBOR payload into a builder,
 * filling NextToken and the UsageReportSubscriptions list. Each list element is decoded by
 * deserializeUsageReportSubscriptionDocument.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.DescribeUsageReportSubscriptionsResponse
import aws.sdk.kotlin.services.appstream.model.UsageReportSubscription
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
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class DescribeUsageReportSubscriptionsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeUsageReportSubscriptionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeUsageReportSubscriptionsResponse {
        // throwDescribeUsageReportSubscriptionsError returns Nothing, so the builder code below
        // runs only for success statuses.
        if (!call.response.status.isSuccess()) throwDescribeUsageReportSubscriptionsError(context, call, payload)

        val builder = DescribeUsageReportSubscriptionsResponse.Builder()
        // A null payload leaves every field unset, but a response is still built.
        payload?.let { deserializeDescribeUsageReportSubscriptionsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeUsageReportSubscriptionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A payload that does not parse as an rpcv2Cbor error becomes an AppStreamException with the
    // parse failure as its cause and null error details. It is thrown before any code dispatch.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw AppStreamException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only InvalidAccountStatusException and ResourceNotFoundException get typed exceptions. Any
    // other code yields a generic AppStreamException with the server message. In every case,
    // metadata is attached before the throw.
    val exception = when (errorDetails.code) {
        "InvalidAccountStatusException" -> InvalidAccountStatusExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppStreamException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeUsageReportSubscriptionsOperationBody(builder: DescribeUsageReportSubscriptionsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val USAGEREPORTSUBSCRIPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("UsageReportSubscriptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeUsageReportSubscriptionsResponse"))
        field(NEXTTOKEN_DESCRIPTOR)
        field(USAGEREPORTSUBSCRIPTIONS_DESCRIPTOR)
    }

    // The loop pulls field indexes until findNextFieldIndex returns null. Fields missing from the
    // descriptor are skipped with skipValue, so unknown keys do not fail the parse.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                USAGEREPORTSUBSCRIPTIONS_DESCRIPTOR.index -> builder.usageReportSubscriptions =
                    deserializeList(USAGEREPORTSUBSCRIPTIONS_DESCRIPTOR) {
                        // A list that is present but empty yields an empty list. A list that never
                        // appears leaves usageReportSubscriptions unset.
                        val col0 = mutableListOf<UsageReportSubscription>()
                        while (hasNextElement()) {
                            // Null elements are rejected. For example, a list of [sub, null]
                            // throws DeserializationException on the second element instead of
                            // dropping it.
                            val el0 = if (nextHasValue()) deserializeUsageReportSubscriptionDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'UsageReportSubscriptions'.")
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
