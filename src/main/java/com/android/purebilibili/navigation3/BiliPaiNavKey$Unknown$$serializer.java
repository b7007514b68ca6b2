/*
 * Converts UnknownNavKey values, which hold a route string and a routeBase string, to and from any
 * kotlinx.serialization format. One shared instance owns a single descriptor with route at index 0
 * and routeBase at index 1, and deserialize and serialize both work from it. The companion class
 * hands out that instance. Decoding records which elements arrived in a bit mask that goes to the
 * UnknownNavKey constructor. Encoding leaves routeBase out when it equals what
 * UnknownNavKey.routeBaseOf derives from the route.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.lang.Deprecated;
import unnamed.StringUtils;
import unnamed.UnknownFieldThrower;
import unnamed.UnknownNavKey;

/**
 * Holds no per-call state, so every caller shares INSTANCE and the private constructor runs once,
 * from the static block.
 */
@Deprecated
@StabilityInferred(parameters = 0)
public final class BiliPaiNavKey$Unknown$$serializer implements GeneratedSerializer<UnknownNavKey> {
    public static final BiliPaiNavKey$Unknown$$serializer INSTANCE;
    public static final int $stable = 8;
    private static final SerialDescriptor descriptor;

    private BiliPaiNavKey$Unknown$$serializer() {
    }

    static {
        BiliPaiNavKey$Unknown$$serializer instance = new BiliPaiNavKey$Unknown$$serializer();
        INSTANCE = instance;
        // The count of 2 must equal the number of addElement calls below and the length of the
        // childSerializers array.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.navigation3.BiliPaiNavKey.Unknown", instance, 2);
        pluginGeneratedSerialDescriptor.addElement("route", false);
        // The false flag makes route required and the true flag makes routeBase optional, so input
        // may leave routeBase out.
        pluginGeneratedSerialDescriptor.addElement("routeBase", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final UnknownNavKey deserialize(Decoder decoder) {
        // Bit 0 means route was read and bit 1 means routeBase was read.
        int mask;
        String route;
        String routeBase;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String decodedRouteBase = null;
        if (beginStructure.decodeSequentially()) {
            route = beginStructure.decodeStringElement(serialDescriptor, 0);
            routeBase = beginStructure.decodeStringElement(serialDescriptor, 1);
            // Sequential decoding delivers every element in order, so both bits are set: 3 is
            // binary 11.
            mask = 3;
        } else {
            mask = 0;
            String decodedRoute = null;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex == 1) {
                        decodedRouteBase = beginStructure.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                    } else {
                        // Any index other than 0 or 1 goes to UnknownFieldThrower, and null is
                        // returned only if that call comes back.
                        UnknownFieldThrower.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                } else {
                    decodedRoute = beginStructure.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                }
            }
            route = decodedRoute;
            routeBase = decodedRouteBase;
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: input holding only route gives mask 1, with routeBase still null when it
        // reaches the constructor.
        return new UnknownNavKey(mask, route, routeBase);
    }

    @Override
    public final void serialize(Encoder encoder, UnknownNavKey unknownNavKey) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String route = unknownNavKey.route;
        String routeBase = unknownNavKey.routeBase;
        beginStructure.encodeStringElement(serialDescriptor, 0, route);
        // routeBase is written only when the format asks for defaults or it differs from
        // routeBaseOf(route), so a key whose routeBase matches that derived value encodes as route
        // alone.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(routeBase, UnknownNavKey.routeBaseOf(route))) {
            beginStructure.encodeStringElement(serialDescriptor, 1, routeBase);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
