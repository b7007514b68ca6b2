/*
 * Dispose handler for a Compose effect that tears down a DanmakuManager. Kind 0 only stops the
 * manager. Any other kind does a full release: it cancels both jobs and drops the player, view and
 * controller references. It also empties the shown and pending lists and resets the position and
 * internal state.
 */
package unnamed;

import android.util.Log;

import androidx.compose.runtime.DisposableEffectResult;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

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
        // The kind is fixed at construction, so one effect instance always disposes the same way.
        switch (this.kind) {
            case 0:
                this.danmakuManager.stop();
                break;
            default:
                danmakuManager = this.danmakuManager;
                danmakuManager.getClass();
                Log.d("DanmakuManager", " release");
                danmakuManager.stop();
                Job loadJob = danmakuManager.getLoadJob();
                // Each job is cancelled before its reference is cleared, because clearing the
                // reference alone would leave the job running.
                if (loadJob != null) {
                    loadJob.cancel(null);
                }
                danmakuManager.setLoadJob(null);
                // Raising the generation makes the counter differ from any value read before this
                // release.
                danmakuManager.setCurrentGeneration(danmakuManager.getCurrentGeneration() + 1);
                danmakuManager.setLoading(false);
                Job syncJob = danmakuManager.getSyncJob();
                if (syncJob != null) {
                    syncJob.cancel(null);
                }
                danmakuManager.setSyncJob(null);
                danmakuManager.setPlayer(null);
                danmakuManager.setDanmakuView(null);
                danmakuManager.setController(null);
                MutableStateFlow visibleItems = danmakuManager.getDmState();
                visibleItems.getClass();
                kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
                // The same shared empty list goes into the state flow and into the pending list.
                visibleItems.setValue(emptyList);
                // the list that waits for a view to be bound
                danmakuManager.setDanmakuList(emptyList);
                danmakuManager.setLastPosition(0L);
                danmakuManager.reset();
                Log.d("DanmakuManager", " DanmakuManager fully released");
                break;
        }
    }
}
