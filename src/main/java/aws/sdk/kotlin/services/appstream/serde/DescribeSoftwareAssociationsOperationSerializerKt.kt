/*
 * Encodes a DescribeSoftwareAssociationsRequest as a CBOR map for the HTTP request body, and
 * writes only the properties that are set. Each field descriptor pairs a property with its CBOR
 * key, and the object descriptor groups them. The struct writer is opened with beginStruct and
 * closed with endStruct, and toHttpBody runs only after that.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeSoftwareAssociationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

/**
 * The context parameter is not read in this function.
 */
internal fun serializeDescribeSoftwareAssociationsOperationBody(context: ExecutionContext, input: DescribeSoftwareAssociationsRequest): HttpBody {
    val serializer = CborSerializer()
    run {
        val ASSOCIATEDRESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AssociatedResource"))
        val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
        val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(CborSerialName("DescribeSoftwareAssociationsRequest"))
            
            field(ASSOCIATEDRESOURCE_DESCRIPTOR)
            field(MAXRESULTS_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
            
        }

        val objWriter = serializer.beginStruct(OBJ_DESCRIPTOR)

        // Null properties are skipped, so an unset value has no key at all rather than a CBOR
        // null. For example, a request with only maxResults = 25 becomes a one-entry map keyed
        // "MaxResults".
        input.associatedResource?.let {objWriter.field(ASSOCIATEDRESOURCE_DESCRIPTOR, it)}
        input.maxResults?.let {objWriter.field(MAXRESULTS_DESCRIPTOR, it)}
        input.nextToken?.let {objWriter.field(NEXTTOKEN_DESCRIPTOR, it)}

        // Closing the struct here completes the map before the serializer's bytes become the body.
        objWriter.endStruct()
    }

    return serializer.toHttpBody()
}
