package unnamed;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 toggles a task, pausing it if in progress and resuming it if paused or failed. Any other
 * kind deletes the task's files, its notification and its map entry.
 */
public final class DownloadTaskAction implements Function0 {
    public final int kind;
    public final DownloadTask task;

    public DownloadTaskAction(DownloadTask downloadTask, int i) {
        this.kind = i;
        this.task = downloadTask;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        DownloadTask downloadTask = this.task;
        switch (i) {
            case 0:
                // If DownloadManager2.context is null, nothing happens at all, not even the state
                // update.
                if (downloadTask.isInProgress()) {
                    DownloadManager2 downloadManager2 = DownloadManager2.INSTANCE;
                    String fileName = downloadTask.fileName();
                    Context context = DownloadManager2.context;
                    if (context != null) {
                        DownloadManager2.updateTask(fileName, true, new TaskStateUpdate(19));
                        NotificationHelper.forContext(context).cancel(fileName);
                        downloadManager2.save();
                    }
                } else {
                    DownloadStatus downloadStatus = downloadTask.status;
                    // Only PAUSED or FAILED tasks resume. Other statuses are ignored.
                    if (downloadStatus == DownloadStatus.PAUSED || downloadStatus == DownloadStatus.FAILED) {
                        DownloadManager2 downloadManager2 = DownloadManager2.INSTANCE;
                        String fileName = downloadTask.fileName();
                        // The live entry is read again because the captured task may be stale.
                        // Resume is skipped if the entry is gone, already active or already
                        // QUEUED, so repeated taps do not queue it twice.
                        DownloadTask current = (DownloadTask) ((Map) DownloadManager2.tasks.getValue()).get(fileName);
                        if (current != null && !SetUtils.isActive(current) && current.status != DownloadStatus.QUEUED) {
                            DownloadManager2.updateTask(fileName, true, new TaskStateUpdate(20));
                            downloadManager2.save();
                        }
                    }
                }
                break;
            default: {
                DownloadManager2 downloadManager2 = DownloadManager2.INSTANCE;
                String fileName = downloadTask.fileName();
                kotlinx.coroutines.flow.MutableStateFlow tasks = DownloadManager2.tasks;
                Context context = DownloadManager2.context;
                // Without a context nothing is deleted and the task stays in the map.
                if (context != null) {
                    NotificationHelper.forContext(context).cancel(fileName);
                    DownloadTask current = (DownloadTask) ((Map) tasks.getValue()).get(fileName);
                    if (current != null) {
                        String absolutePath = DownloadManager2.getTaskDir(fileName).getAbsolutePath();
                        Iterable<DownloadAssetState> iterable = current.assets;
                        File file = new File(absolutePath);
                        // The merged file follows the audio-only flag. For fileName "x" the file
                        // is "x.m4a" or "x.mp4".
                        String extension = current.isAudioOnly ? "m4a" : "mp4";
                        // Collect every path that belongs to the task before deleting
                        java.util.LinkedHashSet hashObjectSet = new java.util.LinkedHashSet();
                        // These are conventional names in the task directory. For "x" they are
                        // x_video.m4s, x_audio.m4s, the merged file and x_cover.jpg.
                        hashObjectSet.add(new File(file, fileName.concat("_video.m4s")).getAbsolutePath());
                        hashObjectSet.add(new File(file, fileName.concat("_audio.m4s")).getAbsolutePath());
                        hashObjectSet.add(new File(file, UiHelpers.concatThree(fileName, ".", extension)).getAbsolutePath());
                        hashObjectSet.add(new File(file, fileName.concat("_cover.jpg")).getAbsolutePath());
                        String taskFilePath = current.filePath;
                        // Blank stored paths count as absent and are never passed to File.
                        if (taskFilePath != null && StringsKt.isBlank(taskFilePath)) {
                            taskFilePath = null;
                        }
                        if (taskFilePath != null) {
                            hashObjectSet.add(taskFilePath);
                        }
                        String coverPath = current.localCoverPath;
                        if (coverPath != null && StringsKt.isBlank(coverPath)) {
                            coverPath = null;
                        }
                        if (coverPath != null) {
                            hashObjectSet.add(coverPath);
                        }
                        String danmakuMetadataPath = current.localDanmakuMetadataPath;
                        if (danmakuMetadataPath != null && StringsKt.isBlank(danmakuMetadataPath)) {
                            danmakuMetadataPath = null;
                        }
                        if (danmakuMetadataPath != null) {
                            hashObjectSet.add(danmakuMetadataPath);
                        }
                        Iterable list = current.localDanmakuSegmentPaths;
                        ArrayList arrayList = new ArrayList();
                        for (Object obj : list) {
                            String segmentPath = (String) obj;
                            if (!StringsKt.isBlank(segmentPath)) {
                                arrayList.add(obj);
                            }
                        }
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            hashObjectSet.add((String) it.next());
                        }
                        ArrayList arrayList2 = new ArrayList();
                        for (DownloadAssetState asset : iterable) {
                            String assetPath = asset.filePath;
                            if (assetPath == null || StringsKt.isBlank(assetPath)) {
                                assetPath = null;
                            }
                            if (assetPath != null) {
                                arrayList2.add(assetPath);
                            }
                        }
                        Iterator it2 = arrayList2.iterator();
                        while (it2.hasNext()) {
                            hashObjectSet.add((String) it2.next());
                        }
                        ArrayList arrayList3 = new ArrayList();
                        for (DownloadAssetState asset : iterable) {
                            String tempPath = asset.tempPath;
                            if (tempPath == null || StringsKt.isBlank(tempPath)) {
                                tempPath = null;
                            }
                            if (tempPath != null) {
                                arrayList3.add(tempPath);
                            }
                        }
                        Iterator it3 = arrayList3.iterator();
                        while (it3.hasNext()) {
                            hashObjectSet.add((String) it3.next());
                        }
                        // This picks up leftover part files for this name. listFiles returns null
                        // when the directory is missing or unreadable.
                        File[] fileArrListFiles = file.listFiles(new PartFileFilter(fileName));
                        if (fileArrListFiles != null) {
                            for (File file2 : fileArrListFiles) {
                                hashObjectSet.add(file2.getAbsolutePath());
                            }
                        }
                        java.util.Set hashObjectSetDistinct = SetUtils.distinct(hashObjectSet);
                        String dirPath = file.getAbsolutePath();
                        Iterator it4 = hashObjectSetDistinct.iterator();
                        while (it4.hasNext()) {
                            String path = (String) it4.next();
                            // Each delete stands alone. A missing file or a thrown error is
                            // ignored, so the rest still get removed.
                            try {
                                new File(path).delete();
                            } catch (Throwable th) {
                            }
                        }
                        // The exported copy lives outside the task directory and is removed
                        // through the content resolver. Failures inside deleteDocument, and a
                        // false result, produce no warning. Only a throw from parsing reaches the
                        // log.
                        String exportedUri = current.exportedFileUri;
                        if (exportedUri != null) {
                            boolean deleted = false;
                            Object result;
                            try {
                                Uri uri = Uri.parse(exportedUri);
                                try {
                                    deleted = DocumentsContract.deleteDocument(context.getContentResolver(), uri);
                                } catch (Exception e) {
                                }
                                result = deleted;
                            } catch (Throwable th2) {
                                result = kotlin.ResultKt.createFailure(th2);
                            }
                            Throwable failure = ResultBox.exceptionOrNull(result);
                            if (failure != null) {
                                String warning = "⚠️ Failed to delete exported file: ".concat(exportedUri);
                                String fullWarning = UiHelpers.concatThree(warning, "\n", ThrowableUtils.stackTraceString(failure));
                                Log.w("DownloadManager", warning, failure);
                                if (LogConfig.isLevelEnabled("W")) {
                                    LogWriter.write("W", "DownloadManager", fullWarning);
                                }
                            }
                        }
                        // The task directory is removed only when empty, so any other files in it
                        // survive.
                        File dir = new File(dirPath);
                        if (dir.exists() && dir.isDirectory()) {
                            File[] remaining = dir.listFiles();
                            if (remaining == null || remaining.length == 0) {
                                dir.delete();
                            }
                        }
                    }
                    // The entry is removed even when it was missing, and only then is everything
                    // updated and saved. This keeps the persisted state in step with the map.
                    tasks.setValue(MapsKt.minus((Map) tasks.getValue(), fileName));
                    DownloadManager2.updateAll();
                    downloadManager2.save();
                }
                break;
            }
        }
        return unitValue;
    }
}
