/*
 * Decodes a Long from JSON numbers or strings, including strings with surrounding spaces or comma
 * separators, and returns 0 for anything it cannot read. Non-JSON decoders use decodeLong. JSON
 * text is first tried as an exact base-10 long and only then handed to parseFlexibleNumber, whose
 * double result is truncated.
 */
package com.android.purebilibili.data.model.response;

import kotlin.text.StringsKt;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

import kotlin.Result;

@StabilityInferred(parameters = 0)
public final class FlexibleLongSerializer implements KSerializer {
    public static final com.android.purebilibili.data.model.response.FlexibleLongSerializer INSTANCE = new FlexibleLongSerializer();
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("FlexibleLong",
            PrimitiveKind.LONG.INSTANCE);
    public static final int $stable = 8;

    private FlexibleLongSerializer() {
        super();
    }

    @Override()
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override()
    public java.lang.Long deserialize(Decoder decoder) {
        if (!(decoder instanceof JsonDecoder)) {
            return decoder.decodeLong();
        }
        JsonElement element = ((JsonDecoder) decoder).decodeJsonElement();
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        // Objects and arrays skip straight to the 0L at the end.
        if (primitive != null) {
            Object content;
            try {
                content = primitive.getContent();
            } catch (Throwable e) {
                content = new Result.Failure(e);
            }
            String text = content instanceof Result.Failure ? null : (String) content;
            if (text != null) {
                // Accepts thousands separators such as "1,234"
                Long parsed = StringsKt.toLongOrNull(StringsKt.replace(StringsKt.trim(text).toString(), ",", "", false), 10);
                // Commas are removed wherever they sit, so "1,2,3" parses as 123, and " 42 "
                // parses as 42 after trimming.
                if (parsed != null) {
                    return parsed.longValue();
                }
                // This is reached for decimals or for values beyond the long range, such as
                // "99999999999999999999"; it is passed the untrimmed original text, not the
                // cleaned one.
                Double number = SearchModelsKt.parseFlexibleNumber(text);
                // The cast truncates toward zero and clamps to the long range; a null parse yields
                // 0.
                return number != null ? (long) number.doubleValue() : 0L;
            }
        }
        return 0L;
    }

    @Override()
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, ((Number) value).longValue());
    }

    public void serialize(Encoder encoder, long value) {
        encoder.encodeLong(value);
    }
}
