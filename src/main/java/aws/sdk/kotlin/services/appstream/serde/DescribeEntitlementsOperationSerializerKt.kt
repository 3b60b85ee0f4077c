/*
 * Encodes a describe-entitlements request as a CBOR map for the HTTP body. Four field descriptors
 * are registered on one object descriptor. serializeStruct then writes each field that has a
 * value, and the serializer's bytes become the body.
 */
@file:JvmName("DescribeEntitlementsOperationSerializerKt")

package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.DescribeEntitlementsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeEntitlementsOperationBody(
    context: ExecutionContext,
    input: DescribeEntitlementsRequest,
): HttpBody {
    val serializer = CborSerializer()
    val MaxResults_Descriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
    val Name_Descriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val NextToken_Descriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val StackName_Descriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("StackName"))
    val DescribeEntitlementsRequestDocumentDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("DescribeEntitlementsRequest"))
        field(MaxResults_Descriptor)
        field(Name_Descriptor)
        field(NextToken_Descriptor)
        field(StackName_Descriptor)
    }

    // Null fields are skipped rather than written as null, so a request with every field null
    // yields an empty map. For example, setting only maxResults to 10 produces a map with the
    // single key MaxResults.
    serializer.serializeStruct(DescribeEntitlementsRequestDocumentDescriptor) {
        input.maxResults?.let { field(MaxResults_Descriptor, it) }
        input.name?.let { field(Name_Descriptor, it) }
        input.nextToken?.let { field(NextToken_Descriptor, it) }
        input.stackName?.let { field(StackName_Descriptor, it) }
    }

    // toHttpBody runs after serializeStruct has finished, so the body holds the complete map.
    return serializer.toHttpBody()
}
