/*
 * Serializes SettingsState values under the descriptor name BiliPaiNavKey.SettingsCategory, as two
 * elements: a required category and an optional routeBase string. The category's own serializer
 * comes from SettingsState.serializers[0]. childSerializers, deserialize and serialize each read
 * it through getValue on that same slot. Decoding fills a presence mask that is passed with the
 * values to the SettingsState constructor. Encoding leaves out routeBase when it holds its
 * default.
 */
package com.android.purebilibili.navigation3;

import androidx.compose.runtime.internal.StabilityInferred;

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
import kotlinx.serialization.internal.StringSerializer;

import java.lang.Deprecated;
import unnamed.SettingsCategory;
import unnamed.SettingsState;
import unnamed.UnknownFieldThrower;
import unnamed.ValueHolder;

@Deprecated
@StabilityInferred(parameters = 0)
public final class BiliPaiNavKey$SettingsCategory$$serializer implements GeneratedSerializer<SettingsState> {
    public static final int $stable = 8;
    public static final BiliPaiNavKey$SettingsCategory$$serializer INSTANCE = new BiliPaiNavKey$SettingsCategory$$serializer();
    private static final SerialDescriptor descriptor;

    private BiliPaiNavKey$SettingsCategory$$serializer() {
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.navigation3.BiliPaiNavKey.SettingsCategory", INSTANCE, 2);
        // category is added as required and routeBase as optional, so only routeBase may be absent
        // from input.
        pluginGeneratedSerialDescriptor.addElement("category", false);
        pluginGeneratedSerialDescriptor.addElement("routeBase", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Index 0 uses the category serializer from SettingsState.serializers[0], the same slot
        // that deserialize and serialize read; index 1 is a plain string.
        return new KSerializer[]{(KSerializer) SettingsState.serializers[0].getValue(), StringSerializer.INSTANCE};
    }

    @Override
    public final SettingsState deserialize(Decoder decoder) {
        SettingsCategory category;
        String routeBase;
        int seenMask;
        SerialDescriptor thisDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(thisDescriptor);
        // Cached once per call, so both decoding paths read the category serializer from one array
        // reference.
        ValueHolder[] lazySerializers = SettingsState.serializers;
        if (beginStructure.decodeSequentially()) {
            category = (SettingsCategory) beginStructure.decodeSerializableElement(thisDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
            routeBase = beginStructure.decodeStringElement(thisDescriptor, 1);
            // Sequential formats supply both elements, so both mask bits are set and the mask is
            // 3.
            seenMask = 3;
        } else {
            boolean decoding = true;
            SettingsCategory decodedCategory = null;
            String decodedRouteBase = null;
            int decodedMask = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(thisDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // Passing the earlier decodedCategory as the previous value hands it to the
                    // strategy if the key repeats; the bit is set either way.
                    decodedCategory = (SettingsCategory) beginStructure.decodeSerializableElement(thisDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), decodedCategory);
                    decodedMask |= 1;
                } else {
                    if (decodeElementIndex != 1) {
                        UnknownFieldThrower.throwUnknownField(decodeElementIndex);
                        // Any index besides -1, 0 or 1 is handed to throwUnknownField.
                        return null;
                    }
                    decodedRouteBase = beginStructure.decodeStringElement(thisDescriptor, 1);
                    decodedMask |= 2;
                }
            }
            category = decodedCategory;
            routeBase = decodedRouteBase;
            // With only category present, the mask is 1. With only routeBase present, it is 2, and
            // category stays null for the constructor.
            seenMask = decodedMask;
        }
        beginStructure.endStructure(thisDescriptor);
        return new SettingsState(seenMask, category, routeBase);
    }

    @Override
    public final void serialize(Encoder encoder, SettingsState value) {
        SerialDescriptor thisDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(thisDescriptor);
        // category is always encoded, through the same slot used for decoding, because the
        // descriptor marks it required.
        SerializationStrategy categoryStrategy = (SerializationStrategy) SettingsState.serializers[0].getValue();
        SettingsCategory category = value.category;
        String routeBase = value.routeBase;
        beginStructure.encodeSerializableElement(thisDescriptor, 0, categoryStrategy, category);
        // routeBase is skipped when it equals "settings_category" unless the format requests
        // defaults; any other route base is written.
        if (beginStructure.shouldEncodeElementDefault(thisDescriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(routeBase, "settings_category")) {
            beginStructure.encodeStringElement(thisDescriptor, 1, routeBase);
        }
        beginStructure.endStructure(thisDescriptor);
    }
}
