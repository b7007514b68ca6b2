/*
 * Holds, as one immutable value, the arguments that open a video detail destination: the bvid,
 * which is required, and eleven optional values. The twelve-argument constructor stores every
 * value as given. The mask constructor, used when reading a serialized key, throws if bvid was not
 * read and fills each other unread element with its default. getRouteBase exposes routeBase for
 * navigation. equals, hashCode and toString cover all twelve fields, so two keys with the same
 * values count as the same destination.
 */
package unnamed;

import com.android.purebilibili.navigation3.BiliPaiNavKey$VideoDetail$$serializer;
import com.android.purebilibili.navigation3.BiliPaiNavKey$VideoDetail$Companion;
import java.util.Objects;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Navigation key of the "VideoDetail" destination (bvid, cid, coverUrl, startAudio, autoPortrait, fullscreen, resumePositionMs, commentRootRpid, commentTargetRpid, initialVertical, sourceRoute, routeBase), as its decompiled serializer
 * BiliPaiNavKey$VideoDetail$$serializer reads and writes it; an absent optional element takes its default.
 */
@Serializable
public final class SharedEntryScene implements NavKey {
    public static final BiliPaiNavKey$VideoDetail$Companion Companion = new BiliPaiNavKey$VideoDetail$Companion();
    public final String bvid;
    public final long cid;
    public final String coverUrl;
    public final boolean startAudio;
    public final boolean autoPortrait;
    public final boolean fullscreen;
    public final long resumePositionMs;
    public final long commentRootRpid;
    public final long commentTargetRpid;
    public final boolean initialVertical;
    /**
     * The only field whose default is null; it stays null when it was not read.
     */
    public final String sourceRoute;
    public final String routeBase;

    /**
     * Stores each argument unchanged, with no defaults and no checks, so callers supply all twelve
     * values themselves.
     */
    public SharedEntryScene(String bvid, long cid, String coverUrl, boolean startAudio, boolean autoPortrait, boolean fullscreen, long resumePositionMs, long commentRootRpid, long commentTargetRpid, boolean initialVertical, String sourceRoute, String routeBase) {
        this.bvid = bvid;
        this.cid = cid;
        this.coverUrl = coverUrl;
        this.startAudio = startAudio;
        this.autoPortrait = autoPortrait;
        this.fullscreen = fullscreen;
        this.resumePositionMs = resumePositionMs;
        this.commentRootRpid = commentRootRpid;
        this.commentTargetRpid = commentTargetRpid;
        this.initialVertical = initialVertical;
        this.sourceRoute = sourceRoute;
        this.routeBase = routeBase;
    }

    /** The serializer's constructor: bit i of seenMask is set when element i was read. */
    public SharedEntryScene(int seenMask, String bvid, long cid, String coverUrl, boolean startAudio, boolean autoPortrait, boolean fullscreen, long resumePositionMs, long commentRootRpid, long commentTargetRpid, boolean initialVertical, String sourceRoute, String routeBase) {
        // Bit 0 (value 1) marks bvid, the one required element; the call receives the mask, the
        // required mask 1 and the descriptor so it can report what is missing.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, BiliPaiNavKey$VideoDetail$$serializer.INSTANCE.getDescriptor());
        }
        this.bvid = bvid;
        // Example: seenMask = 67 (1 + 2 + 64) keeps bvid, cid and resumePositionMs. It leaves
        // coverUrl as "", the three flags at bits 3 to 5 false, both rpid values 0,
        // initialVertical false, sourceRoute null and routeBase "video".
        this.cid = (seenMask & 2) == 0 ? 0L : cid;
        this.coverUrl = (seenMask & 4) == 0 ? "" : coverUrl;
        this.startAudio = (seenMask & 8) == 0 ? false : startAudio;
        this.autoPortrait = (seenMask & 16) == 0 ? false : autoPortrait;
        this.fullscreen = (seenMask & 32) == 0 ? false : fullscreen;
        this.resumePositionMs = (seenMask & 64) == 0 ? 0L : resumePositionMs;
        this.commentRootRpid = (seenMask & 128) == 0 ? 0L : commentRootRpid;
        this.commentTargetRpid = (seenMask & 256) == 0 ? 0L : commentTargetRpid;
        this.initialVertical = (seenMask & 512) == 0 ? false : initialVertical;
        this.sourceRoute = (seenMask & 1024) == 0 ? null : sourceRoute;
        // Bit 11 (value 2048) marks routeBase; when it was not read, the key falls back to
        // "video".
        this.routeBase = (seenMask & 2048) == 0 ? "video" : routeBase;
    }

    /**
     * Returns the stored routeBase, which is "video" for keys read without one.
     */
    @Override
    public String getRouteBase() {
        return this.routeBase;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharedEntryScene)) {
            return false;
        }
        SharedEntryScene key = (SharedEntryScene) other;
        // Strings and the nullable sourceRoute compare with Objects.equals, so null matches null;
        // the long and boolean fields compare with ==.
        return Objects.equals(this.bvid, key.bvid)
                && this.cid == key.cid
                && Objects.equals(this.coverUrl, key.coverUrl)
                && this.startAudio == key.startAudio
                && this.autoPortrait == key.autoPortrait
                && this.fullscreen == key.fullscreen
                && this.resumePositionMs == key.resumePositionMs
                && this.commentRootRpid == key.commentRootRpid
                && this.commentTargetRpid == key.commentTargetRpid
                && this.initialVertical == key.initialVertical
                && Objects.equals(this.sourceRoute, key.sourceRoute)
                && Objects.equals(this.routeBase, key.routeBase);
    }

    @Override
    public int hashCode() {
        // Boxes and hashes the same twelve fields that equals compares, so equal keys give equal
        // hashes.
        return Objects.hash(bvid, cid, coverUrl, startAudio, autoPortrait, fullscreen, resumePositionMs, commentRootRpid, commentTargetRpid, initialVertical, sourceRoute, routeBase);
    }

    @Override
    public String toString() {
        // Prints under the name VideoDetail, not the class name, and lists every field in
        // declaration order.
        return "VideoDetail(bvid=" + this.bvid + ", cid=" + this.cid + ", coverUrl=" + this.coverUrl + ", startAudio=" + this.startAudio + ", autoPortrait=" + this.autoPortrait + ", fullscreen=" + this.fullscreen + ", resumePositionMs=" + this.resumePositionMs + ", commentRootRpid=" + this.commentRootRpid + ", commentTargetRpid=" + this.commentTargetRpid + ", initialVertical=" + this.initialVertical + ", sourceRoute=" + this.sourceRoute + ", routeBase=" + this.routeBase + ")";
    }
}
