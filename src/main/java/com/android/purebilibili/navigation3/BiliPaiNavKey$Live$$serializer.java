/*
 * Converts LiveNavKey to and from five indexed string elements. roomId at index 1 is the only
 * required one; siteId defaults to "bilibili", title and uname default to "", and routeBase
 * defaults to "live". deserialize records each element it reads as one mask bit and builds the key
 * from the mask and the strings. serialize writes roomId always and writes each other element only
 * when it differs from its default or the format encodes defaults. All callers share INSTANCE and
 * the static descriptor.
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

import unnamed.LiveNavKey;
import unnamed.UnknownFieldThrower;

/**
 * Serializer of LiveNavKey under the serial name Live, in the form of the other navigation key
 * serializers: elements by index, an optional element left out while it holds its default.
 */
@Deprecated
public final class BiliPaiNavKey$Live$$serializer implements GeneratedSerializer<LiveNavKey> {
    public static final BiliPaiNavKey$Live$$serializer INSTANCE = new BiliPaiNavKey$Live$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 5 matches the five addElement calls, and their order fixes the indices. siteId
        // comes first, so index 0 is optional while index 1 is required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.navigation3.BiliPaiNavKey.Live", INSTANCE, 5);
        serialDescriptor.addElement("siteId", true);
        serialDescriptor.addElement("roomId", false);
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("uname", true);
        serialDescriptor.addElement("routeBase", true);
        descriptor = serialDescriptor;
    }

    private BiliPaiNavKey$Live$$serializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // All five elements are strings, so one StringSerializer fills every index.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public LiveNavKey deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Element i sets bit 1 << i. For example, input with roomId and title gives 2 | 4 = 6, and
        // siteId, uname and routeBase stay null.
        int mask = 0;
        String siteId = null;
        String roomId = null;
        String title = null;
        String uname = null;
        String routeBase = null;
        while (true) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    siteId = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    roomId = input.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    title = input.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    uname = input.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    routeBase = input.decodeStringElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                default:
                    // Any index outside 0 to 4 goes to UnknownFieldThrower.throwUnknownField; the
                    // null return runs only if that call returns.
                    UnknownFieldThrower.throwUnknownField(index);
                    return null;
            }
        }
        input.endStructure(serialDescriptor);
        // The mask is the third constructor argument, placed between roomId and title, so a change
        // to element order must be matched here.
        return new LiveNavKey(siteId, roomId, mask, title, uname, routeBase);
    }

    @Override
    public void serialize(Encoder encoder, LiveNavKey value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // A key whose siteId is "bilibili" writes no element 0 unless the format asks for
        // defaults.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !kotlin.jvm.internal.Intrinsics.areEqual(value.siteId, "bilibili")) {
            output.encodeStringElement(serialDescriptor, 0, value.siteId);
        }
        // roomId is required and is written in its index position, between the optional siteId and
        // title.
        output.encodeStringElement(serialDescriptor, 1, value.roomId);
        // title and uname are compared with the empty string, so empty values are left out when
        // defaults are not encoded.
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(value.title, "")) {
            output.encodeStringElement(serialDescriptor, 2, value.title);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !kotlin.jvm.internal.Intrinsics.areEqual(value.uname, "")) {
            output.encodeStringElement(serialDescriptor, 3, value.uname);
        }
        // kind holds element 4, and it is skipped when equal to "live" unless defaults are
        // encoded.
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !kotlin.jvm.internal.Intrinsics.areEqual(value.kind, "live")) {
            output.encodeStringElement(serialDescriptor, 4, value.kind);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // LiveNavKey has no type parameters, so the interface's default is used.
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
