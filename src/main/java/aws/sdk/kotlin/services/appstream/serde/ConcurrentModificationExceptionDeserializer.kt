/*
 * Turns a ConcurrentModificationException error response into the exception object. The HTTP
 * deserializer creates an empty builder. When there is a payload, it hands the payload to a
 * private helper that reads Message from CBOR. It then calls correctErrors and builds.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.ConcurrentModificationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class ConcurrentModificationExceptionDeserializer : HttpDeserializer.NonStreaming<ConcurrentModificationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConcurrentModificationException {
        val builder = ConcurrentModificationException.Builder()
        // With a null payload, no parsing happens, and the exception is built with no message set.
        if (payload != null) {
            deserializeConcurrentModificationExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Creates its own CborDeserializer over the payload. It assigns only the message field of the
 * builder it is given and leaves everything else on that builder as it was.
 */
private fun deserializeConcurrentModificationExceptionError(builder: ConcurrentModificationException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    val MessageDescr = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ConcurrentModificationException"))
        field(MessageDescr)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                MessageDescr.index -> builder.message = deserializeString()
                // Only Message is mapped. Other fields in the error body are skipped, and null
                // ends the struct.
                null -> break
                else -> skipValue()
            }
        }

    }
}
