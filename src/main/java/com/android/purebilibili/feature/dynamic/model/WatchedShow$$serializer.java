/*
 * Converts WatchedShow to and from kotlinx.serialization formats as a structure of three elements,
 * num, text_small and text_large, at indexes 0, 1 and 2. The static block builds the descriptor
 * once, and deserialize and serialize both read it through getDescriptor, so their indexes agree
 * with it. Reading records which elements arrived in a bit mask that is passed to the WatchedShow
 * constructor. Writing leaves out an element that still holds its default unless the format asks
 * for defaults.
 */
package com.android.purebilibili.feature.dynamic.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;
import unnamed.WatchedShow;

@Deprecated
@StabilityInferred(parameters = 0)
public final class WatchedShow$$serializer implements GeneratedSerializer<WatchedShow> {
    /**
     * The constructor is private, so this is the only instance. It is declared before the static
     * block so that it is already set when the block passes it into the descriptor.
     */
    public static final WatchedShow$$serializer INSTANCE = new WatchedShow$$serializer();
    private static final SerialDescriptor descriptor;
    public static final int $stable = 8;

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }

    private WatchedShow$$serializer() {
    }

    static {
        // The count of 3 must match the three addElement calls below. Passing true to each call
        // marks every element optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.dynamic.model.WatchedShow", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("num", true);
        pluginGeneratedSerialDescriptor.addElement("text_small", true);
        pluginGeneratedSerialDescriptor.addElement("text_large", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The order must match the element indexes: the int serializer for num, then string
        // serializers for the two text fields.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final WatchedShow deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        int num;
        String textSmall;
        String textLarge;
        int mask;
        // When the format promises every element in declaration order, all three are read straight
        // through and the mask is 7, with every bit set.
        if (beginStructure.decodeSequentially()) {
            num = beginStructure.decodeIntElement(serialDescriptor, 0);
            textSmall = beginStructure.decodeStringElement(serialDescriptor, 1);
            textLarge = beginStructure.decodeStringElement(serialDescriptor, 2);
            mask = 7;
        } else {
            // Otherwise elements may arrive in any order or be missing. Each index read sets one
            // bit: 1 for num, 2 for text_small and 4 for text_large. An absent element keeps 0 or
            // null with its bit clear; for example, input holding only num and text_large gives
            // mask 5.
            boolean reading = true;
            num = 0;
            mask = 0;
            textSmall = null;
            textLarge = null;
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                // An index of -1 means the decoder has no more elements, which ends the loop.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    num = beginStructure.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index != 1) {
                    if (index != 2) {
                        // Any index other than -1, 0, 1 or 2 comes here, and the method returns
                        // before endStructure is reached.
                        UnknownFieldThrower.throwUnknownField(index);
                        return null;
                    }
                    textLarge = beginStructure.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                } else {
                    textSmall = beginStructure.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                }
            }
        }
        // Closing the structure lets the decoder finish reading this object before the instance is
        // built from the collected values.
        beginStructure.endStructure(serialDescriptor);
        return new WatchedShow(mask, num, textSmall, textLarge);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, WatchedShow value) {
        String textLarge = value.aLargeText;
        String textSmall = value.aSmallText;
        int num = value.num;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Default values are written only when the format asks for them
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || num != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 0, num);
        }
        // For example, a text_small of "" is skipped when defaults are not requested, while "abc"
        // is written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(textSmall, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 1, textSmall);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(textLarge, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 2, textLarge);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
