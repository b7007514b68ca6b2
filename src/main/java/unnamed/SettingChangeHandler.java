/*
 * Turns a single changed value into background work or a handler call, chosen by a variant code
 * fixed at construction. Variants 0 to 7 unbox the value and launch a coroutine in the stored
 * scope, then return Unit at once. That coroutine is a FadeAlphaEffect, StartupSyncTask or
 * LoadCoroutine built from the context, the value and the NavScope. Variants 8 and up pass the
 * boxed value to a VideoPlayerSectionKt handler and return whatever it returns. Every branch
 * reuses the same scope, context and NavScope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.android.purebilibili.feature.video.ui.section.VideoPlayerSectionKt;

import kotlin.jvm.functions.Function1;

public final class SettingChangeHandler implements Function1 {
    public final int variant;
    public final Context context;
    /**
     * Despite its name this field holds the NavScope passed to the constructor, which every branch
     * forwards.
     */
    public final NavScope ioDispatcher;
    public final CoroutineScope scope;

    /**
     * The variant is the last argument here but the first field assigned; the other three keep
     * their roles.
     */
    public SettingChangeHandler(CoroutineScope taskScope, Context context, NavScope navScope, int i) {
        this.variant = i;
        this.scope = taskScope;
        this.context = context;
        this.ioDispatcher = navScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        NavScope navScope = this.ioDispatcher;
        Context context = this.context;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        CoroutineScope taskScope = this.scope;
        // The cast in each case must match the variant: a value of another type throws
        // ClassCastException. A null value throws on unboxing in cases 0 to 7.
        switch (i) {
            case 0:
                float floatValue = ((Float) obj).floatValue();
                // The launch is not awaited, so Unit comes back before the effect runs. Cases 0,
                // 1, 5, 6 and 7 map to effect codes 2, 3, 0, 1 and 4.
                CoroutineBuilders.launch(taskScope, null, null, new FadeAlphaEffect(this.context, floatValue, this.ioDispatcher, null, 2), 3);
                return unitValue;
            case 1:
                float floatValue2 = ((Float) obj).floatValue();
                CoroutineBuilders.launch(taskScope, null, null, new FadeAlphaEffect(this.context, floatValue2, this.ioDispatcher, null, 3), 3);
                return unitValue;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineBuilders.launch(taskScope, null, null, new StartupSyncTask(this.context, booleanValue, this.ioDispatcher, null, 1), 3);
                return unitValue;
            case 3:
                int intValue = ((Integer) obj).intValue();
                // Cases 3 and 4 differ only in the last LoadCoroutine argument, 0 or 1.
                CoroutineBuilders.launch(taskScope, null, null, new LoadCoroutine(this.context, intValue, this.ioDispatcher, null, 0), 3);
                return unitValue;
            case 4:
                int intValue2 = ((Integer) obj).intValue();
                CoroutineBuilders.launch(taskScope, null, null, new LoadCoroutine(this.context, intValue2, this.ioDispatcher, null, 1), 3);
                return unitValue;
            case 5:
                float floatValue3 = ((Float) obj).floatValue();
                CoroutineBuilders.launch(taskScope, null, null, new FadeAlphaEffect(this.context, floatValue3, this.ioDispatcher, null, 0), 3);
                return unitValue;
            case 6:
                float floatValue4 = ((Float) obj).floatValue();
                CoroutineBuilders.launch(taskScope, null, null, new FadeAlphaEffect(this.context, floatValue4, this.ioDispatcher, null, 1), 3);
                return unitValue;
            case 7:
                float floatValue5 = ((Float) obj).floatValue();
                CoroutineBuilders.launch(taskScope, null, null, new FadeAlphaEffect(this.context, floatValue5, this.ioDispatcher, null, 4), 3);
                return unitValue;
            case 8:
                // From here on the value stays boxed, so null reaches the handler unchanged.
                return VideoPlayerSectionKt.handleTextChange(taskScope, context, navScope, (String) obj);
            case 9:
                return VideoPlayerSectionKt.handleToggleChange(taskScope, context, navScope, (Boolean) obj);
            case 10:
                return VideoPlayerSectionKt.handleSwitchChange(taskScope, context, navScope, (Boolean) obj);
            case 11:
                return VideoPlayerSectionKt.handleIndexChange(taskScope, context, navScope, (Integer) obj);
            // Variant 12 and any unlisted code, such as -1 or 20, go to handleLevelChange, which
            // expects an Integer.
            default:
                return VideoPlayerSectionKt.handleLevelChange(taskScope, context, navScope, (Integer) obj);
        }
    }
}
