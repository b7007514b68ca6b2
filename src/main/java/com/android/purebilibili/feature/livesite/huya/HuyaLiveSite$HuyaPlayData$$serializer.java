/*
 * Converts Huya play data to and from kotlinx.serialization formats as a structure of two lists,
 * "lines" at index 0 and "bitRates" at index 1. The list serializers are not built here.
 * serialize, deserialize and childSerializers all fetch them from
 * HuyaPlayData.lazySerializers$delegate, whose slot 0 serves lines and slot 1 serves bitRates.
 * Decoding reads the lists either in a fixed order or by index, records the lists that arrived in
 * a two-bit mask, and passes both lists and the mask to the HuyaPlayData constructor.
 */
package com.android.purebilibili.feature.livesite.huya;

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

import unnamed.HuyaPlayData;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;
import unnamed.ValueHolder;

@StabilityInferred(parameters = 0)
@Deprecated
public final class HuyaLiveSite$HuyaPlayData$$serializer implements GeneratedSerializer<HuyaPlayData> {
    public static final int $stable;

    public static final HuyaLiveSite$HuyaPlayData$$serializer INSTANCE;

    private static final SerialDescriptor descriptor;

    private HuyaLiveSite$HuyaPlayData$$serializer() {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }

    static {
        HuyaLiveSite$HuyaPlayData$$serializer serializer = new HuyaLiveSite$HuyaPlayData$$serializer();
        INSTANCE = serializer;
        $stable = 8;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.livesite.huya.HuyaLiveSite.HuyaPlayData", serializer, 2);
        pluginGeneratedSerialDescriptor.addElement("lines", false);
        pluginGeneratedSerialDescriptor.addElement("bitRates", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // Slot order in the holder array must match element order; getValue is called on each use
        // rather than stored in this class.
        ValueHolder[] lazySerializers = HuyaPlayData.lazySerializers$delegate;
        return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), (KSerializer) lazySerializers[1].getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public HuyaPlayData deserialize(Decoder decoder) {
        // bit mask of the elements that were present in the input
        int seenMask;
        List lines;
        List bitRates;
        // Throws NullPointerException when decoder is null.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // Fetched once per call and reused for both elements on either branch.
        ValueHolder[] lazySerializers = HuyaPlayData.lazySerializers$delegate;
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            // The sequential path passes null as the previous value because nothing has been read
            // yet, and sets the mask to 3 since both lists are present.
            List sequentialLines = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
            List sequentialBitRates = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), null);
            lines = sequentialLines;
            bitRates = sequentialBitRates;
            seenMask = 3;
        } else {
            boolean reading = true;
            int decodedMask = 0;
            // Each list stays null, with its bit clear, if its element never appears.
            List decodedBitRates = null;
            List decodedLines = null;
            while (reading) {
                int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The list read so far goes back to the decoder as the previous value, so a
                    // repeated lines element reaches it with the earlier list rather than null;
                    // the same holds for bitRates.
                    decodedLines = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), decodedLines);
                    decodedMask |= 1;
                } else {
                    if (index != 1) {
                        // An index other than 0 or 1 goes to the unknown-field handler, and the
                        // method returns null without closing the structure.
                        UnknownFieldThrower.throwUnknownField(index);
                        return null;
                    }
                    decodedBitRates = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), decodedBitRates);
                    decodedMask |= 2;
                }
            }
            seenMask = decodedMask;
            lines = decodedLines;
            bitRates = decodedBitRates;
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // The constructor takes lines, then the mask, then bitRates, which is not the element
        // order.
        return new HuyaPlayData(lines, seenMask, bitRates);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, HuyaPlayData value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        ValueHolder[] lazySerializers = HuyaPlayData.lazySerializers$delegate;
        // Each list is written with the same holder slot used to decode it, so encoding and
        // decoding agree on the list's element type.
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazySerializers[0].getValue(), value.lines);
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazySerializers[1].getValue(), value.bitRates);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
