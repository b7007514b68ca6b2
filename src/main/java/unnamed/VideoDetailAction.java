/*
 * A no-argument action whose variant picks one of four jobs that share the same scope, context and
 * flag. Variants 0 and 1 launch a coroutine in the scope and return Unit. Variant 2 and any other
 * value call VideoDetailScreenKt helpers directly and return their result.
 */
package unnamed;

import android.content.Context;

import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class VideoDetailAction implements Function0 {

    public final int variant;

    public final CoroutineScope scope;

    public final Context context;

    public final boolean enabled;

    /**
     * Fixes variant 3, which lands in the default branch and calls runAlternateAction.
     */
    public VideoDetailAction(CoroutineScope scope, boolean enabled, Context context) {
        this.variant = 3;
        this.scope = scope;
        this.enabled = enabled;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        boolean enabled = this.enabled;
        Context context = this.context;
        CoroutineScope coroutineScope = this.scope;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                CoroutineBuilders.launch(coroutineScope, null, null, new ContextSuspendLambda(context, enabled, null, 8), 3);
                return unit;
            case 1:
                // This variant passes the inverse of enabled, so constructing it with true starts
                // the task with false.
                CoroutineBuilders.launch(coroutineScope, null, null, new StartupTask(context, !enabled, null, 18), 3);
                return unit;
            case 2:
                return VideoDetailScreenKt.runAction(coroutineScope, context, enabled);
            default:
                return VideoDetailScreenKt.runAlternateAction(coroutineScope, context, enabled);
        }
    }

    public VideoDetailAction(int variant, CoroutineScope scope, Context context, boolean enabled) {
        this.variant = variant;
        this.scope = scope;
        this.context = context;
        this.enabled = enabled;
    }

    /**
     * Fixes variant 1. It differs from the first constructor only in argument order, so swapping
     * the first two arguments changes which job runs.
     */
    public VideoDetailAction(boolean enabled, CoroutineScope scope, Context context) {
        this.variant = 1;
        this.enabled = enabled;
        this.scope = scope;
        this.context = context;
    }
}
