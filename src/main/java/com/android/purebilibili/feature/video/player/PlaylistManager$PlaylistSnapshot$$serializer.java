/*
 * Converts a PlaylistSnapshot to and from kotlinx.serialization formats through one shared
 * INSTANCE and a static five-element descriptor: playlist, currentIndex, playMode,
 * isExternalPlaylist, externalPlaylistSource. The list, play mode and source use serializers held
 * in PlaylistSnapshot.childSerializers and read by index through getValue. The int and boolean use
 * built-in serializers. Every element is optional: serialize omits each one that equals its
 * default, and deserialize records in a bitmask which elements it actually read before calling the
 * constructor.
 */
package com.android.purebilibili.feature.video.player;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.PlaylistSource;
import unnamed.PlayMode;
import unnamed.PlaylistSnapshot;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;
import unnamed.ValueHolder;

@Deprecated
@StabilityInferred(parameters = 0)
public final class PlaylistManager$PlaylistSnapshot$$serializer implements GeneratedSerializer<PlaylistSnapshot> {

    public static final PlaylistManager$PlaylistSnapshot$$serializer INSTANCE = new PlaylistManager$PlaylistSnapshot$$serializer();
    public static final int $stable = 8;
    private static final SerialDescriptor descriptor;

    private PlaylistManager$PlaylistSnapshot$$serializer() {
    }

    static {
        // The element count 5 must match the addElement calls below, whose order fixes indices 0
        // to 4.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.video.player.PlaylistManager.PlaylistSnapshot", INSTANCE, 5);
        // Passing true marks each element as optional, so the descriptor accepts an input object
        // with none of them.
        pluginGeneratedSerialDescriptor.addElement("playlist", true);
        pluginGeneratedSerialDescriptor.addElement("currentIndex", true);
        pluginGeneratedSerialDescriptor.addElement("playMode", true);
        pluginGeneratedSerialDescriptor.addElement("isExternalPlaylist", true);
        pluginGeneratedSerialDescriptor.addElement("externalPlaylistSource", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Only slots 0, 2 and 4 of the holder array are read here. Slots 1 and 3 are covered by
        // IntSerializer and BooleanSerializer for the primitive fields.
        ValueHolder[] childSerializers = PlaylistSnapshot.childSerializers;
        return new KSerializer[]{(KSerializer) childSerializers[0].getValue(), IntSerializer.INSTANCE,
                (KSerializer) childSerializers[2].getValue(), BooleanSerializer.INSTANCE,
                (KSerializer) childSerializers[4].getValue()};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, PlaylistSnapshot value) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output$iv = encoder.beginStructure(serialDesc);
        ValueHolder[] childSerializers = PlaylistSnapshot.childSerializers;
        // areEqual uses equals, and under the List equality contract any empty list matches
        // EmptyList. So an empty playlist is skipped unless the format asks for defaults.
        if (output$iv.shouldEncodeElementDefault(serialDesc, 0) || !kotlin.jvm.internal.Intrinsics.areEqual(value.playlist, kotlin.collections.EmptyList.INSTANCE)) {
            output$iv.encodeSerializableElement(serialDesc, 0, (SerializationStrategy) childSerializers[0].getValue(), value.playlist);
        }
        // The defaults checked from here on are currentIndex -1, playMode SEQUENTIAL,
        // isExternalPlaylist false and source NONE. Example: three items at index 1 with every
        // other field at its default writes only playlist and currentIndex.
        if (output$iv.shouldEncodeElementDefault(serialDesc, 1) || value.currentIndex != -1) {
            output$iv.encodeIntElement(serialDesc, 1, value.currentIndex);
        }
        if (output$iv.shouldEncodeElementDefault(serialDesc, 2) || value.playMode != PlayMode.SEQUENTIAL) {
            output$iv.encodeSerializableElement(serialDesc, 2, (SerializationStrategy) childSerializers[2].getValue(), value.playMode);
        }
        if (output$iv.shouldEncodeElementDefault(serialDesc, 3) || value.isExternalPlaylist) {
            output$iv.encodeBooleanElement(serialDesc, 3, value.isExternalPlaylist);
        }
        if (output$iv.shouldEncodeElementDefault(serialDesc, 4) || value.externalPlaylistSource != PlaylistSource.NONE) {
            output$iv.encodeSerializableElement(serialDesc, 4, (SerializationStrategy) childSerializers[4].getValue(), value.externalPlaylistSource);
        }
        // Closes the structure after the last element.
        output$iv.endStructure(serialDesc);
    }

    /**
     * Mirrors serialize. It uses a fixed pass when the decoder allows one and an index-driven loop
     * otherwise, then calls the constructor with the mask.
     */
    @Override
    public PlaylistSnapshot deserialize(Decoder decoder) {
        // bit n of seenMask is set once element n has been read
        int seenMask;
        List playlist;
        int currentIndex;
        PlayMode playMode;
        boolean isExternalPlaylist;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder input$iv = decoder.beginStructure(serialDesc);
        // Declared before the branch so both paths share it; it stays null if element 4 is never
        // read.
        PlaylistSource externalPlaylistSource = null;
        ValueHolder[] childSerializers = PlaylistSnapshot.childSerializers;
        if (input$iv.decodeSequentially()) {
            playlist = (List) input$iv.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
            currentIndex = input$iv.decodeIntElement(serialDesc, 1);
            playMode = (PlayMode) input$iv.decodeSerializableElement(serialDesc, 2, (DeserializationStrategy) childSerializers[2].getValue(), null);
            isExternalPlaylist = input$iv.decodeBooleanElement(serialDesc, 3);
            externalPlaylistSource = (PlaylistSource) input$iv.decodeSerializableElement(serialDesc, 4, (DeserializationStrategy) childSerializers[4].getValue(), null);
            // 31 is binary 11111, meaning all five elements were read.
            seenMask = 31;
        } else {
            boolean decoding = true;
            playlist = null;
            playMode = null;
            isExternalPlaylist = false;
            // currentIndex starts at 0 here, while serialize treats -1 as its default. If the
            // input omits currentIndex, 0 stays here and bit 1 of the mask stays clear.
            currentIndex = 0;
            seenMask = 0;
            while (decoding) {
                // Elements can arrive in any order, and each case sets bit 1 << index after
                // reading. For example, playMode and isExternalPlaylist together give 4 | 8 = 12.
                int index = input$iv.decodeElementIndex(serialDesc);
                switch (index) {
                    // -1 signals that no elements remain.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The previously decoded value is passed as the previous-value argument.
                        playlist = (List) input$iv.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) childSerializers[0].getValue(), playlist);
                        seenMask |= 1;
                        break;
                    case 1:
                        currentIndex = input$iv.decodeIntElement(serialDesc, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        playMode = (PlayMode) input$iv.decodeSerializableElement(serialDesc, 2, (DeserializationStrategy) childSerializers[2].getValue(), playMode);
                        seenMask |= 4;
                        break;
                    case 3:
                        isExternalPlaylist = input$iv.decodeBooleanElement(serialDesc, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        externalPlaylistSource = (PlaylistSource) input$iv.decodeSerializableElement(serialDesc, 4, (DeserializationStrategy) childSerializers[4].getValue(), externalPlaylistSource);
                        seenMask |= 16;
                        break;
                    // Any index outside 0 to 4 goes to UnknownFieldThrower.throwUnknownField, and
                    // no snapshot is built.
                    default:
                        UnknownFieldThrower.throwUnknownField(index);
                        return null;
                }
            }
        }
        // Closes the structure opened by beginStructure before the snapshot is built.
        input$iv.endStructure(serialDesc);
        // After the mask, the values follow descriptor order.
        return new PlaylistSnapshot(seenMask, playlist, currentIndex, playMode, isExternalPlaylist, externalPlaylistSource);
    }
}
