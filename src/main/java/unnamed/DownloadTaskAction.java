/*
 * Runs one of two actions on a download task, chosen by kind: kind 0 moves the task to a new state
 * through DownloadManager2.updateTask, and any other kind deletes the task's files and removes it
 * from the shared task map. Both paths work on DownloadManager2's static context and its tasks
 * state flow. Every change ends with DownloadManager2.save. The delete path first gathers every
 * candidate path into one set and deletes them. It then tries the exported document and then the
 * emptied task directory, and only after that drops the map entry and calls updateAll.
 */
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

public final class DownloadTaskAction implements Function0 {
    /**
     * Selects the action in invoke: 0 for the state change, any other value for deletion.
     */
    public final int kind;
    public final DownloadTask task;

    public DownloadTaskAction(DownloadTask task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        DownloadTask task = this.task;
        switch (this.kind) {
            case 0:
                // A running task gets TaskStateUpdate(19), has its notification cancelled and is
                // saved, but only when DownloadManager2.context is set; with a null context
                // nothing happens.
                if (task.isInProgress()) {
                    DownloadManager2 downloadManager2 = DownloadManager2.INSTANCE;
                    String fileName = task.fileName();
                    Context context = DownloadManager2.context;
                    if (context != null) {
                        DownloadManager2.updateTask(fileName, true, new TaskStateUpdate(19));
                        NotificationHelper.forContext(context).cancel(fileName);
                        downloadManager2.save();
                    }
                } else {
                    DownloadStatus downloadStatus = task.status;
                    // Only PAUSED or FAILED tasks go on. The entry is looked up again, so a task
                    // that has since become active or QUEUED is left alone, and one no longer in
                    // the map is ignored.
                    if (downloadStatus == DownloadStatus.PAUSED || downloadStatus == DownloadStatus.FAILED) {
                        DownloadManager2 downloadManager2 = DownloadManager2.INSTANCE;
                        String fileName = task.fileName();
                        DownloadTask current = (DownloadTask) ((Map) DownloadManager2.tasks.getValue()).get(fileName);
                        if (current != null && !SetUtils.isActive(current) && current.status != DownloadStatus.QUEUED) {
                            DownloadManager2.updateTask(fileName, true, new TaskStateUpdate(20));
                            downloadManager2.save();
                        }
                    }
                }
                break;
            // While DownloadManager2.context is null, deletion does nothing at all, not even
            // removal from the map.
            default: {
                DownloadManager2 downloadManager2 = DownloadManager2.INSTANCE;
                String fileName = task.fileName();
                kotlinx.coroutines.flow.MutableStateFlow tasks = DownloadManager2.tasks;
                Context context = DownloadManager2.context;
                if (context != null) {
                    NotificationHelper.forContext(context).cancel(fileName);
                    // Paths come from the current map entry, not the captured task. If the entry
                    // is gone, file deletion is skipped, but the map is still updated below.
                    DownloadTask current = (DownloadTask) ((Map) tasks.getValue()).get(fileName);
                    if (current != null) {
                        String absolutePath = DownloadManager2.getTaskDir(fileName).getAbsolutePath();
                        Iterable<DownloadAssetState> assets = current.assets;
                        File taskDir = new File(absolutePath);
                        // The merged file's extension follows the task's audio-only flag: m4a for
                        // audio-only tasks, mp4 otherwise.
                        String extension = current.isAudioOnly ? "m4a" : "mp4";
                        // Collect every path that belongs to the task before deleting
                        java.util.LinkedHashSet paths = new java.util.LinkedHashSet();
                        // Fixed names derived from fileName are added even if those files never
                        // existed. For fileName abc in directory D, this entry is D/abc_video.m4s;
                        // deleting a missing file only returns false.
                        paths.add(new File(taskDir, fileName.concat("_video.m4s")).getAbsolutePath());
                        paths.add(new File(taskDir, fileName.concat("_audio.m4s")).getAbsolutePath());
                        paths.add(new File(taskDir, UiHelpers.concatThree(fileName, ".", extension)).getAbsolutePath());
                        paths.add(new File(taskDir, fileName.concat("_cover.jpg")).getAbsolutePath());
                        String taskFilePath = current.filePath;
                        // Blank stored paths count as absent, so an empty string never becomes a
                        // deletion target; the cover, danmaku, segment, asset and temp paths below
                        // follow the same rule.
                        if (taskFilePath != null && StringsKt.isBlank(taskFilePath)) {
                            taskFilePath = null;
                        }
                        if (taskFilePath != null) {
                            paths.add(taskFilePath);
                        }
                        String coverPath = current.localCoverPath;
                        if (coverPath != null && StringsKt.isBlank(coverPath)) {
                            coverPath = null;
                        }
                        if (coverPath != null) {
                            paths.add(coverPath);
                        }
                        String danmakuMetadataPath = current.localDanmakuMetadataPath;
                        if (danmakuMetadataPath != null && StringsKt.isBlank(danmakuMetadataPath)) {
                            danmakuMetadataPath = null;
                        }
                        if (danmakuMetadataPath != null) {
                            paths.add(danmakuMetadataPath);
                        }
                        Iterable danmakuSegmentPaths = current.localDanmakuSegmentPaths;
                        ArrayList segmentPaths = new ArrayList();
                        for (Object entry : danmakuSegmentPaths) {
                            String segmentPath = (String) entry;
                            if (!StringsKt.isBlank(segmentPath)) {
                                segmentPaths.add(entry);
                            }
                        }
                        Iterator it = segmentPaths.iterator();
                        while (it.hasNext()) {
                            paths.add((String) it.next());
                        }
                        ArrayList assetPaths = new ArrayList();
                        for (DownloadAssetState asset : assets) {
                            String assetPath = asset.filePath;
                            if (assetPath == null || StringsKt.isBlank(assetPath)) {
                                assetPath = null;
                            }
                            if (assetPath != null) {
                                assetPaths.add(assetPath);
                            }
                        }
                        Iterator it2 = assetPaths.iterator();
                        while (it2.hasNext()) {
                            paths.add((String) it2.next());
                        }
                        ArrayList tempPaths = new ArrayList();
                        for (DownloadAssetState asset : assets) {
                            String tempPath = asset.tempPath;
                            if (tempPath == null || StringsKt.isBlank(tempPath)) {
                                tempPath = null;
                            }
                            if (tempPath != null) {
                                tempPaths.add(tempPath);
                            }
                        }
                        Iterator it3 = tempPaths.iterator();
                        while (it3.hasNext()) {
                            paths.add((String) it3.next());
                        }
                        // Extra files accepted by PartFileFilter are added too; listFiles returns
                        // null for a missing or unreadable directory, which adds nothing.
                        File[] partFiles = taskDir.listFiles(new PartFileFilter(fileName));
                        if (partFiles != null) {
                            for (File partFile : partFiles) {
                                paths.add(partFile.getAbsolutePath());
                            }
                        }
                        java.util.Set distinctPaths = SetUtils.distinct(paths);
                        String dirPath = taskDir.getAbsolutePath();
                        Iterator it4 = distinctPaths.iterator();
                        // Each delete is tried on its own, and its result or any throwable is
                        // ignored, so one undeletable file does not stop the rest.
                        while (it4.hasNext()) {
                            String path = (String) it4.next();
                            try {
                                new File(path).delete();
                            } catch (Throwable ignored) {
                            }
                        }
                        // An exception from deleteDocument is swallowed and leaves deleted false.
                        // A throwable that escapes the outer block, such as one from Uri.parse,
                        // becomes a failed result instead.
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
                            } catch (Throwable error) {
                                result = kotlin.ResultKt.createFailure(error);
                            }
                            // Only a failed result produces a warning; a deleteDocument call that
                            // returns false or throws an Exception is not logged here.
                            Throwable failure = ResultBox.exceptionOrNull(result);
                            if (failure != null) {
                                String warning = "⚠️ Failed to delete exported file: ".concat(exportedUri);
                                String fullWarning = UiHelpers.concatThree(warning, "\n", ThrowableUtils.stackTraceString(failure));
                                Log.w("DownloadManager", warning, failure);
                                // The warning always goes to Logcat; the file log copy, which
                                // carries the stack trace, is written only when level W is
                                // enabled.
                                if (LogConfig.isLevelEnabled("W")) {
                                    LogWriter.write("W", "DownloadManager", fullWarning);
                                }
                            }
                        }
                        // dirPath was captured before deletion. The directory is removed only when
                        // it has no entries left or when listFiles returns null for it.
                        File dir = new File(dirPath);
                        if (dir.exists() && dir.isDirectory()) {
                            File[] remaining = dir.listFiles();
                            if (remaining == null || remaining.length == 0) {
                                dir.delete();
                            }
                        }
                    }
                    // minus builds a new map, so assigning it publishes a fresh value; this runs
                    // even when no entry was found.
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
