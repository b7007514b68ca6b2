/*
 * A Compose content lambda that shows a fixed label followed by the number of entries in results.
 * Kind 0 uses the first label, and any other kind uses the second label with a separate trace key.
 * Because size and isEmpty are read from a SnapshotStateList during composition, a change to the
 * list schedules the lambda to run again with the new count.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function2;

public final class LiveCountText implements Function2 {
    public final int kind;
    public final SnapshotStateList results;

    public LiveCountText(SnapshotStateList results, int kind) {
        this.kind = kind;
        this.results = results;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs unless the low two bits of changed equal 2 and the composer
                // permits skipping. When it is skipped, skipToGroupEnd leaves the previously
                // emitted text in place.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The trace start and end calls are paired and run only while a trace is
                    // active.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(32121596, changed, -1, "com.android.purebilibili.feature.live.LiveSearchScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiveSearchScreen.kt:239)");
                    }
                    // An empty list appends the empty string, so only the label and its trailing
                    // space show. Three entries give the label followed by 3.
                    TextKt.Text_Nvy7gAk("正在直播 " + String.valueOf(!this.results.isEmpty() ? Integer.valueOf(this.results.size()) : ""), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Identical to kind 0 except for the label text and the trace key.
            default: {
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1842888563, changed2, -1, "com.android.purebilibili.feature.live.LiveSearchScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiveSearchScreen.kt:244)");
                    }
                    TextKt.Text_Nvy7gAk("主播 " + String.valueOf(!this.results.isEmpty() ? Integer.valueOf(this.results.size()) : ""), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
