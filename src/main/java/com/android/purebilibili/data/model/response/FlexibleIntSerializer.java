/*
 * Decodes an Int from JSON whose value may be a number or a string. It hands the text parsing to
 * parseFlexibleNumber and returns 0 whenever a value cannot be read. Non-JSON decoders fall back
 * to decodeInt, and encoding writes a plain int.
 */
package com.android.purebilibili.data.model.response;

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
public final class FlexibleIntSerializer implements KSerializer {
    public static final com.android.purebilibili.data.model.response.FlexibleIntSerializer INSTANCE = new FlexibleIntSerializer();
    /**
     * The custom serial name keeps this descriptor distinct from the built-in Int one; the FlagInt
     * serializer reuses it.
     */
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("FlexibleInt",
            PrimitiveKind.INT.INSTANCE);
    public static final int $stable = 8;

    private FlexibleIntSerializer() {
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
        // Objects and arrays are not primitives and map to 0.
        if (primitive == null) {
            return 0;
        }
        Object content;
        try {
            content = primitive.getContent();
        } catch (Throwable e) {
            // A throwing getContent is captured as a Failure and treated like missing text, giving
            // 0.
            content = new Result.Failure(e);
        }
        String text = content instanceof Result.Failure ? null : (String) content;
        if (text == null) {
            return 0;
        }
        // Unlike the flag variant, booleans get no special case here; all text goes straight to
        // parseFlexibleNumber.
        Double number = SearchModelsKt.parseFlexibleNumber(text);
        // A null parse gives 0; otherwise the cast truncates toward zero and clamps to the int
        // range, so 3.7 becomes 3.
        return number != null ? (int) number.doubleValue() : 0;
    }

    @Override()
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, ((Number) value).intValue());
    }

    public void serialize(Encoder encoder, int value) {
        encoder.encodeInt(value);
    }
}
