/*
 * Converts AdFilterConfig to and from any kotlinx.serialization format as a structure of seven
 * elements: three boolean filters, a minimum view count and three lists (blockedUpNames,
 * blockedUpMids, blockedKeywords). One shared descriptor, built once in the static block, fixes
 * the element names and their indices 0 to 6, and serialize, deserialize and childSerializers all
 * depend on that same order. The list elements use the serializers held in slots 4 to 6 of
 * AdFilterConfig.serializers. Decoding records which elements were present in a bitmask that goes
 * to the AdFilterConfig constructor along with the values.
 */
package com.android.purebilibili.feature.plugin;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.AdFilterConfig;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;
import unnamed.ValueHolder;

@Deprecated
@StabilityInferred(parameters = 0)
public final class AdFilterConfig$$serializer implements GeneratedSerializer<AdFilterConfig> {
    public static final int $stable = 8;
    /**
     * Sole instance, because the constructor is private, so every caller, including the
     * Companion's serializer(), shares this object and its descriptor.
     */
    public static final AdFilterConfig$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AdFilterConfig$$serializer adFilterConfig$$serializer = new AdFilterConfig$$serializer();
        INSTANCE = adFilterConfig$$serializer;
        // Every element is added with optional set to true, so input missing any key is accepted.
        // The order of the addElement calls assigns indices 0 to 6, which the encode checks and
        // the decode switch below must match.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.plugin.AdFilterConfig", adFilterConfig$$serializer, 7);
        pluginGeneratedSerialDescriptor.addElement("filterSponsored", true);
        pluginGeneratedSerialDescriptor.addElement("filterClickbait", true);
        pluginGeneratedSerialDescriptor.addElement("filterLowQuality", true);
        pluginGeneratedSerialDescriptor.addElement("minViewCount", true);
        pluginGeneratedSerialDescriptor.addElement("blockedUpNames", true);
        pluginGeneratedSerialDescriptor.addElement("blockedUpMids", true);
        pluginGeneratedSerialDescriptor.addElement("blockedKeywords", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private AdFilterConfig$$serializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // Falls back to the interface's default, and no type-parameter serializers are supplied
        // here.
        return GeneratedSerializer.super.typeParametersSerializers();
    }

    @Override
    public final void serialize(Encoder encoder, AdFilterConfig adFilterConfig) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Serializers for the three list elements, where slots 4, 5 and 6 line up with the element
        // indices they encode.
        ValueHolder[] valueHolderArr = AdFilterConfig.serializers;
        // Properties still holding their default value are only written when the format asks for defaults
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !adFilterConfig.filterSponsored) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 0, adFilterConfig.filterSponsored);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !adFilterConfig.filterClickbait) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 1, adFilterConfig.filterClickbait);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || adFilterConfig.filterLowQuality) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 2, adFilterConfig.filterLowQuality);
        }
        // minViewCount is omitted at 1000 and written at any other value, for example 500, unless
        // the format requests defaults.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || adFilterConfig.minViewCount != 1000) {
            compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 3, adFilterConfig.minViewCount);
        }
        // Each list is compared with the empty list, so an empty list is left out and any
        // non-empty list is encoded with its slot serializer.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !kotlin.jvm.internal.Intrinsics.areEqual(adFilterConfig.blockedUpNames, kotlin.collections.EmptyList.INSTANCE)) {
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 4, (SerializationStrategy) valueHolderArr[4].getValue(), adFilterConfig.blockedUpNames);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || !kotlin.jvm.internal.Intrinsics.areEqual(adFilterConfig.blockedUpMids, kotlin.collections.EmptyList.INSTANCE)) {
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 5, (SerializationStrategy) valueHolderArr[5].getValue(), adFilterConfig.blockedUpMids);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || !kotlin.jvm.internal.Intrinsics.areEqual(adFilterConfig.blockedKeywords, kotlin.collections.EmptyList.INSTANCE)) {
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 6, (SerializationStrategy) valueHolderArr[6].getValue(), adFilterConfig.blockedKeywords);
        }
        // Ending the structure lets the format close the object, for example by writing the
        // closing brace in JSON.
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final AdFilterConfig deserialize(Decoder decoder) {
        boolean filterLowQuality;
        int seenFields;
        boolean filterClickbait;
        boolean filterSponsored;
        int minViewCount;
        List blockedUpMids;
        List blockedKeywords;
        List blockedUpNames;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        ValueHolder[] valueHolderArr = AdFilterConfig.serializers;
        // Formats that promise every element in index order skip the index loop, and all seven
        // elements are read once with no previous list value.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            boolean zDecodeBooleanElement = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 0);
            boolean zDecodeBooleanElement2 = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 1);
            boolean zDecodeBooleanElement3 = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 2);
            int iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 3);
            List decodedUpNames = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) valueHolderArr[4].getValue(), null);
            blockedUpMids = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) valueHolderArr[5].getValue(), null);
            blockedKeywords = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) valueHolderArr[6].getValue(), null);
            filterLowQuality = zDecodeBooleanElement3;
            // Bits 0 to 6 are all set (1+2+4+8+16+32+64 = 127), which marks every element as
            // present.
            seenFields = 127;
            blockedUpNames = decodedUpNames;
            filterClickbait = zDecodeBooleanElement2;
            minViewCount = iDecodeIntElement;
            filterSponsored = zDecodeBooleanElement;
        } else {
            // These are fallback values for absent elements, and only the bits in seenFields show
            // which of them were actually read.
            boolean reading = true;
            filterLowQuality = false;
            seenFields = 0;
            filterClickbait = false;
            boolean sponsored = false;
            int viewCount = 0;
            List upNames = null;
            List upMids = null;
            List keywords = null;
            while (reading) {
                // -1 is the decoder's end-of-structure signal. Indices 0 to 6 follow the
                // descriptor order, and each one sets bit 1 << index.
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (iDecodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        sponsored = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        filterClickbait = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        filterLowQuality = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        viewCount = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        // The earlier list is passed back, so if the same key appears twice the
                        // strategy may build on the first value.
                        upNames = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) valueHolderArr[4].getValue(), upNames);
                        seenFields |= 16;
                        break;
                    case 5:
                        upMids = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) valueHolderArr[5].getValue(), upMids);
                        seenFields |= 32;
                        break;
                    case 6:
                        keywords = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) valueHolderArr[6].getValue(), keywords);
                        seenFields |= 64;
                        break;
                    default:
                        // Any index outside 0 to 6 is passed to UnknownFieldThrower, and no config
                        // is built.
                        UnknownFieldThrower.throwUnknownField(iDecodeElementIndex);
                        return null;
                }
            }
            filterSponsored = sponsored;
            minViewCount = viewCount;
            blockedUpMids = upMids;
            blockedKeywords = keywords;
            blockedUpNames = upNames;
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // For example, input containing only minViewCount = 500 gives seenFields 8 and viewCount
        // 500, and every other local keeps its fallback. The constructor receives the mask
        // together with the values.
        return new AdFilterConfig(seenFields, filterSponsored, filterClickbait, filterLowQuality, minViewCount, blockedUpNames, blockedUpMids, blockedKeywords);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        ValueHolder[] valueHolderArr = AdFilterConfig.serializers;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // The order must match the descriptor indices: three booleans, an int, then the same list
        // serializers used for encoding and decoding.
        return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, IntSerializer.INSTANCE, (KSerializer) valueHolderArr[4].getValue(), (KSerializer) valueHolderArr[5].getValue(), (KSerializer) valueHolderArr[6].getValue()};
    }
}
