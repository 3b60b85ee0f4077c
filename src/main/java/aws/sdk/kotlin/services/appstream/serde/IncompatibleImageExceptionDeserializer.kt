/*
 * Builds an IncompatibleImageException from an error response. The HTTP deserializer creates a
 * builder and, when a body is present, passes it to a private helper that parses the CBOR bytes.
 * The helper fills the builder in place, and the builder is then built.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.IncompatibleImageException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class IncompatibleImageExceptionDeserializer : aws.smithy.kotlin.runtime.http.operation.HttpDeserializer.NonStreaming<IncompatibleImageException> {
    override fun deserialize(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, call: aws.smithy.kotlin.runtime.http.HttpCall, payload: ByteArray?): IncompatibleImageException {
        val builder = IncompatibleImageException.Builder()
        // With a null payload nothing is read, and the exception is built from an empty builder.
        if (payload != null) deserializeIncompatibleImageExceptionError(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeIncompatibleImageExceptionError(builder: IncompatibleImageException.Builder, payload: ByteArray) {
    // A new CborDeserializer wraps the whole payload. The helper writes straight into the caller's
    // builder and returns nothing.
    val deserializer = CborDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IncompatibleImageException"))
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Message is the only field recognised here. Every other key is skipped.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
