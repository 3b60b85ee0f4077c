/*
 * Writes a VpcConfig as a CBOR-named struct through the given Serializer, emitting SubnetIds and
 * SecurityGroupIds as lists of strings and leaving out either list when it is null.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.VpcConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeVpcConfigDocument(serializer: Serializer, input: VpcConfig) {
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SecurityGroupIds"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SubnetIds"))
    // The descriptors are rebuilt on every call; the descriptor lists security groups first, while
    // the body below writes subnets first.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("VpcConfig"))
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is skipped entirely, but an empty non-null list is still written as an empty
        // list field.
        if (input.subnetIds != null) {
            listField(SUBNETIDS_DESCRIPTOR) {
                for (element in input.subnetIds) {
                    serializeString(element)
                }
            }
        }

        if (input.securityGroupIds != null) {
            listField(SECURITYGROUPIDS_DESCRIPTOR) {
                for (element in input.securityGroupIds) {
                    serializeString(element)
                }
            }
        }
    }
}
