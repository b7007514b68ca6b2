package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A task's state change for DownloadManager2.updateTask. Kind 19 pauses the task; any other kind
 * (20) queues it again and clears its error. Progress, sizes and paths are kept.
 */
public final class TaskStateUpdate implements Function1 {
    public final int kind;

    public TaskStateUpdate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        DownloadTask task = (DownloadTask) obj;
        // 0x20000 is status and 0x2000000 errorMessage; every other set bit keeps its field.
        int keep = 0x8000 | 0x10000 | 0x40000 | 0x80000 | 0x100000 | 0x200000 | 0x400000 | 0x4000000 | 0x10000000 | Integer.MIN_VALUE;
        switch (this.kind) {
            case 19:
                return DownloadTask.copy$default(task, null, null, DownloadStatus.PAUSED, 0f, 0f, 0f, null, 0L, null, null, null, 0L, null, null, null, keep | 0x2000000, 0xE);
            default:
                return DownloadTask.copy$default(task, null, null, DownloadStatus.QUEUED, 0f, 0f, 0f, null, 0L, null, null, null, 0L, null, null, null, keep, 0xE);
        }
    }
}
