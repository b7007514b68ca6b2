/*
 * Converts PiliNaraFeedFilterConfig values to and from kotlinx.serialization formats through one
 * shared singleton. The static block declares eleven optional elements, from minDurationForRcmd at
 * index 0 to applyToSearch at index 10. childSerializers, deserialize and serialize all address
 * fields by those indices. The two map elements at 5 and 6 use serializers taken from the Lazy
 * array PiliNaraFeedFilterConfig.$childSerializers rather than fixed library serializers. Reading
 * collects an 11-bit mask of the elements that appeared and passes it with the values to the
 * constructor. Writing leaves out each element still equal to the value its condition tests,
 * unless the format asks for defaults.
 */
package com.android.purebilibili.feature.plugin;

import java.util.Map;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.Lazy;
import unnamed.PiliNaraFeedFilterConfig;
import unnamed.UnknownFieldThrower;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class PiliNaraFeedFilterConfig$$serializer implements GeneratedSerializer<PiliNaraFeedFilterConfig> {
    public static final int $stable = 0;

    /**
     * Only instance; the Companion's serializer() returns it.
     */
    public static final PiliNaraFeedFilterConfig$$serializer INSTANCE;

    private static final SerialDescriptor descriptor;

    private PiliNaraFeedFilterConfig$$serializer() {
    }

    static {
        // The instance must exist before the descriptor, which takes it as owner. The 11 is the
        // element count and must match the addElement calls.
        PiliNaraFeedFilterConfig$$serializer piliNaraFeedFilterConfig$$serializer = new PiliNaraFeedFilterConfig$$serializer();
        INSTANCE = piliNaraFeedFilterConfig$$serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.plugin.PiliNaraFeedFilterConfig", piliNaraFeedFilterConfig$$serializer, 11);
        // Element names are the serialized keys, and true marks each one optional so input may
        // omit it. The order of these calls fixes each element's index.
        pluginGeneratedSerialDescriptor.addElement("minDurationForRcmd", true);
        pluginGeneratedSerialDescriptor.addElement("minPlayForRcmd", true);
        pluginGeneratedSerialDescriptor.addElement("minLikeRatioForRecommend", true);
        pluginGeneratedSerialDescriptor.addElement("banWordForRecommend", true);
        pluginGeneratedSerialDescriptor.addElement("banWordForZone", true);
        pluginGeneratedSerialDescriptor.addElement("recommendBlockedMids", true);
        pluginGeneratedSerialDescriptor.addElement("whitelistMids", true);
        pluginGeneratedSerialDescriptor.addElement("exemptFilterForFollowed", true);
        pluginGeneratedSerialDescriptor.addElement("applyToHotVideos", true);
        pluginGeneratedSerialDescriptor.addElement("applyToRankVideos", true);
        pluginGeneratedSerialDescriptor.addElement("applyToSearch", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Shared Lazy array of child serializers. Only entries 5 and 6 are read here; getValue
        // resolves each on first use and reuses it after that.
        Lazy[] lazyArr = PiliNaraFeedFilterConfig.$childSerializers;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must follow the descriptor: two longs, one int, two strings, the two map
        // serializers, then four booleans. So element 2 is an int, and elements 5 and 6 come from
        // the Lazy array.
        return new KSerializer[]{longSerializer, longSerializer, intSerializer, stringSerializer, stringSerializer, (KSerializer) lazyArr[5].getValue(), (KSerializer) lazyArr[6].getValue(), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final PiliNaraFeedFilterConfig deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = PiliNaraFeedFilterConfig.$childSerializers;
        // bit n is set once element n has been read
        int seenMask = 0;
        long minDuration;
        long minPlay;
        int minLikeRatio;
        String banWordRecommend;
        String banWordZone;
        Map recommendBlockedMids = null;
        Map whitelistMids;
        boolean exemptFilterForFollowed;
        boolean applyToHotVideos;
        boolean applyToRankVideos;
        boolean applyToSearch;
        // In sequential mode the format guarantees all eleven elements in order, so each is read
        // straight into its field and the maps get no previous value.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            minDuration = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 0);
            minPlay = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 1);
            minLikeRatio = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 2);
            banWordRecommend = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
            banWordZone = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 4);
            recommendBlockedMids = (Map) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazyArr[5].getValue(), null);
            whitelistMids = (Map) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazyArr[6].getValue(), null);
            exemptFilterForFollowed = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 7);
            applyToHotVideos = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 8);
            applyToRankVideos = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 9);
            applyToSearch = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 10);
            // 2047 is binary 11111111111, one set bit for each of the eleven elements.
            seenMask = 2047;
        } else {
            // Otherwise elements may come in any order or not at all. Every field starts at zero,
            // false or null and keeps that value if its element never arrives, with its mask bit
            // clear.
            boolean decoding = true;
            applyToRankVideos = false;
            exemptFilterForFollowed = false;
            applyToHotVideos = false;
            whitelistMids = null;
            banWordRecommend = null;
            banWordZone = null;
            minPlay = 0L;
            minDuration = 0L;
            minLikeRatio = 0;
            applyToSearch = false;
            while (decoding) {
                int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (elementIndex) {
                    // -1 is the library's end-of-structure marker and stops the loop.
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        minDuration = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        minPlay = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        minLikeRatio = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        banWordRecommend = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        banWordZone = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 4);
                        // The hex masks continue the one-bit-per-index pattern: 0x10 is bit 4,
                        // 0x20 is bit 5, and so on up to 0x400 for bit 10. For example, input
                        // holding only minPlay and applyToSearch yields 0x2 | 0x400 = 0x402.
                        seenMask |= 0x10;
                        continue;
                    case 5:
                        // The map read so far is passed back as the previous value. If the element
                        // occurs more than once, the decoder receives the earlier result instead
                        // of null.
                        recommendBlockedMids = (Map) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 5,
                                (DeserializationStrategy) lazyArr[5].getValue(), recommendBlockedMids);
                        seenMask |= 0x20;
                        continue;
                    case 6:
                        whitelistMids = (Map) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 6,
                                (DeserializationStrategy) lazyArr[6].getValue(), whitelistMids);
                        seenMask |= 0x40;
                        continue;
                    case 7:
                        exemptFilterForFollowed = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 7);
                        seenMask |= 0x80;
                        continue;
                    case 8:
                        applyToHotVideos = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 8);
                        seenMask |= 0x100;
                        continue;
                    case 9:
                        applyToRankVideos = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 9);
                        seenMask |= 0x200;
                        continue;
                    case 10:
                        applyToSearch = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 10);
                        seenMask |= 0x400;
                        continue;
                    default:
                        // Indices outside 0 to 10 go to throwUnknownField. The null return is
                        // reached only if that call returns.
                        UnknownFieldThrower.throwUnknownField(elementIndex);
                        return null;
                }
            }
        }
        // Closes the structure opened by beginStructure before the object is built from the
        // collected values.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // The mask comes first, ahead of the eleven values in index order. Both must stay in step
        // with the descriptor if elements are added or reordered.
        return new PiliNaraFeedFilterConfig(seenMask, minDuration, minPlay, minLikeRatio, banWordRecommend, banWordZone, recommendBlockedMids, whitelistMids,
                exemptFilterForFollowed, applyToHotVideos, applyToRankVideos, applyToSearch);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, PiliNaraFeedFilterConfig value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Numeric elements 0 to 2 are written only when nonzero or when shouldEncodeElementDefault
        // asks for them, so a zero limit can be absent from the output.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.minDuration != 0) {
            compositeEncoderBeginStructure.encodeLongElement(serialDescriptor, 0, value.minDuration);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.minPlay != 0) {
            compositeEncoderBeginStructure.encodeLongElement(serialDescriptor, 1, value.minPlay);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.minLikeRatio != 0) {
            compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 2, value.minLikeRatio);
        }
        // Ban-word strings are skipped when equal to the empty string; areEqual is null-safe.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !kotlin.jvm.internal.Intrinsics.areEqual(value.banWordRecommend, "")) {
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 3, value.banWordRecommend);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !kotlin.jvm.internal.Intrinsics.areEqual(value.banWordZone, "")) {
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 4, value.banWordZone);
        }
        // Map equality means any empty map matches emptyMap(). An empty blocked map is left out,
        // while a map with even one entry is written through the Lazy serializer at index 5.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || !kotlin.jvm.internal.Intrinsics.areEqual(value.recommendBlockedMids, kotlin.collections.MapsKt.emptyMap())) {
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 5, (SerializationStrategy) PiliNaraFeedFilterConfig.$childSerializers[5].getValue(), value.recommendBlockedMids);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || !kotlin.jvm.internal.Intrinsics.areEqual(value.whitelistMids, kotlin.collections.MapsKt.emptyMap())) {
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 6, (SerializationStrategy) PiliNaraFeedFilterConfig.$childSerializers[6].getValue(), value.whitelistMids);
        }
        // This flag is written only when false, so true is the value left out. The three applyTo
        // flags below work the other way and are written only when true.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || !value.exemptFilterForFollowed) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 7, value.exemptFilterForFollowed);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || value.applyToHotVideos) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 8, value.applyToHotVideos);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || value.applyToRankVideos) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 9, value.applyToRankVideos);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || value.applyToSearch) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 10, value.applyToSearch);
        }
        // Closes the structure after all eleven checks, whether or not any element was written.
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
