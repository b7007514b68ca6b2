/*
 * Immutable error outcome of a playback request. It carries the request, a position in
 * milliseconds, the load error and whether a retry is allowed, with value equality over all four.
 */
package unnamed;

import com.android.purebilibili.data.model.VideoLoadError;

public final class PlaybackErrorInfo implements PlaybackErrorState {
    public final PlaybackRequest request;
    public final long positionMs;
    public final VideoLoadError error;
    public final boolean canRetry;

    public PlaybackErrorInfo(PlaybackRequest playbackRequest, long positionMs, VideoLoadError videoLoadError, boolean canRetry) {
        // Throws NullPointerException for a null error before any field is set. request is not
        // checked here, but equals and hashCode call its methods directly.
        videoLoadError.getClass();
        this.request = playbackRequest;
        this.positionMs = positionMs;
        this.error = videoLoadError;
        this.canRetry = canRetry;
    }

    public final boolean getCanRetry() {
        return this.canRetry;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.canRetry) + ((this.error.hashCode() + GeneralHelpers.combineHashLong(this.request.hashCode() * 31, 31, this.positionMs)) * 31);
    }

    @Override
    public final String toString() {
        // Labels the class as Error and positionMs as cachedPositionMs, so text matching on this
        // output must use those labels.
        return "Error(request=" + this.request + ", cachedPositionMs=" + this.positionMs + ", error=" + this.error + ", canRetry=" + this.canRetry + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PlaybackErrorInfo) && this.request.equals(((PlaybackErrorInfo) obj).request) && this.positionMs == ((PlaybackErrorInfo) obj).positionMs && kotlin.jvm.internal.Intrinsics.areEqual(this.error, ((PlaybackErrorInfo) obj).error) && this.canRetry == ((PlaybackErrorInfo) obj).canRetry;
        }
        return true;
    }
}
