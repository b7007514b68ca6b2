/*
 * Progress callback for one download. Given a Float fraction, it calls DownloadManager2.updateTask
 * with the task's file name, false, and an updater object holding the progress and the target
 * file. Kind chooses whether that updater is a GraphicsLayerInvoker or a HighlightBlock, which
 * also holds the task.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class FileProgressLambda implements Function1 {
    public final int kind;
    public final DownloadTask task;
    public final File file;

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        File file = this.file;
        DownloadTask downloadTask = this.task;
        // The argument must be a Float: any other type throws ClassCastException, and null throws
        // NullPointerException.
        float floatValue = ((Float) obj).floatValue();
        switch (kind) {
            case 0: {
                DownloadManager2 manager = DownloadManager2.INSTANCE;
                DownloadManager2.updateTask(downloadTask.fileName(), false, new GraphicsLayerInvoker(floatValue, file, 3));
                return unit;
            }
            default: {
                DownloadManager2 manager = DownloadManager2.INSTANCE;
                DownloadManager2.updateTask(downloadTask.fileName(), false, new HighlightBlock(downloadTask, floatValue, file, 3));
                return unit;
            }
        }
    }

    public FileProgressLambda(DownloadTask downloadTask, File file, int kind) {
        this.kind = kind;
        this.task = downloadTask;
        this.file = file;
    }
}
