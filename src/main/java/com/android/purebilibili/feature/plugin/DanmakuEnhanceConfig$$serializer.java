/*
 * Converts DanmakuEnhanceConfig to and from any kotlinx.serialization format through one shared
 * INSTANCE. Its descriptor lists five elements with defaults: two booleans, then three strings.
 * deserialize reads the elements either in fixed order or by element index, records which ones
 * arrived in a bit mask, and hands that mask to the config constructor. serialize writes an
 * element only when it differs from its default or the encoder asks for defaults, so unchanged
 * settings can be left out. The indices 0 to 4 tie the descriptor, childSerializers, the decode
 * branches and the encode calls together, and they must stay in step.
 */
package com.android.purebilibili.feature.plugin;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;

@Deprecated
@StabilityInferred(parameters = 0)
public final class DanmakuEnhanceConfig$$serializer implements GeneratedSerializer<DanmakuEnhanceConfig> {
    /**
     * This is the single instance, created in the static block, and
     * DanmakuEnhanceConfig$Companion.serializer returns it.
     */
    public static final DanmakuEnhanceConfig$$serializer INSTANCE;
    public static final int $stable;
    /**
     * The descriptor is built once, with element names in index order; the true passed to each
     * addElement marks that element as optional, so formats may accept input that leaves it out.
     */
    private static final SerialDescriptor descriptor;

    private DanmakuEnhanceConfig$$serializer() {
    }

    static {
        DanmakuEnhanceConfig$$serializer descanceConfig = new DanmakuEnhanceConfig$$serializer();
        INSTANCE = descanceConfig;
        $stable = 8;
        // The descriptor takes this serializer and an element count of 5, and that count must
        // match the five addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.plugin.DanmakuEnhanceConfig", descanceConfig, 5);
        serialDescriptor.addElement("enableFilter", true);
        serialDescriptor.addElement("enableHighlight", true);
        serialDescriptor.addElement("blockedKeywords", true);
        serialDescriptor.addElement("blockedUserIds", true);
        serialDescriptor.addElement("highlightKeywords", true);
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
     * This returns the element serializers in index order: booleans for 0 and 1, strings for 2 to
     * 4. Reordering them without also reordering the descriptor would pair names with the wrong
     * types.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{booleanSerializer, booleanSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public DanmakuEnhanceConfig deserialize(Decoder decoder) {
        boolean enableFilter;
        boolean enableHighlight;
        String blockedKeywords;
        String blockedUserIds;
        String highlightKeywords;
        // bit mask of the elements present in the input
        int seenMask;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // When the decoder promises every element in declaration order, all five are read directly
        // and the mask is set to 31, which is bits 0 through 4 all set.
        if (beginStructure.decodeSequentially()) {
            enableFilter = beginStructure.decodeBooleanElement(descriptor2, 0);
            enableHighlight = beginStructure.decodeBooleanElement(descriptor2, 1);
            blockedKeywords = beginStructure.decodeStringElement(descriptor2, 2);
            blockedUserIds = beginStructure.decodeStringElement(descriptor2, 3);
            highlightKeywords = beginStructure.decodeStringElement(descriptor2, 4);
            seenMask = 31;
        } else {
            // Otherwise elements may come in any order or not at all. Fields start at false or
            // null so each has a value, and each element that is read sets its own bit.
            boolean reading = true;
            enableFilter = false;
            enableHighlight = false;
            seenMask = 0;
            blockedKeywords = null;
            blockedUserIds = null;
            highlightKeywords = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // An index of -1 is the decoder's end-of-structure marker and stops the loop.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    enableFilter = beginStructure.decodeBooleanElement(descriptor2, 0);
                    // The bit for element i is 1 shifted left by i. For input carrying only
                    // enableFilter and blockedKeywords, the mask ends as 1 | 4 = 5.
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    enableHighlight = beginStructure.decodeBooleanElement(descriptor2, 1);
                    seenMask |= 2;
                } else if (decodeElementIndex == 2) {
                    blockedKeywords = beginStructure.decodeStringElement(descriptor2, 2);
                    seenMask |= 4;
                } else if (decodeElementIndex == 3) {
                    blockedUserIds = beginStructure.decodeStringElement(descriptor2, 3);
                    seenMask |= 8;
                } else if (decodeElementIndex != 4) {
                    // Any index other than -1 and 0 to 4 is handed to UnknownFieldThrower along
                    // with the index.
                    UnknownFieldThrower.throwUnknownField(decodeElementIndex);
                    return null;
                } else {
                    highlightKeywords = beginStructure.decodeStringElement(descriptor2, 4);
                    seenMask |= 16;
                }
            }
        }
        // The structure opened by beginStructure is closed here before the object is built.
        beginStructure.endStructure(descriptor2);
        // The mask is passed first, ahead of the five values in descriptor order; any string that
        // was never read is still null at this point.
        return new DanmakuEnhanceConfig(seenMask, enableFilter, enableHighlight, blockedKeywords, blockedUserIds, highlightKeywords);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, DanmakuEnhanceConfig danmakuEnhanceConfig) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // A boolean is written when it is false or when the encoder asks for defaults. For
        // example, enableFilter = true under a format that skips defaults produces no element 0.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || !danmakuEnhanceConfig.enableFilter) {
            beginStructure.encodeBooleanElement(descriptor2, 0, danmakuEnhanceConfig.enableFilter);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || !danmakuEnhanceConfig.enableHighlight) {
            beginStructure.encodeBooleanElement(descriptor2, 1, danmakuEnhanceConfig.enableHighlight);
        }
        // Each string is compared with its fixed literal through Intrinsics.areEqual and is
        // written only when it differs or defaults are requested; the same rule applies to
        // elements 3 and 4 below.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || !kotlin.jvm.internal.Intrinsics.areEqual((Object) danmakuEnhanceConfig.blockedKeywords, (Object) "\u5267\u900f,\u524d\u65b9\u9ad8\u80fd")) {
            beginStructure.encodeStringElement(descriptor2, 2, danmakuEnhanceConfig.blockedKeywords);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || !kotlin.jvm.internal.Intrinsics.areEqual((Object) danmakuEnhanceConfig.blockedUserIds, (Object) "")) {
            beginStructure.encodeStringElement(descriptor2, 3, danmakuEnhanceConfig.blockedUserIds);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || !kotlin.jvm.internal.Intrinsics.areEqual((Object) danmakuEnhanceConfig.highlightKeywords, (Object) "\u3010,\u3011,\u540c\u4f20,\u7ffb\u8bd1")) {
            beginStructure.encodeStringElement(descriptor2, 4, danmakuEnhanceConfig.highlightKeywords);
        }
        // Closing the structure finishes the output, and it must come after all five conditional
        // writes.
        beginStructure.endStructure(descriptor2);
    }
}
