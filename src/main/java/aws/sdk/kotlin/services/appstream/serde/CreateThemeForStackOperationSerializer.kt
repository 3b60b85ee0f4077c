/*
 * Builds the HTTP request for the CreateThemeForStack call by encoding the request object as a
 * CBOR map and posting it to a fixed RPC path. The body function declares one field descriptor per
 * request property, registers them on an object descriptor, then writes only the properties that
 * are set. Nested S3 locations and footer links are handed off to their own document serializers.
 * The serializer class calls the body function and sets the method, path and content type around
 * it.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.CreateThemeForStackRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

internal fun serializeCreateThemeForStackOperationBody(context: ExecutionContext, input: CreateThemeForStackRequest): HttpBody {
    val serializer = CborSerializer()
    val faviconS3LocationDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("FaviconS3Location"))
    val footerLinksDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("FooterLinks"))
    val organizationLogoS3LocationDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OrganizationLogoS3Location"))
    val stackNameDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("StackName"))
    val themeStylingDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ThemeStyling"))
    val titleTextDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("TitleText"))
    // The same descriptor instances are registered here and passed to field() below, so each
    // written key matches a field declared on this object.
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateThemeForStackRequest"))
        field(faviconS3LocationDescriptor)
        field(footerLinksDescriptor)
        field(organizationLogoS3LocationDescriptor)
        field(stackNameDescriptor)
        field(themeStylingDescriptor)
        field(titleTextDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null property writes no key at all, so the map holds only the fields the caller set.
        input.faviconS3Location?.let { field(faviconS3LocationDescriptor, it, ::serializeS3LocationDocument) }
        // A non-null but empty list still writes the FooterLinks key, holding an empty list.
        input.footerLinks?.let { listField(footerLinksDescriptor) {
            for (el0 in it)
            // Each link is wrapped so that serializeThemeFooterLinkDocument writes it as a nested
            // map inside the list.
            serializeSdkSerializable(asSdkSerializable(el0, ::serializeThemeFooterLinkDocument))
        } }
        input.organizationLogoS3Location?.let { field(organizationLogoS3LocationDescriptor, it, ::serializeS3LocationDocument) }
        input.stackName?.let { field(stackNameDescriptor, it) }
        // The enum is written as its string value, not as an ordinal.
        input.themeStyling?.let { field(themeStylingDescriptor, it.value) }
        input.titleText?.let { field(titleTextDescriptor, it) }
    }
    return serializer.toHttpBody()
}

internal class CreateThemeForStackOperationSerializer : HttpSerializer.NonStreaming<CreateThemeForStackRequest> {
    override fun serialize(context: ExecutionContext, input: CreateThemeForStackRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed and takes no values from the input, so every request field travels in
        // the CBOR body.
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/CreateThemeForStack"

        builder.body = serializeCreateThemeForStackOperationBody(context, input)

        // setMissing leaves any Content-Type that is already present on the builder unchanged.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
