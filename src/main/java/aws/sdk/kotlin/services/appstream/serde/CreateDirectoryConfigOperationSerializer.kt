/*
 * Produces the CreateDirectoryConfig HTTP request. The serializer class sets a POST to the fixed
 * operation path and a default CBOR content type. It takes its body from
 * serializeCreateDirectoryConfigOperationBody, which writes the request's four members as one CBOR
 * struct and leaves out any null ones.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.CreateDirectoryConfigRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateDirectoryConfigOperationSerializer : HttpSerializer.NonStreaming<CreateDirectoryConfigRequest> {
    override fun serialize(context: ExecutionContext, input: CreateDirectoryConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned as already encoded, so it is used exactly as written.
        builder.url.path.encoded = "/service/PhotonAdminProxyService/operation/CreateDirectoryConfig"
        builder.body = serializeCreateDirectoryConfigOperationBody(context, input)
        // Content-Type is set only when absent, so any earlier value stays in place.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeCreateDirectoryConfigOperationBody(context: ExecutionContext, input: CreateDirectoryConfigRequest): HttpBody {
    val serializer = CborSerializer()
    val CERTIFICATEBASEDAUTHPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CertificateBasedAuthProperties"))
    val DIRECTORYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DirectoryName"))
    val ORGANIZATIONALUNITDISTINGUISHEDNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("OrganizationalUnitDistinguishedNames"))
    val SERVICEACCOUNTCREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ServiceAccountCredentials"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateDirectoryConfigRequest"))
        field(CERTIFICATEBASEDAUTHPROPERTIES_DESCRIPTOR)
        field(DIRECTORYNAME_DESCRIPTOR)
        field(ORGANIZATIONALUNITDISTINGUISHEDNAMES_DESCRIPTOR)
        field(SERVICEACCOUNTCREDENTIALS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The two nested structs are passed to their own document serializers by function
        // reference. A null one leaves its key out.
        input.certificateBasedAuthProperties?.let { field(CERTIFICATEBASEDAUTHPROPERTIES_DESCRIPTOR, it, ::serializeCertificateBasedAuthPropertiesDocument) }
        input.directoryName?.let { field(DIRECTORYNAME_DESCRIPTOR, it) }
        // A null list leaves out the key and an empty list writes an empty array. Each
        // distinguished name is written as a plain string, in list order.
        input.organizationalUnitDistinguishedNames?.let {
            listField(ORGANIZATIONALUNITDISTINGUISHEDNAMES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.serviceAccountCredentials?.let { field(SERVICEACCOUNTCREDENTIALS_DESCRIPTOR, it, ::serializeServiceAccountCredentialsDocument) }
    }
    // The body holds every member that was written; serialize attaches it to the request builder.
    return serializer.toHttpBody()
}
