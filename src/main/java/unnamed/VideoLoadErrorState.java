/*
 * Represents a failed video load in the UI: the error and whether a retry is offered, with retry
 * allowed by default. The message shown to the user comes from the error itself.
 */
package unnamed;

import com.android.purebilibili.data.model.VideoLoadError;

public final class VideoLoadErrorState extends UiState {
    public final boolean canRetry;
    public final VideoLoadError error;

    public VideoLoadErrorState(VideoLoadError videoLoadError) {
        this(videoLoadError, true);
    }

    public VideoLoadErrorState(VideoLoadError videoLoadError, boolean z) {
        // A null error is rejected at construction.
        videoLoadError.getClass();
        this.error = videoLoadError;
        this.canRetry = z;
    }

    public final boolean getCanRetry() {
        return this.canRetry;
    }

    public final String getUserMessage() {
        return this.error.toUserMessage();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoLoadErrorState)) {
            return false;
        }
        VideoLoadErrorState videoLoadErrorState = (VideoLoadErrorState) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, videoLoadErrorState.error)) {
            return false;
        }
        // Two states are equal only when both the error and the retry flag match.
        return this.canRetry == videoLoadErrorState.canRetry;
    }

    public final int hashCode() {
        // Boolean hashes are 1231 for true and 1237 for false, so error hash 3 with canRetry true
        // gives 93 + 1231 = 1324.
        return Boolean.hashCode(this.canRetry) + (this.error.hashCode() * 31);
    }

    public final String toString() {
        VideoLoadError videoLoadError = this.error;
        boolean z = this.canRetry;
        // Prints under the name Error rather than the class name, as in Error(error=...,
        // canRetry=true).
        return "Error(error=" + videoLoadError + ", canRetry=" + z + ")";
    }
}
