/*
 * Converts a settings share profile to and from a structured format such as JSON through
 * kotlinx.serialization. It uses six elements whose indices 0 to 5 are fixed by the descriptor.
 * The descriptor, childSerializers and the index switch in deserialize and serialize must all keep
 * the same order. Deserialize collects whatever elements arrive, marks each one in a bitmask and
 * hands both to the profile constructor. Serialize leaves out the three optional elements when
 * they equal their defaults.
 */
package com.android.purebilibili.feature.settings.share;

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

import unnamed.SettingsShareProfile;
import unnamed.SettingsShareSections;
import unnamed.UnknownFieldThrower;

/**
 * Reads and writes an exported settings file: schemaVersion, app and sections may be absent
 * (1, "BiliPai" and empty sections); appVersion, exportedAtIso and profileName are required.
 */
public final class SettingsShareProfile$$serializer implements GeneratedSerializer<SettingsShareProfile> {
    public static final SettingsShareProfile$$serializer INSTANCE = new SettingsShareProfile$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        // Elements are added in index order, and the second argument marks schemaVersion, app and
        // sections as optional and the other three as required. These six must line up with
        // childSerializers and with both index switches below.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.settings.share.SettingsShareProfile", INSTANCE, 6);
        desc.addElement("schemaVersion", true);
        desc.addElement("app", true);
        desc.addElement("appVersion", false);
        desc.addElement("exportedAtIso", false);
        desc.addElement("profileName", false);
        desc.addElement("sections", true);
        descriptor = desc;
    }

    private SettingsShareProfile$$serializer() {
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        // There is one serializer per element, in descriptor order: index 0 is an Int, indices 1
        // to 4 are strings and index 5 is the sections object.
        return new KSerializer[]{IntSerializer.INSTANCE, string, string, string, string, SettingsShareSections$$serializer.INSTANCE};
    }

    @Override
    public SettingsShareProfile deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        // Bit i of seen is set once element i has been decoded. Elements that never arrive keep 0
        // or null in these locals.
        int seen = 0;
        int schemaVersion = 0;
        String app = null;
        String appVersion = null;
        String exportedAtIso = null;
        String profileName = null;
        SettingsShareSections sections = null;
        while (true) {
            int index = in.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    schemaVersion = in.decodeIntElement(descriptor, 0);
                    break;
                case 1:
                    app = in.decodeStringElement(descriptor, 1);
                    break;
                case 2:
                    appVersion = in.decodeStringElement(descriptor, 2);
                    break;
                case 3:
                    exportedAtIso = in.decodeStringElement(descriptor, 3);
                    break;
                case 4:
                    profileName = in.decodeStringElement(descriptor, 4);
                    break;
                case 5:
                    // The previous sections value is passed in, so a repeated key decodes with the
                    // earlier object as its old value rather than starting from nothing.
                    sections = in.decodeSerializableElement(descriptor, 5, SettingsShareSections$$serializer.INSTANCE, sections);
                    break;
                default:
                    UnknownFieldThrower.throwUnknownField(index);
            }
            // For a file holding only appVersion, exportedAtIso and profileName, the indices are
            // 2, 3 and 4, so seen ends as 4 + 8 + 16 = 28. The unset bits 0, 1 and 5 mark the
            // optional elements that never arrived.
            seen |= 1 << index;
        }
        in.endStructure(descriptor);
        // Both the bitmask and the raw values go to the constructor, which receives 0 or null for
        // every element that was absent.
        return new SettingsShareProfile(seen, schemaVersion, app, appVersion, exportedAtIso, profileName, sections);
    }

    @Override
    public void serialize(Encoder encoder, SettingsShareProfile value) {
        CompositeEncoder out = encoder.beginStructure(descriptor);
        // Elements equal to their defaults are left out unless the format encodes defaults.
        if (out.shouldEncodeElementDefault(descriptor, 0) || value.schemaVersion != 1) {
            out.encodeIntElement(descriptor, 0, value.schemaVersion);
        }
        if (out.shouldEncodeElementDefault(descriptor, 1) || !"BiliPai".equals(value.app)) {
            out.encodeStringElement(descriptor, 1, value.app);
        }
        // The three required strings are always written, with no default check.
        out.encodeStringElement(descriptor, 2, value.appVersion);
        out.encodeStringElement(descriptor, 3, value.exportedAtIso);
        out.encodeStringElement(descriptor, 4, value.profileName);
        // Sections are compared with a freshly built SettingsShareSections. A profile whose
        // sections equal that default is written without the sections element unless the format
        // encodes defaults.
        if (out.shouldEncodeElementDefault(descriptor, 5) || !value.sections.equals(new SettingsShareSections())) {
            out.encodeSerializableElement(descriptor, 5, SettingsShareSections$$serializer.INSTANCE, value.sections);
        }
        out.endStructure(descriptor);
    }
}
