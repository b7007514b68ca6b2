/*
 * Reads a field that may be text, null, an object or an array into a single String, and writes it
 * back as plain text. With JSON input, deserialize branches on the element kind; any other format
 * falls through to a plain string read. Only text round-trips unchanged: an object kept as JSON
 * text is written back as a quoted string, not as an object.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** A notice's content comes as text or as an object/array; non-text content is kept as its JSON. */
object SystemNoticeContentSerializer : KSerializer<String> {
    /**
     * Declared as a primitive string so the format treats the field as a String.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("SystemNoticeContent", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): String {
        // Non-JSON decoders have no element tree, so there only a plain string is accepted.
        if (decoder !is JsonDecoder) return decoder.decodeString()
        // JsonNull is a kind of JsonPrimitive, so it must be checked first; otherwise null would
        // yield "null". For example, null gives "", 42 gives "42", and {"a":1} gives its JSON text
        // {"a":1}.
        return when (val element = decoder.decodeJsonElement()) {
            is JsonNull -> ""
            is JsonPrimitive -> element.content
            is JsonObject, is JsonArray -> element.toString()
        }
    }

    /**
     * Always writes a string, so JSON text kept from an object comes back out as a string value.
     */
    override fun serialize(encoder: Encoder, value: String) = encoder.encodeString(value)
}
