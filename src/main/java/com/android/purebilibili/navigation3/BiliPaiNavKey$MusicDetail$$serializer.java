/*
 * Maps MusicDetailKey to a two-element structure, musicId and routeBase, and back. Decoding fills
 * the elements in whatever order they arrive and passes a presence mask to the key's constructor.
 * Encoding always writes musicId, and writes routeBase only when the format encodes defaults or
 * the value differs from "music".
 */
package com.android.purebilibili.navigation3;

import java.lang.Deprecated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.MusicDetailKey;
import unnamed.UnknownFieldThrower;

/**
 * Serializer of MusicDetailKey under the serial name MusicDetail, in the form of the other navigation key
 * serializers: elements by index, an optional element left out while it holds its default.
 */
@Deprecated
public final class BiliPaiNavKey$MusicDetail$$serializer implements GeneratedSerializer<MusicDetailKey> {
    public static final BiliPaiNavKey$MusicDetail$$serializer INSTANCE = new BiliPaiNavKey$MusicDetail$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        // Two elements; the count must agree with the addElement calls and with the indices 0 and
        // 1 used below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.navigation3.BiliPaiNavKey.MusicDetail", INSTANCE, 2);
        // This element is required, unlike routeBase at index 1, which is optional.
        serialDescriptor.addElement("musicId", false);
        serialDescriptor.addElement("routeBase", true);
        descriptor = serialDescriptor;
    }

    private BiliPaiNavKey$MusicDetail$$serializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Both elements are Strings, listed in index order.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public MusicDetailKey deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Bit 1 marks musicId as read and bit 2 marks routeBase; for example, input with only
        // musicId yields mask 1 and a null routeBase.
        int mask = 0;
        String musicId = null;
        String routeBase = null;
        while (true) {
            // Loops until DECODE_DONE; a repeated element keeps the last value read.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    musicId = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    routeBase = input.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                default:
                    // Any index other than 0 or 1 goes to UnknownFieldThrower.
                    UnknownFieldThrower.throwUnknownField(index);
                    return null;
            }
        }
        input.endStructure(serialDescriptor);
        return new MusicDetailKey(mask, musicId, routeBase);
    }

    @Override
    public void serialize(Encoder encoder, MusicDetailKey value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, value.musicId);
        // Example: a routeBase of "music" is written only if the format asks for defaults; any
        // other value is always written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(value.routeBase, "music")) {
            output.encodeStringElement(serialDescriptor, 1, value.routeBase);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // Uses the interface default, which in kotlinx.serialization supplies no type-argument
        // serializers.
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
