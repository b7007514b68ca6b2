/*
 * A one-argument function over a captured DownloadTask that acts according to caseIndex. Case 0
 * passes an asset state to DownloadManager2.update, keyed by the task's file name. Any other index
 * returns a copy of the given task with the captured task's video and audio URLs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PlayerStateTransform implements Function1 {
    public final int caseIndex;
    public final DownloadTask state;

    public PlayerStateTransform(DownloadTask downloadTask, int i) {
        this.caseIndex = i;
        this.state = downloadTask;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        DownloadTask downloadTask = this.state;
        switch (i) {
            case 0: {
                DownloadAssetState downloadAssetState = (DownloadAssetState) obj;
                DownloadManager2 downloadManager2 = DownloadManager2.INSTANCE;
                DownloadManager2.update(downloadTask.fileName(), false, new DispatchingFunction3(downloadAssetState, 1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                DownloadTask current = (DownloadTask) obj;
                // Only the two URLs are passed explicitly; copy$default keeps the given task's
                // other fields as selected by the mask arguments.
                return DownloadTask.copy$default(current, downloadTask.videoUrl, downloadTask.audioUrl, null, 0.0F, 0.0F, 0.0F, null, 0L, null, null, null, 0L, null, null, null, -98305, 15);
            }
        }
    }
}
