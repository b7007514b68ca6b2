/*
 * Decodes an integer flag from loosely typed JSON and turns anything unreadable into 0 rather than
 * failing. Non-JSON decoders use decodeInt directly. JSON input tries a boolean first (true is 1,
 * false is 0), then the text "true" or "false" in any case, then a base-10 int, and last a double
 * truncated to int. Encoding writes a plain int.
 */
package com.android.purebilibili.data.model.response;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

import kotlin.text.StringsKt;
import kotlin.Result;

/**
 * Reads integer flags that may arrive as JSON booleans, "true"/"false", integers or decimal strings.
 */
@StabilityInferred(parameters = 0)
public final class FlexibleFlagIntSerializer implements KSerializer {
    public static final com.android.purebilibili.data.model.response.FlexibleFlagIntSerializer INSTANCE = new FlexibleFlagIntSerializer();
    /**
     * Sharing FlexibleIntSerializer's descriptor makes this serializer report the same serial name
     * and INT kind.
     */
    private static final SerialDescriptor descriptor = FlexibleIntSerializer.INSTANCE.getDescriptor();
    public static final int $stable = 8;

    private FlexibleFlagIntSerializer() {
        super();
    }

    @Override()
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override()
    public java.lang.Integer deserialize(Decoder decoder) {
        if (!(decoder instanceof JsonDecoder)) {
            return decoder.decodeInt();
        }
        JsonElement element = ((JsonDecoder) decoder).decodeJsonElement();
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        // Objects and arrays yield 0.
        if (primitive == null) {
            return 0;
        }
        Boolean booleanOrNull = JsonElementKt.getBooleanOrNull(primitive);
        if (booleanOrNull != null) {
            return booleanOrNull.booleanValue() ? 1 : 0;
        }
        Object content;
        try {
            content = primitive.getContent();
        } catch (Throwable e) {
            content = new Result.Failure(e);
        }
        String text = content instanceof Result.Failure ? null : (String) content;
        if (text == null) {
            return 0;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        // The result stays 0 for "false" and for text that neither the integer nor the double
        // parse accepts, such as "abc".
        int result = 0;
        if (lower.equals("true")) {
            result = 1;
        } else if (!lower.equals("false")) {
            // This parses the original text, not the lowercased copy, which makes no difference
            // for digits.
            Integer parsed = StringsKt.toIntOrNull(text, 10);
            if (parsed != null) {
                result = parsed;
            } else {
                Double number = StringsKt.toDoubleOrNull(text);
                if (number != null) {
                    // The cast truncates toward zero and saturates: "2.9" gives 2, "-1.5" gives
                    // -1, and "1e20" gives Integer.MAX_VALUE.
                    result = (int) number.doubleValue();
                }
            }
        }
        return result;
    }

    @Override()
    public void serialize(Encoder encoder, Object value) {
        // Any Number is accepted and narrowed with intValue, so a Long beyond the int range wraps.
        serialize(encoder, ((Number) value).intValue());
    }

    public void serialize(Encoder encoder, int value) {
        encoder.encodeInt(value);
    }
}
