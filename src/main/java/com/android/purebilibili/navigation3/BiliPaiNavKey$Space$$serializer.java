/*
 * Converts space navigation keys to and from a two-element structure: a required long "mid" at
 * index 0 and an optional string "routeBase" at index 1. Decoding reads the elements either in
 * fixed order or by index, marks each one seen in a bit mask, and passes that mask to the key's
 * constructor with the values. Encoding always writes mid, but writes routeBase only when it
 * differs from "space" or the format asks for default values.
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
import unnamed.SpaceNavKey;
import unnamed.UnknownFieldThrower;

@Deprecated
@StabilityInferred(parameters = 0)
public final class BiliPaiNavKey$Space$$serializer implements GeneratedSerializer<SpaceNavKey> {
    public static final BiliPaiNavKey$Space$$serializer INSTANCE = new BiliPaiNavKey$Space$$serializer();
    public static final int $stable = 8;
    private static final SerialDescriptor descriptor;

    static {
        // The false flag makes mid required, and the true flag makes routeBase optional; the order
        // of the elements fixes their indices 0 and 1.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.navigation3.BiliPaiNavKey.Space",
                INSTANCE, 2);
        pluginDescriptor.addElement("mid", false);
        pluginDescriptor.addElement("routeBase", true);
        descriptor = pluginDescriptor;
    }

    private BiliPaiNavKey$Space$$serializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The order must match the descriptor indices, with the long for mid first and the string
        // for routeBase second.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SpaceNavKey deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BiliPaiNavKey$Space$$serializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        long mid;
        String routeBase;
        // Bit set of the elements that were read
        int seenMask;
        // In sequential mode the decoder hands back every element in index order, so both are read
        // directly and the mask is 3, meaning bits 1 and 2 are both set.
        if (compositeDecoder.decodeSequentially()) {
            mid = compositeDecoder.decodeLongElement(descriptor, 0);
            routeBase = compositeDecoder.decodeStringElement(descriptor, 1);
            seenMask = 3;
        } else {
            int reading = 1;
            mid = 0L;
            routeBase = null;
            seenMask = 0;
            while (reading != 0) {
                // An index of -1 means no more elements, which ends the loop; if an element is
                // absent, its local keeps its start value (0 for mid, null for routeBase).
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            routeBase = compositeDecoder.decodeStringElement(descriptor, 1);
                            seenMask |= 2;
                            continue;
                        }
                        // Any index other than 0 or 1 goes to throwUnknownField.
                        UnknownFieldThrower.throwUnknownField(index);
                        return null;
                    }
                    mid = compositeDecoder.decodeLongElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Bit 1 of the mask stands for mid and bit 2 for routeBase; for example, input holding
        // only mid gives a mask of 1 with routeBase still null.
        return new SpaceNavKey(seenMask, routeBase, mid);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, SpaceNavKey value) {
        SerialDescriptor descriptor = BiliPaiNavKey$Space$$serializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        long mid = value.mid;
        String routeBase = value.routeBase;
        // Mid is required, so it is written every time with no check for a default.
        compositeEncoder.encodeLongElement(descriptor, 0, mid);
        // For example, a routeBase of "space" is left out unless the encoder asks for defaults,
        // while any other value is always written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(routeBase, "space")) {
            compositeEncoder.encodeStringElement(descriptor, 1, routeBase);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
