/*
 * Converts a DownloadTask to and from any kotlinx.serialization format through 36 fixed elements,
 * indexed 0 to 35. The static block builds one descriptor that names each element in index order
 * and marks it optional or required. childSerializers gives the serializer for each index in that
 * same order. deserialize reads elements in whatever order the decoder yields them, records each
 * index in one of two bit masks, and passes the masks with the values to DownloadTask's
 * constructor. serialize writes the elements in index order, so the names, the serializer array,
 * the switch cases and the encode calls must all keep the same index for a field.
 */
package com.android.purebilibili.feature.download;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.DownloadOptions;
import unnamed.DownloadStatus;
import unnamed.DownloadTask;
import unnamed.UnknownFieldThrower;

/**
 * kotlinx.serialization serializer for DownloadTask, in the form of DownloadOptions$$serializer.
 * Element i is the i-th field; seen0 holds elements 0-31 and seen1 the rest, as DownloadTask's
 * decoding constructor reads them. Every field is written, so a stored task reads back whole.
 */
public final class DownloadTask$$serializer implements GeneratedSerializer<DownloadTask> {

    /**
     * The single shared instance, set in the static block; other serializers can refer to it, as
     * this one uses DownloadOptions$$serializer.INSTANCE and
     * DownloadAssetState$$serializer.INSTANCE.
     */
    public static final DownloadTask$$serializer INSTANCE;

    /**
     * One descriptor shared by every call; the decoder and encoder check element indices and names
     * against it.
     */
    private static final SerialDescriptor descriptor;

    static {
        DownloadTask$$serializer serializer = new DownloadTask$$serializer();
        INSTANCE = serializer;
        // The serial name is the fully qualified class name, and 36 is the element count, which
        // must equal the number of addElement calls below and the length of the childSerializers
        // array.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.feature.download.DownloadTask", serializer, 36);
        // The second argument marks an element optional: aid may be missing from the input, and
        // DownloadTask's constructor then fills it in.
        pluginGeneratedSerialDescriptor.addElement("aid", true);
        // bvid, cid, title and elements 9 to 16 (cover through audioUrl) are the only required
        // elements; the other 25 are optional.
        pluginGeneratedSerialDescriptor.addElement("bvid", false);
        pluginGeneratedSerialDescriptor.addElement("cid", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("episodeLabel", true);
        pluginGeneratedSerialDescriptor.addElement("groupKey", true);
        pluginGeneratedSerialDescriptor.addElement("groupTitle", true);
        pluginGeneratedSerialDescriptor.addElement("episodeSortIndex", true);
        pluginGeneratedSerialDescriptor.addElement("episodeCount", true);
        pluginGeneratedSerialDescriptor.addElement("cover", false);
        pluginGeneratedSerialDescriptor.addElement("ownerName", false);
        pluginGeneratedSerialDescriptor.addElement("ownerFace", false);
        pluginGeneratedSerialDescriptor.addElement("duration", false);
        pluginGeneratedSerialDescriptor.addElement("quality", false);
        pluginGeneratedSerialDescriptor.addElement("qualityDesc", false);
        pluginGeneratedSerialDescriptor.addElement("videoUrl", false);
        pluginGeneratedSerialDescriptor.addElement("audioUrl", false);
        // status is optional, but once present it is decoded with the DownloadStatus serializer at
        // children[17].
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("progress", true);
        pluginGeneratedSerialDescriptor.addElement("videoProgress", true);
        pluginGeneratedSerialDescriptor.addElement("audioProgress", true);
        pluginGeneratedSerialDescriptor.addElement("filePath", true);
        pluginGeneratedSerialDescriptor.addElement("fileSize", true);
        pluginGeneratedSerialDescriptor.addElement("downloadedSize", true);
        pluginGeneratedSerialDescriptor.addElement("createdAt", true);
        pluginGeneratedSerialDescriptor.addElement("errorMessage", true);
        pluginGeneratedSerialDescriptor.addElement("localCoverPath", true);
        pluginGeneratedSerialDescriptor.addElement("customSaveDir", true);
        pluginGeneratedSerialDescriptor.addElement("exportedFileUri", true);
        pluginGeneratedSerialDescriptor.addElement("isAudioOnly", true);
        pluginGeneratedSerialDescriptor.addElement("isVerticalVideo", true);
        pluginGeneratedSerialDescriptor.addElement("lastPlaybackPositionMs", true);
        // options, assets and the danmaku fields come after index 31, so their presence is tracked
        // in seen1 rather than seen0.
        pluginGeneratedSerialDescriptor.addElement("options", true);
        pluginGeneratedSerialDescriptor.addElement("assets", true);
        pluginGeneratedSerialDescriptor.addElement("localDanmakuSegmentPaths", true);
        pluginGeneratedSerialDescriptor.addElement("localDanmakuMetadataPath", true);
        // The field is assigned only after all 36 elements are added, so every read of descriptor
        // sees the complete element list.
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private DownloadTask$$serializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Entry i serves element i. Nullable strings are wrapped with getNullable. Index 17 comes
        // from DownloadStatus's lazily held serializer. Index 33 is a list of DownloadAssetState,
        // index 34 a list of strings, and index 35 a nullable string. A new array is built on each
        // call.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) DownloadStatus.serializer.getValue(), FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, DownloadOptions$$serializer.INSTANCE, new ArrayListSerializer(DownloadAssetState$$serializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final DownloadTask deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // deserialize and serialize read from this array only for indices 17, 32, 33 and 34; the
        // string elements use StringSerializer.INSTANCE directly.
        KSerializer<?>[] children = childSerializers();
        // beginStructure must be paired with the endStructure call after the loop. The decoder
        // uses the descriptor to turn input names into the indices handled by the switch.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Every local starts at zero, false or null. A field left at that value is not known to be
        // absent from its value alone; the seen masks record that.
        long aid = 0L;
        String bvid = null;
        long cid = 0L;
        String title = null;
        String episodeLabel = null;
        String groupKey = null;
        String groupTitle = null;
        int episodeSortIndex = 0;
        int episodeCount = 0;
        String cover = null;
        String ownerName = null;
        String ownerFace = null;
        int duration = 0;
        int quality = 0;
        String qualityDesc = null;
        String videoUrl = null;
        String audioUrl = null;
        // status stays null when index 17 never arrives; its bit in seen0 then stays clear, which
        // lets DownloadTask's constructor tell the case apart.
        DownloadStatus status = null;
        float progress = 0f;
        float videoProgress = 0f;
        float audioProgress = 0f;
        String filePath = null;
        long fileSize = 0L;
        long downloadedSize = 0L;
        long createdAt = 0L;
        String errorMessage = null;
        String localCoverPath = null;
        String customSaveDir = null;
        String exportedFileUri = null;
        boolean isAudioOnly = false;
        boolean isVerticalVideo = false;
        long lastPlaybackPositionMs = 0L;
        // options, assets and localDanmakuSegmentPaths also stay null unless their indices arrive,
        // with bits 0 to 2 of seen1 clear.
        DownloadOptions options = null;
        List assets = null;
        List localDanmakuSegmentPaths = null;
        String localDanmakuMetadataPath = null;
        // Bit i is set when element i (0 to 31) is decoded. For example, input holding only the 11
        // required elements gives 2+4+8 for indices 1 to 3, plus 2^9 through 2^16, which is
        // 130560, for a total of 130574.
        int seen0 = 0;
        // Bit (i - 32) is set for element i from 32 to 35. For example, assets at index 33 sets
        // the value 2.
        int seen1 = 0;
        // The loop runs until the decoder reports no more elements. An element given twice is
        // decoded again, and the later value replaces the earlier one.
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal.
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    aid = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    seen0 |= 1;
                    break;
                case 1:
                    bvid = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen0 |= 2;
                    break;
                case 2:
                    cid = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                    seen0 |= 4;
                    break;
                case 3:
                    title = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seen0 |= 8;
                    break;
                case 4:
                    // For nullable and object elements, the value decoded so far is passed as the
                    // old value. The decoder may use it to merge a repeated element.
                    episodeLabel = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, episodeLabel);
                    seen0 |= 16;
                    break;
                case 5:
                    groupKey = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, groupKey);
                    seen0 |= 32;
                    break;
                case 6:
                    groupTitle = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, groupTitle);
                    seen0 |= 64;
                    break;
                case 7:
                    episodeSortIndex = compositeDecoder.decodeIntElement(serialDescriptor, 7);
                    seen0 |= 128;
                    break;
                case 8:
                    episodeCount = compositeDecoder.decodeIntElement(serialDescriptor, 8);
                    seen0 |= 256;
                    break;
                case 9:
                    cover = compositeDecoder.decodeStringElement(serialDescriptor, 9);
                    seen0 |= 512;
                    break;
                case 10:
                    ownerName = compositeDecoder.decodeStringElement(serialDescriptor, 10);
                    seen0 |= 1024;
                    break;
                case 11:
                    ownerFace = compositeDecoder.decodeStringElement(serialDescriptor, 11);
                    seen0 |= 2048;
                    break;
                case 12:
                    duration = compositeDecoder.decodeIntElement(serialDescriptor, 12);
                    seen0 |= 4096;
                    break;
                case 13:
                    quality = compositeDecoder.decodeIntElement(serialDescriptor, 13);
                    seen0 |= 8192;
                    break;
                case 14:
                    qualityDesc = compositeDecoder.decodeStringElement(serialDescriptor, 14);
                    seen0 |= 16384;
                    break;
                case 15:
                    videoUrl = compositeDecoder.decodeStringElement(serialDescriptor, 15);
                    seen0 |= 32768;
                    break;
                case 16:
                    audioUrl = compositeDecoder.decodeStringElement(serialDescriptor, 16);
                    seen0 |= 65536;
                    break;
                case 17:
                    // The cast to a raw KSerializer fits the wildcard array entry to the
                    // DownloadStatus-typed call.
                    status = (DownloadStatus) compositeDecoder.decodeSerializableElement(serialDescriptor, 17, (KSerializer) children[17], status);
                    seen0 |= 131072;
                    break;
                case 18:
                    progress = compositeDecoder.decodeFloatElement(serialDescriptor, 18);
                    seen0 |= 262144;
                    break;
                case 19:
                    videoProgress = compositeDecoder.decodeFloatElement(serialDescriptor, 19);
                    seen0 |= 524288;
                    break;
                case 20:
                    audioProgress = compositeDecoder.decodeFloatElement(serialDescriptor, 20);
                    seen0 |= 1048576;
                    break;
                case 21:
                    filePath = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, filePath);
                    seen0 |= 2097152;
                    break;
                case 22:
                    fileSize = compositeDecoder.decodeLongElement(serialDescriptor, 22);
                    seen0 |= 4194304;
                    break;
                case 23:
                    downloadedSize = compositeDecoder.decodeLongElement(serialDescriptor, 23);
                    seen0 |= 8388608;
                    break;
                case 24:
                    createdAt = compositeDecoder.decodeLongElement(serialDescriptor, 24);
                    seen0 |= 16777216;
                    break;
                case 25:
                    errorMessage = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 25, StringSerializer.INSTANCE, errorMessage);
                    seen0 |= 33554432;
                    break;
                case 26:
                    localCoverPath = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 26, StringSerializer.INSTANCE, localCoverPath);
                    seen0 |= 67108864;
                    break;
                case 27:
                    customSaveDir = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 27, StringSerializer.INSTANCE, customSaveDir);
                    seen0 |= 134217728;
                    break;
                case 28:
                    exportedFileUri = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 28, StringSerializer.INSTANCE, exportedFileUri);
                    seen0 |= 268435456;
                    break;
                case 29:
                    isAudioOnly = compositeDecoder.decodeBooleanElement(serialDescriptor, 29);
                    seen0 |= 536870912;
                    break;
                case 30:
                    isVerticalVideo = compositeDecoder.decodeBooleanElement(serialDescriptor, 30);
                    seen0 |= 1073741824;
                    break;
                case 31:
                    lastPlaybackPositionMs = compositeDecoder.decodeLongElement(serialDescriptor, 31);
                    // 1 << 31 wraps to the sign bit, Integer.MIN_VALUE, because seen0 is a signed
                    // 32-bit int; this is why index 32 starts seen1.
                    seen0 |= Integer.MIN_VALUE;
                    break;
                case 32:
                    // options uses DownloadOptions$$serializer from children[32]. It is not
                    // nullable here, so the element, when present, holds an object.
                    options = (DownloadOptions) compositeDecoder.decodeSerializableElement(serialDescriptor, 32, (KSerializer) children[32], options);
                    seen1 |= 1;
                    break;
                case 33:
                    // The list element type is erased; the list holds DownloadAssetState values
                    // decoded by the ArrayListSerializer at children[33].
                    assets = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 33, (KSerializer) children[33], assets);
                    seen1 |= 2;
                    break;
                case 34:
                    localDanmakuSegmentPaths = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 34, (KSerializer) children[34], localDanmakuSegmentPaths);
                    seen1 |= 4;
                    break;
                case 35:
                    localDanmakuMetadataPath = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 35, StringSerializer.INSTANCE, localDanmakuMetadataPath);
                    seen1 |= 8;
                    break;
                // Any index outside 0 to 35 goes to UnknownFieldThrower with that index. The null
                // return after it leaves the method without building a task.
                default:
                    UnknownFieldThrower.throwUnknownField(index);
                    return null;
            }
        }
        // Ending the structure lets the decoder finish its input for this object before the task
        // is built.
        compositeDecoder.endStructure(serialDescriptor);
        // Arguments follow the two masks and then element order 0 to 35. DownloadTask's
        // constructor uses seen0 and seen1 to tell missing elements from decoded ones, so its
        // parameter order must match this call.
        return new DownloadTask(seen0, seen1, aid, bvid, cid, title, episodeLabel, groupKey, groupTitle, episodeSortIndex, episodeCount, cover, ownerName, ownerFace, duration, quality, qualityDesc, videoUrl, audioUrl, status, progress, videoProgress, audioProgress, filePath, fileSize, downloadedSize, createdAt, errorMessage, localCoverPath, customSaveDir, exportedFileUri, isAudioOnly, isVerticalVideo, lastPlaybackPositionMs, options, assets, localDanmakuSegmentPaths, localDanmakuMetadataPath);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same descriptor that both deserialize and serialize use.
        return descriptor;
    }

    /**
     * Writes task's fields in index order 0 to 35. No element is left out for holding its default
     * value, so optional fields such as status and options are written each time.
     */
    @Override
    public final void serialize(Encoder encoder, DownloadTask task) {
        SerialDescriptor serialDescriptor = descriptor;
        // Only entries 17, 32, 33 and 34 of this array are used below, matching the decode side.
        KSerializer<?>[] children = childSerializers();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Each encode call's index and kind must match element i in childSerializers. A long
        // written where an int is expected would not read back through the decode switch.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, task.aid);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, task.bvid);
        compositeEncoder.encodeLongElement(serialDescriptor, 2, task.cid);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, task.title);
        // Nullable strings go through encodeNullableSerializableElement, so a null episodeLabel is
        // written as a null value rather than being left out.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, task.episodeLabel);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, task.groupKey);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, task.groupTitle);
        compositeEncoder.encodeIntElement(serialDescriptor, 7, task.episodeSortIndex);
        compositeEncoder.encodeIntElement(serialDescriptor, 8, task.episodeCount);
        compositeEncoder.encodeStringElement(serialDescriptor, 9, task.cover);
        compositeEncoder.encodeStringElement(serialDescriptor, 10, task.ownerName);
        compositeEncoder.encodeStringElement(serialDescriptor, 11, task.ownerFace);
        compositeEncoder.encodeIntElement(serialDescriptor, 12, task.duration);
        compositeEncoder.encodeIntElement(serialDescriptor, 13, task.quality);
        compositeEncoder.encodeStringElement(serialDescriptor, 14, task.qualityDesc);
        compositeEncoder.encodeStringElement(serialDescriptor, 15, task.videoUrl);
        compositeEncoder.encodeStringElement(serialDescriptor, 16, task.audioUrl);
        // status is written through the DownloadStatus serializer as a non-null element, so
        // task.status is expected to be set by this point.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 17, (KSerializer) children[17], task.status);
        compositeEncoder.encodeFloatElement(serialDescriptor, 18, task.progress);
        compositeEncoder.encodeFloatElement(serialDescriptor, 19, task.videoProgress);
        compositeEncoder.encodeFloatElement(serialDescriptor, 20, task.audioProgress);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, task.filePath);
        compositeEncoder.encodeLongElement(serialDescriptor, 22, task.fileSize);
        compositeEncoder.encodeLongElement(serialDescriptor, 23, task.downloadedSize);
        compositeEncoder.encodeLongElement(serialDescriptor, 24, task.createdAt);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 25, StringSerializer.INSTANCE, task.errorMessage);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 26, StringSerializer.INSTANCE, task.localCoverPath);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 27, StringSerializer.INSTANCE, task.customSaveDir);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 28, StringSerializer.INSTANCE, task.exportedFileUri);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 29, task.isAudioOnly);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 30, task.isVerticalVideo);
        compositeEncoder.encodeLongElement(serialDescriptor, 31, task.lastPlaybackPositionMs);
        // options, assets and localDanmakuSegmentPaths use the non-nullable encode call, matching
        // their non-nullable entries in childSerializers.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 32, (KSerializer) children[32], task.options);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 33, (KSerializer) children[33], task.assets);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 34, (KSerializer) children[34], task.localDanmakuSegmentPaths);
        // The last element, index 35, is nullable like the other optional paths.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 35, StringSerializer.INSTANCE, task.localDanmakuMetadataPath);
        // Ends the structure opened above; the element count written equals the descriptor's 36.
        compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * Keeps the interface's default, as DownloadTask is used here with no type parameters.
     */
    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
