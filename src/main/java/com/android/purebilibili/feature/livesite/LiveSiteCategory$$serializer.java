/*
 * Converts LiveSiteCategory to and from kotlinx.serialization formats as a structure of id, name
 * and areas at indexes 0, 1 and 2. The areas list uses a serializer taken from index 2 of
 * LiveSiteCategory.lazySerializers, and childSerializers, deserialize and serialize all read that
 * same slot. Reading collects a bit mask of the elements seen and passes it with the values to the
 * LiveSiteCategory constructor. Writing always emits id and name, and emits areas only when the
 * list is not the empty default or the format asks for defaults.
 */
package com.android.purebilibili.feature.livesite;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.collections.EmptyList;
import unnamed.LiveSiteCategory;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;
import unnamed.ValueHolder;

@Deprecated
@StabilityInferred(parameters = 0)
public final class LiveSiteCategory$$serializer implements GeneratedSerializer<LiveSiteCategory> {
    /**
     * The constructor is private, so this is the only instance. It is declared before the static
     * block so that it is already set when the descriptor receives it.
     */
    public static final LiveSiteCategory$$serializer INSTANCE = new LiveSiteCategory$$serializer();
    private static final SerialDescriptor descriptor;
    public static final int $stable = 8;

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }

    private LiveSiteCategory$$serializer() {
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.livesite.LiveSiteCategory", INSTANCE, 3);
        // id and name are added as required and areas as optional. The order fixes the indexes 0,
        // 1 and 2 used by every method here.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("areas", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        ValueHolder[] valueHolderArr = LiveSiteCategory.lazySerializers;
        // The third slot must be the same list serializer that deserialize and serialize take from
        // lazySerializers[2], so that the element types stay consistent.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) valueHolderArr[2].getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final LiveSiteCategory deserialize(Decoder decoder) {
        ValueHolder[] valueHolderArr;
        String id;
        String name;
        List areas;
        int mask;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        valueHolderArr = LiveSiteCategory.lazySerializers;
        // When the format promises every element in declaration order, all three are read in
        // sequence and the mask is 7. areas is decoded with no previous value.
        if (beginStructure.decodeSequentially()) {
            id = beginStructure.decodeStringElement(serialDescriptor, 0);
            name = beginStructure.decodeStringElement(serialDescriptor, 1);
            areas = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) valueHolderArr[2].getValue(), null);
            mask = 7;
        } else {
            // Otherwise each element read sets its bit: 1 for id, 2 for name, 4 for areas. For
            // example, input holding only id and name gives mask 3 and a null areas.
            boolean reading = true;
            mask = 0;
            areas = null;
            id = null;
            name = null;
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                // An index of -1 means no elements remain, which stops the loop.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = beginStructure.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index != 1) {
                    if (index != 2) {
                        // Any index other than -1, 0, 1 or 2 comes here, and the method returns
                        // without calling endStructure.
                        UnknownFieldThrower.throwUnknownField(index);
                        return null;
                    }
                    // The list decoded so far is passed as the previous value, so if areas appears
                    // twice the decoder receives the first list when reading the second.
                    areas = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) valueHolderArr[2].getValue(), areas);
                    mask |= 4;
                } else {
                    name = beginStructure.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                }
            }
        }
        // Closes the structure so the decoder finishes this object before the instance is built.
        beginStructure.endStructure(serialDescriptor);
        return new LiveSiteCategory(mask, id, name, areas);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, LiveSiteCategory value) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        ValueHolder[] valueHolderArr = LiveSiteCategory.lazySerializers;
        String id = value.id;
        List areas = value.areas;
        // id and name are written unconditionally, with no default check, matching their required
        // status in the descriptor.
        beginStructure.encodeStringElement(serialDescriptor, 0, id);
        beginStructure.encodeStringElement(serialDescriptor, 1, value.name);
        // An empty area list is the default and is skipped unless the format asks for defaults
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(areas, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy) valueHolderArr[2].getValue(), areas);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
