/*
 * Turns an EyeProtectionConfig into fourteen named elements and back for kotlinx.serialization
 * formats. One shared INSTANCE holds the descriptor and a DEFAULTS config, both built once in the
 * static block. deserialize reads elements in whatever order the decoder gives them and records
 * which ones it saw in a bit mask. serialize compares each field against DEFAULTS. The element
 * indices 0 to 13 link the descriptor names, childSerializers, the decode switch and the encode
 * lines, so all four must keep the same order.
 */
package com.android.purebilibili.feature.plugin;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.EyeCarePreset;
import unnamed.EyeCareProfile;
import unnamed.EyeProtectionConfig;
import unnamed.UnknownFieldThrower;

/**
 * Reads and writes the eye-care plug-in's stored config. Every element is optional: an absent one
 * takes EyeProtectionConfig's default, and one equal to its default is left out when writing.
 */
public final class EyeProtectionConfig$$serializer implements GeneratedSerializer<EyeProtectionConfig> {
    /**
     * The only instance, since the constructor is private. The Companion's serializer() returns
     * it.
     */
    public static final EyeProtectionConfig$$serializer INSTANCE = new EyeProtectionConfig$$serializer();
    private static final SerialDescriptor descriptor;
    /** The config of an empty document, whose values are the defaults compared against. */
    private static final EyeProtectionConfig DEFAULTS;

    static {
        // The serial name is the config's full class name, and the 14 matches the number of names
        // added below.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.plugin.EyeProtectionConfig", INSTANCE, 14);
        for (String name : new String[]{"nightModeEnabled", "nightModeStartHour", "nightModeEndHour", "usageReminderEnabled",
                "usageDurationMinutes", "reminderSnoozeMinutes", "remindOnlyDuringNight", "brightnessLevel", "warmFilterStrength",
                "carePreset", "profileGentle", "profileBalanced", "profileFocus", "forceEnabled"}) {
            // Every element is added as optional, so a document may leave any of them out.
            desc.addElement(name, true);
        }
        descriptor = desc;
        // Built with a seen-mask of 0, the same call deserialize makes when it reads no element.
        // serialize compares field values against these.
        DEFAULTS = new EyeProtectionConfig(0, false, 0, 0, false, 0, 0, false, 0f, 0f, null, null, null, null, false);
    }

    private EyeProtectionConfig$$serializer() {
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // Keeps the interface's default answer.
        return GeneratedSerializer.super.typeParametersSerializers();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Must list one serializer per element, in descriptor order.
        BooleanSerializer bool = BooleanSerializer.INSTANCE;
        IntSerializer integer = IntSerializer.INSTANCE;
        FloatSerializer fraction = FloatSerializer.INSTANCE;
        KSerializer profile = EyeCareProfile$$serializer.INSTANCE;
        // Element 9 takes its serializer from the config class's own table, while deserialize and
        // serialize ask EyeCarePreset's companion directly.
        return new KSerializer[]{bool, integer, integer, bool, integer, integer, bool, fraction, fraction,
                (KSerializer) EyeProtectionConfig.childSerializers[9].getValue(), profile, profile, profile, bool};
    }

    @Override
    public EyeProtectionConfig deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        // Bit i is set once element i has been read. For example, a document holding only
        // nightModeStartHour (1) and forceEnabled (13) gives 2 + 8192 = 8194.
        int seen = 0;
        // Start values for elements the document lacks. The constructor receives them together
        // with the mask.
        boolean nightModeEnabled = false, usageReminderEnabled = false, remindOnlyDuringNight = false, forceEnabled = false;
        int nightModeStartHour = 0, nightModeEndHour = 0, usageDurationMinutes = 0, reminderSnoozeMinutes = 0;
        float brightnessLevel = 0f, warmFilterStrength = 0f;
        EyeCarePreset carePreset = null;
        EyeCareProfile profileGentle = null, profileBalanced = null, profileFocus = null;
        // Loops until the decoder reports DECODE_DONE, so elements may arrive in any order.
        while (true) {
            int index = in.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                // If an element appears twice, the later primitive value replaces the earlier one.
                case 0: nightModeEnabled = in.decodeBooleanElement(descriptor, 0); break;
                case 1: nightModeStartHour = in.decodeIntElement(descriptor, 1); break;
                case 2: nightModeEndHour = in.decodeIntElement(descriptor, 2); break;
                case 3: usageReminderEnabled = in.decodeBooleanElement(descriptor, 3); break;
                case 4: usageDurationMinutes = in.decodeIntElement(descriptor, 4); break;
                case 5: reminderSnoozeMinutes = in.decodeIntElement(descriptor, 5); break;
                case 6: remindOnlyDuringNight = in.decodeBooleanElement(descriptor, 6); break;
                case 7: brightnessLevel = in.decodeFloatElement(descriptor, 7); break;
                case 8: warmFilterStrength = in.decodeFloatElement(descriptor, 8); break;
                // The value read so far for this element is passed back in; it is null on the
                // first read.
                case 9: carePreset = in.decodeSerializableElement(descriptor, 9, EyeCarePreset.Companion.serializer(), carePreset); break;
                case 10: profileGentle = in.decodeSerializableElement(descriptor, 10, EyeCareProfile$$serializer.INSTANCE, profileGentle); break;
                case 11: profileBalanced = in.decodeSerializableElement(descriptor, 11, EyeCareProfile$$serializer.INSTANCE, profileBalanced); break;
                case 12: profileFocus = in.decodeSerializableElement(descriptor, 12, EyeCareProfile$$serializer.INSTANCE, profileFocus); break;
                case 13: forceEnabled = in.decodeBooleanElement(descriptor, 13); break;
                // Any index outside 0 to 13 is handed to UnknownFieldThrower.
                default: UnknownFieldThrower.throwUnknownField(index);
            }
            // Marks the element just handled as present.
            seen |= 1 << index;
        }
        // Ends the structure before the config is built.
        in.endStructure(descriptor);
        return new EyeProtectionConfig(seen, nightModeEnabled, nightModeStartHour, nightModeEndHour, usageReminderEnabled, usageDurationMinutes,
                reminderSnoozeMinutes, remindOnlyDuringNight, brightnessLevel, warmFilterStrength, carePreset, profileGentle, profileBalanced,
                profileFocus, forceEnabled);
    }

    @Override
    public void serialize(Encoder encoder, EyeProtectionConfig value) {
        CompositeEncoder out = encoder.beginStructure(descriptor);
        // A field is written when the format asks for defaults or when it differs from DEFAULTS.
        EyeProtectionConfig d = DEFAULTS;
        // If the format does not encode defaults and nightModeEnabled equals the default, the
        // element is left out of the output.
        if (out.shouldEncodeElementDefault(descriptor, 0) || value.nightModeEnabled != d.nightModeEnabled) out.encodeBooleanElement(descriptor, 0, value.nightModeEnabled);
        if (out.shouldEncodeElementDefault(descriptor, 1) || value.nightModeStartHour != d.nightModeStartHour) out.encodeIntElement(descriptor, 1, value.nightModeStartHour);
        if (out.shouldEncodeElementDefault(descriptor, 2) || value.nightModeEndHour != d.nightModeEndHour) out.encodeIntElement(descriptor, 2, value.nightModeEndHour);
        if (out.shouldEncodeElementDefault(descriptor, 3) || value.usageReminderEnabled != d.usageReminderEnabled) out.encodeBooleanElement(descriptor, 3, value.usageReminderEnabled);
        if (out.shouldEncodeElementDefault(descriptor, 4) || value.usageDurationMinutes != d.usageDurationMinutes) out.encodeIntElement(descriptor, 4, value.usageDurationMinutes);
        if (out.shouldEncodeElementDefault(descriptor, 5) || value.reminderSnoozeMinutes != d.reminderSnoozeMinutes) out.encodeIntElement(descriptor, 5, value.reminderSnoozeMinutes);
        if (out.shouldEncodeElementDefault(descriptor, 6) || value.remindOnlyDuringNight != d.remindOnlyDuringNight) out.encodeBooleanElement(descriptor, 6, value.remindOnlyDuringNight);
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. So a NaN that
        // matches a NaN default is left out, and -0.0 is written when the default is 0.0.
        if (out.shouldEncodeElementDefault(descriptor, 7) || Float.compare(value.brightnessLevel, d.brightnessLevel) != 0) out.encodeFloatElement(descriptor, 7, value.brightnessLevel);
        if (out.shouldEncodeElementDefault(descriptor, 8) || Float.compare(value.warmFilterStrength, d.warmFilterStrength) != 0) out.encodeFloatElement(descriptor, 8, value.warmFilterStrength);
        // The preset is compared with !=, which checks for the same reference.
        if (out.shouldEncodeElementDefault(descriptor, 9) || value.carePreset != d.carePreset) out.encodeSerializableElement(descriptor, 9, EyeCarePreset.Companion.serializer(), value.carePreset);
        // Each profile is compared with equals on the value's field.
        if (out.shouldEncodeElementDefault(descriptor, 10) || !value.profileGentle.equals(d.profileGentle)) out.encodeSerializableElement(descriptor, 10, EyeCareProfile$$serializer.INSTANCE, value.profileGentle);
        if (out.shouldEncodeElementDefault(descriptor, 11) || !value.profileBalanced.equals(d.profileBalanced)) out.encodeSerializableElement(descriptor, 11, EyeCareProfile$$serializer.INSTANCE, value.profileBalanced);
        if (out.shouldEncodeElementDefault(descriptor, 12) || !value.profileFocus.equals(d.profileFocus)) out.encodeSerializableElement(descriptor, 12, EyeCareProfile$$serializer.INSTANCE, value.profileFocus);
        if (out.shouldEncodeElementDefault(descriptor, 13) || value.forceEnabled != d.forceEnabled) out.encodeBooleanElement(descriptor, 13, value.forceEnabled);
        // Closes the structure opened at the start of serialize.
        out.endStructure(descriptor);
    }
}
