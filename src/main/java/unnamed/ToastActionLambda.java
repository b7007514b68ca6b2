/*
 * Click handler with four variants. Each launches a coroutine on the captured scope and updates a
 * shared boolean MutableState, and three of them also show a short toast on the captured context.
 * Variants 0, 2 and the default launch ContextWorkTask with different tags and then set the state
 * to false. Variant 1 flips the state and launches ContextSuspendLambda with the new value.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ToastActionLambda implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState state;

    public ToastActionLambda(CoroutineScope coroutineScope, Context context, MutableState mutableState, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.context = context;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Unit unit = kotlin.Unit.INSTANCE;
        MutableState mutableState = this.state;
        Context context = this.context;
        CoroutineScope coroutineScope = this.scope;
        switch (i) {
            case 0:
                // launch returns at once, so the state is set to false without waiting for the
                // task to run or finish.
                kotlinx.coroutines.BuildersKt.launch$default(coroutineScope, null, null, new ContextWorkTask(context, null, 2), 3, null);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                // A null state value throws here, because the unboxing assumes a Boolean is
                // stored.
                boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                boolean z = !zBooleanValue;
                mutableState.setValue(Boolean.valueOf(z));
                // The new value z is both stored and passed to the task, so the state and the
                // launched work agree.
                kotlinx.coroutines.BuildersKt.launch$default(coroutineScope, null, null, new ContextSuspendLambda(context, z, null, 9), 3, null);
                // The message is chosen from the old value, so switching from false shows the
                // first string. Duration 0 is a short toast.
                Toast.makeText(context, !zBooleanValue ? "已开启后台播放" : "已关闭后台播放", 0).show();
                return unit;
            case 2:
                // Tag 5 here and tag 4 in the default branch select different ContextWorkTask
                // work. Both reset the state to false and show their own message.
                kotlinx.coroutines.BuildersKt.launch$default(coroutineScope, null, null, new ContextWorkTask(context, null, 5), 3, null);
                mutableState.setValue(Boolean.FALSE);
                Toast.makeText(context, "已恢复默认图片保存位置", 0).show();
                return unit;
            default:
                kotlinx.coroutines.BuildersKt.launch$default(coroutineScope, null, null, new ContextWorkTask(context, null, 4), 3, null);
                mutableState.setValue(Boolean.FALSE);
                Toast.makeText(context, "已恢复仅应用内存储", 0).show();
                return unit;
        }
    }
}
