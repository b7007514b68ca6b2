/*
 * Converts the audio mode key, held in RawTimeRange, to and from kotlinx.serialization structures
 * of four optional elements: sourceBvid, sourceCid, sourceResumePositionMs and routeBase. Decoding
 * reads the elements sequentially or by index until the end marker, collecting a bitmask of which
 * were present. It hands the values and the mask to the RawTimeRange constructor. Encoding omits
 * each element that equals its default ("", 0, 0, "audio_mode") unless the format requests
 * defaults.
 */
package com.android.purebilibili.navigation3;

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

import unnamed.RawTimeRange;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;

@Deprecated
@StabilityInferred(parameters = 0)
public final class BiliPaiNavKey$AudioMode$$serializer implements GeneratedSerializer<RawTimeRange> {
    public static final BiliPaiNavKey$AudioMode$$serializer INSTANCE = new BiliPaiNavKey$AudioMode$$serializer();
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
        $stable = 8;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.navigation3.BiliPaiNavKey.AudioMode",
                INSTANCE, 4);
        // All four elements are flagged as having defaults, so any of them may be missing from the
        // input.
        pluginDescriptor.addElement("sourceBvid", true);
        pluginDescriptor.addElement("sourceCid", true);
        pluginDescriptor.addElement("sourceResumePositionMs", true);
        pluginDescriptor.addElement("routeBase", true);
        descriptor = pluginDescriptor;
    }

    private BiliPaiNavKey$AudioMode$$serializer() {
        super();
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Entries line up with element indices: string, long, long, string.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final RawTimeRange deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BiliPaiNavKey$AudioMode$$serializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String sourceBvid;
        String routeBase;
        // Bit n is set when element n was read.
        int seenMask;
        long sourceCid;
        long sourceResumePositionMs;
        if (input.decodeSequentially()) {
            sourceBvid = input.decodeStringElement(descriptor, 0);
            sourceCid = input.decodeLongElement(descriptor, 1);
            sourceResumePositionMs = input.decodeLongElement(descriptor, 2);
            routeBase = input.decodeStringElement(descriptor, 3);
            // The value 15 sets bits 0 to 3, one for each element read in the sequential pass.
            seenMask = 15;
        } else {
            boolean reading = true;
            seenMask = 0;
            // These values are used for any element the input leaves out: 0L for the two longs and
            // null for the two strings.
            sourceCid = 0L;
            sourceResumePositionMs = 0L;
            sourceBvid = null;
            routeBase = null;
            while (reading) {
                // A result of -1 ends the loop. Indices 0 to 3 may come in any order, and a
                // repeated index overwrites the earlier value.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    routeBase = input.decodeStringElement(descriptor, 3);
                                    seenMask |= 8;
                                    continue;
                                }
                                // Indices above 3 go to UnknownFieldThrower, and this branch
                                // returns no key.
                                UnknownFieldThrower.throwUnknownField(index);
                                return null;
                            }
                            sourceResumePositionMs = input.decodeLongElement(descriptor, 2);
                            seenMask |= 4;
                            continue;
                        }
                        sourceCid = input.decodeLongElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    sourceBvid = input.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = false;
            }
        }
        input.endStructure(descriptor);
        // The constructor argument order differs from the element order: sourceCid, then the mask,
        // sourceBvid, routeBase and finally sourceResumePositionMs. Swapping the two longs would
        // still compile. For example, input with only sourceCid 5 yields mask 2 and null strings.
        return new RawTimeRange(sourceCid, seenMask, sourceBvid, routeBase, sourceResumePositionMs);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, RawTimeRange value) {
        // The fields are read before the structure is opened; the order of these reads has no
        // effect on the output.
        String routeBase = value.routeBase;
        long sourceResumePositionMs = value.sourceResumePositionMs;
        long sourceCid = value.sourceCid;
        String sourceBvid = value.sourceBvid;
        SerialDescriptor descriptor = BiliPaiNavKey$AudioMode$$serializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || !kotlin.jvm.internal.Intrinsics.areEqual(sourceBvid, "")) {
            output.encodeStringElement(descriptor, 0, sourceBvid);
        }
        // When defaults are off, a cid of 0 is skipped, and so is a resume position of 0 below.
        if (output.shouldEncodeElementDefault(descriptor, 1) || sourceCid != 0L) {
            output.encodeLongElement(descriptor, 1, sourceCid);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || sourceResumePositionMs != 0L) {
            output.encodeLongElement(descriptor, 2, sourceResumePositionMs);
        }
        // A routeBase of "audio_mode" is written only when the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 3) || !kotlin.jvm.internal.Intrinsics.areEqual(routeBase, "audio_mode")) {
            output.encodeStringElement(descriptor, 3, routeBase);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
