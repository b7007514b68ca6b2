/*
 * Holds the audio-mode destination's navigation arguments as an immutable value: sourceBvid,
 * sourceCid, a resume position in milliseconds, and the route base the navigator reads through
 * getRouteBase. One constructor stores every value as given. The other is used when deserializing
 * and substitutes a default for each element its mask marks as unread. equals, hashCode and
 * toString all use the same four fields, so two keys with equal arguments compare equal.
 */
package unnamed;

import com.android.purebilibili.navigation3.BiliPaiNavKey$AudioMode$$serializer;
import com.android.purebilibili.navigation3.BiliPaiNavKey$AudioMode$Companion;
import java.util.Objects;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Navigation key of the "AudioMode" destination (sourceBvid, sourceCid, sourceResumePositionMs, routeBase), as its decompiled serializer
 * BiliPaiNavKey$AudioMode$$serializer reads and writes it; an absent optional element takes its default.
 */
@Serializable
public final class RawTimeRange implements NavKey {
    public static final BiliPaiNavKey$AudioMode$Companion Companion = new BiliPaiNavKey$AudioMode$Companion();
    public final String sourceBvid;
    public final long sourceCid;
    public final long sourceResumePositionMs;
    public final String routeBase;

    public RawTimeRange(String sourceBvid, long sourceCid, long sourceResumePositionMs, String routeBase) {
        this.sourceBvid = sourceBvid;
        this.sourceCid = sourceCid;
        this.sourceResumePositionMs = sourceResumePositionMs;
        this.routeBase = routeBase;
    }

    /** The serializer's constructor: bit i of seenMask is set when element i was read. */
    public RawTimeRange(long sourceCid, int seenMask, String sourceBvid, String routeBase, long sourceResumePositionMs) {
        // With seenMask 3 (bits 0 and 1 set), the given bvid and cid are kept, while the resume
        // position falls back to 0 and routeBase falls back to audio_mode.
        this.sourceBvid = (seenMask & 1) == 0 ? "" : sourceBvid;
        this.sourceCid = (seenMask & 2) == 0 ? 0L : sourceCid;
        this.sourceResumePositionMs = (seenMask & 4) == 0 ? 0L : sourceResumePositionMs;
        this.routeBase = (seenMask & 8) == 0 ? "audio_mode" : routeBase;
    }

    @Override
    public String getRouteBase() {
        return this.routeBase;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RawTimeRange)) {
            return false;
        }
        RawTimeRange key = (RawTimeRange) other;
        return Objects.equals(this.sourceBvid, key.sourceBvid)
                && this.sourceCid == key.sourceCid
                && this.sourceResumePositionMs == key.sourceResumePositionMs
                && Objects.equals(this.routeBase, key.routeBase);
    }

    @Override
    public int hashCode() {
        // Built from the same four fields that equals compares, so equal keys hash alike.
        return Objects.hash(sourceBvid, sourceCid, sourceResumePositionMs, routeBase);
    }

    @Override
    public String toString() {
        // The text is labelled AudioMode rather than with this class's name.
        return "AudioMode(sourceBvid=" + this.sourceBvid + ", sourceCid=" + this.sourceCid + ", sourceResumePositionMs=" + this.sourceResumePositionMs + ", routeBase=" + this.routeBase + ")";
    }
}
