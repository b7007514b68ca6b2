/*
 * Converts a Huya stream line to and from kotlinx.serialization formats as a five-element
 * structure. flvUrl, streamName, flvAntiCode and cdnType are strings, and presenterUid is a long.
 * One shared instance holds the descriptor built in the static block. serialize writes the five
 * elements in index order 0 to 4. deserialize reads them either in a fixed order or by index,
 * tracks the elements that arrived in a five-bit mask, and passes the values and the mask to the
 * HuyaLine constructor.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.HuyaLine;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;

@StabilityInferred(parameters = 0)
@Deprecated
public final class HuyaLiveSite$HuyaLine$$serializer implements GeneratedSerializer<HuyaLine> {
    public static final int $stable;

    public static final HuyaLiveSite$HuyaLine$$serializer INSTANCE;

    private static final SerialDescriptor descriptor;

    private HuyaLiveSite$HuyaLine$$serializer() {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }

    static {
        HuyaLiveSite$HuyaLine$$serializer serializer = new HuyaLiveSite$HuyaLine$$serializer();
        INSTANCE = serializer;
        $stable = 8;
        // The order of the addElement calls sets the indices: flvUrl 0, streamName 1, flvAntiCode
        // 2, presenterUid 3, cdnType 4. None is marked optional. These indices must stay in step
        // with childSerializers and with both the encode and decode paths.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.livesite.huya.HuyaLiveSite.HuyaLine", serializer, 5);
        pluginGeneratedSerialDescriptor.addElement("flvUrl", false);
        pluginGeneratedSerialDescriptor.addElement("streamName", false);
        pluginGeneratedSerialDescriptor.addElement("flvAntiCode", false);
        pluginGeneratedSerialDescriptor.addElement("presenterUid", false);
        pluginGeneratedSerialDescriptor.addElement("cdnType", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matters here: slot 3 holds the long serializer because presenterUid is the only
        // element that is not a string.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public HuyaLine deserialize(Decoder decoder) {
        long presenterUid;
        // bit mask of the elements that were present in the input
        int seenMask;
        String cdnType;
        String flvAntiCode;
        String streamName;
        String flvUrl;
        // Throws NullPointerException when decoder is null, before the structure is opened.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // Declared outside the branch because the indexed loop assigns it; the sequential path
        // leaves it unused.
        String decodedFlvUrl = null;
        // Sequential path: all five elements are read in declared order, so the mask is 31, that
        // is bits 1, 2, 4, 8 and 16 all set.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            String sequentialFlvUrl = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
            String sequentialStreamName = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
            String sequentialFlvAntiCode = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
            long sequentialPresenterUid = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 3);
            String sequentialCdnType = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 4);
            presenterUid = sequentialPresenterUid;
            seenMask = 31;
            streamName = sequentialStreamName;
            flvAntiCode = sequentialFlvAntiCode;
            flvUrl = sequentialFlvUrl;
            cdnType = sequentialCdnType;
        } else {
            // Defaults for elements that never appear: the strings stay null and presenterUid
            // stays 0, with the matching bit left clear.
            boolean reading = true;
            String decodedStreamName = null;
            String decodedFlvAntiCode = null;
            long decodedPresenterUid = 0;
            String decodedCdnType = null;
            int decodedMask = 0;
            while (reading) {
                // -1 ends the loop. Each index from 0 to 4 decodes one element and sets bit 1 <<
                // index.
                int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    decodedFlvUrl = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    decodedMask |= 1;
                } else if (index == 1) {
                    decodedStreamName = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    decodedMask |= 2;
                } else if (index == 2) {
                    decodedFlvAntiCode = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                    decodedMask |= 4;
                } else if (index == 3) {
                    decodedPresenterUid = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 3);
                    // Example: input holding only flvUrl and presenterUid yields mask 1 | 8 = 9,
                    // while streamName, flvAntiCode and cdnType remain null.
                    decodedMask |= 8;
                } else {
                    if (index != 4) {
                        // An index above 4 goes to the unknown-field handler, and the method
                        // returns null without closing the structure.
                        UnknownFieldThrower.throwUnknownField(index);
                        return null;
                    }
                    decodedCdnType = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 4);
                    decodedMask |= 16;
                }
            }
            presenterUid = decodedPresenterUid;
            seenMask = decodedMask;
            cdnType = decodedCdnType;
            flvAntiCode = decodedFlvAntiCode;
            streamName = decodedStreamName;
            flvUrl = decodedFlvUrl;
        }
        // Closes the structure on both paths before the value is built.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // The constructor's argument order differs from element order: presenterUid comes first
        // and the mask comes last.
        return new HuyaLine(presenterUid, flvUrl, streamName, flvAntiCode, cdnType, seenMask);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, HuyaLine value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, value.flvUrl);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, value.streamName);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 2, value.flvAntiCode);
        // presenterUid is written as a long at index 3, between the anti-code and the CDN type, as
        // the descriptor declares.
        compositeEncoderBeginStructure.encodeLongElement(serialDescriptor, 3, value.presenterUid);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 4, value.cdnType);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
