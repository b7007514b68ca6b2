/*
 * Converts EyeCareReminder, which holds a minute count and three text fields, to and from
 * kotlinx.serialization formats through a single shared INSTANCE. The descriptor marks all four
 * elements as required. deserialize reads them in order when the decoder allows it; otherwise it
 * reads by index while building a presence mask, then constructs the reminder from the mask and
 * the values. serialize always writes every element in index order. Element indices must match
 * across the descriptor, childSerializers and both methods.
 */
package com.android.purebilibili.feature.plugin;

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

import unnamed.EyeCareReminder;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;

@Deprecated
@StabilityInferred(parameters = 0)
public final class EyeCareReminder$$serializer implements GeneratedSerializer<EyeCareReminder> {
    /**
     * EyeCareReminder$Companion.serializer returns this instance.
     */
    public static final EyeCareReminder$$serializer INSTANCE;
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    private EyeCareReminder$$serializer() {
    }

    static {
        EyeCareReminder$$serializer reminder$$serializer = new EyeCareReminder$$serializer();
        INSTANCE = reminder$$serializer;
        $stable = 8;
        // Four elements are declared, each with false, which marks it as required; names and
        // positions must match the encode and decode calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.plugin.EyeCareReminder", reminder$$serializer, 4);
        serialDescriptor.addElement("usageMinutes", false);
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("message", false);
        serialDescriptor.addElement("suggestion", false);
        descriptor = serialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // The int serializer handles index 0, and string serializers handle indices 1 to 3.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public EyeCareReminder deserialize(Decoder decoder) {
        int usageMinutes;
        String title;
        String message;
        String suggestion;
        // bit mask of the elements present in the input
        int seenMask;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // When sequential decoding is offered, all four elements are read in order and the mask is
        // 15.
        if (beginStructure.decodeSequentially()) {
            usageMinutes = beginStructure.decodeIntElement(descriptor2, 0);
            title = beginStructure.decodeStringElement(descriptor2, 1);
            message = beginStructure.decodeStringElement(descriptor2, 2);
            suggestion = beginStructure.decodeStringElement(descriptor2, 3);
            seenMask = 15;
        } else {
            // Strings start as null and usageMinutes starts at 0. An element that never arrives
            // keeps that value and leaves its mask bit clear; for example, reading only title and
            // message gives a mask of 2 | 4 = 6.
            title = null;
            message = null;
            suggestion = null;
            boolean reading = true;
            usageMinutes = 0;
            seenMask = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // An index of -1 ends the loop at the end of the structure.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    usageMinutes = beginStructure.decodeIntElement(descriptor2, 0);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    title = beginStructure.decodeStringElement(descriptor2, 1);
                    seenMask |= 2;
                } else if (decodeElementIndex == 2) {
                    message = beginStructure.decodeStringElement(descriptor2, 2);
                    seenMask |= 4;
                } else if (decodeElementIndex != 3) {
                    // Any other unexpected index is passed to UnknownFieldThrower.
                    UnknownFieldThrower.throwUnknownField(decodeElementIndex);
                    return null;
                } else {
                    suggestion = beginStructure.decodeStringElement(descriptor2, 3);
                    seenMask |= 8;
                }
            }
        }
        beginStructure.endStructure(descriptor2);
        // The mask goes first, followed by the four values in descriptor order.
        return new EyeCareReminder(seenMask, usageMinutes, title, message, suggestion);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, EyeCareReminder eyeCareReminder) {
        SerialDescriptor descriptor2 = getDescriptor();
        // All four elements are written unconditionally, and the three strings are passed as they
        // are held on the object.
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeIntElement(descriptor2, 0, eyeCareReminder.usageMinutes);
        beginStructure.encodeStringElement(descriptor2, 1, eyeCareReminder.title);
        beginStructure.encodeStringElement(descriptor2, 2, eyeCareReminder.message);
        beginStructure.encodeStringElement(descriptor2, 3, eyeCareReminder.suggestion);
        beginStructure.endStructure(descriptor2);
    }
}
