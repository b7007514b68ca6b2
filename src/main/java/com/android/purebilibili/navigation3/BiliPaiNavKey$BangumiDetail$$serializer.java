/*
 * Converts BangumiDetailKey to and from kotlinx.serialization structures with three elements:
 * seasonId and epId (longs) and routeBase (string). Decoding reads them sequentially or by index
 * until the end marker and records the elements present in a bitmask. That mask goes to the
 * BangumiDetailKey constructor along with the values. Encoding always writes seasonId and drops
 * epId or routeBase when they equal 0 or "bangumi", unless the format requests defaults.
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

import unnamed.BangumiDetailKey;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;

@Deprecated
@StabilityInferred(parameters = 0)
public final class BiliPaiNavKey$BangumiDetail$$serializer implements GeneratedSerializer<BangumiDetailKey> {
    public static final BiliPaiNavKey$BangumiDetail$$serializer INSTANCE = new BiliPaiNavKey$BangumiDetail$$serializer();
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
        $stable = 8;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.navigation3.BiliPaiNavKey.BangumiDetail",
                INSTANCE, 3);
        // Declared without a default, so this is the one element treated as required.
        pluginDescriptor.addElement("seasonId", false);
        pluginDescriptor.addElement("epId", true);
        pluginDescriptor.addElement("routeBase", true);
        descriptor = pluginDescriptor;
    }

    private BiliPaiNavKey$BangumiDetail$$serializer() {
        super();
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Two long serializers, then a string serializer, in element index order.
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final BangumiDetailKey deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BiliPaiNavKey$BangumiDetail$$serializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String routeBase;
        // Bit n is set when element n was read.
        int seenMask;
        long seasonId;
        long epId;
        if (input.decodeSequentially()) {
            seasonId = input.decodeLongElement(descriptor, 0);
            epId = input.decodeLongElement(descriptor, 1);
            routeBase = input.decodeStringElement(descriptor, 2);
            // The value 7 marks bits 0 to 2, meaning all three elements were read.
            seenMask = 7;
        } else {
            boolean reading = true;
            // A missing seasonId or epId stays 0L, and a missing routeBase stays null.
            seasonId = 0L;
            epId = 0L;
            routeBase = null;
            seenMask = 0;
            while (reading) {
                // A result of -1 ends reading. Elements may arrive in any order, and a repeated
                // index overwrites the earlier value.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                routeBase = input.decodeStringElement(descriptor, 2);
                                seenMask |= 4;
                                continue;
                            }
                            // Indices above 2 go to UnknownFieldThrower, and this branch returns
                            // no key.
                            UnknownFieldThrower.throwUnknownField(index);
                            return null;
                        }
                        epId = input.decodeLongElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    seasonId = input.decodeLongElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = false;
            }
        }
        input.endStructure(descriptor);
        // The mask comes first here, unlike the element order. For input with seasonId 100 and
        // epId 7, the call receives mask 3, 100, 7 and null.
        return new BangumiDetailKey(seenMask, seasonId, epId, routeBase);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, BangumiDetailKey value) {
        SerialDescriptor descriptor = BiliPaiNavKey$BangumiDetail$$serializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        long seasonId = value.seasonId;
        String routeBase = value.routeBase;
        long epId = value.epId;
        // seasonId has no default, so it is written whatever its value.
        output.encodeLongElement(descriptor, 0, seasonId);
        // An epId of 0 is omitted when defaults are off, so decoding leaves bit 1 clear and epId
        // at 0L.
        if (output.shouldEncodeElementDefault(descriptor, 1) || epId != 0L) {
            output.encodeLongElement(descriptor, 1, epId);
        }
        // A routeBase of "bangumi" is omitted under the same rule.
        if (output.shouldEncodeElementDefault(descriptor, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(routeBase, "bangumi")) {
            output.encodeStringElement(descriptor, 2, routeBase);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
