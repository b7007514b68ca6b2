/*
 * Converts topic-detail navigation keys to and from a structure with a required long "topicId" at
 * index 0 and an optional string "routeBase" at index 1. Decoding takes either the sequential path
 * or the index-driven loop, records which elements appeared in a bit mask, and hands the mask,
 * routeBase and topicId to the key's constructor. Encoding always writes topicId, and writes
 * routeBase only when it is not "topic" or when the encoder asks for default values.
 */
package com.android.purebilibili.navigation3;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.lang.Deprecated;
import unnamed.TopicDetailNavKey;
import unnamed.UnknownFieldThrower;

@Deprecated
@StabilityInferred(parameters = 0)
public final class BiliPaiNavKey$TopicDetail$$serializer implements GeneratedSerializer<TopicDetailNavKey> {
    public static final BiliPaiNavKey$TopicDetail$$serializer INSTANCE = new BiliPaiNavKey$TopicDetail$$serializer();
    public static final int $stable = 8;
    private static final SerialDescriptor descriptor;

    static {
        // The false flag makes topicId required and the true flag makes routeBase optional; the
        // declaration order fixes indices 0 and 1.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.navigation3.BiliPaiNavKey.TopicDetail",
                INSTANCE, 2);
        pluginDescriptor.addElement("topicId", false);
        pluginDescriptor.addElement("routeBase", true);
        descriptor = pluginDescriptor;
    }

    private BiliPaiNavKey$TopicDetail$$serializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The first serializer handles the long at index 0 and the second handles the string at
        // index 1, so the order must follow the descriptor.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final TopicDetailNavKey deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BiliPaiNavKey$TopicDetail$$serializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        long topicId;
        String routeBase;
        // Bit set of the elements that were read
        int seenMask;
        // When the decoder promises sequential order, both elements are read one after the other
        // and the mask is set to 3, meaning both were seen.
        if (compositeDecoder.decodeSequentially()) {
            topicId = compositeDecoder.decodeLongElement(descriptor, 0);
            routeBase = compositeDecoder.decodeStringElement(descriptor, 1);
            seenMask = 3;
        } else {
            int reading = 1;
            topicId = 0L;
            routeBase = null;
            seenMask = 0;
            while (reading != 0) {
                // The decoder returns -1 once no elements remain; any element that never appears
                // keeps its start value, 0 for topicId and null for routeBase.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            routeBase = compositeDecoder.decodeStringElement(descriptor, 1);
                            seenMask |= 2;
                            continue;
                        }
                        // An index other than 0 or 1 goes to throwUnknownField.
                        UnknownFieldThrower.throwUnknownField(index);
                        return null;
                    }
                    topicId = compositeDecoder.decodeLongElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The mask uses bit 1 for topicId and bit 2 for routeBase; for example, reading only
        // routeBase gives a mask of 2 and leaves topicId at 0.
        return new TopicDetailNavKey(seenMask, routeBase, topicId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, TopicDetailNavKey value) {
        SerialDescriptor descriptor = BiliPaiNavKey$TopicDetail$$serializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        long topicId = value.topicId;
        String routeBase = value.routeBase;
        // TopicId is required, so it is written unconditionally.
        compositeEncoder.encodeLongElement(descriptor, 0, topicId);
        // A routeBase equal to "topic" is treated as the default and left out, unless the encoder
        // requests defaults; any other value is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(routeBase, "topic")) {
            compositeEncoder.encodeStringElement(descriptor, 1, routeBase);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
