// Stand-in for the runtime this client was written against: only the members its files call,
// worked out from those calls.
package aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import com.fasterxml.jackson.dataformat.cbor.databind.CBORMapper

/** Reads the error code and message out of an rpcv2 CBOR error body. */
public object RpcV2CborErrorDeserializer {
    private val mapper = CBORMapper()

    public fun deserialize(payload: ByteArray?): ErrorDetails {
        if (payload == null || payload.isEmpty()) return ErrorDetails()
        val root = mapper.readTree(payload)
        if (root == null || !root.isObject) throw DeserializationException("error body is not a CBOR map")
        // The code may carry a namespace ("ns#Code") or a suffix after a colon ("Code:detail").
        val code = root.get("__type")?.asText()?.substringAfterLast('#')?.substringBefore(':')
        val message = (root.get("message") ?: root.get("Message"))?.asText()
        return ErrorDetails(code, message)
    }
}
