/*
 * An immutable, serializable record of one video download. It holds the video and episode
 * identity, the source URLs, status and progress, local paths and options. Three constructors fill
 * the same fields: the full one takes every value as given, the deserializing one substitutes
 * defaults for fields absent from the input, and the defaulting one starts a fresh PENDING task.
 * copy$default derives an updated task by merging new values with the old ones under bit masks. In
 * every mask, bit i of the first int stands for field i in declaration order, and fields 32 to 35
 * use the second int. equals, hashCode and toString walk the fields in that same order.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.feature.download.DownloadTask$$serializer;
import com.android.purebilibili.feature.download.DownloadTask$Companion;

import java.util.List;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 0)
public final class DownloadTask {
    public static final DownloadTask$Companion Companion = new DownloadTask$Companion();
    /**
     * Defaults to 0 when absent from the input or masked off in the defaulting constructor.
     */
    public final long aid;
    /**
     * Required by every constructor. It is the first part of fileName.
     */
    public final String bvid;
    /**
     * Required, and it is the second part of fileName. copy$default has no parameter for it, so a
     * copy keeps the old value.
     */
    public final long cid;
    public final String title;
    /**
     * This field and the next two are nullable and become null when missing from the input or
     * masked off.
     */
    public final String episodeLabel;
    public final String groupKey;
    public final String groupTitle;
    /**
     * Defaults to 0 when missing.
     */
    public final int episodeSortIndex;
    /**
     * Defaults to 1 rather than 0 when missing or masked off.
     */
    public final int episodeCount;
    public final String cover;
    public final String ownerName;
    public final String ownerFace;
    public final int duration;
    /**
     * Appears as the last part of fileName unless isAudioOnly is set.
     */
    public final int quality;
    public final String qualityDesc;
    public final String videoUrl;
    public final String audioUrl;
    /**
     * PENDING when missing from the input and in every task built by the defaulting constructor.
     * isCompleted and isInProgress read only this field.
     */
    public final DownloadStatus status;
    /**
     * This field and the two after it start at 0.0f when not supplied. No range is enforced on
     * them here.
     */
    public final float progress;
    public final float videoProgress;
    public final float audioProgress;
    /**
     * Null until supplied, for example through copy$default.
     */
    public final String filePath;
    /**
     * Starts at 0. copy$default can replace it, unlike downloadedSize.
     */
    public final long fileSize;
    /**
     * Starts at 0. copy$default has no parameter for it and carries the old value into every copy.
     */
    public final long downloadedSize;
    /**
     * Epoch milliseconds taken from System.currentTimeMillis whenever no value is supplied.
     */
    public final long createdAt;
    public final String errorMessage;
    public final String localCoverPath;
    /**
     * Only set through the full or deserializing constructor. The defaulting constructor leaves it
     * null, and copy$default carries it over.
     */
    public final String customSaveDir;
    public final String exportedFileUri;
    /**
     * Switches the fileName suffix from the quality number to _audio.
     */
    public final boolean isAudioOnly;
    public final boolean isVerticalVideo;
    /**
     * Starts at 0 in a fresh or decoded task that lacks it.
     */
    public final long lastPlaybackPositionMs;
    /**
     * Defaults to new DownloadOptions(true). hashCode reads only its includeDanmaku flag, while
     * equals compares the whole object.
     */
    public final DownloadOptions options;
    /**
     * Holds DownloadAssetState entries, matching the ArrayListSerializer entry at the same
     * position in childSerializers.
     */
    public final List assets;
    /**
     * Holds strings, matching the StringSerializer-based entry at this field's position in
     * childSerializers.
     */
    public final List localDanmakuSegmentPaths;
    /**
     * Null when absent from the input and in fresh tasks.
     */
    public final String localDanmakuMetadataPath;

    // Lazily created serializers for the status, the assets and the danmaku segment paths; other fields use defaults.
    public static final ValueHolder[] childSerializers = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, () -> DownloadStatus.serializer.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, () -> new kotlinx.serialization.internal.ArrayListSerializer(com.android.purebilibili.feature.download.DownloadAssetState$$serializer.INSTANCE), () -> new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE), null};

    /**
     * Stores every argument as given, with no defaults. The getClass calls on qualityDesc,
     * videoUrl, audioUrl and options throw NullPointerException when any of them is null, and
     * bvid, title, cover, ownerName and ownerFace go through NullChecks.requireAll first.
     */
    public DownloadTask(long aid, String bvid, long cid, String title, String episodeLabel, String groupKey, String groupTitle, int episodeSortIndex, int episodeCount, String cover, String ownerName, String ownerFace, int duration, int quality, String qualityDesc, String videoUrl, String audioUrl, DownloadStatus status, float progress, float videoProgress, float audioProgress, String filePath, long fileSize, long downloadedSize, long createdAt, String errorMessage, String localCoverPath, String customSaveDir, String exportedFileUri, boolean isAudioOnly, boolean isVerticalVideo, long lastPlaybackPositionMs, DownloadOptions options, List assets, List localDanmakuSegmentPaths, String localDanmakuMetadataPath) {
        NullChecks.requireAll(bvid, title, cover, ownerName, ownerFace);
        qualityDesc.getClass();
        videoUrl.getClass();
        audioUrl.getClass();
        options.getClass();
        this.aid = aid;
        this.bvid = bvid;
        this.cid = cid;
        this.title = title;
        this.episodeLabel = episodeLabel;
        this.groupKey = groupKey;
        this.groupTitle = groupTitle;
        this.episodeSortIndex = episodeSortIndex;
        this.episodeCount = episodeCount;
        this.cover = cover;
        this.ownerName = ownerName;
        this.ownerFace = ownerFace;
        this.duration = duration;
        this.quality = quality;
        this.qualityDesc = qualityDesc;
        this.videoUrl = videoUrl;
        this.audioUrl = audioUrl;
        this.status = status;
        this.progress = progress;
        this.videoProgress = videoProgress;
        this.audioProgress = audioProgress;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.downloadedSize = downloadedSize;
        this.createdAt = createdAt;
        this.errorMessage = errorMessage;
        this.localCoverPath = localCoverPath;
        this.customSaveDir = customSaveDir;
        this.exportedFileUri = exportedFileUri;
        this.isAudioOnly = isAudioOnly;
        this.isVerticalVideo = isVerticalVideo;
        this.lastPlaybackPositionMs = lastPlaybackPositionMs;
        this.options = options;
        this.assets = assets;
        this.localDanmakuSegmentPaths = localDanmakuSegmentPaths;
        this.localDanmakuMetadataPath = localDanmakuMetadataPath;
    }

    // Used by the generated serializer: bits in seen0/seen1 mark which fields were present in the input.
    public DownloadTask(int seen0, int seen1, long aid, String bvid, long cid, String title, String episodeLabel, String groupKey, String groupTitle, int episodeSortIndex, int episodeCount, String cover, String ownerName, String ownerFace, int duration, int quality, String qualityDesc, String videoUrl, String audioUrl, DownloadStatus status, float progress, float videoProgress, float audioProgress, String filePath, long fileSize, long downloadedSize, long createdAt, String errorMessage, String localCoverPath, String customSaveDir, String exportedFileUri, boolean isAudioOnly, boolean isVerticalVideo, long lastPlaybackPositionMs, DownloadOptions options, List assets, List localDanmakuSegmentPaths, String localDanmakuMetadataPath) {
        // The value 130574 has bits 1, 2, 3 and 9 through 16 set. These are exactly the fields
        // assigned below without a check: bvid, cid, title, cover, ownerName, ownerFace, duration,
        // quality, qualityDesc, videoUrl and audioUrl. If any of them is missing,
        // throwArrayMissingFieldException raises an error built from both seen masks and the
        // serializer descriptor. seen1 has no required bits.
        if (130574 != (seen0 & 130574)) {
            PluginExceptionsKt.throwArrayMissingFieldException(new int[]{seen0, seen1}, new int[]{130574, 0}, DownloadTask$$serializer.INSTANCE.getDescriptor());
        }
        // Bit i of seen0 is field i in declaration order: value 1 is aid and value 16 is
        // episodeLabel. A clear bit means the field was not in the input, so the default is stored
        // and the argument is ignored.
        if ((seen0 & 1) == 0) {
            this.aid = 0L;
        } else {
            this.aid = aid;
        }
        this.bvid = bvid;
        this.cid = cid;
        this.title = title;
        if ((seen0 & 16) == 0) {
            this.episodeLabel = null;
        } else {
            this.episodeLabel = episodeLabel;
        }
        if ((seen0 & 32) == 0) {
            this.groupKey = null;
        } else {
            this.groupKey = groupKey;
        }
        if ((seen0 & 64) == 0) {
            this.groupTitle = null;
        } else {
            this.groupTitle = groupTitle;
        }
        if ((seen0 & 128) == 0) {
            this.episodeSortIndex = 0;
        } else {
            this.episodeSortIndex = episodeSortIndex;
        }
        // The episodeCount default is 1, unlike the other numeric defaults.
        if ((seen0 & 256) == 0) {
            this.episodeCount = 1;
        } else {
            this.episodeCount = episodeCount;
        }
        this.cover = cover;
        this.ownerName = ownerName;
        this.ownerFace = ownerFace;
        this.duration = duration;
        this.quality = quality;
        this.qualityDesc = qualityDesc;
        this.videoUrl = videoUrl;
        this.audioUrl = audioUrl;
        // The value 131072 is 1 << 17, and field 17 in declaration order is status.
        if ((131072 & seen0) == 0) {
            this.status = DownloadStatus.PENDING;
        } else {
            this.status = status;
        }
        if ((262144 & seen0) == 0) {
            this.progress = 0.0f;
        } else {
            this.progress = progress;
        }
        if ((524288 & seen0) == 0) {
            this.videoProgress = 0.0f;
        } else {
            this.videoProgress = videoProgress;
        }
        if ((1048576 & seen0) == 0) {
            this.audioProgress = 0.0f;
        } else {
            this.audioProgress = audioProgress;
        }
        if ((2097152 & seen0) == 0) {
            this.filePath = null;
        } else {
            this.filePath = filePath;
        }
        if ((4194304 & seen0) == 0) {
            this.fileSize = 0L;
        } else {
            this.fileSize = fileSize;
        }
        if ((8388608 & seen0) == 0) {
            this.downloadedSize = 0L;
        } else {
            this.downloadedSize = downloadedSize;
        }
        // A missing createdAt is filled with the time of decoding. Decoding the same input twice
        // can therefore yield tasks that equals reports as different.
        if ((16777216 & seen0) == 0) {
            this.createdAt = System.currentTimeMillis();
        } else {
            this.createdAt = createdAt;
        }
        if ((33554432 & seen0) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        if ((67108864 & seen0) == 0) {
            this.localCoverPath = null;
        } else {
            this.localCoverPath = localCoverPath;
        }
        if ((134217728 & seen0) == 0) {
            this.customSaveDir = null;
        } else {
            this.customSaveDir = customSaveDir;
        }
        if ((268435456 & seen0) == 0) {
            this.exportedFileUri = null;
        } else {
            this.exportedFileUri = exportedFileUri;
        }
        if ((536870912 & seen0) == 0) {
            this.isAudioOnly = false;
        } else {
            this.isAudioOnly = isAudioOnly;
        }
        if ((1073741824 & seen0) == 0) {
            this.isVerticalVideo = false;
        } else {
            this.isVerticalVideo = isVerticalVideo;
        }
        // Integer.MIN_VALUE is bit 31, the last bit seen0 can hold, and it marks
        // lastPlaybackPositionMs. The four fields after it move to seen1.
        if ((seen0 & Integer.MIN_VALUE) == 0) {
            this.lastPlaybackPositionMs = 0L;
        } else {
            this.lastPlaybackPositionMs = lastPlaybackPositionMs;
        }
        // seen1 value 1 is field 32 (options), value 2 is field 33, value 4 is field 34 and value
        // 8 is field 35.
        if ((seen1 & 1) == 0) {
            this.options = new DownloadOptions(true);
        } else {
            this.options = options;
        }
        if ((seen1 & 2) == 0) {
            // Missing lists become kotlin.collections.EmptyList.INSTANCE rather than null, so decoded tasks always
            // carry non-null lists.
            this.assets = kotlin.collections.EmptyList.INSTANCE;
        } else {
            this.assets = assets;
        }
        if ((seen1 & 4) == 0) {
            this.localDanmakuSegmentPaths = kotlin.collections.EmptyList.INSTANCE;
        } else {
            this.localDanmakuSegmentPaths = localDanmakuSegmentPaths;
        }
        if ((seen1 & 8) == 0) {
            this.localDanmakuMetadataPath = null;
        } else {
            this.localDanmakuMetadataPath = localDanmakuMetadataPath;
        }
    }

    // Bits in mask/mask2 select default values for the optional arguments.
    public DownloadTask(long aid, String bvid, long cid, String title, String episodeLabel, String groupKey, String groupTitle, int episodeSortIndex, int episodeCount, String cover, String ownerName, String ownerFace, int duration, int quality, String qualityDesc, String videoUrl, String audioUrl, boolean isVerticalVideo, DownloadOptions options, int mask, int mask2) {
        // The mask bits use the same field positions as seen0: 1 for aid, 16, 32 and 64 for the
        // three nullable episode fields, 128 for episodeSortIndex and 256 for episodeCount. mask2
        // value 1 selects the default options. All download state starts fresh: PENDING status,
        // zero progress and sizes, null paths and message, createdAt from the clock, and empty
        // lists.
        this((mask & 1) != 0 ? 0L : aid, bvid, cid, title, (mask & 16) != 0 ? null : episodeLabel, (mask & 32) != 0 ? null : groupKey, (mask & 64) != 0 ? null : groupTitle, (mask & 128) != 0 ? 0 : episodeSortIndex, (mask & 256) != 0 ? 1 : episodeCount, cover, ownerName, ownerFace, duration, quality, qualityDesc, videoUrl, audioUrl, DownloadStatus.PENDING, 0.0f, 0.0f, 0.0f, null, 0L, 0L, System.currentTimeMillis(), null, null, null, null, (mask & 536870912) == 0, isVerticalVideo, 0L, (mask2 & 1) != 0 ? new DownloadOptions(true) : options, kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE, null);
    }

    // Copies the task; a set bit in mask/mask2 keeps the current value of the matching field.
    public static DownloadTask copy$default(DownloadTask task, String videoUrl, String audioUrl, DownloadStatus status, float progress, float videoProgress, float audioProgress, String filePath, long fileSize, String errorMessage, String localCoverPath, String exportedFileUri, long lastPlaybackPositionMs, List assets, List localDanmakuSegmentPaths, String localDanmakuMetadataPath, int mask, int mask2) {
        // The identity and descriptive fields are read from task unconditionally. These are aid,
        // bvid, cid, title, the episode fields, cover, the owner fields, duration, quality and
        // qualityDesc. Only fields that have a parameter can change.
        String bvid = task.bvid;
        String title = task.title;
        String cover = task.cover;
        String ownerName = task.ownerName;
        String ownerFace = task.ownerFace;
        String qualityDesc = task.qualityDesc;
        // The mask bits reuse field positions: 0x8000 is bit 15 (videoUrl) and 0x20000 is bit 17
        // (status). For example, to change only status, every listed bit except 0x20000 is set,
        // and all other value arguments are ignored.
        if ((mask & 0x8000) != 0) {
            videoUrl = task.videoUrl;
        }
        if ((mask & 0x10000) != 0) {
            audioUrl = task.audioUrl;
        }
        if ((mask & 0x20000) != 0) {
            status = task.status;
        }
        if ((mask & 0x40000) != 0) {
            progress = task.progress;
        }
        if ((mask & 0x80000) != 0) {
            videoProgress = task.videoProgress;
        }
        if ((mask & 0x100000) != 0) {
            audioProgress = task.audioProgress;
        }
        if ((mask & 0x200000) != 0) {
            filePath = task.filePath;
        }
        if ((mask & 0x400000) != 0) {
            fileSize = task.fileSize;
        }
        if ((mask & 0x2000000) != 0) {
            errorMessage = task.errorMessage;
        }
        if ((mask & 0x4000000) != 0) {
            localCoverPath = task.localCoverPath;
        }
        if ((mask & 0x10000000) != 0) {
            exportedFileUri = task.exportedFileUri;
        }
        // 0x80000000 is bit 31 (lastPlaybackPositionMs). Fields 33 to 35 are selected by mask2
        // values 2, 4 and 8.
        if ((mask & 0x80000000) != 0) {
            lastPlaybackPositionMs = task.lastPlaybackPositionMs;
        }
        // options has no parameter and is carried over. The same holds for downloadedSize,
        // createdAt, customSaveDir and both boolean flags.
        DownloadOptions options = task.options;
        if ((mask2 & 2) != 0) {
            assets = task.assets;
        }
        if ((mask2 & 4) != 0) {
            localDanmakuSegmentPaths = task.localDanmakuSegmentPaths;
        }
        if ((mask2 & 8) != 0) {
            localDanmakuMetadataPath = task.localDanmakuMetadataPath;
        }
        // These checks run after the merge. A null passed for status with its bit clear, for
        // example, throws NullPointerException before any task is built.
        task.getClass();
        bvid.getClass();
        title.getClass();
        cover.getClass();
        ownerName.getClass();
        ownerFace.getClass();
        qualityDesc.getClass();
        videoUrl.getClass();
        audioUrl.getClass();
        status.getClass();
        options.getClass();
        assets.getClass();
        localDanmakuSegmentPaths.getClass();
        return new DownloadTask(task.aid, bvid, task.cid, title, task.episodeLabel, task.groupKey, task.groupTitle, task.episodeSortIndex, task.episodeCount, cover, ownerName, ownerFace, task.duration, task.quality, qualityDesc, videoUrl, audioUrl, status, progress, videoProgress, audioProgress, filePath, fileSize, task.downloadedSize, task.createdAt, errorMessage, localCoverPath, task.customSaveDir, exportedFileUri, task.isAudioOnly, task.isVerticalVideo, lastPlaybackPositionMs, options, assets, localDanmakuSegmentPaths, localDanmakuMetadataPath);
    }

    /**
     * Joins bvid and cid with underscores, then appends _audio for audio-only tasks or the quality
     * number otherwise. For example, bvid abc, cid 42 and quality 80 give abc_42_80, or
     * abc_42_audio when isAudioOnly is set. No extension is added.
     */
    public final String fileName() {
        long cid = this.cid;
        return this.isAudioOnly ? this.bvid + "_" + cid + "_audio" : this.bvid + "_" + cid + "_" + this.quality;
    }

    public final boolean isCompleted() {
        return this.status == DownloadStatus.COMPLETED;
    }

    /**
     * Only DOWNLOADING and MERGING count as in progress. PENDING and COMPLETED do not.
     */
    public final boolean isInProgress() {
        DownloadStatus downloadStatus = this.status;
        return downloadStatus == DownloadStatus.DOWNLOADING || downloadStatus == DownloadStatus.MERGING;
    }

    /**
     * Compares all 36 fields in declaration order and returns false at the first mismatch. The
     * progress floats use Float.compare, so NaN equals NaN while 0.0f and -0.0f differ. createdAt
     * and all file state take part, so two tasks for the same video are equal only when their
     * whole state matches.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadTask)) {
            return false;
        }
        DownloadTask downloadTask = (DownloadTask) obj;
        if (this.aid != downloadTask.aid) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bvid, downloadTask.bvid)) {
            return false;
        }
        if (this.cid != downloadTask.cid) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, downloadTask.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.episodeLabel, downloadTask.episodeLabel)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.groupKey, downloadTask.groupKey)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.groupTitle, downloadTask.groupTitle)) {
            return false;
        }
        if (this.episodeSortIndex != downloadTask.episodeSortIndex) {
            return false;
        }
        if (this.episodeCount != downloadTask.episodeCount) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cover, downloadTask.cover)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ownerName, downloadTask.ownerName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ownerFace, downloadTask.ownerFace)) {
            return false;
        }
        if (this.duration != downloadTask.duration) {
            return false;
        }
        if (this.quality != downloadTask.quality) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.qualityDesc, downloadTask.qualityDesc)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.videoUrl, downloadTask.videoUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.audioUrl, downloadTask.audioUrl)) {
            return false;
        }
        if (this.status != downloadTask.status) {
            return false;
        }
        if (Float.compare(this.progress, downloadTask.progress) != 0) {
            return false;
        }
        if (Float.compare(this.videoProgress, downloadTask.videoProgress) != 0) {
            return false;
        }
        if (Float.compare(this.audioProgress, downloadTask.audioProgress) != 0) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.filePath, downloadTask.filePath)) {
            return false;
        }
        if (this.fileSize != downloadTask.fileSize) {
            return false;
        }
        if (this.downloadedSize != downloadTask.downloadedSize) {
            return false;
        }
        if (this.createdAt != downloadTask.createdAt) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, downloadTask.errorMessage)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.localCoverPath, downloadTask.localCoverPath)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.customSaveDir, downloadTask.customSaveDir)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.exportedFileUri, downloadTask.exportedFileUri)) {
            return false;
        }
        if (this.isAudioOnly != downloadTask.isAudioOnly) {
            return false;
        }
        if (this.isVerticalVideo != downloadTask.isVerticalVideo) {
            return false;
        }
        if (this.lastPlaybackPositionMs != downloadTask.lastPlaybackPositionMs) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.options, downloadTask.options)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.assets, downloadTask.assets)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.localDanmakuSegmentPaths, downloadTask.localDanmakuSegmentPaths)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.localDanmakuMetadataPath, downloadTask.localDanmakuMetadataPath)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields into the result in declaration order with multiplier 31, starting from the
     * aid hash. Each helper receives 31 as its factor argument.
     */
    @Override
    public final int hashCode() {
        int result = ComposeErrors.hashString(GeneralHelpers.combineHashLong(ComposeErrors.hashString(Long.hashCode(this.aid) * 31, 31, this.bvid), 31, this.cid), 31, this.title);
        String episodeLabel = this.episodeLabel;
        // A null nullable field adds 0 before the multiply. For example, a null episodeLabel turns
        // the running result r into r * 31.
        result = (result + (episodeLabel == null ? 0 : episodeLabel.hashCode())) * 31;
        String groupKey = this.groupKey;
        result = (result + (groupKey == null ? 0 : groupKey.hashCode())) * 31;
        String groupTitle = this.groupTitle;
        result = (result + (groupTitle == null ? 0 : groupTitle.hashCode())) * 31;
        result = GeneralHelpers.combineHashInt(this.episodeSortIndex, result, 31);
        result = ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(GeneralHelpers.combineHashInt(this.episodeCount, result, 31), 31, this.cover), 31, this.ownerName), 31, this.ownerFace);
        result = GeneralHelpers.combineHashInt(this.duration, result, 31);
        result = ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(GeneralHelpers.combineHashInt(this.quality, result, 31), 31, this.qualityDesc), 31, this.videoUrl), 31, this.audioUrl);
        // Enum hashCode is identity-based, so this part of the result can differ from one process
        // run to the next. The overall hash is only meaningful in memory.
        result = (this.status.hashCode() + result) * 31;
        result = HashCombiner.hashFloat(this.progress, result, 31);
        result = HashCombiner.hashFloat(this.videoProgress, result, 31);
        result = HashCombiner.hashFloat(this.audioProgress, result, 31);
        String filePath = this.filePath;
        result = GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong((result + (filePath == null ? 0 : filePath.hashCode())) * 31, 31, this.fileSize), 31, this.downloadedSize), 31, this.createdAt);
        String errorMessage = this.errorMessage;
        result = (result + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        String localCoverPath = this.localCoverPath;
        result = (result + (localCoverPath == null ? 0 : localCoverPath.hashCode())) * 31;
        String customSaveDir = this.customSaveDir;
        result = (result + (customSaveDir == null ? 0 : customSaveDir.hashCode())) * 31;
        String exportedFileUri = this.exportedFileUri;
        // The tail adds the two boolean flags, lastPlaybackPositionMs and options.includeDanmaku
        // through the helpers. It then adds each list's own hash, multiplying by 31 after each
        // step.
        result = (((ComposeErrors.hashBoolean(GeneralHelpers.combineHashLong(ComposeErrors.hashBoolean(ComposeErrors.hashBoolean((result + (exportedFileUri == null ? 0 : exportedFileUri.hashCode())) * 31, 31, this.isAudioOnly), 31, this.isVerticalVideo), 31, this.lastPlaybackPositionMs), 31, this.options.includeDanmaku) + this.assets.hashCode()) * 31) + this.localDanmakuSegmentPaths.hashCode()) * 31;
        String localDanmakuMetadataPath = this.localDanmakuMetadataPath;
        return result + (localDanmakuMetadataPath != null ? localDanmakuMetadataPath.hashCode() : 0);
    }

    /**
     * Renders DownloadTask(aid=..., bvid=..., ...) with every field labelled in declaration order
     * and closes with a parenthesis.
     */
    @Override
    public final String toString() {
        StringBuilder sb = ComposeNodeSetter.startWithLong(this.aid, "DownloadTask(aid=", ", bvid=", this.bvid);
        sb.append(", cid=").append(this.cid).append(", title=");
        ComposeErrors.appendStrings(sb, this.title, ", episodeLabel=", this.episodeLabel, ", groupKey=");
        ComposeErrors.appendStrings(sb, this.groupKey, ", groupTitle=", this.groupTitle, ", episodeSortIndex=");
        BuilderAppender.appendInts(this.episodeSortIndex, this.episodeCount, ", episodeCount=", ", cover=", sb);
        ComposeErrors.appendStrings(sb, this.cover, ", ownerName=", this.ownerName, ", ownerFace=");
        GeneralHelpers.appendStringIntString(sb, this.ownerFace, this.duration, ", duration=", ", quality=");
        BuilderAppender.appendIntString(sb, ", qualityDesc=", this.quality, this.qualityDesc, ", videoUrl=");
        ComposeErrors.appendStrings(sb, this.videoUrl, ", audioUrl=", this.audioUrl, ", status=");
        sb.append(this.status);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", videoProgress=");
        ComposeNodeSetter.appendFloats(sb, this.videoProgress, ", audioProgress=", this.audioProgress, ", filePath=");
        sb.append(this.filePath).append(", fileSize=").append(this.fileSize);
        sb.append(", downloadedSize=").append(this.downloadedSize).append(", createdAt=");
        BuilderAppender.appendLongString(this.createdAt, ", errorMessage=", this.errorMessage, sb);
        ComposeErrors.appendStrings(sb, ", localCoverPath=", this.localCoverPath, ", customSaveDir=", this.customSaveDir);
        sb.append(", exportedFileUri=");
        sb.append(this.exportedFileUri);
        sb.append(", isAudioOnly=");
        sb.append(this.isAudioOnly);
        sb.append(", isVerticalVideo=");
        sb.append(this.isVerticalVideo);
        sb.append(", lastPlaybackPositionMs=");
        sb.append(this.lastPlaybackPositionMs);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(", assets=");
        sb.append(this.assets);
        sb.append(", localDanmakuSegmentPaths=");
        sb.append(this.localDanmakuSegmentPaths);
        return GeneralHelpers.appendThreeStrings(sb, ", localDanmakuMetadataPath=", this.localDanmakuMetadataPath, ")");
    }
}
