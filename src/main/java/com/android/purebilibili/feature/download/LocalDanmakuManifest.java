package com.android.purebilibili.feature.download;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.ValueHolder;

/** The manifest saved beside a download's danmaku segments: the video, its length, the segment files and when they were saved. */
@Serializable
public final class LocalDanmakuManifest {
    private static final KSerializer PATHS = new ArrayListSerializer(StringSerializer.INSTANCE);
    public static final ValueHolder[] lazySerializers = {null, null, null, null, () -> PATHS, null};
    public static final LocalDanmakuManifest$Companion Companion = new LocalDanmakuManifest$Companion();
    public final String bvid;
    public final long cid;
    public final long aid;
    public final long durationMs;
    public final List segmentPaths;
    public final long savedAt;

    /** seen: bit n set when element n was read; required: bvid, cid, aid, durationMs, segmentPaths, savedAt. */
    public LocalDanmakuManifest(int seen, String bvid, long cid, long aid, long durationMs, List segmentPaths, long savedAt) {
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, LocalDanmakuManifest$$serializer.INSTANCE.getDescriptor());
        }
        this.bvid = bvid;
        this.cid = cid;
        this.aid = aid;
        this.durationMs = durationMs;
        this.segmentPaths = segmentPaths;
        this.savedAt = savedAt;
    }
}
