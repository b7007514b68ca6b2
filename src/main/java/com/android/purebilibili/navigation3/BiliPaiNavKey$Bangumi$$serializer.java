/*
 * Converts BangumiNavKey to and from kotlinx.serialization structures with two optional elements,
 * initialType (int) and routeBase (string). Decoding reads sequentially or by index until the end
 * marker and tracks the elements present in a bitmask. It passes the mask and the values to the
 * BangumiNavKey constructor. Encoding takes routeBase from the key's route field and skips either
 * element when it equals its default, 1 or "bangumi", unless the format asks for defaults.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.BangumiNavKey;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;

@Deprecated
@StabilityInferred(parameters = 0)
public final class BiliPaiNavKey$Bangumi$$serializer implements GeneratedSerializer<BangumiNavKey> {
    public static final BiliPaiNavKey$Bangumi$$serializer INSTANCE = new BiliPaiNavKey$Bangumi$$serializer();
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
        $stable = 8;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.navigation3.BiliPaiNavKey.Bangumi",
                INSTANCE, 2);
        pluginDescriptor.addElement("initialType", true);
        pluginDescriptor.addElement("routeBase", true);
        descriptor = pluginDescriptor;
    }

    private BiliPaiNavKey$Bangumi$$serializer() {
        super();
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Index 0 uses the int serializer and index 1 the string serializer, matching the
        // descriptor.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final BangumiNavKey deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BiliPaiNavKey$Bangumi$$serializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int initialType;
        String routeBase;
        // Bit n is set when element n was read.
        int seenMask;
        if (input.decodeSequentially()) {
            initialType = input.decodeIntElement(descriptor, 0);
            routeBase = input.decodeStringElement(descriptor, 1);
            // The value 3 sets bits 0 and 1 for the two elements read in order.
            seenMask = 3;
        } else {
            // If an element is absent, routeBase stays null and initialType stays 0, not the
            // encoder's default of 1.
            routeBase = null;
            boolean reading = true;
            initialType = 0;
            seenMask = 0;
            while (reading) {
                // A result of -1 ends the loop, and a repeated index overwrites the earlier value.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            routeBase = input.decodeStringElement(descriptor, 1);
                            seenMask |= 2;
                            continue;
                        }
                        // Indices other than 0 and 1 go to UnknownFieldThrower, and this branch
                        // returns no key.
                        UnknownFieldThrower.throwUnknownField(index);
                        return null;
                    }
                    initialType = input.decodeIntElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = false;
            }
        }
        input.endStructure(descriptor);
        // The constructor takes the mask first, then initialType and routeBase. For input with
        // only initialType 2, it receives mask 1, 2 and null.
        return new BangumiNavKey(seenMask, initialType, routeBase);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, BangumiNavKey value) {
        // The route field supplies the routeBase element.
        String routeBase = value.route;
        int initialType = value.initialType;
        SerialDescriptor descriptor = BiliPaiNavKey$Bangumi$$serializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // With defaults off, initialType 1 and routeBase "bangumi" produce a structure with no
        // elements, which decodes to mask 0.
        if (output.shouldEncodeElementDefault(descriptor, 0) || initialType != 1) {
            output.encodeIntElement(descriptor, 0, initialType);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(routeBase, "bangumi")) {
            output.encodeStringElement(descriptor, 1, routeBase);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
