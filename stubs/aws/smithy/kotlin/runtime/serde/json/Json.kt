// Stand-in for the runtime library's JSON serde, handing the text to jackson-core's streaming
// parser and generator. Nested objects and lists are read from and written to the same instance.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.core.JacksonException
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

public data class JsonSerialName(val name: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().first().name

private val jsonFactory = JsonFactory()

public class JsonDeserializer(payload: ByteArray) : Deserializer, FieldIterator, ElementIterator {
    private val parser = jsonFactory.createParser(payload)
    private var peeked = false

    /** The objects being read, innermost last: findNextFieldIndex looks names up in the innermost. */
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    private fun peek(): JsonToken? {
        if (!peeked) {
            try {
                parser.nextToken()
            } catch (ex: JacksonException) {
                throw DeserializationException(ex.originalMessage, ex)
            }
            peeked = true
        }
        return parser.currentToken()
    }

    private fun next(): JsonToken? = peek().also { peeked = false }

    private fun expect(token: JsonToken): Unit = next().let {
        if (it != token) throw DeserializationException("expected $token but found $it")
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        // An empty document reads as an object with no members.
        if (structs.isNotEmpty() || peek() != null) expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
        return this
    }

    override fun findNextFieldIndex(): Int? {
        while (next() == JsonToken.FIELD_NAME) {
            val name = parser.currentName()
            if (peek() == JsonToken.VALUE_NULL) {
                next()
                continue
            }
            val fields = structs.last().fields
            // A name that is not in the innermost descriptor yields fields.size here, whereas the
            // library returns FieldIterator.UNKNOWN_FIELD; callers that send any other index to
            // skipValue, as RestJsonErrorDeserializer does, act the same either way.
            return fields.firstOrNull { it.serialName == name }?.index ?: fields.size
        }
        structs.removeLast()
        return null
    }

    // Here only a JSON string token is accepted, and a number or boolean throws
    // DeserializationException; the library's deserializeString also returns those tokens as text.
    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.intValue
    }

    override fun skipValue() {
        next()
        parser.skipChildren()
    }

    override fun beginList(descriptor: SdkFieldDescriptor): ElementIterator {
        expect(JsonToken.START_ARRAY)
        return this
    }

    override fun hasNextElement(): Boolean = (peek() != JsonToken.END_ARRAY).also { if (!it) next() }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL
}

public class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val output = ByteArrayOutputStream()
    private val generator = jsonFactory.createGenerator(output)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }

    override fun endStruct(): Unit = generator.writeEndObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = generator.writeStringField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = generator.writeNumberField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.serialName)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun serializeSdkSerializable(value: SdkSerializable): Unit = value.serialize(this)

    public fun toByteArray(): ByteArray {
        generator.flush()
        return output.toByteArray()
    }
}
