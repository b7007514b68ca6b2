/*
 * Converts PlaylistItem to and from kotlinx.serialization formats through one shared INSTANCE
 * whose static descriptor lists eight elements by index. The descriptor, childSerializers,
 * serialize and deserialize must all keep the same index order: bvid, title, cover, owner,
 * duration, isBangumi, seasonId, epId. serialize always writes the four strings and skips the
 * other four when they hold their defaults. deserialize rebuilds the item and records which
 * elements it read in a bitmask that is passed to the constructor.
 */
package com.android.purebilibili.feature.video.player;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.PlaylistItem;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;

@Deprecated
@StabilityInferred(parameters = 0)
public final class PlaylistItem$$serializer implements GeneratedSerializer<PlaylistItem> {

    public static final PlaylistItem$$serializer INSTANCE = new PlaylistItem$$serializer();
    public static final int $stable = 8;
    /**
     * Built once in the static block; getDescriptor returns this same object on every call.
     */
    private static final SerialDescriptor descriptor;

    private PlaylistItem$$serializer() {
    }

    static {
        // The last argument, 8, is the element count and must match the number of addElement calls
        // below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.video.player.PlaylistItem", INSTANCE, 8);
        // Each addElement takes the next index, starting at 0. The boolean marks the element as
        // optional, so bvid through owner are required and duration through epId may be absent.
        pluginGeneratedSerialDescriptor.addElement("bvid", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("cover", false);
        pluginGeneratedSerialDescriptor.addElement("owner", false);
        pluginGeneratedSerialDescriptor.addElement("duration", true);
        pluginGeneratedSerialDescriptor.addElement("isBangumi", true);
        pluginGeneratedSerialDescriptor.addElement("seasonId", true);
        pluginGeneratedSerialDescriptor.addElement("epId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns one serializer per element in descriptor order. seasonId and epId get nullable
     * wrappers around LongSerializer so they can carry null, while duration uses the plain
     * LongSerializer.
     */
    @Override
    public KSerializer<?>[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer nullableSeasonId = BuiltinSerializersKt.getNullable(longSerializer);
        KSerializer nullableEpId = BuiltinSerializersKt.getNullable(longSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer,
                longSerializer, BooleanSerializer.INSTANCE, nullableSeasonId, nullableEpId};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Opens a structure, writes elements by index and then closes it; endStructure must come after
     * the last element call.
     */
    @Override
    public void serialize(Encoder encoder, PlaylistItem value) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output$iv = encoder.beginStructure(serialDesc);
        // The four string elements are written unconditionally.
        output$iv.encodeStringElement(serialDesc, 0, value.bvid);
        output$iv.encodeStringElement(serialDesc, 1, value.title);
        output$iv.encodeStringElement(serialDesc, 2, value.cover);
        output$iv.encodeStringElement(serialDesc, 3, value.owner);
        // An optional element is skipped when it equals its default and the format does not ask
        // for defaults. Example: with duration 0, isBangumi false, seasonId null and epId 42, only
        // bvid, title, cover, owner and epId are written.
        if (output$iv.shouldEncodeElementDefault(serialDesc, 4) || value.duration != 0) {
            output$iv.encodeLongElement(serialDesc, 4, value.duration);
        }
        if (output$iv.shouldEncodeElementDefault(serialDesc, 5) || value.isBangumi) {
            output$iv.encodeBooleanElement(serialDesc, 5, value.isBangumi);
        }
        if (output$iv.shouldEncodeElementDefault(serialDesc, 6) || value.seasonId != null) {
            output$iv.encodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, value.seasonId);
        }
        if (output$iv.shouldEncodeElementDefault(serialDesc, 7) || value.epId != null) {
            output$iv.encodeNullableSerializableElement(serialDesc, 7, LongSerializer.INSTANCE, value.epId);
        }
        output$iv.endStructure(serialDesc);
    }

    /**
     * Reads a PlaylistItem either in one fixed pass or by asking the decoder which index comes
     * next. It then calls the constructor with the values and the seen-element mask.
     */
    @Override
    public PlaylistItem deserialize(Decoder decoder) {
        // bit n of seenMask is set once element n has been read
        int seenMask;
        boolean isBangumi;
        String bvid;
        String title;
        String cover;
        String owner;
        long duration;
        Long seasonId;
        Long epId;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder input$iv = decoder.beginStructure(serialDesc);
        // When the format supports sequential decoding, all eight elements are read in descriptor
        // order without index lookups.
        if (input$iv.decodeSequentially()) {
            bvid = input$iv.decodeStringElement(serialDesc, 0);
            title = input$iv.decodeStringElement(serialDesc, 1);
            cover = input$iv.decodeStringElement(serialDesc, 2);
            owner = input$iv.decodeStringElement(serialDesc, 3);
            duration = input$iv.decodeLongElement(serialDesc, 4);
            isBangumi = input$iv.decodeBooleanElement(serialDesc, 5);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            seasonId = (Long) input$iv.decodeNullableSerializableElement(serialDesc, 6, longSerializer, null);
            epId = (Long) input$iv.decodeNullableSerializableElement(serialDesc, 7, longSerializer, null);
            // 255 is binary 11111111, which marks all eight elements as read.
            seenMask = 255;
        } else {
            // Placeholders for elements that never appear: null for the strings and ids, 0 for
            // duration and false for isBangumi. The mask, not these values, records what the input
            // supplied.
            boolean decoding = true;
            seenMask = 0;
            bvid = null;
            title = null;
            cover = null;
            owner = null;
            duration = 0;
            isBangumi = false;
            seasonId = null;
            epId = null;
            while (decoding) {
                // The decoder reports elements in input order, which need not match descriptor
                // order.
                int index = input$iv.decodeElementIndex(serialDesc);
                switch (index) {
                    // -1 means the decoder has no more elements, so the loop ends.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // Element n sets bit 1 << n. For example, title at index 1 sets 2, so an
                        // input with only bvid and title leaves the mask at 3.
                        seenMask |= 1;
                        bvid = input$iv.decodeStringElement(serialDesc, 0);
                        break;
                    case 1:
                        seenMask |= 2;
                        title = input$iv.decodeStringElement(serialDesc, 1);
                        break;
                    case 2:
                        seenMask |= 4;
                        cover = input$iv.decodeStringElement(serialDesc, 2);
                        break;
                    case 3:
                        seenMask |= 8;
                        owner = input$iv.decodeStringElement(serialDesc, 3);
                        break;
                    case 4:
                        duration = input$iv.decodeLongElement(serialDesc, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        isBangumi = input$iv.decodeBooleanElement(serialDesc, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        // The value read so far is passed as the previous-value argument of
                        // decodeNullableSerializableElement.
                        seasonId = (Long) input$iv.decodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, seasonId);
                        seenMask |= 64;
                        break;
                    case 7:
                        epId = (Long) input$iv.decodeNullableSerializableElement(serialDesc, 7, LongSerializer.INSTANCE, epId);
                        seenMask |= 128;
                        break;
                    // Any index outside 0 to 7 is handed to UnknownFieldThrower.throwUnknownField,
                    // and no item is built.
                    default:
                        UnknownFieldThrower.throwUnknownField(index);
                        return null;
                }
            }
        }
        // Closes the structure opened by beginStructure before the result is built.
        input$iv.endStructure(serialDesc);
        // After the mask, the arguments follow descriptor order.
        return new PlaylistItem(seenMask, bvid, title, cover, owner, duration, isBangumi, seasonId, epId);
    }
}
