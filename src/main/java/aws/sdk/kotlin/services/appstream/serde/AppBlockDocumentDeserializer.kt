/*
 * Decodes a CBOR AppBlock map into the model through its builder, one key at a time. Scalar values
 * are read directly and the creation time as epoch seconds. Enums go through their fromValue
 * parsers. Nested structures are read by handing the same deserializer to the per-type document
 * readers for script details, S3 location and error details. The errors list is assembled inside
 * deserializeList and rejects null elements. Keys with no registered descriptor are skipped, and
 * absent keys leave builder fields null.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.AppBlock
import aws.sdk.kotlin.services.appstream.model.AppBlockState
import aws.sdk.kotlin.services.appstream.model.ErrorDetails
import aws.sdk.kotlin.services.appstream.model.PackagingType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAppBlockDocument(deserializer: CborDeserializer): AppBlock {
    val builder = AppBlock.Builder()
    val APPBLOCKERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AppBlockErrors"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreatedTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
    val DISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DisplayName"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val PACKAGINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("PackagingType"))
    val POSTSETUPSCRIPTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("PostSetupScriptDetails"))
    val SETUPSCRIPTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SetupScriptDetails"))
    val SOURCES3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SourceS3Location"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AppBlock"))
        field(APPBLOCKERRORS_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISPLAYNAME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PACKAGINGTYPE_DESCRIPTOR)
        field(POSTSETUPSCRIPTDETAILS_DESCRIPTOR)
        field(SETUPSCRIPTDETAILS_DESCRIPTOR)
        field(SOURCES3LOCATION_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order. A repeated key overwrites the earlier value, because
        // each branch only assigns.
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The lambda's result, the filled list, becomes appBlockErrors. An empty CBOR
                // array therefore gives an empty list, not null.
                APPBLOCKERRORS_DESCRIPTOR.index -> builder.appBlockErrors = deserializer.deserializeList(APPBLOCKERRORS_DESCRIPTOR) {
                    val col0 = mutableListOf<ErrorDetails>()
                    while(hasNextElement()) {
                        // A null entry stops the whole read with a DeserializationException
                        // instead of storing or skipping it, since the list holds only non-null
                        // ErrorDetails.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AppBlockErrors'.")
                        // Passes the outer deserializer, so the element reader continues from the
                        // current position in the shared stream.
                        col0.add(deserializeErrorDetailsDocument(deserializer))
                    }
                    col0
                }
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The timestamp is decoded as epoch seconds, so a value of 90 means 90 seconds
                // past the Unix epoch.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DISPLAYNAME_DESCRIPTOR.index -> builder.displayName = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PACKAGINGTYPE_DESCRIPTOR.index -> builder.packagingType = PackagingType.fromValue(deserializeString())
                // Both script-detail fields use one reader and differ only in which key matched.
                POSTSETUPSCRIPTDETAILS_DESCRIPTOR.index -> builder.postSetupScriptDetails = deserializeScriptDetailsDocument(deserializer)
                SETUPSCRIPTDETAILS_DESCRIPTOR.index -> builder.setupScriptDetails = deserializeScriptDetailsDocument(deserializer)
                SOURCES3LOCATION_DESCRIPTOR.index -> builder.sourceS3Location = deserializeS3LocationDocument(deserializer)
                STATE_DESCRIPTOR.index -> builder.state = AppBlockState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called only after the map has been fully read. build then creates the immutable AppBlock
    // from the builder's fields.
    builder.correctErrors()
    return builder.build()
}
