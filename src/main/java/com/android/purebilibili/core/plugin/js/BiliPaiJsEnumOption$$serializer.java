/*
 * Converts JsEnumOptionData to and from a two-element structure with kotlinx.serialization: title
 * is a string at index 0 and value is a string at index 1. One shared instance builds the
 * descriptor once in the static block. Both deserialize and serialize drive the encoder or decoder
 * through that descriptor. Decoding records which elements arrived in a bitmask and passes that
 * mask to the data constructor.
 */
package com.android.purebilibili.core.plugin.js;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;
import unnamed.JsEnumOptionData;

@Deprecated
@StabilityInferred(parameters = 0)
public final class BiliPaiJsEnumOption$$serializer implements GeneratedSerializer<JsEnumOptionData> {
    public static final BiliPaiJsEnumOption$$serializer INSTANCE = new BiliPaiJsEnumOption$$serializer();
    public static final int $stable = 8;
    private static final SerialDescriptor descriptor;

    private BiliPaiJsEnumOption$$serializer() {
    }

    static {
        BiliPaiJsEnumOption$$serializer biliPaiJsEnumOption$$serializer = INSTANCE;
        // The descriptor names the serial type and declares exactly two elements, and the false
        // flag marks each as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.core.plugin.js.BiliPaiJsEnumOption", biliPaiJsEnumOption$$serializer, 2);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final JsEnumOptionData deserialize(Decoder decoder) {
        int i;
        String str;
        String str2;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Formats that promise elements in declared order take this fast path, reading both
        // strings by index with no loop.
        if (beginStructure.decodeSequentially()) {
            str = beginStructure.decodeStringElement(descriptor2, 0);
            str2 = beginStructure.decodeStringElement(descriptor2, 1);
            // Mask 3 is binary 11, meaning both title and value were read.
            i = 3;
        } else {
            String str3 = null;
            String str4 = null;
            // Bit 0 records title and bit 1 records value; for example, input holding only value
            // gives mask 2.
            int i2 = 0;
            boolean z2 = true;
            while (z2) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // -1 means the decoder has no more elements in this structure.
                if (decodeElementIndex == -1) {
                    z2 = false;
                } else if (decodeElementIndex == 0) {
                    str3 = beginStructure.decodeStringElement(descriptor2, 0);
                    i2 |= 1;
                } else if (decodeElementIndex != 1) {
                    // Any index other than 0 or 1 goes to the unknown-field handler instead of
                    // being skipped.
                    UnknownFieldThrower.throwUnknownField(decodeElementIndex);
                    return null;
                } else {
                    str4 = beginStructure.decodeStringElement(descriptor2, 1);
                    i2 |= 2;
                }
            }
            i = i2;
            str = str3;
            str2 = str4;
        }
        beginStructure.endStructure(descriptor2);
        // The presence mask goes to the constructor with the strings; a string that never arrived
        // is still null at this point.
        return new JsEnumOptionData(i, str, str2);
    }

    @Override
    public final void serialize(Encoder encoder, JsEnumOptionData value) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Both elements are always written in index order, matching the descriptor.
        beginStructure.encodeStringElement(descriptor2, 0, value.title);
        beginStructure.encodeStringElement(descriptor2, 1, value.value);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
