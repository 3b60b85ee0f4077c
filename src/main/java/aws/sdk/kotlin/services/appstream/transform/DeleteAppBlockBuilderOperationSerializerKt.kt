/*
 * Encodes a DeleteAppBlockBuilderRequest as the JSON object for the request body.
 * NAME_DESCRIPTOR_0 maps the name property to the key "Name", and OBJ_DESCRIPTOR_0 registers that
 * descriptor for the struct. If name is null, the key is left out and the body is the empty object
 * {}.
 */
package aws.sdk.kotlin.services.appstream.transform

import aws.sdk.kotlin.services.appstream.model.DeleteAppBlockBuilderRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteAppBlockBuilderOperationBody(context: ExecutionContext, input: DeleteAppBlockBuilderRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR_0).apply {
        // A name of "x" produces {"Name":"x"}.
        input.name?. let {
            field(NAME_DESCRIPTOR_0, it)
        }
        endStruct()
    }
    return serializer.toByteArray()
}

private val NAME_DESCRIPTOR_0 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))

private val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
    field(NAME_DESCRIPTOR_0)
}
