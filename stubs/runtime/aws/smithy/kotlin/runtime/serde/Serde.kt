// Stand-in for the runtime this client was written against: only the members its files call,
// worked out from those calls.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Here this extends RuntimeException directly. In smithy-kotlin, DeserializationException is a
 * ClientException, so a handler that catches ClientException or SdkBaseException catches it there
 * but not here.
 */
public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

/** The shape of a value on the wire. */
public sealed class SerialKind {
    public object Boolean : SerialKind()
    public object Integer : SerialKind()
    public object Long : SerialKind()
    public object String : SerialKind()
    public object Enum : SerialKind()
    public object Timestamp : SerialKind()
    public object List : SerialKind()
    public object Map : SerialKind()
    public object Struct : SerialKind()
}

/** Something known about a field or an object, such as its name on the wire. */
public interface FieldTrait

/** One member of a structure: its kind and traits; its index is set when an object descriptor registers it. */
public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: Set<FieldTrait> = traits.toSet()
    public var index: Int = -1
        internal set
}

/** A structure: its traits and its fields, indexed in the order they were registered. */
public class SdkObjectDescriptor private constructor(public val traits: Set<FieldTrait>, public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        private val traits = mutableSetOf<FieldTrait>()
        private val fields = mutableListOf<SdkFieldDescriptor>()
        public fun trait(trait: FieldTrait) {
            traits.add(trait)
        }
        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields.add(field)
        }
        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(traits, fields)
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

/** A value that knows how to write itself. */
public fun interface SdkSerializable {
    public fun serialize(serializer: Serializer)
}

public fun <T> asSdkSerializable(value: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable =
    SdkSerializable { serializer -> serializeFn(serializer, value) }

@JvmName("asSdkSerializableExtension")
public fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable = asSdkSerializable(this, serializeFn)

public interface PrimitiveSerializer {
    public fun serializeString(value: String)
    public fun serializeSdkSerializable(value: SdkSerializable)
}

public interface Serializer : PrimitiveSerializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer

    public fun serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
        val struct = beginStruct(descriptor)
        struct.block()
        struct.endStruct()
    }
}

public interface StructSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun field(descriptor: SdkFieldDescriptor, value: Long)
    public fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    public fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)
    public fun endStruct()

    public fun <T> field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
        field(descriptor, asSdkSerializable(value, serializeFn))
    }
}

public interface ListSerializer : PrimitiveSerializer

public interface MapSerializer {
    public fun entry(key: String, value: String)
}

public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    field(descriptor, asSdkSerializable(value, serializeFn))
}

public inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    val struct = beginStruct(descriptor)
    struct.block()
    struct.endStruct()
}

public interface PrimitiveDeserializer {
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeBoolean(): Boolean
    public fun deserializeInstant(format: TimestampFormat): Instant
    public fun deserializeNull(): Nothing?
}

public interface Deserializer {
    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    public fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
    public fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator

    /** Walks the members of a structure; null when there are no more, -1 for a member no field names. */
    public interface FieldIterator : PrimitiveDeserializer, Deserializer {
        public fun findNextFieldIndex(): Int?
        public fun skipValue()
    }

    public interface ElementIterator : PrimitiveDeserializer, Deserializer {
        public fun hasNextElement(): Boolean
        public fun nextHasValue(): Boolean
    }

    public interface EntryIterator : PrimitiveDeserializer, Deserializer {
        public fun hasNextEntry(): Boolean
        public fun key(): String
        public fun nextHasValue(): Boolean
    }
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor).block()

public inline fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.EntryIterator.() -> T): T =
    deserializeMap(descriptor).block()
