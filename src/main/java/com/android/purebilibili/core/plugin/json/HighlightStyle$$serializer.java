/*
 * Converts HighlightStyle values to and from any kotlinx.serialization format as a structure of
 * three optional elements: a nullable color string, a bold flag and a scale float. The static
 * descriptor fixes each element's name and index, and deserialize and serialize both address
 * elements by those indices. deserialize passes the values, together with a bit mask of the
 * elements it saw, to the HighlightStyle constructor. serialize skips each element that equals its
 * skip value unless the encoder asks for defaults.
 */
package com.android.purebilibili.core.plugin.json;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.UnknownFieldThrower;
import java.lang.Deprecated;
import com.android.purebilibili.core.plugin.json.HighlightStyle;

@Deprecated
@StabilityInferred(parameters = 0)
public final class HighlightStyle$$serializer implements GeneratedSerializer<HighlightStyle> {
    public static final int $stable = 8;
    /**
     * Shared instance, declared before the static block so that it is already set when the
     * descriptor is built with it as owner, because Java runs static initializers in textual
     * order.
     */
    public static final HighlightStyle$$serializer INSTANCE = new HighlightStyle$$serializer();
    private static final SerialDescriptor descriptor;

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }

    static {
        // Indices follow the addElement order (color 0, bold 1, scale 2), and true marks each
        // element optional, so input may leave any of them out.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.core.plugin.json.HighlightStyle", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("color", true);
        pluginGeneratedSerialDescriptor.addElement("bold", true);
        pluginGeneratedSerialDescriptor.addElement("scale", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private HighlightStyle$$serializer() {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        // The array order must match the descriptor indices, and only color is wrapped as
        // nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, FloatSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final HighlightStyle deserialize(Decoder decoder) {
        int i;
        String color;
        float scale;
        boolean bold;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // When the decoder promises every element in descriptor order, all three are read directly
        // and the mask is 7, that is 1|2|4 with every bit set.
        if (compositeDecoder.decodeSequentially()) {
            color = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            bold = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
            scale = compositeDecoder.decodeFloatElement(serialDescriptor, 2);
            i = 7;
        } else {
            boolean continueLoop = true;
            // bit mask of the elements read from the input
            int index = 0;
            color = null;
            bold = false;
            scale = 0.0f;
            while (continueLoop) {
                // Returns the index of the next element in the input, or -1 when the structure has
                // no more elements.
                int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (elementIndex) {
                    case -1:
                        continueLoop = false;
                        break;
                    case 0:
                        // If color appears twice, the later read replaces the earlier one and bit
                        // 1 stays set.
                        color = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, color);
                        index |= 1;
                        break;
                    case 1:
                        bold = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                        index |= 2;
                        break;
                    case 2:
                        scale = compositeDecoder.decodeFloatElement(serialDescriptor, 2);
                        index |= 4;
                        break;
                    // Any index outside 0 to 2 is handed to UnknownFieldThrower.throwUnknownField,
                    // and the null return is reached only if that call returns.
                    default:
                        UnknownFieldThrower.throwUnknownField(elementIndex);
                        return null;
                }
            }
            // Example: input holding only bold gives mask 2, so the constructor learns that color
            // and scale were absent, even though the locals still hold null and 0.0f.
            i = index;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new HighlightStyle(i, color, bold, scale);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, HighlightStyle value) {
        float scale = value.scale;
        boolean bold = value.bold;
        String color = value.color;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Each element is written only when the encoder asks for defaults or the value differs
        // from its skip value: color null, bold false, scale 1.0f.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || color != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, color);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || bold) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 1, bold);
        }
        // Example: color null, bold false and scale 1.0f write no elements when the encoder does
        // not ask for defaults, while scale 1.5f with the other two unchanged writes only scale.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || Float.compare(scale, 1.0f) != 0) {
            compositeEncoder.encodeFloatElement(serialDescriptor, 2, scale);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
