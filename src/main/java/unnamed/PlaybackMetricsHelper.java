/*
 * Static adapters over android.media.metrics builders. Each apply method forwards one value to the
 * matching setter on a TrackChangeEvent.Builder or PlaybackMetrics.Builder and mutates it in
 * place. Two checks test a LogSessionId and an IllegalStateException. These platform types exist
 * from API level 31, so calls here belong behind an API 31 check.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public abstract class PlaybackMetricsHelper {
    public static void applyTrackHeight(TrackChangeEvent.Builder b, int v) {
        b.setHeight(v);
    }

    public static void applyCodecName(TrackChangeEvent.Builder b, String v) {
        b.setCodecName(v);
    }

    public static void applyChannelCount(TrackChangeEvent.Builder b, int v) {
        b.setChannelCount(v);
    }

    public static void applyAudioSampleRate(TrackChangeEvent.Builder b, int v) {
        b.setAudioSampleRate(v);
    }

    /**
     * Sets a fixed player name and returns the same builder for chaining.
     */
    public static PlaybackMetrics.Builder applyPlayerName(PlaybackMetrics.Builder b) {
        return b.setPlayerName("AndroidXMedia3");
    }

    public static void applyStreamType(PlaybackMetrics.Builder b, int v) {
        b.setStreamType(v);
    }

    public static void applyMediaDurationMillis(PlaybackMetrics.Builder b, long v) {
        b.setMediaDurationMillis(v);
    }

    public static void applyBitrate(TrackChangeEvent.Builder b, int v) {
        b.setBitrate(v);
    }

    public static void applyContainerMimeType(TrackChangeEvent.Builder b, String v) {
        b.setContainerMimeType(v);
    }

    /**
     * True only for the platform's LOG_SESSION_ID_NONE value; id must be non-null.
     */
    public static boolean isNoneSessionId(LogSessionId id) {
        return id.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }

    /**
     * ForegroundServiceStartNotAllowedException extends IllegalStateException, so this narrows a
     * caught exception without a separate catch clause.
     */
    public static boolean isForegroundServiceStartNotAllowed(IllegalStateException e) {
        return e instanceof ForegroundServiceStartNotAllowedException;
    }

    /**
     * Sets a fixed version string and returns the same builder.
     */
    public static PlaybackMetrics.Builder applyPlayerVersion(PlaybackMetrics.Builder b) {
        return b.setPlayerVersion("1.10.0");
    }

    public static void applyPlaybackType(PlaybackMetrics.Builder b, int v) {
        b.setPlaybackType(v);
    }

    public static void applyWidth(TrackChangeEvent.Builder b, int v) {
        b.setWidth(v);
    }

    public static void applySampleMimeType(TrackChangeEvent.Builder b, String v) {
        b.setSampleMimeType(v);
    }

    public static void applyDrmType(PlaybackMetrics.Builder b, int v) {
        b.setDrmType(v);
    }
}
