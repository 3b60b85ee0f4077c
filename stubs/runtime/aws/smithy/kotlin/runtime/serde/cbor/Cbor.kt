// Stand-in for the runtime this client was written against: only the members its files call,
// worked out from those calls.
package aws.smithy.kotlin.runtime.serde.cbor

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.dataformat.cbor.CBORFactory
import com.fasterxml.jackson.dataformat.cbor.CBORGenerator
import com.fasterxml.jackson.dataformat.cbor.databind.CBORMapper
import java.io.ByteArrayOutputStream

/** The key of a field, or the name of a structure, in a CBOR map. */
public data class CborSerialName(public val name: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<CborSerialName>().firstOrNull()?.name
        ?: throw IllegalStateException("field descriptor has no CborSerialName")

/** Writes one CBOR value (a map for a structure) through Jackson's CBOR generator. */
public class CborSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val generator: CBORGenerator = CBORFactory().createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        generator.writeStartObject()
        return this
    }
    override fun endStruct() = generator.writeEndObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String) { generator.writeFieldName(descriptor.serialName); serializeString(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Int) { generator.writeFieldName(descriptor.serialName); generator.writeNumber(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Long) { generator.writeFieldName(descriptor.serialName); generator.writeNumber(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) { generator.writeFieldName(descriptor.serialName); generator.writeBoolean(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.serialName)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeFieldName(descriptor.serialName)
        generator.writeStartArray()
        block()
        generator.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        generator.writeFieldName(descriptor.serialName)
        generator.writeStartObject()
        block()
        generator.writeEndObject()
    }

    override fun entry(key: String, value: String) { generator.writeFieldName(key); serializeString(value) }

    override fun serializeString(value: String) = generator.writeString(value)
    override fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)

    public fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }

    public fun toHttpBody(): HttpBody = HttpBody.fromBytes(toByteArray())
}

/**
 * Reads a CBOR payload. The payload is parsed whole into a tree; each struct, list or map being read
 * pushes a frame, and the value a field or element points at waits in [pending] until it is read.
 */
public class CborDeserializer(payload: ByteArray) :
    Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator, Deserializer.EntryIterator {

    private class Frame(val entries: Iterator<Map.Entry<String, JsonNode>>?, val elements: Iterator<JsonNode>?, val names: Map<String, Int>)

    private val frames = ArrayDeque<Frame>()
    private var pending: JsonNode? = if (payload.isEmpty()) null else mapper.readTree(payload)
    private var pendingKey: String? = null

    private fun take(): JsonNode {
        val node = pending ?: throw DeserializationException("no value to read")
        pending = null
        return node
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        val node = pending?.also { pending = null }
        val names = descriptor.fields.associate { field ->
            (field.traits.filterIsInstance<CborSerialName>().firstOrNull()?.name ?: "") to field.index
        }
        // Here a value that is not a CBOR map is read as a structure with no members.
        // smithy-kotlin's CBOR deserializer rejects a value of the wrong major type instead.
        frames.addLast(Frame(node?.takeIf { it.isObject }?.fields() ?: emptyList<Map.Entry<String, JsonNode>>().iterator(), null, names))
        return this
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        val node = take()
        // Here a value that is not an array is read as an empty list instead of being rejected.
        frames.addLast(Frame(null, if (node.isArray) node.elements() else emptyList<JsonNode>().iterator(), emptyMap()))
        return this
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator {
        val node = take()
        // Here a value that is not a map is read as an empty map instead of being rejected.
        frames.addLast(Frame(if (node.isObject) node.fields() else emptyList<Map.Entry<String, JsonNode>>().iterator(), null, emptyMap()))
        return this
    }

    override fun findNextFieldIndex(): Int? {
        val frame = frames.last()
        val entries = frame.entries!!
        if (!entries.hasNext()) {
            frames.removeLast()
            return null
        }
        val entry = entries.next()
        pending = entry.value
        return frame.names[entry.key] ?: -1
    }

    override fun skipValue() {
        take()
    }

    override fun hasNextElement(): Boolean {
        val elements = frames.last().elements!!
        if (!elements.hasNext()) {
            frames.removeLast()
            return false
        }
        pending = elements.next()
        return true
    }

    override fun hasNextEntry(): Boolean {
        val entries = frames.last().entries!!
        if (!entries.hasNext()) {
            frames.removeLast()
            return false
        }
        val entry = entries.next()
        pendingKey = entry.key
        pending = entry.value
        return true
    }

    override fun key(): String = pendingKey ?: throw DeserializationException("no map key to read")

    override fun nextHasValue(): Boolean = pending?.isNull == false

    override fun deserializeString(): String = take().let { if (it.isTextual) it.textValue() else throw DeserializationException("expected a string, got $it") }
    override fun deserializeInt(): Int = take().let { if (it.isNumber) it.intValue() else throw DeserializationException("expected a number, got $it") }
    override fun deserializeBoolean(): Boolean = take().let { if (it.isBoolean) it.booleanValue() else throw DeserializationException("expected a boolean, got $it") }
    override fun deserializeNull(): Nothing? {
        take()
        return null
    }

    // A timestamp is tag 1 on the epoch seconds; the tag is not needed to read the number.
    override fun deserializeInstant(format: TimestampFormat): Instant =
        take().let { if (it.isNumber) Instant.fromEpochSeconds(it.doubleValue()) else throw DeserializationException("expected a timestamp, got $it") }

    private companion object {
        val mapper = CBORMapper()
    }
}
