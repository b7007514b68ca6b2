/*
 * Converts LiveAreaDetailKey values to and from any kotlinx.serialization format through a
 * four-element descriptor built once in the static block. deserialize accepts elements in whatever
 * order the decoder reports them and records each one in a bit mask, which it passes with the
 * values to the key's constructor. serialize writes both area ids every time, and writes title and
 * the route only when needed. The Companion's serializer() returns this INSTANCE.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.LiveAreaDetailKey;
import unnamed.UnknownFieldThrower;

/**
 * Serializer of LiveAreaDetailKey under the serial name LiveAreaDetail, in the form of the other navigation key
 * serializers: elements by index, an optional element left out while it holds its default.
 */
@Deprecated
public final class BiliPaiNavKey$LiveAreaDetail$$serializer implements GeneratedSerializer<LiveAreaDetailKey> {
    public static final BiliPaiNavKey$LiveAreaDetail$$serializer INSTANCE = new BiliPaiNavKey$LiveAreaDetail$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name comes with an element count of 4; the count must match the four
        // addElement calls and the indices 0 to 3 used in both methods.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.navigation3.BiliPaiNavKey.LiveAreaDetail", INSTANCE, 4);
        // The second argument marks optionality: both ids are required, while title and routeBase
        // have defaults and may be absent.
        serialDescriptor.addElement("parentAreaId", false);
        serialDescriptor.addElement("areaId", false);
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("routeBase", true);
        descriptor = serialDescriptor;
    }

    private BiliPaiNavKey$LiveAreaDetail$$serializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Lists one serializer per element in index order, two Ints then two Strings; reordering
        // would break the pairing with the descriptor.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public LiveAreaDetailKey deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Bit 1 is parentAreaId, 2 is areaId, 4 is title and 8 is routeBase; an element that is
        // never read leaves its bit clear and its local at 0 or null.
        int mask = 0;
        int parentAreaId = 0;
        int areaId = 0;
        String title = null;
        String routeBase = null;
        while (true) {
            // The input decides the order, and an element seen twice is overwritten by its later
            // value.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    parentAreaId = input.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    areaId = input.decodeIntElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    title = input.decodeStringElement(serialDescriptor, 2);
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
        // Example: input holding only the two ids gives mask 1 | 2 = 3, with title and routeBase
        // passed as null.
        return new LiveAreaDetailKey(mask, parentAreaId, areaId, title, routeBase);
    }

    @Override
    public void serialize(Encoder encoder, LiveAreaDetailKey value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeIntElement(serialDescriptor, 0, value.parentAreaId);
        output.encodeIntElement(serialDescriptor, 1, value.areaId);
        // The title is written when the format asks to encode defaults or when it differs from the
        // default it is compared with; otherwise the element is left out.
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(value.title, "")) {
            output.encodeStringElement(serialDescriptor, 2, value.title);
        }
        // Element 3 is named routeBase but filled from value.route; a route equal to
        // "live_area_detail" is omitted unless defaults are encoded.
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !kotlin.jvm.internal.Intrinsics.areEqual(value.route, "live_area_detail")) {
            output.encodeStringElement(serialDescriptor, 3, value.route);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
