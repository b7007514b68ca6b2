/*
 * Decodes a boolean from loosely typed JSON and never fails on odd input, because anything it
 * cannot read becomes false. Non-JSON decoders get a plain decodeBoolean. JSON input is read as an
 * element and checked first as a boolean, then as text matched case-insensitively, then as a
 * base-10 integer. Encoding always writes a real boolean.
 */
package com.android.purebilibili.data.model.response;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Locale;

import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

import kotlin.Result;

/**
 * Reads booleans that may arrive as JSON booleans, "true"/"false", "0"/"1" or other numeric strings.
 */
@StabilityInferred(parameters = 0)
public final class FlexibleBooleanSerializer implements KSerializer {
    public static final com.android.purebilibili.data.model.response.FlexibleBooleanSerializer INSTANCE = new FlexibleBooleanSerializer();
    /**
     * Primitive BOOLEAN descriptor, matching what serialize writes.
     */
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("FlexibleBoolean", PrimitiveKind.BOOLEAN.INSTANCE);
    public static final int $stable = 8;

    private FlexibleBooleanSerializer() {
        super();
    }

    @Override()
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override()
    public java.lang.Boolean deserialize(Decoder decoder) {
        if (!(decoder instanceof JsonDecoder)) {
            return decoder.decodeBoolean();
        }
        JsonElement element = ((JsonDecoder) decoder).decodeJsonElement();
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        // Objects and arrays are not primitives, so they yield false instead of an error.
        if (primitive == null) {
            return Boolean.FALSE;
        }
        Boolean booleanOrNull = JsonElementKt.getBooleanOrNull(primitive);
        if (booleanOrNull != null) {
            return booleanOrNull;
        }
        Object content;
        // A throwing getContent is caught and turned into a Failure, which the next line maps to
        // null and so to false.
        try {
            content = primitive.getContent();
        } catch (Throwable e) {
            content = new Result.Failure(e);
        }
        String text = content instanceof Result.Failure ? null : (String) content;
        if (text == null) {
            return Boolean.FALSE;
        }
        // Locale.ROOT keeps lowercasing independent of the device locale, so "TRUE" matches "true"
        // on every device.
        switch (text.toLowerCase(Locale.ROOT)) {
            case "true":
            case "1":
                return true;
            case "false":
            case "0":
                return false;
            default:
                break;
        }
        // Any other non-zero integer counts as true
        Integer number = StringsKt.toIntOrNull(text, 10);
        // Examples: "5" and "-2" give true, while "2.5", "abc" and "9999999999" fail toIntOrNull
        // and give false.
        return number != null && number.intValue() != 0;
    }

    @Override()
    public void serialize(Encoder encoder, Object value) {
        // Bridge for the raw KSerializer interface; a non-Boolean value throws ClassCastException
        // and null throws NullPointerException.
        serialize(encoder, ((Boolean) value).booleanValue());
    }

    public void serialize(Encoder encoder, boolean value) {
        encoder.encodeBoolean(value);
    }
}
