/*
 * Converts LiveSiteArea to and from kotlinx.serialization formats as a structure of id, name and
 * pic at indexes 0, 1 and 2. The static block builds the descriptor once, and both directions read
 * it through getDescriptor. Reading collects a bit mask of the elements seen and passes it with
 * the values to the LiveSiteArea constructor. Writing always emits id and name, and emits pic only
 * when it differs from its default or the format asks for defaults.
 */
package com.android.purebilibili.feature.livesite;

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

import unnamed.LiveSiteArea;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;

@Deprecated
@StabilityInferred(parameters = 0)
public final class LiveSiteArea$$serializer implements GeneratedSerializer<LiveSiteArea> {
    /**
     * The constructor is private, so this is the only instance. It is declared before the static
     * block so that it is already set when the descriptor receives it.
     */
    public static final LiveSiteArea$$serializer INSTANCE = new LiveSiteArea$$serializer();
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

    private LiveSiteArea$$serializer() {
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.livesite.LiveSiteArea", INSTANCE, 3);
        // id and name are added as required and pic as optional. The order fixes the indexes 0, 1
        // and 2 used throughout this class.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("pic", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer fills all three slots, since every element is a String.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final LiveSiteArea deserialize(Decoder decoder) {
        String id;
        String name;
        String pic;
        int mask;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // When the format promises every element in declaration order, all three are read in
        // sequence and the mask is 7.
        if (beginStructure.decodeSequentially()) {
            id = beginStructure.decodeStringElement(serialDescriptor, 0);
            name = beginStructure.decodeStringElement(serialDescriptor, 1);
            pic = beginStructure.decodeStringElement(serialDescriptor, 2);
            mask = 7;
        } else {
            // Otherwise each element read sets its bit: 1 for id, 2 for name, 4 for pic. A missing
            // element stays null with its bit clear; for example, input with only id and pic gives
            // mask 5 and a null name.
            boolean reading = true;
            mask = 0;
            id = null;
            name = null;
            pic = null;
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
                    pic = beginStructure.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                } else {
                    name = beginStructure.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                }
            }
        }
        // Closes the structure so the decoder finishes this object before the instance is built.
        beginStructure.endStructure(serialDescriptor);
        return new LiveSiteArea(mask, id, name, pic);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, LiveSiteArea value) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String id = value.id;
        String pic = value.pic;
        // id and name are written unconditionally, with no default check, matching their required
        // status in the descriptor.
        beginStructure.encodeStringElement(serialDescriptor, 0, id);
        beginStructure.encodeStringElement(serialDescriptor, 1, value.name);
        // The picture is optional and skipped while it holds its default
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(pic, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 2, pic);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
