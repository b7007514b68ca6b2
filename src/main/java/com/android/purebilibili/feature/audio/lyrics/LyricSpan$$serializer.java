/*
 * Converts LyricTimeSpan to and from a three-element structure of text (string), startTimeMs and
 * endTimeMs (longs). The static block builds the single INSTANCE and the descriptor that every
 * method shares. Element indices 0, 1 and 2 must mean the same thing in the descriptor, in
 * childSerializers, in deserialize and in serialize. deserialize either reads all three elements
 * in order or loops over element indices supplied by the decoder. It records which elements
 * arrived in a bitmask that goes to the LyricTimeSpan constructor as its first argument.
 */
package com.android.purebilibili.feature.audio.lyrics;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.UnknownFieldThrower;
import unnamed.LyricTimeSpan;
import java.lang.Deprecated;

@Deprecated
@StabilityInferred(parameters = 0)
public final class LyricSpan$$serializer implements GeneratedSerializer<LyricTimeSpan> {
    public static final int $stable = 8;
    public static final LyricSpan$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static
    {
        LyricSpan$$serializer serializer = new LyricSpan$$serializer();
        INSTANCE = serializer;
        // The descriptor is given the serial name and a count of 3, which must match the three
        // addElement calls. The false flag marks each element as not optional, so serialize writes
        // every element unconditionally.
        PluginGeneratedSerialDescriptor serial0 = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.audio.lyrics.LyricSpan", serializer, 3);
        serial0.addElement("text", false);
        serial0.addElement("startTimeMs", false);
        serial0.addElement("endTimeMs", false);
        descriptor = serial0;
    }

    private LyricSpan$$serializer() {
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        // Array positions are element indices, so index 0 is the string text and indices 1 and 2
        // share one long serializer for the two timestamps.
        KSerializer[] kSerializerArr = new KSerializer[3];
        kSerializerArr[0] = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        kSerializerArr[1] = longSerializer;
        kSerializerArr[2] = longSerializer;
        return kSerializerArr;
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final LyricTimeSpan deserialize(Decoder decoder) {
        // getClass() throws NullPointerException on a null decoder before any decoding starts.
        decoder.getClass();
        SerialDescriptor descriptor2 = LyricSpan$$serializer.descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor2);
        String text;
        int seenFields;
        long startTimeMs;
        long endTimeMs;
        // When the format reports sequential decoding, all three elements come in declared order,
        // so each is read once and the mask is 7, which is bits 1|2|4.
        if(decoder2.decodeSequentially()) {
            text = decoder2.decodeStringElement(descriptor2, 0);
            startTimeMs = decoder2.decodeLongElement(descriptor2, 1);
            endTimeMs = decoder2.decodeLongElement(descriptor2, 2);
            seenFields = 7;
        } else {
            // The values set here stand in for any element the input leaves out, and its bit stays
            // clear. The loop runs until decodeElementIndex returns -1.
            boolean continueDecoding = true;
            startTimeMs = 0L;
            endTimeMs = 0L;
            text = null;
            seenFields = 0;
            while(continueDecoding) {
                int decodeElementIndex = decoder2.decodeElementIndex(descriptor2);
                switch(decodeElementIndex) {
                    case -1:
                        continueDecoding = false;
                        continue;
                    case 0:
                        text = decoder2.decodeStringElement(descriptor2, 0);
                        // Each element sets its own bit. For example, input holding only text and
                        // endTimeMs ends with a mask of 1|4 = 5.
                        seenFields |= 1;
                        continue;
                    case 1:
                        startTimeMs = decoder2.decodeLongElement(descriptor2, 1);
                        seenFields |= 2;
                        continue;
                    case 2:
                        endTimeMs = decoder2.decodeLongElement(descriptor2, 2);
                        seenFields |= 4;
                        continue;
                    default:
                        // Any index outside 0 to 2 is passed to the thrower together with the
                        // offending index.
                        UnknownFieldThrower.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // endStructure must run only after every element has been consumed, on both the sequential
        // path and the loop path.
        decoder2.endStructure(descriptor2);
        return new LyricTimeSpan(seenFields, startTimeMs, endTimeMs, text);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, LyricTimeSpan lyrictimespan) {
        encoder.getClass();
        lyrictimespan.getClass();
        SerialDescriptor descriptor2 = LyricSpan$$serializer.descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor2);
        // Elements are written in descriptor order, using the same indices that deserialize reads.
        encoder2.encodeStringElement(descriptor2, 0, lyrictimespan.text);
        encoder2.encodeLongElement(descriptor2, 1, lyrictimespan.startTimeMs);
        encoder2.encodeLongElement(descriptor2, 2, lyrictimespan.endTimeMs);
        encoder2.endStructure(descriptor2);
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
