/*
 * Encodes the streaming-URL request as a CBOR map with two optional keys, builder name and
 * validity, and returns it as an HTTP body.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.CreateAppBlockBuilderStreamingUrlRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateAppBlockBuilderStreamingURLOperationBody(context: ExecutionContext, input: CreateAppBlockBuilderStreamingUrlRequest): HttpBody {
    val serializer = CborSerializer()
    val appBlockBuilderNameDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("AppBlockBuilderName"))
    // Validity is written as a CBOR integer of kind Long, for example 3600 stays the number 3600
    // rather than text.
    val validityDescriptor = SdkFieldDescriptor(SerialKind.Long, CborSerialName("Validity"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateAppBlockBuilderStreamingUrlRequest"))
        field(appBlockBuilderNameDescriptor)
        field(validityDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // Null properties are left out of the map entirely rather than written as CBOR null, so a
        // request with neither set encodes as an empty map.
        input.appBlockBuilderName?.let { field(appBlockBuilderNameDescriptor, it) }
        input.validity?.let { field(validityDescriptor, it) }
    }
    return serializer.toHttpBody()
}
