/*
 * Holds, in final fields, the selected partition, its video list, a loading flag and an optional
 * error message. copy builds a changed instance from an existing one. equals, hashCode and
 * toString compare, hash and print all four fields by value.
 */
package unnamed;

import com.android.purebilibili.data.model.response.VideoItem;
import java.util.List;

public final class PartitionFeedUiState {
    public final PartitionCategory selectedPartition;
    public final List<VideoItem> videos;
    public final boolean isLoading;
    public final String error;

    public PartitionFeedUiState(PartitionCategory partitionCategory, List<VideoItem> videos, boolean isLoading, String error) {
        // selectedPartition and videos must be non-null, since getClass() throws
        // NullPointerException for null. error may be null.
        partitionCategory.getClass();
        videos.getClass();
        this.selectedPartition = partitionCategory;
        this.videos = videos;
        this.isLoading = isLoading;
        this.error = error;
    }

    // Copies state; each field whose bit is set in mask is taken from state instead of the argument.
    public static PartitionFeedUiState copy(PartitionFeedUiState state, PartitionCategory selectedPartition, List<VideoItem> videos, boolean isLoading, String error, int mask) {
        if ((mask & 1) != 0) {
            selectedPartition = state.selectedPartition;
        }
        if ((mask & 2) != 0) {
            videos = state.videos;
        }
        boolean newIsLoading = (mask & 4) != 0 ? state.isLoading : isLoading;
        String newError = (mask & 8) != 0 ? state.error : error;
        // The null checks run after the mask is applied, so a null argument is accepted when its
        // bit takes the value from state. For example, copy(s, null, null, true, null, 3) keeps
        // s's partition and videos, sets isLoading to true and sets error to null.
        state.getClass();
        selectedPartition.getClass();
        videos.getClass();
        return new PartitionFeedUiState(selectedPartition, videos, newIsLoading, newError);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PartitionFeedUiState)) {
            return false;
        }
        PartitionFeedUiState partitionFeedUiState = (PartitionFeedUiState) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.selectedPartition, partitionFeedUiState.selectedPartition) && kotlin.jvm.internal.Intrinsics.areEqual(this.videos, partitionFeedUiState.videos) && this.isLoading == partitionFeedUiState.isLoading && kotlin.jvm.internal.Intrinsics.areEqual(this.error, partitionFeedUiState.error);
    }

    public final int hashCode() {
        // Combines partition, videos and isLoading through the helper calls with multiplier 31,
        // then adds the error's hash, using 0 when error is null.
        int hashBoolean = ComposeErrors.hashBoolean(HashCombiner.combine(this.selectedPartition.hashCode() * 31, 31, this.videos), 31, this.isLoading);
        String str = this.error;
        return hashBoolean + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "PartitionFeedUiState(selectedPartition=" + this.selectedPartition + ", videos=" + this.videos + ", isLoading=" + this.isLoading + ", error=" + this.error + ")";
    }
}
