/*
 * Converts story navigation keys to and from a five-element structure in which every element is
 * optional: seedBvid, seedCid, seedCover, seedTitle and routeBase, at indices 0 to 4. Decoding
 * reads each element in fixed order or by index, sets one bit per element read in a mask, and
 * builds the key from the values plus that mask. Encoding skips any element that still holds its
 * default, unless the format requests defaults. The seedCid element is read from the key's seedAid
 * field, and routeBase is read from its route field.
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

import java.lang.Deprecated;
import unnamed.StoryNavKey;
import unnamed.UnknownFieldThrower;

@Deprecated
@StabilityInferred(parameters = 0)
public final class BiliPaiNavKey$Story$$serializer implements GeneratedSerializer<StoryNavKey> {
    public static final BiliPaiNavKey$Story$$serializer INSTANCE = new BiliPaiNavKey$Story$$serializer();
    public static final int $stable = 8;
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.navigation3.BiliPaiNavKey.Story",
                INSTANCE, 5);
        // Every element is marked optional with the true flag, so input may leave out any of them.
        pluginDescriptor.addElement("seedBvid", true);
        pluginDescriptor.addElement("seedCid", true);
        pluginDescriptor.addElement("seedCover", true);
        pluginDescriptor.addElement("seedTitle", true);
        pluginDescriptor.addElement("routeBase", true);
        descriptor = pluginDescriptor;
    }

    private BiliPaiNavKey$Story$$serializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The list follows descriptor order: a string, a long, then three strings, matching
        // indices 0 to 4.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final StoryNavKey deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BiliPaiNavKey$Story$$serializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String seedBvid;
        String seedTitle;
        String routeBase;
        String seedCover;
        long seedCid;
        // Bit set of the elements that were read
        int seenMask;
        // Sequential mode gives all five elements in order, so the mask is 31 (binary 11111),
        // meaning every element was seen.
        if (compositeDecoder.decodeSequentially()) {
            seedBvid = compositeDecoder.decodeStringElement(descriptor, 0);
            seedCid = compositeDecoder.decodeLongElement(descriptor, 1);
            seedCover = compositeDecoder.decodeStringElement(descriptor, 2);
            seedTitle = compositeDecoder.decodeStringElement(descriptor, 3);
            routeBase = compositeDecoder.decodeStringElement(descriptor, 4);
            seenMask = 31;
        } else {
            // In indexed mode each element may come in any order or be missing; a missing string
            // stays null and a missing seedCid stays 0.
            int reading = 1;
            seenMask = 0;
            seedCid = 0L;
            seedBvid = null;
            seedTitle = null;
            routeBase = null;
            seedCover = null;
            while (reading != 0) {
                // A value of -1 means the input is done; indices 0 to 4 set mask bits 1, 2, 4, 8
                // and 0x10.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        routeBase = compositeDecoder.decodeStringElement(descriptor, 4);
                                        seenMask |= 0x10;
                                        continue;
                                    }
                                    // Indices outside 0 to 4 are passed to throwUnknownField.
                                    UnknownFieldThrower.throwUnknownField(index);
                                    return null;
                                }
                                seedTitle = compositeDecoder.decodeStringElement(descriptor, 3);
                                seenMask |= 8;
                                continue;
                            }
                            seedCover = compositeDecoder.decodeStringElement(descriptor, 2);
                            seenMask |= 4;
                            continue;
                        }
                        seedCid = compositeDecoder.decodeLongElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    seedBvid = compositeDecoder.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The constructor takes the values in a different order from the element indices (seedCid
        // first and the mask last), so the arguments must stay in this order if the fields change.
        return new StoryNavKey(seedCid, seedBvid, seedCover, seedTitle, routeBase, seenMask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, StoryNavKey value) {
        // The serial names differ from the field names here: route supplies routeBase and seedAid
        // supplies seedCid.
        String routeBase = value.route;
        String seedTitle = value.seedTitle;
        String seedCover = value.seedCover;
        long seedCid = value.seedAid;
        String seedBvid = value.seedBvid;
        SerialDescriptor descriptor = BiliPaiNavKey$Story$$serializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Each element is written only if the format asks for defaults or the value differs from
        // its default: an empty string for the three text seeds, 0 for seedCid, and "story" for
        // routeBase.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || !kotlin.jvm.internal.Intrinsics.areEqual(seedBvid, "")) {
            compositeEncoder.encodeStringElement(descriptor, 0, seedBvid);
        }
        // For example, a seedCid of 0 is left out, while any other value, negative ones included,
        // is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || seedCid != 0L) {
            compositeEncoder.encodeLongElement(descriptor, 1, seedCid);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(seedCover, "")) {
            compositeEncoder.encodeStringElement(descriptor, 2, seedCover);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || !kotlin.jvm.internal.Intrinsics.areEqual(seedTitle, "")) {
            compositeEncoder.encodeStringElement(descriptor, 3, seedTitle);
        }
        // When every field holds its default, the encoded structure has no elements at all.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || !kotlin.jvm.internal.Intrinsics.areEqual(routeBase, "story")) {
            compositeEncoder.encodeStringElement(descriptor, 4, routeBase);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
