/*
 * Converts LiveQualityEntry values to and from kotlinx.serialization's structured form as a
 * two-element record, "id" then "name", both strings. One shared INSTANCE holds the
 * SerialDescriptor built in the static block. deserialize, serialize and childSerializers all
 * address elements by the indices 0 and 1 that the descriptor assigns, so the addElement order,
 * the index arguments and the array slots must stay in step. Reading also builds a bit mask of the
 * elements seen and passes it to the LiveQualityEntry constructor along with the values.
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

import unnamed.LiveQualityEntry;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;

@Deprecated
@StabilityInferred(parameters = 0)
public final class LiveSiteQuality$$serializer implements GeneratedSerializer<LiveQualityEntry> {
    private static final SerialDescriptor descriptor;
    public static final LiveSiteQuality$$serializer INSTANCE;
    public static final int $stable;

    static {
        LiveSiteQuality$$serializer serializable = new LiveSiteQuality$$serializer();
        INSTANCE = serializable;
        $stable = 8;
        // The last argument, 2, is the element count and must equal the number of addElement calls
        // below. The string is the serial name that formats see for this type.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.livesite.LiveSiteQuality", serializable, 2);
        PluginGeneratedSerialDescriptor handle = generated;
        // false marks both elements as required, so the descriptor reports neither as optional.
        handle.addElement("id", false);
        handle.addElement("name", false);
        descriptor = handle;
    }

    /**
     * The constructor is private, so the static INSTANCE is the only instance, and the companion's
     * serializer() hands it out.
     */
    private LiveSiteQuality$$serializer() {
    }

    @Override
    public LiveQualityEntry deserialize(Decoder decoder) {
        // beginStructure must be paired with the endStructure call below, using the same
        // descriptor, before a value is returned.
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean flag = true;
        String id = null;
        String name = null;
        // Bit mask of the elements that were read
        int i = 0;

        // In sequential mode both elements arrive in declaration order, so they are read by index
        // without asking decodeElementIndex. The mask becomes 3: bit 0 for id and bit 1 for name.
        if (input.decodeSequentially()) {
            id = input.decodeStringElement(descriptor, 0);
            name = input.decodeStringElement(descriptor, 1);
            i = 0 | 3;
        } else {
            while (flag) {
                // -1 is the library's end-of-structure marker, and any other value is an element
                // index. Fields may come in any order, and a repeated field overwrites the earlier
                // value. For example, input holding only name leaves the mask at 2 and id null.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        id = input.decodeStringElement(descriptor, 0);
                        i |= 1;
                    } else {
                        if (index != 1) {
                            // Indices outside 0..1 are not in the descriptor and go to
                            // UnknownFieldThrower. The null return is reached only if that call
                            // returns normally.
                            UnknownFieldThrower.throwUnknownField(index);
                            return null;
                        }
                        name = input.decodeStringElement(descriptor, 1);
                        i |= 2;
                    }
                } else {
                    flag = false;
                }
            }
        }

        input.endStructure(descriptor);
        // The mask goes first, ahead of the possibly null strings, so the constructor receives
        // which of the two elements were read.
        return new LiveQualityEntry(i, id, name);
    }

    @Override
    public void serialize(Encoder encoder, LiveQualityEntry value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        LiveQualityEntry quality = value;
        SerialDescriptor desc = serialDescriptor;
        // Both elements are written every time and in index order, with no default check, because
        // neither is optional.
        output.encodeStringElement(desc, 0, quality.id);
        output.encodeStringElement(desc, 1, quality.name);
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] childSerializers() {
        // One StringSerializer serves both slots, and slot i must describe element i of the
        // descriptor.
        StringSerializer serializer = StringSerializer.INSTANCE;

        KSerializer[] serializerArr = new KSerializer[2];
        serializerArr[0] = serializer;
        serializerArr[1] = serializer;
        return serializerArr;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
