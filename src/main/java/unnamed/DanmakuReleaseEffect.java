package unnamed;

import android.util.Log;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Runs when the effect leaves composition. Kind 0 only stops the manager, and any other kind fully
 * releases it.
 */
public final class DanmakuReleaseEffect implements DisposableEffectResult {
    public final int kind;
    public final DanmakuManager danmakuManager;

    public DanmakuReleaseEffect(DanmakuManager danmakuManager, int kind) {
        this.kind = kind;
        this.danmakuManager = danmakuManager;
    }

    @Override
    public final void dispose() {
        DanmakuManager danmakuManager;
        switch (this.kind) {
            case 0:
                this.danmakuManager.stop();
                break;
            default:
                danmakuManager = this.danmakuManager;
                danmakuManager.getClass();
                Log.d("DanmakuManager", " release");
                danmakuManager.stop();
                // Jobs are cancelled and cleared before the player, view and listener references
                // are dropped.
                TaskHandle loadJob = danmakuManager.loadJob;
                if (loadJob != null) {
                    loadJob.cancel(null);
                }
                danmakuManager.loadJob = null;
                // Incremented so the generation value seen before release no longer matches
                // afterwards.
                danmakuManager.generation++;
                danmakuManager.started = false;
                TaskHandle syncJob = danmakuManager.syncJob;
                if (syncJob != null) {
                    syncJob.cancel(null);
                }
                danmakuManager.syncJob = null;
                danmakuManager.player = null;
                danmakuManager.danmakuView = null;
                danmakuManager.listener = null;
                StateCell visibleItems = danmakuManager.visibleItems;
                visibleItems.getClass();
                kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
                // Both item lists are emptied and lastPosition is zeroed before reset() runs.
                visibleItems.update(null, emptyList);
                StateCell pendingItems = danmakuManager.pendingItems;
                pendingItems.getClass();
                pendingItems.update(null, emptyList);
                danmakuManager.lastPosition = 0L;
                danmakuManager.reset();
                Log.d("DanmakuManager", " DanmakuManager fully released");
                break;
        }
    }
}
