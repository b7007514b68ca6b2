/*
 * Reads and writes LocalDanmakuManifest records through one shared INSTANCE. Its descriptor lists
 * six required elements at indices 0 to 5: bvid, cid, aid, durationMs, segmentPaths and savedAt.
 * Each write encodes every element, and on read each index sets one bit of a mask that goes to the
 * constructor along with the values. The list serializer for segmentPaths is not built here but
 * taken from slot 4 of LocalDanmakuManifest.lazySerializers, and childSerializers, deserialize and
 * serialize all read that same slot.
 */
package com.android.purebilibili.feature.download;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import com.android.purebilibili.feature.download.LocalDanmakuManifest;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;
import unnamed.ValueHolder;

@Deprecated
@StabilityInferred(parameters = 0)
public final class LocalDanmakuManifest$$serializer implements GeneratedSerializer<LocalDanmakuManifest> {

    public static final LocalDanmakuManifest$$serializer INSTANCE;
    public static final int $stable = 8;

    private static final SerialDescriptor descriptor;

    static {
        LocalDanmakuManifest$$serializer localDanmakuManifest$$serializer = new LocalDanmakuManifest$$serializer();
        INSTANCE = localDanmakuManifest$$serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.download.LocalDanmakuManifest", localDanmakuManifest$$serializer, 6);
        // The false flag marks each element as required rather than optional. Reordering these
        // calls changes the indices that every method below relies on.
        pluginGeneratedSerialDescriptor.addElement("bvid", false);
        pluginGeneratedSerialDescriptor.addElement("cid", false);
        pluginGeneratedSerialDescriptor.addElement("aid", false);
        pluginGeneratedSerialDescriptor.addElement("durationMs", false);
        pluginGeneratedSerialDescriptor.addElement("segmentPaths", false);
        pluginGeneratedSerialDescriptor.addElement("savedAt", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private LocalDanmakuManifest$$serializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        ValueHolder[] lazySerializers = LocalDanmakuManifest.lazySerializers;
        // The order mirrors the descriptor: the string serializer for bvid, longs for cid, aid,
        // durationMs and savedAt, and the list serializer from lazySerializers at index 4.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, (KSerializer) lazySerializers[4].getValue(), LongSerializer.INSTANCE};
    }

    @Override
    public final LocalDanmakuManifest deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        ValueHolder[] lazySerializers = LocalDanmakuManifest.lazySerializers;
        // Locals start at null or 0 and keep those values for any element the input never
        // supplies, and the mask records which elements were actually read.
        String bvid = null;
        long cid = 0;
        long aid = 0;
        long durationMs = 0;
        List segmentPaths = null;
        long savedAt = 0;
        int seenMask = 0;
        // In sequential mode all six elements arrive in order, so each is read by fixed index and
        // the mask is set to 63, with bits 0 through 5 all on.
        if (compositeDecoder.decodeSequentially()) {
            bvid = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            cid = compositeDecoder.decodeLongElement(serialDescriptor, 1);
            aid = compositeDecoder.decodeLongElement(serialDescriptor, 2);
            durationMs = compositeDecoder.decodeLongElement(serialDescriptor, 3);
            // Null is passed as the previous value because nothing has been read for segmentPaths
            // yet.
            segmentPaths = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazySerializers[4].getValue(), null);
            savedAt = compositeDecoder.decodeLongElement(serialDescriptor, 5);
            seenMask = 63;
        } else {
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    bvid = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    // Each index sets bit 1 << index. For example, input holding only bvid and
                    // savedAt ends with mask 1 | 32 = 33.
                    seenMask |= 1;
                } else if (index == 1) {
                    cid = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    aid = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    durationMs = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                    seenMask |= 8;
                } else if (index == 4) {
                    // The current segmentPaths is passed as the previous value, so a repeated key
                    // hands the earlier list to the list serializer rather than null.
                    segmentPaths = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazySerializers[4].getValue(), segmentPaths);
                    seenMask |= 16;
                } else {
                    // Index 5 is the last element. Any index other than -1 and 0 to 5 goes to
                    // UnknownFieldThrower.throwUnknownField, and the method returns null before
                    // endStructure.
                    if (index != 5) {
                        UnknownFieldThrower.throwUnknownField(index);
                        return null;
                    }
                    savedAt = compositeDecoder.decodeLongElement(serialDescriptor, 5);
                    seenMask |= 32;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new LocalDanmakuManifest(seenMask, bvid, cid, aid, durationMs, segmentPaths, savedAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, LocalDanmakuManifest localDanmakuManifest) {
        encoder.getClass();
        localDanmakuManifest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        ValueHolder[] lazySerializers = LocalDanmakuManifest.lazySerializers;
        // Fields are written in descriptor order with no default checks, so every manifest written
        // carries all six elements.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, localDanmakuManifest.bvid);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, localDanmakuManifest.cid);
        compositeEncoder.encodeLongElement(serialDescriptor, 2, localDanmakuManifest.aid);
        compositeEncoder.encodeLongElement(serialDescriptor, 3, localDanmakuManifest.durationMs);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, (SerializationStrategy) lazySerializers[4].getValue(), localDanmakuManifest.segmentPaths);
        compositeEncoder.encodeLongElement(serialDescriptor, 5, localDanmakuManifest.savedAt);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
