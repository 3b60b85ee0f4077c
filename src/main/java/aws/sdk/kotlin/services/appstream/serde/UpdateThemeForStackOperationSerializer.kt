/*
 * Builds the HTTP request for the UpdateThemeForStack operation. The serializer class sets a POST
 * to a fixed path and gets the body from the top-level function. It then adds a CBOR content type.
 * The body function describes each request member with a CBOR field descriptor and writes the
 * request as one struct holding only its non-null members. It then wraps the encoded bytes as an
 * HTTP body. Nested S3 locations and footer links are encoded by serializeS3LocationDocument and
 * serializeThemeFooterLinkDocument.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.UpdateThemeForStackRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

internal fun serializeUpdateThemeForStackOperationBody(context: ExecutionContext, input: UpdateThemeForStackRequest): HttpBody {
    val serializer = CborSerializer()
    // Each descriptor pairs a SerialKind with the CBOR key name, and the object descriptor below
    // registers all eight, so adding a request member needs both a descriptor and a field call.
    val ATTRIBUTESTODELETE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AttributesToDelete"))
    val FAVICONS3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("FaviconS3Location"))
    val FOOTERLINKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("FooterLinks"))
    val ORGANIZATIONLOGOS3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OrganizationLogoS3Location"))
    val STACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StackName"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
    val THEMESTYLING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ThemeStyling"))
    val TITLETEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TitleText"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateThemeForStackRequest"))
        field(ATTRIBUTESTODELETE_DESCRIPTOR)
        field(FAVICONS3LOCATION_DESCRIPTOR)
        field(FOOTERLINKS_DESCRIPTOR)
        field(ORGANIZATIONLOGOS3LOCATION_DESCRIPTOR)
        field(STACKNAME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(THEMESTYLING_DESCRIPTOR)
        field(TITLETEXT_DESCRIPTOR)
    }

    // Every member is optional and a null one is skipped rather than written as a CBOR null, so a
    // request with all members null encodes as a struct with no fields.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.attributesToDelete?.let { attributesToDelete ->
            listField(ATTRIBUTESTODELETE_DESCRIPTOR) {
                for (el0 in attributesToDelete) {
                    // Each element is written through its value property, so the wire carries that
                    // string rather than the Kotlin object.
                    serializeString(el0.value)
                }
            }
        }
        input.faviconS3Location?.let { field(FAVICONS3LOCATION_DESCRIPTOR, it, ::serializeS3LocationDocument) }
        input.footerLinks?.let { footerLinks ->
            listField(FOOTERLINKS_DESCRIPTOR) {
                for (el0 in footerLinks) {
                    // Wrapping lets the list serializer call serializeThemeFooterLinkDocument for
                    // each link as a nested struct.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeThemeFooterLinkDocument))
                }
            }
        }
        input.organizationLogoS3Location?.let { field(ORGANIZATIONLOGOS3LOCATION_DESCRIPTOR, it, ::serializeS3LocationDocument) }
        input.stackName?.let { field(STACKNAME_DESCRIPTOR, it) }
        // Enum members are written as their value, not as the Kotlin instance.
        input.state?.let { field(STATE_DESCRIPTOR, it.value) }
        input.themeStyling?.let { field(THEMESTYLING_DESCRIPTOR, it.value) }
        input.titleText?.let { field(TITLETEXT_DESCRIPTOR, it) }
    }.endStruct()

    // Encoding must be closed by endStruct above before this call, otherwise the body would lack
    // the struct end.
    return serializer.toHttpBody()
}

internal class UpdateThemeForStackOperationSerializer : HttpSerializer.NonStreaming<UpdateThemeForStackRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateThemeForStackRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/UpdateThemeForStack"

        builder.body = serializeUpdateThemeForStackOperationBody(context, input)

        // setMissing only sets the header when it is absent; on this freshly created builder it is
        // always absent, so application/cbor is set.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
