/*
 * A single Function1 that does two jobs, picked by kind: kind 0 tests whether a given File differs
 * from the captured one, and any other kind rewrites a DownloadTask so that the captured file
 * becomes its completed cover.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class FileSelectionFunction implements Function1 {
    public final File file;
    public final int kind;

    public FileSelectionFunction(File file, int kind) {
        this.kind = kind;
        this.file = file;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        File file = this.file;
        switch (kind) {
            case 0: {
                File file2 = (File) p0;
                // A null argument fails here with NullPointerException before any comparison.
                file2.getClass();
                return Boolean.valueOf(!file2.equals(file));
            }
            default: {
                DownloadTask task = (DownloadTask) p0;
                task.getClass();
                String path = file.getAbsolutePath();
                long size = file.length();
                // Both size values come from the file's current length, so a missing file gives 0,
                // and the path is absolute.
                DownloadAssetState cover = new DownloadAssetState(DownloadAssetType.COVER, DownloadAssetStatus.COMPLETED, size, size, path, null, 0, 224);
                Object result = ReportWriter.combine(DownloadTask.copy$default(task, null, null, null, 0f, 0f, 0f, null, 0L, null, path, null, 0L, null, null, null, -67108865, 15), cover);
                return result;
            }
        }
    }
}
