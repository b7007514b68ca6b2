/*
 * Encodes NativeMusicNavKey as four elements, bvid, title, cid and routeBase, and decodes it back.
 * The first three are written on every encode. routeBase is written only when it differs from
 * "native_music" or the format encodes defaults. Decoding reads elements in input order, tracks
 * which ones arrived in a mask, and builds the key from the mask and the values.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.NativeMusicNavKey;
import unnamed.UnknownFieldThrower;

/**
 * Serializer of NativeMusicNavKey under the serial name NativeMusic, in the form of the other navigation key
 * serializers: elements by index, an optional element left out while it holds its default.
 */
@Deprecated
public final class BiliPaiNavKey$NativeMusic$$serializer implements GeneratedSerializer<NativeMusicNavKey> {
    public static final BiliPaiNavKey$NativeMusic$$serializer INSTANCE = new BiliPaiNavKey$NativeMusic$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 4 must match the addElement calls and the indices 0 to 3 used by
        // both methods.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.navigation3.BiliPaiNavKey.NativeMusic", INSTANCE, 4);
        // bvid, title and cid are required; only routeBase is optional.
        serialDescriptor.addElement("bvid", false);
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("cid", false);
        serialDescriptor.addElement("routeBase", true);
        descriptor = serialDescriptor;
    }

    private BiliPaiNavKey$NativeMusic$$serializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // In index order: String, String, Long, String; cid is the only numeric element.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public NativeMusicNavKey deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Bits 1, 2, 4 and 8 stand for bvid, title, cid and routeBase; unread elements stay null,
        // or 0 for cid.
        int mask = 0;
        String bvid = null;
        String title = null;
        long cid = 0L;
        String routeBase = null;
        while (true) {
            // The decoder sets the order, and a repeated element overwrites the earlier one.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    bvid = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    title = input.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    cid = input.decodeLongElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    routeBase = input.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                default:
                    // Any other index is handed to UnknownFieldThrower.
                    UnknownFieldThrower.throwUnknownField(index);
                    return null;
            }
        }
        input.endStructure(serialDescriptor);
        // The argument order differs from the element order: the constructor takes cid, title,
        // bvid rather than bvid, title, cid, so any change here must keep that mapping.
        return new NativeMusicNavKey(mask, cid, title, bvid, routeBase);
    }

    @Override
    public void serialize(Encoder encoder, NativeMusicNavKey value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // The required elements are written unconditionally, in index order.
        output.encodeStringElement(serialDescriptor, 0, value.bvid);
        output.encodeStringElement(serialDescriptor, 1, value.title);
        output.encodeLongElement(serialDescriptor, 2, value.cid);
        // Element 3 is named routeBase but read from value.route; a route equal to "native_music"
        // is left out unless defaults are encoded.
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !kotlin.jvm.internal.Intrinsics.areEqual(value.route, "native_music")) {
            output.encodeStringElement(serialDescriptor, 3, value.route);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // Defers to the interface default, which supplies no type-argument serializers.
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
