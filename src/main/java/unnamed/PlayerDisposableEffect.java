package unnamed;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;
import androidx.media3.exoplayer.ExoPlayer;

import com.bytedance.danmaku.render.engine.control.DanmakuController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

/**
 * Cleanup run when an effect leaves composition. kind chooses the branch and decides what first to
 * fifth hold; for example, fifth is a State in kind 0 and an Activity otherwise.
 */
public final class PlayerDisposableEffect implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public PlayerDisposableEffect(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0: {
                // Collects the content keys of the entries still shown
                List entries = (List) ((State) this.fourth).getValue();
                ArrayList contentKeys;
                // The index loop for RandomAccess lists avoids an iterator. Both paths collect the
                // same keys in the same order.
                if (entries instanceof RandomAccess) {
                    contentKeys = new ArrayList<>(entries.size());
                    int size = entries.size();
                    for (int i = 0; i < size; i++) {
                        contentKeys.add(((MetadataEntry) entries.get(i)).contentKey);
                    }
                } else {
                    contentKeys = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
                    Iterator iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        contentKeys.add(((MetadataEntry) iterator.next()).contentKey);
                    }
                }
                // Order matters. first is removed from second only when no shown entry still uses
                // it, and remove succeeds only once, so the callbacks fire at most once per
                // insertion. The removal happens even when third still holds first.
                if (!contentKeys.contains(this.first) && ((Set) this.second).remove(this.first)
                        && !((Set) this.third).contains(this.first)) {
                    // Callbacks run from last to first
                    List callbacks = (List) ((State) this.fifth).getValue();
                    if (callbacks instanceof RandomAccess) {
                        // Both paths call the callbacks in the same reversed order.
                        for (int i = callbacks.size() - 1; i >= 0; i--) {
                            ((JavaScriptClass) callbacks.get(i)).adapterClass.invoke(this.first);
                        }
                    } else {
                        Iterator iterator = kotlin.collections.CollectionsKt.reversed(callbacks).iterator();
                        while (iterator.hasNext()) {
                            ((JavaScriptClass) iterator.next()).adapterClass.invoke(this.first);
                        }
                    }
                }
                return;
            }
            default: {
                Activity activity = (Activity) this.fifth;
                MiniPlayerManager miniPlayerManager = (MiniPlayerManager) this.fourth;
                DownloadTask downloadTask = (DownloadTask) this.first;
                ExoPlayer exoPlayer = (ExoPlayer) this.second;
                // Progress is saved first, while exoPlayer is not yet released.
                DownloadManager2.INSTANCE.updateProgress(downloadTask.fileName(), true, new DatabaseMapLambda(EmptyCallback.clampProgress(exoPlayer.getCurrentPosition(), exoPlayer.getDuration()), 10));
                DanmakuManager danmakuManager = (DanmakuManager) this.third;
                // getClass() only forces a NullPointerException if the manager is null.
                danmakuManager.getClass();
                Log.d("DanmakuManager", "📎 detachView: Pausing and clearing controller");
                DanmakuController controller = danmakuManager.controller;
                if (controller != null) {
                    controller.pause();
                }
                // Controller and view references are dropped even when no controller was attached.
                danmakuManager.controller = null;
                danmakuManager.attachedView = null;
                miniPlayerManager.getClass();
                ExoPlayer exoPlayer2 = miniPlayerManager.currentPlayer;
                // A player that the mini player holds as current or pending goes through
                // releasePlayer.
                if (exoPlayer2 == exoPlayer || miniPlayerManager.pendingPlayer == exoPlayer) {
                    miniPlayerManager.releasePlayer();
                } else if (exoPlayer2 == exoPlayer) {
                    exoPlayer.hashCode();
                    exoPlayer.removeListener(miniPlayerManager.playerListener);
                    miniPlayerManager.currentPlayer = null;
                }
                // exoPlayer is released on every path.
                exoPlayer.release();
                if (activity != null) {
                    // -1 lets the system choose the orientation again.
                    activity.setRequestedOrientation(-1);
                }
                if (activity != null) {
                    Window window = activity.getWindow();
                    View contentView = activity.getWindow().getDecorView();
                    InsetsControllerHolder callbackInvoker = new InsetsControllerHolder(contentView);
                    // The controller depends on the API level: 35 and up, 30 to 34, and older. The
                    // last two share one class with a different mode.
                    int i = Build.VERSION.SDK_INT;
                    (i >= 35 ? new InsetsControllerApi35(window, callbackInvoker, 1) : i >= 30 ? new LegacyInsetsController(window, callbackInvoker, 1) : new LegacyInsetsController(window, callbackInvoker, 0)).applyAppearance(519);
                }
                return;
            }
        }
    }
}
