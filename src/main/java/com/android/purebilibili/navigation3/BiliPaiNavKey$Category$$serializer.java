/*
 * Converts category navigation keys to and from kotlinx.serialization form, using one shared
 * instance and a three-element descriptor set up in the static block. tid is required; name and
 * routeBase are optional and are left out while they hold their defaults. Decoding accepts
 * elements in order or by index, tracks which ones arrived in a bit mask, and passes that mask
 * with the values to the key's constructor.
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

import unnamed.CategoryKey2;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;

@Deprecated
@StabilityInferred(parameters = 0)
public final class BiliPaiNavKey$Category$$serializer implements GeneratedSerializer<CategoryKey2> {

    public static final BiliPaiNavKey$Category$$serializer INSTANCE;
    public static final int $stable = 8;

    private static final SerialDescriptor descriptor;

    private BiliPaiNavKey$Category$$serializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Index order is tid as an int, then name and routeBase as strings.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final CategoryKey2 deserialize(Decoder decoder) {
        int mask;
        int tid;
        String routeBase;
        String name;
        decoder.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // In sequential mode all three elements are read in order, which gives mask 7 (bits 1, 2
        // and 4).
        if (beginStructure.decodeSequentially()) {
            tid = beginStructure.decodeIntElement(descriptor2, 0);
            name = beginStructure.decodeStringElement(descriptor2, 1);
            routeBase = beginStructure.decodeStringElement(descriptor2, 2);
            mask = 7;
        } else {
            boolean decodingDone = true;
            // bit set of the elements that were present
            int decodedMask = 0;
            int decodedTid = 0;
            String decodedRouteBase = null;
            String decodedName = null;
            // Reads until the index is -1. For example, input holding tid and routeBase but no
            // name yields mask 5, with decodedName left null.
            while (decodingDone) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decodingDone = false;
                } else if (decodeElementIndex == 0) {
                    decodedTid = beginStructure.decodeIntElement(descriptor2, 0);
                    decodedMask |= 1;
                } else if (decodeElementIndex == 1) {
                    decodedName = beginStructure.decodeStringElement(descriptor2, 1);
                    decodedMask |= 2;
                } else if (decodeElementIndex == 2) {
                    decodedRouteBase = beginStructure.decodeStringElement(descriptor2, 2);
                    decodedMask |= 4;
                } else {
                    // An index above 2 goes to UnknownFieldThrower, and the method returns null
                    // without closing the structure.
                    UnknownFieldThrower.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
            tid = decodedTid;
            routeBase = decodedRouteBase;
            name = decodedName;
            mask = decodedMask;
        }
        beginStructure.endStructure(descriptor2);
        // The argument order differs from the descriptor order: mask comes first, then tid, name
        // and routeBase. Name and routeBase are both strings, so swapping them here would still
        // compile.
        return new CategoryKey2(mask, tid, name, routeBase);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, CategoryKey2 categoryKey2) {
        encoder.getClass();
        // A null encoder or key fails here through getClass, before the structure is opened.
        categoryKey2.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        int tid = categoryKey2.tid;
        String routeBase = categoryKey2.routeBase;
        String name = categoryKey2.name;
        // tid is the one required element and is written unconditionally.
        beginStructure.encodeIntElement(descriptor2, 0, tid);
        // optional elements are skipped when they hold their default value
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(name, "")) {
            beginStructure.encodeStringElement(descriptor2, 1, name);
        }
        // routeBase is written when it is not category or when the format requests defaults. A key
        // holding the default name and route writes only tid.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(routeBase, "category")) {
            beginStructure.encodeStringElement(descriptor2, 2, routeBase);
        }
        beginStructure.endStructure(descriptor2);
    }

    static {
        BiliPaiNavKey$Category$$serializer biliPaiNavKey$Category$$serializer = new BiliPaiNavKey$Category$$serializer();
        INSTANCE = biliPaiNavKey$Category$$serializer;
        // Element count of 3. The addElement order sets indexes 0 to 2, and the flag marks name
        // and routeBase as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.navigation3.BiliPaiNavKey.Category", biliPaiNavKey$Category$$serializer, 3);
        pluginGeneratedSerialDescriptor.addElement("tid", false);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("routeBase", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        // Keeps the interface default for type parameter serializers.
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
