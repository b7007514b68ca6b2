/*
 * Decides what one tap does for a release entry: open an already downloaded file, go to the
 * release web page, or start a download. It reads the shared downloadState to find a finished file
 * and clears updateInfoState before opening the web page. Otherwise it launches an
 * UpdateDownloadTask in the given coroutine scope with that same downloadState. The two mode
 * branches repeat the same steps and differ only in the last integer handed to UpdateDownloadTask.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.UriHandler;

import com.android.purebilibili.MainActivity;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class DownloadOpenAction implements Function0 {
    /**
     * Chooses the branch in invoke: 0 runs the first branch, which passes 0 to UpdateDownloadTask,
     * and any other value runs the default branch, which passes 1.
     */
    public final int mode;
    public final Context context;
    public final AbiEntry abiEntry;
    public final UriHandler uriHandler;
    public final ReleaseInfo releaseInfo;
    public final CoroutineScope scope;
    public final MutableState downloadState;
    public final MutableState updateInfoState;

    public DownloadOpenAction(Context context, AbiEntry abiEntry, UriHandler uriHandler, ReleaseInfo releaseInfo, CoroutineScope scope, MutableState downloadState, MutableState updateInfoState, int mode) {
        this.mode = mode;
        this.context = context;
        this.abiEntry = abiEntry;
        this.uriHandler = uriHandler;
        this.releaseInfo = releaseInfo;
        this.scope = scope;
        this.downloadState = downloadState;
        this.updateInfoState = updateInfoState;
    }

    @Override
    public final Object invoke() {
        DownloadStatus2 downloading = DownloadStatus2.DOWNLOADING;
        DownloadStatus2 completed = DownloadStatus2.COMPLETED;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MutableState updateInfoState = this.updateInfoState;
        CoroutineScope scope = this.scope;
        MutableState downloadState = this.downloadState;
        ReleaseInfo releaseInfo = this.releaseInfo;
        UriHandler uriHandler = this.uriHandler;
        AbiEntry abiEntry = this.abiEntry;
        switch (this.mode) {
            case 0:
                // A saved path is used only if the status is COMPLETED and the file still exists.
                // For example, a path kept from a DOWNLOADING state is dropped, and so is a
                // COMPLETED path whose file was deleted; both leave file null.
                String savedPath = ((AppUpdateDownloadState) downloadState.getValue()).filePath;
                File file = null;
                if (savedPath != null) {
                    if (((AppUpdateDownloadState) downloadState.getValue()).status != completed) {
                        savedPath = null;
                    }
                    if (savedPath != null) {
                        File candidate = new File(savedPath);
                        if (candidate.exists()) {
                            file = candidate;
                        }
                    }
                }
                Context context = this.context;
                // The order of checks matters. An existing completed file wins first. Next, a
                // missing abiEntry clears updateInfoState and opens the release page. Only after both
                // checks can a download start.
                if (file != null) {
                    AnimatorScaleUtil.openFile(context, file);
                } else if (abiEntry == null) {
                    updateInfoState.setValue(null);
                    uriHandler.openUri(releaseInfo.getHtmlUrl());
                } else if (((AppUpdateDownloadState) downloadState.getValue()).status != downloading) {
                    // The task receives the same downloadState this handler reads, along with the
                    // context and abiEntry.
                    CoroutineBuilders.launch(scope, null, null, new UpdateDownloadTask(context, abiEntry, downloadState, null, 0), 3);
                }
                return unit;
            default:
                // Same steps as mode 0; only the final UpdateDownloadTask argument differs.
                String savedPath2 = ((AppUpdateDownloadState) downloadState.getValue()).filePath;
                File file2 = null;
                if (savedPath2 != null) {
                    if (((AppUpdateDownloadState) downloadState.getValue()).status != completed) {
                        savedPath2 = null;
                    }
                    if (savedPath2 != null) {
                        File candidate2 = new File(savedPath2);
                        if (candidate2.exists()) {
                            file2 = candidate2;
                        }
                    }
                }
                Context context2 = this.context;
                if (file2 != null) {
                    AnimatorScaleUtil.openFile(context2, file2);
                } else if (abiEntry == null) {
                    updateInfoState.setValue(null);
                    uriHandler.openUri(releaseInfo.getHtmlUrl());
                } else if (((AppUpdateDownloadState) downloadState.getValue()).status != downloading) {
                    CoroutineBuilders.launch(scope, null, null, new UpdateDownloadTask(context2, abiEntry, downloadState, null, 1), 3);
                }
                return unit;
        }
    }
}
