/*
 * Callback that switches playback to the episode next to the current one in a list, without
 * arguments. When direction is 0 it uses the entry at index - 1, and for any other value it uses
 * index + 1. If that neighbour exists and its fileName differs from the current episode's, the
 * current episode's resolved player position goes to DownloadManager2.updateTask. Then titleState
 * is set to the neighbour's fileName and switchedState to true. Every path returns Unit.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class AdjacentEpisodeAction implements Function0 {
    public final DownloadTask currentEpisode;
    public final ExoPlayer player;
    public final MutableState titleState;
    public final MutableState switchedState;
    public final List episodes;
    public final int index;
    /**
     * Only 0 means "previous". Any other value, including negatives, moves forward, which is why
     * the second branch is the switch's default.
     */
    public final int direction;

    public AdjacentEpisodeAction(List episodes, int index, DownloadTask currentEpisode, ExoPlayer player, MutableState titleState, MutableState switchedState, int direction) {
        this.direction = direction;
        this.episodes = episodes;
        this.index = index;
        this.currentEpisode = currentEpisode;
        this.player = player;
        this.titleState = titleState;
        this.switchedState = switchedState;
    }

    public final Object invoke() {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (this.direction) {
            case 0:
                // getOrNull returns null instead of throwing, so at index 0 the lookup of -1
                // yields null and nothing happens.
                DownloadTask downloadTask = (DownloadTask) CollectionsKt.getOrNull(this.episodes, this.index - 1);
                if (downloadTask != null) {
                    String filePath = downloadTask.fileName();
                    // A neighbour with the same file name as the current episode counts as no
                    // move, and none of the states below change.
                    if (!filePath.equals(this.currentEpisode.fileName())) {
                        DownloadManager2 instance = DownloadManager2.INSTANCE;
                        String currentEpisodePath = this.currentEpisode.fileName();
                        // The position comes from both the current position and the duration, and
                        // it is computed before titleState changes.
                        long position = CollectionUtils2.resolvePosition(this.player.getCurrentPosition(), this.player.getDuration());
                        DownloadProgress progress = new DownloadProgress(position, 10);
                        DownloadManager2.updateTask(currentEpisodePath, true, progress);
                        // The title and switch flag are set only after updateTask has returned, so
                        // a throwing update leaves both states untouched.
                        this.titleState.setValue(filePath);
                        this.switchedState.setValue(Boolean.TRUE);
                        return unitValue;
                    }
                }
                return unitValue;
            default:
                // On the last entry index + 1 is past the end, getOrNull gives null, and the call
                // does nothing.
                DownloadTask downloadTask2 = (DownloadTask) CollectionsKt.getOrNull(this.episodes, this.index + 1);
                if (downloadTask2 != null) {
                    String filePath = downloadTask2.fileName();
                    if (!filePath.equals(this.currentEpisode.fileName())) {
                        DownloadManager2 instance = DownloadManager2.INSTANCE;
                        String currentEpisodePath = this.currentEpisode.fileName();
                        long position = CollectionUtils2.resolvePosition(this.player.getCurrentPosition(), this.player.getDuration());
                        DownloadProgress progress = new DownloadProgress(position, 10);
                        DownloadManager2.updateTask(currentEpisodePath, true, progress);
                        this.titleState.setValue(filePath);
                        this.switchedState.setValue(Boolean.TRUE);
                        return unitValue;
                    }
                }
                return unitValue;
        }
    }
}
