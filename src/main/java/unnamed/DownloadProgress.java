package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A task's last playback position for DownloadManager2.updateTask (kind 10, the one the offline
 * player's episode switch gives); every other field is kept.
 */
public final class DownloadProgress implements Function1<DownloadTask, DownloadTask> {
    public final long position;
    public final int kind;

    public DownloadProgress(long position, int kind) {
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final DownloadTask invoke(DownloadTask task) {
        // Integer.MAX_VALUE keeps every field of the first mask but bit 31, lastPlaybackPositionMs.
        return DownloadTask.copy$default(task, null, null, null, 0f, 0f, 0f, null, 0L, null, null, null, this.position, null, null, null, Integer.MAX_VALUE, 0xE);
    }
}
