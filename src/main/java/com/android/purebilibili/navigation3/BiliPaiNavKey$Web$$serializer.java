/*
 * Converts WebNavKey values, made of a url, a title and a routeBase string, to and from
 * kotlinx.serialization formats. A single shared instance owns the three-element descriptor used
 * by both directions. Decoding reads the elements either sequentially or by index in any order and
 * records the indices it saw in a bit mask for the WebNavKey constructor. Encoding always writes
 * url, but leaves out title when it is empty and routeBase when it is "web", unless the format
 * asks for defaults.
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
import unnamed.UnknownFieldThrower;
import unnamed.WebNavKey;

/**
 * Holds no per-call state, so the static INSTANCE is shared by every caller.
 */
@Deprecated
@StabilityInferred(parameters = 0)
public final class BiliPaiNavKey$Web$$serializer implements GeneratedSerializer<WebNavKey> {
    public static final BiliPaiNavKey$Web$$serializer INSTANCE;
    public static final int $stable = 8;
    private static final SerialDescriptor descriptor;

    private BiliPaiNavKey$Web$$serializer() {
    }

    static {
        BiliPaiNavKey$Web$$serializer instance = new BiliPaiNavKey$Web$$serializer();
        INSTANCE = instance;
        // The count of 3 must match the addElement calls and the three serializers returned by
        // childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.navigation3.BiliPaiNavKey.Web", instance, 3);
        // Only url is required. title and routeBase are marked optional, with defaults of "" and
        // "web" in serialize.
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("title", true);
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
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final WebNavKey deserialize(Decoder decoder) {
        String url;
        // Bit 0 means url was read, bit 1 title and bit 2 routeBase.
        int mask;
        String routeBase;
        String title;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        if (beginStructure.decodeSequentially()) {
            url = beginStructure.decodeStringElement(serialDescriptor, 0);
            title = beginStructure.decodeStringElement(serialDescriptor, 1);
            routeBase = beginStructure.decodeStringElement(serialDescriptor, 2);
            // Sequential decoding supplies all three elements, so the mask is 7, binary 111.
            mask = 7;
        } else {
            boolean reading = true;
            // Collects mask bits as elements arrive and is copied into mask once the loop ends.
            int seen = 0;
            String decodedUrl = null;
            String decodedTitle = null;
            String decodedRouteBase = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure signal and stops the loop.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex == 2) {
                            decodedRouteBase = beginStructure.decodeStringElement(serialDescriptor, 2);
                            seen |= 4;
                        } else {
                            // An index other than 0, 1 or 2 goes to UnknownFieldThrower, and null
                            // is returned only if that call comes back.
                            UnknownFieldThrower.throwUnknownField(decodeElementIndex);
                            return null;
                        }
                    } else {
                        decodedTitle = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    }
                } else {
                    decodedUrl = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                }
            }
            url = decodedUrl;
            mask = seen;
            routeBase = decodedRouteBase;
            title = decodedTitle;
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: input with only url gives mask 1, and title and routeBase reach the constructor
        // as null.
        return new WebNavKey(mask, url, title, routeBase);
    }

    @Override
    public final void serialize(Encoder encoder, WebNavKey webNavKey) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String url = webNavKey.url;
        String routeBase = webNavKey.routeBase;
        String title = webNavKey.title;
        beginStructure.encodeStringElement(serialDescriptor, 0, url);
        // title is omitted when it equals "", unless the format encodes defaults.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(title, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 1, title);
        }
        // routeBase is omitted when it equals "web". Example: a key with a url, an empty title and
        // routeBase "web" encodes as url alone.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(routeBase, "web")) {
            beginStructure.encodeStringElement(serialDescriptor, 2, routeBase);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
