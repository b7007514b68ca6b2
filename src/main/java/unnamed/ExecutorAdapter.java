/*
 * Adapts one of three target objects to the Executor interface. The int passed to the constructor
 * becomes variant, which picks how execute hands off each runnable. The target must match the type
 * that its branch casts to; otherwise execute throws ClassCastException.
 */
package unnamed;

import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.BackgroundThreadStateHandler;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    public final int variant;
    public final Object target;

    public ExecutorAdapter(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.variant) {
            case 0:
                ((BackgroundThreadStateHandler) this.target).runInBackground(runnable);
                return;
            case 1:
                SimpleBasePlayer.t((SimpleBasePlayer) this.target, runnable);
                return;
            // Any variant other than 0 or 1, for example 2, treats target as a Choreographer.
            default:
                TextInputServiceAndroid_androidKt.a((Choreographer) this.target, runnable);
                return;
        }
    }
}
