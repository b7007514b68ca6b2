package com.android.purebilibili.data.model.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import java.util.Locale

// The lenient number and flag serializers as Kotlin objects. The decompiled Java classes of the
// same names (FlexibleBooleanSerializer.java ...) stay out of the build as duplicates: the
// serialization plugin cannot instantiate a serializer written in Java source, so the models'
// @Serializable(with = ...) needs these objects. The behaviour is the Java classes', line for line.

private fun JsonDecoder.primitiveText(): Pair<JsonPrimitive?, String?> {
    val primitive = decodeJsonElement() as? JsonPrimitive ?: return null to null
    return primitive to runCatching { primitive.content }.getOrNull()
}

/** Ints that may arrive as numbers or text ("1,234", "1.5万"); anything unreadable is 0. */
object FlexibleIntSerializer : KSerializer<Int> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("FlexibleInt", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): Int {
        if (decoder !is JsonDecoder) return decoder.decodeInt()
        val text = decoder.primitiveText().second ?: return 0
        // true and false get no special case; fractions truncate and large values clamp.
        return parseFlexibleNumber(text)?.toInt() ?: 0
    }

    override fun serialize(encoder: Encoder, value: Int) = encoder.encodeInt(value)
}

/** Longs that may arrive as numbers or text; exact digits are read before the double fallback. */
object FlexibleLongSerializer : KSerializer<Long> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("FlexibleLong", PrimitiveKind.LONG)

    override fun deserialize(decoder: Decoder): Long {
        if (decoder !is JsonDecoder) return decoder.decodeLong()
        val text = decoder.primitiveText().second ?: return 0L
        // The exact parse keeps values such as 9007199254740993 at full precision.
        text.trim().replace(",", "").toLongOrNull()?.let { return it }
        return parseFlexibleNumber(text)?.toLong() ?: 0L
    }

    override fun serialize(encoder: Encoder, value: Long) = encoder.encodeLong(value)
}

/** Booleans as JSON booleans, "true"/"false", or numbers (non-zero is true); anything else is false. */
object FlexibleBooleanSerializer : KSerializer<Boolean> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("FlexibleBoolean", PrimitiveKind.BOOLEAN)

    override fun deserialize(decoder: Decoder): Boolean {
        if (decoder !is JsonDecoder) return decoder.decodeBoolean()
        val (primitive, text) = decoder.primitiveText()
        if (primitive == null) return false
        primitive.booleanOrNull?.let { return it }
        if (text == null) return false
        return when (text.lowercase(Locale.ROOT)) {
            "true", "1" -> true
            "false", "0" -> false
            else -> (text.toIntOrNull() ?: 0) != 0
        }
    }

    override fun serialize(encoder: Encoder, value: Boolean) = encoder.encodeBoolean(value)
}

/** Int flags that may arrive as JSON booleans (1/0), integers or decimal text; anything else is 0. */
object FlexibleFlagIntSerializer : KSerializer<Int> {
    override val descriptor: SerialDescriptor = FlexibleIntSerializer.descriptor

    override fun deserialize(decoder: Decoder): Int {
        if (decoder !is JsonDecoder) return decoder.decodeInt()
        val (primitive, text) = decoder.primitiveText()
        if (primitive == null) return 0
        primitive.booleanOrNull?.let { return if (it) 1 else 0 }
        if (text == null) return 0
        return when (text.lowercase(Locale.ROOT)) {
            "true" -> 1
            "false" -> 0
            else -> text.toIntOrNull() ?: text.toDoubleOrNull()?.toInt() ?: 0
        }
    }

    override fun serialize(encoder: Encoder, value: Int) = encoder.encodeInt(value)
}
