/*
 * Serves as one Function1 for many overlay callbacks, all sharing the same captured coroutine
 * scope, context and mutable state, with kind choosing the handler. Kinds 0 to 12, kind 27 and
 * every other value delegate to top-level handlers in the overlay and section files. Kinds 13 to
 * 26 work inline: most write the new value into the state first and then launch a coroutine in the
 * scope to act on it, so the state changes before the work starts. The same state field holds a
 * different type per kind: Boolean, Integer, String, PanelScope or ReplyItem.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.android.purebilibili.data.model.response.ReplyItem;
import com.android.purebilibili.feature.video.ui.overlay.FullscreenPlayerOverlayKt;
import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt;
import com.android.purebilibili.feature.video.ui.section.VideoPlayerSectionKt;

import kotlin.jvm.functions.Function1;

public final class OverlayCallbackLambda implements Function1 {
    public final int kind;
    /**
     * Typed loosely because its content depends on kind; the cast in each branch must match what
     * the creator stored for that kind.
     */
    public final MutableState $isSharing;
    public final AppCoroutineScope $scope;
    public final Context $context;

    /**
     * The four constructors store the same three captures and differ only in parameter order.
     */
    public OverlayCallbackLambda(AppCoroutineScope scope, Context context, MutableState state, int kind) {
        this.kind = kind;
        this.$scope = scope;
        this.$context = context;
        this.$isSharing = state;
    }

    public OverlayCallbackLambda(AppCoroutineScope scope, MutableState state, Context context, int kind) {
        this.kind = kind;
        this.$scope = scope;
        this.$isSharing = state;
        this.$context = context;
    }

    // The trailing flag only distinguishes this constructor's signature.
    public OverlayCallbackLambda(AppCoroutineScope scope, MutableState state, Context context, int kind, boolean overload) {
        this.kind = kind;
        this.$scope = scope;
        this.$isSharing = state;
        this.$context = context;
    }

    public OverlayCallbackLambda(MutableState state, AppCoroutineScope scope, Context context, int kind) {
        this.kind = kind;
        this.$isSharing = state;
        this.$scope = scope;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast per kind; a value of the wrong type throws ClassCastException.
        int i = this.kind;
        // Inline branches return Unit as the callback result.
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Context context = this.$context;
        MutableState state = this.$isSharing;
        AppCoroutineScope scope = this.$scope;
        switch (i) {
            case 0:
                // These delegating branches return whatever the handler returns rather than Unit.
                return FullscreenPlayerOverlayKt.onDanmakuEnabledChanged(scope, state, context, (Boolean) obj);
            case 1:
                return FullscreenPlayerOverlayKt.onDanmakuOpacityChanged(scope, context, state, (Integer) obj);
            case 2:
                return FullscreenPlayerOverlayKt.onDanmakuFontSizeChanged(scope, context, state, (Integer) obj);
            case 3:
                return FullscreenPlayerOverlayKt.onDanmakuTopEnabledChanged(scope, state, context, (Boolean) obj);
            case 4:
                return FullscreenPlayerOverlayKt.onDanmakuBottomEnabledChanged(scope, state, context, (Boolean) obj);
            case 5:
                return FullscreenPlayerOverlayKt.onDanmakuScrollEnabledChanged(scope, state, context, (Boolean) obj);
            case 6:
                return FullscreenPlayerOverlayKt.onDanmakuColorfulChanged(scope, state, context, (Boolean) obj);
            case 7:
                return FullscreenPlayerOverlayKt.onDanmakuMergeChanged(scope, state, context, (Boolean) obj);
            case 8:
                return FullscreenPlayerOverlayKt.onGestureLockChanged(scope, state, context, (Boolean) obj);
            case 9:
                return FullscreenPlayerOverlayKt.onDanmakuKeywordChanged(scope, state, context, (String) obj);
            case 10:
                return FullscreenPlayerOverlayKt.onShowStatsChanged(scope, state, context, (Boolean) obj);
            case 11:
                return FullscreenPlayerOverlayKt.onDanmakuRuntimeChanged(scope, state, context, (DanmakuRuntime) obj);
            case 12:
                return FullscreenPlayerOverlayKt.onPanelScopeChanged(scope, state, context, (PanelScope) obj);
            case 13: {
                PipMode pipMode = (PipMode) obj;
                // Calling getClass on the argument throws NullPointerException for null before any
                // work is launched.
                pipMode.getClass();
                CoroutineBuilders.launch(scope, null, null, new MultiActionSuspendLambda(context, pipMode, null, 26), 3);
                // The state is set to true only when the mode needs a permission the context
                // lacks; it is never reset here, and the coroutine is launched either way.
                if (pipMode.requiresPermission() && !PipPermissionHelper.hasPermission(context)) {
                    state.setValue(Boolean.TRUE);
                }
                return unitValue;
            }
            case 14: {
                boolean confirmed = (Boolean) obj;
                // Takes the pending reply and clears the state whatever the boolean, so a later
                // call finds null and does nothing.
                ReplyItem replyItem = (ReplyItem) state.getValue();
                state.setValue(null);
                // A coroutine starts only for true with a non-null reply; false or an empty state
                // just clears.
                if (confirmed && replyItem != null) {
                    CoroutineBuilders.launch(scope, null, null, new SaveReplyImageCoroutine(context, replyItem, null, 0), 3);
                }
                return unitValue;
            }
            case 15: {
                boolean confirmed = (Boolean) obj;
                ReplyItem replyItem = (ReplyItem) state.getValue();
                state.setValue(null);
                if (confirmed && replyItem != null) {
                    // Same as the branch above except for the trailing int passed to
                    // SaveReplyImageCoroutine, 1 instead of 0.
                    CoroutineBuilders.launch(scope, null, null, new SaveReplyImageCoroutine(context, replyItem, null, 1), 3);
                }
                return unitValue;
            }
            case 16: {
                Boolean bool = (Boolean) obj;
                // Unboxing throws NullPointerException on null, after the cast but before state is
                // written.
                boolean enabled = bool;
                // The boxed value goes into state and the primitive into the task; kinds 16, 17,
                // 18, 21, 24, 25 and 26 follow this shape with a different trailing int.
                state.setValue(bool);
                CoroutineBuilders.launch(scope, null, null, new StartupTask(context, enabled, null, 12), 3);
                return unitValue;
            }
            case 17: {
                Boolean bool = (Boolean) obj;
                boolean enabled = bool;
                state.setValue(bool);
                CoroutineBuilders.launch(scope, null, null, new StartupTask(context, enabled, null, 13), 3);
                return unitValue;
            }
            case 18: {
                Boolean bool = (Boolean) obj;
                boolean enabled = bool;
                state.setValue(bool);
                CoroutineBuilders.launch(scope, null, null, new StartupTask(context, enabled, null, 14), 3);
                return unitValue;
            }
            case 19: {
                String str = (String) obj;
                // Rejects null before the string is stored.
                str.getClass();
                state.setValue(str);
                CoroutineBuilders.launch(scope, null, null, new ContextActionContinuation(context, str, null, 2), 3);
                return unitValue;
            }
            case 20: {
                PanelScope panelScope = (PanelScope) obj;
                // Rejects null before the scope value is stored and passed on.
                panelScope.getClass();
                state.setValue(panelScope);
                CoroutineBuilders.launch(scope, null, null, new SuspendActionLambda(context, panelScope, null, 13), 3);
                return unitValue;
            }
            case 21: {
                Boolean bool = (Boolean) obj;
                boolean enabled = bool;
                state.setValue(bool);
                CoroutineBuilders.launch(scope, null, null, new StartupTask(context, enabled, null, 15), 3);
                return unitValue;
            }
            case 22: {
                Integer integer = (Integer) obj;
                // Kinds 22 and 23 mirror the Boolean branches with an Integer, differing only in
                // the trailing int given to PluginLoadCoroutine.
                int intValue = integer;
                state.setValue(integer);
                CoroutineBuilders.launch(scope, null, null, new PluginLoadCoroutine(context, intValue, null, 10), 3);
                return unitValue;
            }
            case 23: {
                Integer integer = (Integer) obj;
                int intValue = integer;
                state.setValue(integer);
                CoroutineBuilders.launch(scope, null, null, new PluginLoadCoroutine(context, intValue, null, 11), 3);
                return unitValue;
            }
            case 24: {
                Boolean bool = (Boolean) obj;
                boolean enabled = bool;
                state.setValue(bool);
                CoroutineBuilders.launch(scope, null, null, new StartupTask(context, enabled, null, 16), 3);
                return unitValue;
            }
            case 25: {
                Boolean bool = (Boolean) obj;
                boolean enabled = bool;
                state.setValue(bool);
                CoroutineBuilders.launch(scope, null, null, new StartupTask(context, enabled, null, 17), 3);
                return unitValue;
            }
            case 26: {
                Boolean bool = (Boolean) obj;
                boolean enabled = bool;
                state.setValue(bool);
                CoroutineBuilders.launch(scope, null, null, new StartupTask(context, enabled, null, 11), 3);
                return unitValue;
            }
            case 27:
                return VideoPlayerOverlayKt.onPlaybackOrderSelected(scope, context, state, (PlaybackOrder) obj);
            default:
                // Any kind above 27, or below 0, reaches this handler with the argument cast to
                // ResizeMode.
                return VideoPlayerSectionKt.onResizeModeSelected(scope, state, context, (ResizeMode) obj);
        }
    }
}
