/*
 * Converts a SponsorBlock skip record to and from kotlinx.serialization's element stream through
 * one shared instance and a descriptor of 14 named elements. Each index picks a long, string or
 * trigger serializer. Decoding gathers values into per-type arrays plus a bitmask of the indices
 * seen, then passes them to the record's constructor. Encoding writes every element in index
 * order, leaving savedMs out when it equals the skipped span.
 */
package com.android.purebilibili.feature.plugin;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.SkipTrigger;
import unnamed.SponsorBlockSkipRecord;
import unnamed.UnknownFieldThrower;

/** The serializer of a skip record: its 14 properties in declaration order, savedMs optional. */
public final class SponsorBlockSkipRecord$$serializer implements GeneratedSerializer<SponsorBlockSkipRecord> {
    /**
     * Declared before the static block: Java runs static initialisers in textual order, and the
     * descriptor is built with this instance.
     */
    public static final SponsorBlockSkipRecord$$serializer INSTANCE = new SponsorBlockSkipRecord$$serializer();
    /**
     * An element's position here is its descriptor index and its argument order in the record's
     * constructor, after the mask.
     */
    private static final String[] NAMES = {"segmentId", "videoTitle", "bvid", "cid", "videoCoverUrl", "upName", "upFaceUrl",
            "upMid", "segmentCategoryName", "startMs", "endMs", "savedMs", "trigger", "timestampMs"};
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.plugin.SponsorBlockSkipRecord", INSTANCE, 14);
        for (int i = 0; i < NAMES.length; i++) {
            // Only index 11, savedMs, is registered as optional; the other 13 pass false.
            pluginDescriptor.addElement(NAMES[i], i == 11);
        }
        descriptor = pluginDescriptor;
    }

    private SponsorBlockSkipRecord$$serializer() {
    }

    private static boolean isLong(int index) {
        // The long indices are cid (3), upMid (7), startMs, endMs and savedMs (9 to 11) and
        // timestampMs (13); index 12 is the trigger, and every other index is a string.
        return index == 3 || index == 7 || (index >= 9 && index <= 11) || index == 13;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        KSerializer<?>[] serializers = new KSerializer<?>[14];
        for (int i = 0; i < 14; i++) {
            // Index 12 takes the record's lazily held trigger serializer; the rest follow isLong,
            // so index 4 gets the string serializer.
            serializers[i] = i == 12 ? (KSerializer<?>) SponsorBlockSkipRecord.$childSerializers[12].getValue()
                    : isLong(i) ? LongSerializer.INSTANCE : StringSerializer.INSTANCE;
        }
        return serializers;
    }

    @Override
    public final SponsorBlockSkipRecord deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        String[] strings = new String[14];
        long[] longs = new long[14];
        SkipTrigger trigger = null;
        int seen = 0;
        while (true) {
            int index = in.decodeElementIndex(descriptor);
            // The decoder returns -1 once no elements remain.
            if (index == -1) {
                break;
            }
            // Any index outside 0 to 13 goes to UnknownFieldThrower, and decoding stops.
            if (index < 0 || index > 13) {
                UnknownFieldThrower.throwUnknownField(index);
                return null;
            }
            if (index == 12) {
                // The trigger read so far is passed as the previous value, so a repeated index 12
                // decodes against it.
                trigger = (SkipTrigger) in.decodeSerializableElement(descriptor, 12,
                        (DeserializationStrategy) SponsorBlockSkipRecord.$childSerializers[12].getValue(), trigger);
            } else if (isLong(index)) {
                longs[index] = in.decodeLongElement(descriptor, index);
            } else {
                strings[index] = in.decodeStringElement(descriptor, index);
            }
            // Decoding only cid and upMid gives 8 | 128 = 136; unseen elements keep null for
            // strings and 0 for longs.
            seen |= 1 << index;
        }
        in.endStructure(descriptor);
        return new SponsorBlockSkipRecord(seen, strings[0], strings[1], strings[2], longs[3], strings[4], strings[5], strings[6],
                longs[7], strings[8], longs[9], longs[10], longs[11], trigger, longs[13]);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, SponsorBlockSkipRecord record) {
        CompositeEncoder out = encoder.beginStructure(descriptor);
        // Sized 9 because no string element lies past index 8; slots 3 and 7 are long indices and
        // are never read.
        String[] strings = {record.segmentId, record.videoTitle, record.bvid, null, record.videoCoverUrl, record.upName, record.upFaceUrl,
                null, record.segmentCategoryName};
        // Zeros fill the slots of string and trigger elements, which the loop never reads from
        // this array.
        long[] longs = {0, 0, 0, record.cid, 0, 0, 0, record.upMid, 0, record.startMs, record.endMs, record.savedMs, 0, record.timestampMs};
        for (int i = 0; i < 14; i++) {
            if (i == 12) {
                out.encodeSerializableElement(descriptor, 12, (SerializationStrategy) SponsorBlockSkipRecord.$childSerializers[12].getValue(), record.trigger);
            } else if (i == 11) {
                // savedMs is left out when it is the skipped span, as its default gives it back.
                if (out.shouldEncodeElementDefault(descriptor, 11) || record.savedMs != Math.max(0L, record.endMs - record.startMs)) {
                    // With startMs 1000 and endMs 4000, a savedMs of 3000 is skipped unless the
                    // format encodes defaults, while 2500 is written; an end before the start
                    // makes the span 0.
                    out.encodeLongElement(descriptor, 11, record.savedMs);
                }
            } else if (isLong(i)) {
                out.encodeLongElement(descriptor, i, longs[i]);
            } else {
                out.encodeStringElement(descriptor, i, strings[i]);
            }
        }
        out.endStructure(descriptor);
    }
}
