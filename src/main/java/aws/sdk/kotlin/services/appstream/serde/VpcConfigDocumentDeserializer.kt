/*
 * Reads a VpcConfig from CBOR, where SecurityGroupIds and SubnetIds are both lists of strings read
 * by the same element loop. Each list is collected into a new mutable list and assigned to the
 * builder once complete. A null element aborts the whole read with a DeserializationException.
 * Fields with other indexes are skipped, and the builder is built after the struct ends.
 */
package aws.sdk.kotlin.services.appstream.serde

import aws.sdk.kotlin.services.appstream.model.VpcConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeVpcConfigDocument(deserializer: CborDeserializer): VpcConfig {
    val builder = VpcConfig.Builder()
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SecurityGroupIds"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SubnetIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("VpcConfig"))
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // The list is read with deserializeList on the outer deserializer from inside the
                // struct scope, so its elements come from the same stream.
                SECURITYGROUPIDS_DESCRIPTOR.index ->
                    builder.securityGroupIds = deserializer.deserializeList(SECURITYGROUPIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        // An empty list ends this loop at once and yields an empty list, not null.
                        while (hasNextElement()) {
                            // Elements must be non-null. For ["a", null], the first element is
                            // added and the second throws, so nothing is assigned to
                            // securityGroupIds.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'SecurityGroupIds'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                SUBNETIDS_DESCRIPTOR.index ->
                    builder.subnetIds = deserializer.deserializeList(SUBNETIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'SubnetIds'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // An absent list leaves the builder field unset, whereas a list that is present
                // but empty is assigned as an empty list.
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the filled builder before build produces the result.
    builder.correctErrors()
    return builder.build()
}
