/*
 * Converts SettingsShareSections to and from a structure of five map elements: appearance,
 * playback, gesture, danmaku and navigation. The element serializers come from
 * SettingsShareSections.$childSerializers, indexed 0 to 4 in the same order as the descriptor.
 * deserialize records in a bit mask which elements it actually read and passes that mask to the
 * constructor. serialize leaves out an element equal to the empty map unless the encoder asks for
 * defaults. INSTANCE is the single instance, and it is built together with the descriptor in the
 * static initializer.
 */
package com.android.purebilibili.feature.settings.share;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Map;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.lang.Deprecated;
import unnamed.SettingsShareSections;
import unnamed.UnknownFieldThrower;
import unnamed.ValueHolder;

@StabilityInferred(parameters = 0)
@Deprecated
public final class SettingsShareSections$$serializer implements GeneratedSerializer<SettingsShareSections> {
    /**
     * Shared instance handed out by the companion's serializer(), assigned once in the static
     * block.
     */
    public static final SettingsShareSections$$serializer INSTANCE;
    public static final int $stable = 8;
    private static final SerialDescriptor descriptor;

    private SettingsShareSections$$serializer() {
    }

    static {
        SettingsShareSections$$serializer settingsShareSections$$serializer = new SettingsShareSections$$serializer();
        INSTANCE = settingsShareSections$$serializer;
        // The descriptor name is the fully qualified class name, and 5 is the element count, which
        // must match the five addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.settings.share.SettingsShareSections", settingsShareSections$$serializer, 5);
        // The true flag marks each element as optional, so input may leave any of them out.
        pluginGeneratedSerialDescriptor.addElement("appearance", true);
        pluginGeneratedSerialDescriptor.addElement("playback", true);
        pluginGeneratedSerialDescriptor.addElement("gesture", true);
        pluginGeneratedSerialDescriptor.addElement("danmaku", true);
        pluginGeneratedSerialDescriptor.addElement("navigation", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns the five element serializers in descriptor order, resolving each lazy holder with
     * getValue().
     */
    public KSerializer<?>[] childSerializers() {
        ValueHolder[] serializers = SettingsShareSections.$childSerializers;
        return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue(), (KSerializer) serializers[3].getValue(), (KSerializer) serializers[4].getValue()};
    }

    public SettingsShareSections deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        ValueHolder[] serializers = SettingsShareSections.$childSerializers;
        Object navigation = null;
        Object appearance = null;
        Object playback = null;
        Object gesture = null;
        Object danmaku = null;
        boolean decoding = true;
        // Bit mask of the elements that were read
        int i = 0;
        // In sequential mode the format supplies every element in index order, so each is read
        // exactly once and the mask is set to 31 (binary 11111, all five bits).
        if (beginStructure.decodeSequentially()) {
            // null is passed as the previous value because nothing has been read for this element
            // yet.
            appearance = beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
            playback = beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
            gesture = beginStructure.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) serializers[2].getValue(), null);
            danmaku = beginStructure.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) serializers[3].getValue(), null);
            navigation = beginStructure.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) serializers[4].getValue(), null);
            i = 31;
        } else {
            // Otherwise elements arrive as indices in any order until the decoder returns -1
            // (CompositeDecoder.DECODE_DONE).
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                if (decodeElementIndex == 4) {
                                    // The value read so far is passed in, so a repeated element
                                    // goes to the element serializer together with the earlier
                                    // result.
                                    navigation = beginStructure.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) serializers[4].getValue(), navigation);
                                    // Bit 16 marks navigation; for example, reading only playback
                                    // and navigation gives 2 | 16 = 18.
                                    i |= 16;
                                } else {
                                    // Any index outside 0 to 4 goes to the unknown-field handler
                                    // instead of being stored.
                                    UnknownFieldThrower.throwUnknownField(decodeElementIndex);
                                    return null;
                                }
                            } else {
                                danmaku = beginStructure.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) serializers[3].getValue(), danmaku);
                                i |= 8;
                            }
                        } else {
                            gesture = beginStructure.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) serializers[2].getValue(), gesture);
                            i |= 4;
                        }
                    } else {
                        playback = beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), playback);
                        i |= 2;
                    }
                } else {
                    appearance = beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), appearance);
                    i |= 1;
                }
            }
        }
        // endStructure closes the structure opened by beginStructure and must come after the last
        // element read.
        beginStructure.endStructure(serialDescriptor);
        // Elements that were not read stay null and their bits stay 0 in the mask passed as the
        // first argument; for example, reading only appearance and gesture gives 1 | 4 = 5.
        return new SettingsShareSections(i, (Map) appearance, (Map) playback, (Map) gesture, (Map) danmaku, (Map) navigation);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * All five maps are read from the object first, then written in descriptor order between
     * beginStructure and endStructure.
     */
    public void serialize(Encoder encoder, SettingsShareSections settingsShareSections) {
        Map navigation = settingsShareSections.navigation;
        Map danmaku = settingsShareSections.danmaku;
        Map gesture = settingsShareSections.gesture;
        Map playback = settingsShareSections.playback;
        Map appearance = settingsShareSections.appearance;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        ValueHolder[] serializers = SettingsShareSections.$childSerializers;
        // Each element is written if the encoder asks for defaults or if its value differs from
        // the empty map.
        boolean encodeDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // Elements equal to the default empty value are skipped unless defaults are encoded
        java.util.Map emptyDefault = kotlin.collections.MapsKt.emptyMap();
        // The comparison uses equals, so a non-empty map is written, and so is a null one, since
        // null does not equal the empty map.
        if (encodeDefault || !kotlin.jvm.internal.Intrinsics.areEqual(appearance, emptyDefault)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) serializers[0].getValue(), appearance);
        }
        // The encoder is asked again for each index, because the defaults decision is made per
        // element.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(playback, emptyDefault)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) serializers[1].getValue(), playback);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(gesture, emptyDefault)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy) serializers[2].getValue(), gesture);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !kotlin.jvm.internal.Intrinsics.areEqual(danmaku, emptyDefault)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 3, (SerializationStrategy) serializers[3].getValue(), danmaku);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !kotlin.jvm.internal.Intrinsics.areEqual(navigation, emptyDefault)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 4, (SerializationStrategy) serializers[4].getValue(), navigation);
        }
        // Closes the structure only after every element has had its chance to be written.
        beginStructure.endStructure(serialDescriptor);
    }

    /**
     * Defers to the default that GeneratedSerializer provides.
     */
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
