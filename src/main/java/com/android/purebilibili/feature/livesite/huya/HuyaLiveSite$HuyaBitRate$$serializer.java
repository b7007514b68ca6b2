/*
 * Converts a Huya bit-rate entry to and from kotlinx.serialization formats as a two-element
 * structure, with an int "bitRate" at index 0 and a string "name" at index 1. One shared instance
 * serves all calls, built once in the static block together with its descriptor. serialize writes
 * both elements in index order. deserialize reads them either in a fixed order or by index in any
 * order, and passes a bit mask of the elements that arrived to the HuyaBitRate constructor.
 */
package com.android.purebilibili.feature.livesite.huya;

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

import unnamed.HuyaBitRate;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;

@StabilityInferred(parameters = 0)
@Deprecated
public final class HuyaLiveSite$HuyaBitRate$$serializer implements GeneratedSerializer<HuyaBitRate> {
    public static final int $stable;

    public static final HuyaLiveSite$HuyaBitRate$$serializer INSTANCE;

    /**
     * Holds the structure's serial name and its two elements; the same object goes to
     * beginStructure, every element call and endStructure, so the indices line up everywhere.
     */
    private static final SerialDescriptor descriptor;

    private HuyaLiveSite$HuyaBitRate$$serializer() {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }

    static {
        HuyaLiveSite$HuyaBitRate$$serializer serializer = new HuyaLiveSite$HuyaBitRate$$serializer();
        INSTANCE = serializer;
        $stable = 8;
        // The last argument declares two elements. The order of the addElement calls fixes their
        // indices, so bitRate is 0 and name is 1, matching childSerializers, deserialize and
        // serialize. The false flags mark neither element as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.livesite.huya.HuyaLiveSite.HuyaBitRate", serializer, 2);
        pluginGeneratedSerialDescriptor.addElement("bitRate", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // Element serializers in index order: the int serializer for bitRate, then the string
        // serializer for name.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public HuyaBitRate deserialize(Decoder decoder) {
        int bitRate;
        // bit mask of the elements that were present in the input
        int seenMask;
        String name;
        // Throws NullPointerException when decoder is null, before any reading starts.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // When the format promises every element in declared order, both are read directly and the
        // mask is set to 3 (bits 1 and 2) without looping.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            bitRate = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 0);
            name = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
            seenMask = 3;
        } else {
            // Defaults if an element never appears: bitRate stays 0, name stays null, and its bit
            // stays clear in the mask.
            bitRate = 0;
            String decodedName = null;
            int decodedMask = 0;
            boolean reading = true;
            while (reading) {
                // -1 marks the end of the structure; any other value is the index of the element
                // that comes next in the input.
                int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    bitRate = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 0);
                    decodedMask |= 1;
                } else {
                    if (index != 1) {
                        // An index other than 0 or 1 goes to the unknown-field handler, and the
                        // method returns null without calling endStructure.
                        UnknownFieldThrower.throwUnknownField(index);
                        return null;
                    }
                    decodedName = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    // Example: input holding only name gives mask 2 with bitRate 0; both elements,
                    // in either order, give 1 | 2 = 3. A repeated element overwrites the earlier
                    // value.
                    decodedMask |= 2;
                }
            }
            seenMask = decodedMask;
            name = decodedName;
        }
        // Closes the structure opened above, on both paths, before the object is built.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new HuyaBitRate(seenMask, bitRate, name);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, HuyaBitRate value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // The value's bitRateName field is written under the element named "name" at index 1, the
        // same slot deserialize reads into name.
        compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 0, value.bitRate);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, value.bitRateName);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
