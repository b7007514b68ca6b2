/*
 * Converts PluginsSettings keys to and from any kotlinx.serialization format as a structure of two
 * optional elements: a nullable importUrl and a routeBase string. The static descriptor fixes the
 * element order, so index 0 is importUrl and index 1 is routeBase in childSerializers, deserialize
 * and serialize alike. Decoding records which elements appeared in a bit mask and hands it to the
 * key's constructor. Encoding leaves out values equal to their defaults unless the format asks for
 * them.
 */
package com.android.purebilibili.navigation3;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.BiliPaiNavKey$PluginsSettings;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;

@Deprecated
@StabilityInferred(parameters = 0)
public final class BiliPaiNavKey$PluginsSettings$$serializer implements GeneratedSerializer<BiliPaiNavKey$PluginsSettings> {
    public static final int $stable = 8;
    public static final BiliPaiNavKey$PluginsSettings$$serializer INSTANCE = new BiliPaiNavKey$PluginsSettings$$serializer();
    private static final SerialDescriptor descriptor;

    private BiliPaiNavKey$PluginsSettings$$serializer() {
    }

    static {
        // Both elements are added with the optional flag set to true, so input may omit either of
        // them.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.navigation3.BiliPaiNavKey.PluginsSettings", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("importUrl", true);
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
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor: a nullable string serializer for importUrl, then a
        // plain string serializer for routeBase.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
    }

    @Override
    public final BiliPaiNavKey$PluginsSettings deserialize(Decoder decoder) {
        String importUrl;
        String routeBase;
        int seenMask;
        SerialDescriptor thisDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(thisDescriptor);
        // Formats that promise every element in declaration order take this path. Both elements
        // are read without an index lookup, so the mask is 3, with both bits on.
        if (beginStructure.decodeSequentially()) {
            String decodedImportUrl = (String) beginStructure.decodeNullableSerializableElement(thisDescriptor, 0, StringSerializer.INSTANCE, null);
            routeBase = beginStructure.decodeStringElement(thisDescriptor, 1);
            importUrl = decodedImportUrl;
            seenMask = 3;
        } else {
            String decodedImportUrl = null;
            String decodedRouteBase = null;
            int decodedMask = 0;
            boolean decoding = true;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(thisDescriptor);
                // -1 signals the end of the structure; a key with no elements at all leaves the
                // mask at 0.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    decodedImportUrl = (String) beginStructure.decodeNullableSerializableElement(thisDescriptor, 0, StringSerializer.INSTANCE, decodedImportUrl);
                    // Bit 0 marks importUrl as present; for input carrying only routeBase, the
                    // mask ends as 2.
                    decodedMask |= 1;
                } else {
                    if (decodeElementIndex != 1) {
                        // Any index other than -1, 0 or 1 is handed to throwUnknownField.
                        UnknownFieldThrower.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    decodedRouteBase = beginStructure.decodeStringElement(thisDescriptor, 1);
                    decodedMask |= 2;
                }
            }
            seenMask = decodedMask;
            importUrl = decodedImportUrl;
            routeBase = decodedRouteBase;
        }
        // Closes the structure opened above; beginStructure and endStructure must be paired before
        // the key is built.
        beginStructure.endStructure(thisDescriptor);
        return new BiliPaiNavKey$PluginsSettings(seenMask, importUrl, routeBase);
    }

    @Override
    public final void serialize(Encoder encoder, BiliPaiNavKey$PluginsSettings value) {
        String routeBase = value.routeBase;
        String importUrl = value.importUrl;
        SerialDescriptor thisDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(thisDescriptor);
        // importUrl is written when the format wants defaults or when it is not null; otherwise a
        // null importUrl is skipped.
        if (beginStructure.shouldEncodeElementDefault(thisDescriptor, 0) || importUrl != null) {
            beginStructure.encodeNullableSerializableElement(thisDescriptor, 0, StringSerializer.INSTANCE, importUrl);
        }
        // routeBase is skipped when it equals "plugins_settings" unless defaults are requested. So
        // a key with a null importUrl and that route base encodes as an empty structure.
        if (beginStructure.shouldEncodeElementDefault(thisDescriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(routeBase, "plugins_settings")) {
            beginStructure.encodeStringElement(thisDescriptor, 1, routeBase);
        }
        beginStructure.endStructure(thisDescriptor);
    }
}
