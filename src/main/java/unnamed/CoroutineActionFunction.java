/*
 * Turns one-argument callbacks into background setting writes. Each instance is fixed to one kind.
 * Every invoke unboxes or casts its argument to the type that kind expects, then launches a
 * matching task in the stored scope with the stored Context. Boolean kinds launch
 * BooleanSettingTask or SuspendLambdaTask, the two Integer kinds launch IntSettingTask, and the
 * snapshot, mode and config kinds launch ValueSettingTask. The last constructor argument of each
 * task picks its variant. invoke returns Unit without waiting for the task it launched.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class CoroutineActionFunction implements Function1 {
    /**
     * Passed unchanged to every task this function launches.
     */
    public final Context context;
    /**
     * Every task is launched in this scope, so cancelling the scope also cancels tasks started
     * here that are still running.
     */
    public final CoroutineScope scope;
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and any other value,
     * including 29 and negatives, falls to the default branch.
     */
    public final int kind;

    /**
     * Arguments come in scope, context, kind order, not in field order, so callers must pass them
     * this way.
     */
    public CoroutineActionFunction(CoroutineScope coroutineScope, Context context, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.context = context;
    }

    /**
     * A null argument makes the unboxing or getClass throw NullPointerException, and an argument
     * of the wrong type throws ClassCastException, in both cases before anything is launched. On
     * success the write is only started, and this method returns Unit straight away.
     */
    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        Context context = this.context;
        CoroutineScope coroutineScope = this.scope;
        switch (kind) {
            // Kinds 0 to 2 launch BooleanSettingTask variants 14 to 16, so variant = kind + 14;
            // for example, kind 1 gives 15. This offset does not hold for later Boolean kinds.
            case 0: {
                boolean enabled = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new BooleanSettingTask(context, enabled, null, 14), 3);
                return unitValue;
            }
            case 1: {
                boolean enabled = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new BooleanSettingTask(context, enabled, null, 15), 3);
                return unitValue;
            }
            case 2: {
                boolean enabled = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new BooleanSettingTask(context, enabled, null, 16), 3);
                return unitValue;
            }
            // getClass() only checks for null here, so a null snapshot throws before any task is
            // launched; kinds 5, 6, 14, 16, 21, 22 and 25 do the same.
            case 3: {
                StateSnapshot state = (StateSnapshot) obj;
                state.getClass();
                CoroutineBuilders.launch(coroutineScope, null, null, new ValueSettingTask(context, state, null, 16), 3);
                return unitValue;
            }
            // Kinds 4 and 15 are the only Integer branches; they launch IntSettingTask variants 2
            // and 3.
            case 4: {
                int intValue = ((Integer) obj).intValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new IntSettingTask(context, intValue, null, 2), 3);
                return unitValue;
            }
            case 5: {
                ItemSnapshot item = (ItemSnapshot) obj;
                item.getClass();
                CoroutineBuilders.launch(coroutineScope, null, null, new ValueSettingTask(context, item, null, 17), 3);
                return unitValue;
            }
            case 6: {
                ListSnapshot list = (ListSnapshot) obj;
                list.getClass();
                CoroutineBuilders.launch(coroutineScope, null, null, new ValueSettingTask(context, list, null, 18), 3);
                return unitValue;
            }
            // Kinds 7 to 13 launch BooleanSettingTask variants 18 to 24, so variant = kind + 11;
            // for example, kind 10 gives 21.
            case 7: {
                boolean enabled = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new BooleanSettingTask(context, enabled, null, 18), 3);
                return unitValue;
            }
            case 8: {
                boolean enabled = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new BooleanSettingTask(context, enabled, null, 19), 3);
                return unitValue;
            }
            case 9: {
                boolean enabled = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new BooleanSettingTask(context, enabled, null, 20), 3);
                return unitValue;
            }
            case 10: {
                boolean enabled = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new BooleanSettingTask(context, enabled, null, 21), 3);
                return unitValue;
            }
            case 11: {
                boolean enabled = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new BooleanSettingTask(context, enabled, null, 22), 3);
                return unitValue;
            }
            case 12: {
                boolean enabled = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new BooleanSettingTask(context, enabled, null, 23), 3);
                return unitValue;
            }
            case 13: {
                boolean enabled = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new BooleanSettingTask(context, enabled, null, 24), 3);
                return unitValue;
            }
            // Across kinds 3, 5, 6, 14, 16, 21, 22 and 25, in that order, the ValueSettingTask
            // variants run 16 through 23.
            case 14: {
                ConfigSnapshot config = (ConfigSnapshot) obj;
                config.getClass();
                CoroutineBuilders.launch(coroutineScope, null, null, new ValueSettingTask(context, config, null, 19), 3);
                return unitValue;
            }
            case 15: {
                int intValue = ((Integer) obj).intValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new IntSettingTask(context, intValue, null, 3), 3);
                return unitValue;
            }
            case 16: {
                FullScreenMode mode = (FullScreenMode) obj;
                mode.getClass();
                CoroutineBuilders.launch(coroutineScope, null, null, new ValueSettingTask(context, mode, null, 20), 3);
                return unitValue;
            }
            // Kinds 17 to 20 launch variants 25, 27, 28 and 29. Variant 26 is skipped here because
            // kind 24 uses it.
            case 17: {
                boolean enabled = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new BooleanSettingTask(context, enabled, null, 25), 3);
                return unitValue;
            }
            case 18: {
                boolean enabled = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new BooleanSettingTask(context, enabled, null, 27), 3);
                return unitValue;
            }
            case 19: {
                boolean enabled = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new BooleanSettingTask(context, enabled, null, 28), 3);
                return unitValue;
            }
            case 20: {
                boolean enabled = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new BooleanSettingTask(context, enabled, null, 29), 3);
                return unitValue;
            }
            case 21: {
                ProgressSnapshot progress = (ProgressSnapshot) obj;
                progress.getClass();
                CoroutineBuilders.launch(coroutineScope, null, null, new ValueSettingTask(context, progress, null, 21), 3);
                return unitValue;
            }
            case 22: {
                MessageSnapshot message = (MessageSnapshot) obj;
                message.getClass();
                CoroutineBuilders.launch(coroutineScope, null, null, new ValueSettingTask(context, message, null, 22), 3);
                return unitValue;
            }
            // Kinds 23 and 24 fill the gaps in the Boolean variant numbering: 17, which falls
            // between kinds 2 and 7, and 26, which falls between kinds 17 and 18. Any change to
            // this table must be checked against both.
            case 23: {
                boolean enabled = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new BooleanSettingTask(context, enabled, null, 17), 3);
                return unitValue;
            }
            case 24: {
                boolean enabled = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new BooleanSettingTask(context, enabled, null, 26), 3);
                return unitValue;
            }
            case 25: {
                DanmakuMode danmakuMode = (DanmakuMode) obj;
                danmakuMode.getClass();
                CoroutineBuilders.launch(coroutineScope, null, null, new ValueSettingTask(context, danmakuMode, null, 23), 3);
                return unitValue;
            }
            // Kinds 26 to 28 launch SuspendLambdaTask variants 0 to 2, so variant = kind - 26; the
            // default branch takes variant 3.
            case 26: {
                boolean enabled = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new SuspendLambdaTask(context, enabled, null, 0), 3);
                return unitValue;
            }
            case 27: {
                boolean enabled = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new SuspendLambdaTask(context, enabled, null, 1), 3);
                return unitValue;
            }
            case 28: {
                boolean enabled = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new SuspendLambdaTask(context, enabled, null, 2), 3);
                return unitValue;
            }
            // Catches kind 29 and every unlisted value. A mistyped kind therefore still expects a
            // Boolean and launches SuspendLambdaTask variant 3 instead of failing.
            default: {
                boolean enabled = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(coroutineScope, null, null, new SuspendLambdaTask(context, enabled, null, 3), 3);
                return unitValue;
            }
        }
    }
}
