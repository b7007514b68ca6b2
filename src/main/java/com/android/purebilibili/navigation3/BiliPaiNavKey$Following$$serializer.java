/*
 * Converts FollowingNavKey to and from two indexed elements: a required long mid and an optional
 * routeBase whose default is "following". deserialize reads the indices the decoder reports in any
 * order, sets one mask bit for each, and passes the mask and values to the constructor. serialize
 * always writes mid and skips the route string when it equals its default, unless the format
 * encodes defaults. INSTANCE and the static descriptor are shared by all callers.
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

import unnamed.FollowingNavKey;
import unnamed.UnknownFieldThrower;

/**
 * Serializer of FollowingNavKey under the serial name Following, in the form of the other navigation key
 * serializers: elements by index, an optional element left out while it holds its default.
 */
@Deprecated
public final class BiliPaiNavKey$Following$$serializer implements GeneratedSerializer<FollowingNavKey> {
    public static final BiliPaiNavKey$Following$$serializer INSTANCE = new BiliPaiNavKey$Following$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 2 matches the addElement calls below, which fix mid at index 0 and routeBase
        // at index 1.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.navigation3.BiliPaiNavKey.Following", INSTANCE, 2);
        serialDescriptor.addElement("mid", false);
        serialDescriptor.addElement("routeBase", true);
        descriptor = serialDescriptor;
    }

    private BiliPaiNavKey$Following$$serializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public FollowingNavKey deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // For example, input with both elements gives 1 | 2 = 3. If mid is absent, mid stays 0L
        // and bit 1 stays clear.
        int mask = 0;
        long mid = 0L;
        String routeBase = null;
        while (true) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    mid = input.decodeLongElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    routeBase = input.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                default:
                    // Index 2 or above goes to UnknownFieldThrower.throwUnknownField; the null
                    // return is reached only if that call returns.
                    UnknownFieldThrower.throwUnknownField(index);
                    return null;
            }
        }
        input.endStructure(serialDescriptor);
        // The argument order is mask, routeBase, mid, which differs from the element order.
        return new FollowingNavKey(mask, routeBase, mid);
    }

    @Override
    public void serialize(Encoder encoder, FollowingNavKey value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeLongElement(serialDescriptor, 0, value.mid);
        // name holds element 1, and it is written only when it is not "following" or when the
        // format asks for defaults.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(value.name, "following")) {
            output.encodeStringElement(serialDescriptor, 1, value.name);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
