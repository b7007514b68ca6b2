/*
 * Turns SegmentSubmission objects into and out of kotlinx.serialization formats as a three-element
 * structure. The elements are segment, a list whose serializer comes from slot 0 of
 * SegmentSubmission.childSerializers, then the strings category and actionType. One shared
 * INSTANCE and one static descriptor serve every call. deserialize reads elements either in
 * declared order or by index, sets a mask bit for each one it reads, and hands the mask and the
 * values to the SegmentSubmission constructor. serialize always writes segment and category, and
 * writes actionType only when it differs from "skip" or the format asks for defaults.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.SegmentSubmission;
import unnamed.UnknownFieldThrower;

@Deprecated
public final class SponsorBlockRepository$SegmentSubmission$$serializer implements GeneratedSerializer<SegmentSubmission> {
    public static final int $stable = 0;
    /**
     * Initialized before the static block below, so the descriptor is constructed with a non-null
     * INSTANCE.
     */
    public static final SponsorBlockRepository$SegmentSubmission$$serializer INSTANCE = new SponsorBlockRepository$SegmentSubmission$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 3 must match the addElement calls. Elements get indices 0, 1 and 2 in call
        // order, and deserialize and serialize both rely on those indices.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.data.repository.SponsorBlockRepository.SegmentSubmission", INSTANCE, 3);
        // The second argument marks an element optional: segment and category are required, and
        // actionType alone is optional.
        pluginDescriptor.addElement("segment", false);
        pluginDescriptor.addElement("category", false);
        pluginDescriptor.addElement("actionType", true);
        descriptor = pluginDescriptor;
    }

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private SponsorBlockRepository$SegmentSubmission$$serializer() {
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer<?>[] childSerializers() {
        // Only slot 0 of SegmentSubmission.childSerializers is read here; slots for category and actionType are plain string
        // serializers.
        kotlin.Lazy[] cachedSerializers = SegmentSubmission.childSerializers;
        return new KSerializer<?>[]{(KSerializer<?>) cachedSerializers[0].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final SegmentSubmission deserialize(Decoder decoder) {
        // Bit flags for the elements read: 1 for segment, 2 for category, 4 for actionType.
        int mask;
        String category;
        String actionType;
        List segment;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] cachedSerializers = SegmentSubmission.childSerializers;
        // When the decoder promises every element in declared order, each is read once with no
        // index lookup, and mask is set to 7, all three bits.
        if(compositeDecoder.decodeSequentially()) {
            segment = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) cachedSerializers[0].getValue(), null);
            category = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            actionType = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            mask = 7;
        }
        else {
            segment = null;
            category = null;
            actionType = null;
            mask = 0;
            boolean reading = true;
            while(reading) {
                // Indices arrive in whatever order the input holds them; -1 is the decoder's
                // end-of-structure signal.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if(index == -1) {
                    reading = false;
                    continue;
                }
                if(index == 0) {
                    // The segment read so far is passed as the previous value, so a repeated
                    // segment key is decoded with it in hand rather than from null.
                    segment = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) cachedSerializers[0].getValue(), segment);
                    mask |= 1;
                    continue;
                }
                if(index == 1) {
                    category = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    continue;
                }
                // An index outside 0 to 2 is handed to UnknownFieldThrower.throwUnknownField. Null is returned only if that call
                // comes back.
                if(index != 2) {
                    UnknownFieldThrower.throwUnknownField(index);
                    return null;
                }
                actionType = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                mask |= 4;
            }
        }
        // Runs on both paths after the last element is read and before the object is built.
        compositeDecoder.endStructure(serialDescriptor);
        // Constructor order is mask, category, actionType, segment, unlike element order. For
        // input holding only segment and category the mask is 1|2 = 3, so the actionType bit is
        // clear.
        return new SegmentSubmission(mask, category, actionType, segment);
    }

    @Override  // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, SegmentSubmission submission) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Taken from the same lazy slot 0 that childSerializers and deserialize use.
        SerializationStrategy segmentSerializer = (SerializationStrategy) SegmentSubmission.childSerializers[0].getValue();
        List segment = submission.segment;
        String actionType = submission.actionType;
        // Segment and category are required elements, so both are written on every call.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, segmentSerializer, segment);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, submission.category);
        // ActionType is optional, so it is written when the format asks for defaults or when
        // kotlin.jvm.internal.Intrinsics.areEqual(actionType, "skip") is false.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(actionType, "skip")) {
            // For example, actionType "skip" under a format that omits defaults writes two
            // elements, while any other value writes all three.
            compositeEncoder.encodeStringElement(serialDescriptor, 2, actionType);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
