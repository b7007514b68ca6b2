/*
 * Turns SegmentSubmissionRequest objects into and out of kotlinx.serialization formats as a
 * six-element structure. The elements are the strings videoID, cid and userID, the float
 * videoDuration, the string userAgent, and segments, a list whose serializer comes from slot 5 of
 * SegmentSubmissionRequest.childSerializers. One shared INSTANCE and one static descriptor serve
 * every call. deserialize reads elements in declared order or by index and sets a bit for each one
 * read; the resulting mask is passed first to the SegmentSubmissionRequest constructor. serialize
 * writes all six elements in index order.
 */
package com.android.purebilibili.data.repository;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.SegmentSubmissionRequest;
import unnamed.UnknownFieldThrower;

@Deprecated
public final class SponsorBlockRepository$SegmentSubmissionRequest$$serializer implements GeneratedSerializer<SegmentSubmissionRequest> {
    public static final int $stable = 0;
    /**
     * Initialized before the static block, so the descriptor receives a non-null INSTANCE.
     */
    public static final SponsorBlockRepository$SegmentSubmissionRequest$$serializer INSTANCE = new SponsorBlockRepository$SegmentSubmissionRequest$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 6 must match the six addElement calls. Call order fixes the indices 0 to 5
        // used by every switch case and encode call below.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.data.repository.SponsorBlockRepository.SegmentSubmissionRequest", INSTANCE, 6);
        // False marks each element required. None of the six is optional, matching serialize,
        // which writes each element without a check.
        pluginDescriptor.addElement("videoID", false);
        pluginDescriptor.addElement("cid", false);
        pluginDescriptor.addElement("userID", false);
        pluginDescriptor.addElement("videoDuration", false);
        pluginDescriptor.addElement("userAgent", false);
        pluginDescriptor.addElement("segments", false);
        descriptor = pluginDescriptor;
    }

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private SponsorBlockRepository$SegmentSubmissionRequest$$serializer() {
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        // Only slot 5 of SegmentSubmissionRequest.childSerializers is used, for segments. Index 3 is a float, the rest are strings.
        kotlin.Lazy[] cachedSerializers = SegmentSubmissionRequest.childSerializers;
        return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, FloatSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer<?>) cachedSerializers[5].getValue()};
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final SegmentSubmissionRequest deserialize(Decoder decoder) {
        List segments;
        float videoDuration;
        // Bit flags for the elements read: 1 videoID, 2 cid, 4 userID, 8 videoDuration, 16
        // userAgent, 32 segments.
        int mask;
        String videoId;
        String cid;
        String userId;
        String userAgent;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] cachedSerializers = SegmentSubmissionRequest.childSerializers;
        // With elements promised in declared order, all six are read once each and mask becomes
        // 63, the sum 1+2+4+8+16+32.
        if(compositeDecoder.decodeSequentially()) {
            videoId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            cid = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            userId = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            videoDuration = compositeDecoder.decodeFloatElement(serialDescriptor, 3);
            userAgent = compositeDecoder.decodeStringElement(serialDescriptor, 4);
            segments = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) cachedSerializers[5].getValue(), null);
            mask = 63;
        }
        else {
            // A float cannot hold null, so videoDuration starts at 0.0f. Only mask bit 8 tells an
            // absent duration from a real zero.
            videoDuration = 0.0f;
            segments = null;
            videoId = null;
            cid = null;
            userId = null;
            userAgent = null;
            mask = 0;
            boolean reading = true;
            while(reading) {
                // Indices come in the order the input holds them; -1 is the decoder's
                // end-of-structure signal.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        // This break leaves only the switch, so clearing reading is what stops the
                        // loop.
                        reading = false;
                        break;
                    }
                    case 0: {
                        videoId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        cid = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        userId = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        videoDuration = compositeDecoder.decodeFloatElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    }
                    case 4: {
                        userAgent = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    }
                    case 5: {
                        // The segments read so far are passed as the previous value for a repeated
                        // key.
                        segments = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy) cachedSerializers[5].getValue(), segments);
                        // 0x20 is 32, the segments bit.
                        mask |= 0x20;
                        break;
                    }
                    default: {
                        // An index outside 0 to 5 is handed to UnknownFieldThrower.throwUnknownField. Null is returned only if
                        // that call comes back.
                        UnknownFieldThrower.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }
        // Runs on both paths after the last read. For example, input lacking only userAgent
        // finishes with mask 63 - 16 = 47.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first, then the fields in element order. The mask tells SegmentSubmissionRequest which
        // elements the input actually held.
        return new SegmentSubmissionRequest(mask, videoId, cid, userId, videoDuration, userAgent, segments);
    }

    @Override  // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, SegmentSubmissionRequest request) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Read here only for slot 5, the segments serializer.
        kotlin.Lazy[] cachedSerializers = SegmentSubmissionRequest.childSerializers;
        // The fields videoID, cid, userID, videoDuration, userAgent and segments are written in
        // index order 0 to 5, matching the descriptor. With no optional element, all six go out on
        // every call.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, request.videoID);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, request.cid);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, request.userID);
        compositeEncoder.encodeFloatElement(serialDescriptor, 3, request.videoDuration);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, request.userAgent);
        // Uses the same lazy slot 5 serializer as childSerializers and deserialize.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, (SerializationStrategy) cachedSerializers[5].getValue(), request.segments);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        // Defers to the interface default.
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
