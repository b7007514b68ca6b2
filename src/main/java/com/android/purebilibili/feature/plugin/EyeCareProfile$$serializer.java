/*
 * Converts EyeCareProfile to and from kotlinx.serialization formats through a shared INSTANCE. Its
 * descriptor has four required elements: two floats followed by two ints. deserialize reads the
 * elements in order when the decoder allows it; otherwise it loops over element indices while
 * tracking a presence mask, then passes the values and the mask to the EyeCareProfile constructor.
 * serialize writes all four elements on every call, so the output always carries the full profile.
 * Each element's index must agree across the descriptor, childSerializers and both methods.
 */
package com.android.purebilibili.feature.plugin;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.EyeCareProfile;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;

@Deprecated
@StabilityInferred(parameters = 0)
public final class EyeCareProfile$$serializer implements GeneratedSerializer<EyeCareProfile> {
    /**
     * EyeCareProfile$Companion.serializer returns this instance.
     */
    public static final EyeCareProfile$$serializer INSTANCE;
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    private EyeCareProfile$$serializer() {
    }

    static {
        EyeCareProfile$$serializer eyeCareProfile$$serializer = new EyeCareProfile$$serializer();
        INSTANCE = eyeCareProfile$$serializer;
        $stable = 8;
        // The count of 4 matches the four addElement calls. The false passed to each call marks
        // the element as required rather than optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.plugin.EyeCareProfile", eyeCareProfile$$serializer, 4);
        serialDescriptor.addElement("brightnessLevel", false);
        serialDescriptor.addElement("warmFilterStrength", false);
        serialDescriptor.addElement("reminderIntervalMinutes", false);
        serialDescriptor.addElement("snoozeMinutes", false);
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

    /**
     * Element serializers are listed by index: floats for 0 and 1, ints for 2 and 3.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{floatSerializer, floatSerializer, intSerializer, intSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public EyeCareProfile deserialize(Decoder decoder) {
        float brightnessLevel;
        float warmFilterStrength;
        int reminderIntervalMinutes;
        int snoozeMinutes;
        // bit mask of the elements present in the input
        int seenMask;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // With sequential decoding, all four elements are read in order and the mask becomes 15,
        // which is bits 0 through 3 all set.
        if (beginStructure.decodeSequentially()) {
            brightnessLevel = beginStructure.decodeFloatElement(descriptor2, 0);
            warmFilterStrength = beginStructure.decodeFloatElement(descriptor2, 1);
            reminderIntervalMinutes = beginStructure.decodeIntElement(descriptor2, 2);
            snoozeMinutes = beginStructure.decodeIntElement(descriptor2, 3);
            seenMask = 15;
        } else {
            // On this path the values start at 0 until an element is read, and each read sets bit
            // 1 << index. Reading only brightnessLevel and snoozeMinutes gives 1 | 8 = 9.
            boolean reading = true;
            brightnessLevel = 0.0f;
            warmFilterStrength = 0.0f;
            snoozeMinutes = 0;
            reminderIntervalMinutes = 0;
            seenMask = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // An index of -1 marks the end of the structure and ends the loop.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    brightnessLevel = beginStructure.decodeFloatElement(descriptor2, 0);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    warmFilterStrength = beginStructure.decodeFloatElement(descriptor2, 1);
                    seenMask |= 2;
                } else if (decodeElementIndex == 2) {
                    reminderIntervalMinutes = beginStructure.decodeIntElement(descriptor2, 2);
                    seenMask |= 4;
                } else if (decodeElementIndex != 3) {
                    // Any index outside -1 and 0 to 3 goes to UnknownFieldThrower.
                    UnknownFieldThrower.throwUnknownField(decodeElementIndex);
                    return null;
                } else {
                    snoozeMinutes = beginStructure.decodeIntElement(descriptor2, 3);
                    seenMask |= 8;
                }
            }
        }
        beginStructure.endStructure(descriptor2);
        // Note the argument order: brightnessLevel comes before the mask, followed by the
        // remaining three values.
        return new EyeCareProfile(brightnessLevel, seenMask, warmFilterStrength, reminderIntervalMinutes, snoozeMinutes);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, EyeCareProfile eyeCareProfile) {
        SerialDescriptor descriptor2 = getDescriptor();
        // There is no default check here; every element is encoded in index order, with nothing
        // skipped.
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeFloatElement(descriptor2, 0, eyeCareProfile.brightnessLevel);
        beginStructure.encodeFloatElement(descriptor2, 1, eyeCareProfile.warmFilterStrength);
        beginStructure.encodeIntElement(descriptor2, 2, eyeCareProfile.reminderIntervalMinutes);
        beginStructure.encodeIntElement(descriptor2, 3, eyeCareProfile.snoozeMinutes);
        beginStructure.endStructure(descriptor2);
    }
}
