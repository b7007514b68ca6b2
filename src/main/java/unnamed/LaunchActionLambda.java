/*
 * Callbacks that turn a chosen value into launched work. invoke casts its one argument to the type
 * its kind expects (Boolean, Integer, Float or an option type), then launches a coroutine in the
 * stored scope whose block captures the stored Context and that value. Kind only chooses which
 * suspend-lambda class and inner index to build. The inner index is a separate numbering and does
 * not match kind. invoke always returns Unit and never passes the launched work's result back to
 * the caller.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class LaunchActionLambda implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case; any other value,
     * negatives included, takes the default branch.
     */
    public final int kind;
    /**
     * Scope handed to launch by every branch, fixed at construction.
     */
    public final CoroutineScope scope;
    public final Context context;

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Context context = this.context;
        CoroutineScope coroutineScope = this.scope;
        // Each case unboxes or casts before launching. A wrong argument type throws
        // ClassCastException, and a null Boolean, Integer or Float throws NullPointerException,
        // both before any coroutine is launched.
        switch (kind) {
            // Boolean cases map kind to a ContextSuspendLambda index: kind 0 uses 1, kind 1 uses
            // 0, kind 2 uses 6, and kind 3 uses 5. Later Boolean cases (8, 9, 11, 12, 25, 28) use
            // indexes 2, 3, 4, 7, 10 and 12.
            case 0: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new ContextSuspendLambda(context, booleanValue, null, 1), 3);
                return unit;
            }
            case 1: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new ContextSuspendLambda(context, booleanValue, null, 0), 3);
                return unit;
            }
            case 2: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new ContextSuspendLambda(context, booleanValue, null, 6), 3);
                return unit;
            }
            case 3: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new ContextSuspendLambda(context, booleanValue, null, 5), 3);
                return unit;
            }
            // Option-typed cases use getClass as an explicit null check, so a null option fails
            // here rather than inside the launched block. Kinds 4, 5, 6, 7 and 10 build
            // ContextOptionLambda with indexes 5, 6, 3, 2 and 4.
            case 4: {
                ListOption option = (ListOption) obj;
                option.getClass();
                CoroutineBuilders.launch(coroutineScope, null, null, new ContextOptionLambda(context, option, null, 5), 3);
                return unit;
            }
            case 5: {
                LoadState3 loadState3 = (LoadState3) obj;
                loadState3.getClass();
                CoroutineBuilders.launch(coroutineScope, null, null, new ContextOptionLambda(context, loadState3, null, 6), 3);
                return unit;
            }
            case 6: {
                ModeOption option = (ModeOption) obj;
                option.getClass();
                CoroutineBuilders.launch(coroutineScope, null, null, new ContextOptionLambda(context, option, null, 3), 3);
                return unit;
            }
            case 7: {
                RefreshMode refreshMode = (RefreshMode) obj;
                refreshMode.getClass();
                CoroutineBuilders.launch(coroutineScope, null, null, new ContextOptionLambda(context, refreshMode, null, 2), 3);
                return unit;
            }
            case 8: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new ContextSuspendLambda(context, booleanValue, null, 2), 3);
                return unit;
            }
            case 9: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new ContextSuspendLambda(context, booleanValue, null, 3), 3);
                return unit;
            }
            case 10: {
                StyleOption option = (StyleOption) obj;
                option.getClass();
                CoroutineBuilders.launch(coroutineScope, null, null, new ContextOptionLambda(context, option, null, 4), 3);
                return unit;
            }
            case 11: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new ContextSuspendLambda(context, booleanValue, null, 4), 3);
                return unit;
            }
            case 12: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new ContextSuspendLambda(context, booleanValue, null, 7), 3);
                return unit;
            }
            // Kinds 13 to 15, 19 to 23 and 26 build SuspendLambdaTask instead of
            // ContextSuspendLambda. For example, kind 20 passes index 17 and kind 23 passes 16, so
            // adjacent kinds need not have adjacent indexes.
            case 13: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new SuspendLambdaTask(context, booleanValue, null, 25), 3);
                return unit;
            }
            case 14: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new SuspendLambdaTask(context, booleanValue, null, 26), 3);
                return unit;
            }
            case 15: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new SuspendLambdaTask(context, booleanValue, null, 27), 3);
                return unit;
            }
            // Integer cases 16, 17 and 27 unbox the value and build PluginLoadCoroutine with
            // indexes 7, 8 and 4.
            case 16: {
                int intValue = ((Integer) obj).intValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new PluginLoadCoroutine(context, intValue, null, 7), 3);
                return unit;
            }
            case 17: {
                int intValue = ((Integer) obj).intValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new PluginLoadCoroutine(context, intValue, null, 8), 3);
                return unit;
            }
            // The only case that builds MultiActionSuspendLambda. Its ViewOption is null-checked
            // like the other option cases.
            case 18: {
                ViewOption option = (ViewOption) obj;
                option.getClass();
                CoroutineBuilders.launch(coroutineScope, null, null, new MultiActionSuspendLambda(context, option, null, 27), 3);
                return unit;
            }
            case 19: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new SuspendLambdaTask(context, booleanValue, null, 28), 3);
                return unit;
            }
            case 20: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new SuspendLambdaTask(context, booleanValue, null, 17), 3);
                return unit;
            }
            case 21: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new SuspendLambdaTask(context, booleanValue, null, 18), 3);
                return unit;
            }
            case 22: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new SuspendLambdaTask(context, booleanValue, null, 19), 3);
                return unit;
            }
            case 23: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new SuspendLambdaTask(context, booleanValue, null, 16), 3);
                return unit;
            }
            // The only Float case: the value goes to SpeedToastEffect with index 0.
            case 24: {
                float floatValue = ((Float) obj).floatValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new SpeedToastEffect(context, floatValue, null, 0), 3);
                return unit;
            }
            case 25: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new ContextSuspendLambda(context, booleanValue, null, 10), 3);
                return unit;
            }
            case 26: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new SuspendLambdaTask(context, booleanValue, null, 4), 3);
                return unit;
            }
            case 27: {
                int intValue = ((Integer) obj).intValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new PluginLoadCoroutine(context, intValue, null, 4), 3);
                return unit;
            }
            case 28: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new ContextSuspendLambda(context, booleanValue, null, 12), 3);
                return unit;
            }
            // Any kind without its own case, such as 29 or -1, lands here. It expects a Boolean
            // and launches ContextSuspendLambda index 13, so a new kind needs its own case above
            // this one or it takes this path.
            default: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new ContextSuspendLambda(context, booleanValue, null, 13), 3);
                return unit;
            }
        }
    }

    /**
     * The arguments come in the order scope, context, kind. Kind is not range-checked, which is
     * why unknown values fall through to the default branch.
     */
    public LaunchActionLambda(CoroutineScope coroutineScope, Context context, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.context = context;
    }
}
