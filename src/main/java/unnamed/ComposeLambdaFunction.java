/*
 * Bundles up to four captured objects and one boolean into a no-argument callback, and kind
 * chooses what invoke does with them. Kinds 0, 1 and 3 cast the captures to the types a helper
 * expects, pass them to it and return its result. Kind 2 picks one of three callbacks from an
 * expanded flag read out of a State. Any other kind seeks a player and the danmaku to a stored
 * position when a pending flag is set. The typed constructors fix the kind and the slot each
 * capture goes into, and invoke reads the same slots back, so the slot order must match on both
 * sides.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;
import androidx.media3.exoplayer.ExoPlayer;

import com.android.purebilibili.feature.video.ui.overlay.CommandDanmakuOverlayKt;
import com.android.purebilibili.feature.video.ui.overlay.FullscreenPlayerOverlayKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeLambdaFunction implements Function0 {
    public final int kind;
    /**
     * What each slot holds depends on kind, and the casts in invoke are the only type check. A
     * wrong type therefore fails with ClassCastException when invoke runs, not when the object is
     * built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * For kinds 0, 1 and 3 this value is passed to the helper. In kind 2 it chooses the drawer
     * over the profile, and in the default branch it gates the seek.
     */
    public final boolean flag;

    /**
     * General constructor, with the kind taken last. It is the only way to build kind 1 or the
     * seek branch, so callers must put each capture in the slot invoke reads for that kind.
     */
    public ComposeLambdaFunction(boolean bool, Object first, Object second, Object third, Object fourth, int i) {
        this.kind = i;
        this.flag = bool;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return CommandDanmakuOverlayKt.o(
                        (DanmakuCommand) this.first,
                        this.flag,
                        (Function0) this.second,
                        (Function0) this.third,
                        (MutableIntState) this.fourth);
            case 1:
                return FullscreenPlayerOverlayKt.b(
                        (DanmakuManager) this.first,
                        (CoroutineScope) this.second,
                        (Context) this.third,
                        (NavScope) this.fourth,
                        this.flag);
            case 2:
                boolean flag = this.flag;
                Function0 onDrawer = (Function0) this.second;
                Function0 onProfile = (Function0) this.third;
                Function0 onLogin = (Function0) this.first;
                // The State is read on every invoke, so the choice follows the current expanded
                // value rather than the one present at construction.
                Object value = ((State) this.fourth).getValue();
                ExpandableState expandableState = (ExpandableState) value;
                boolean isExpanded = expandableState.expanded;
                // Expanded with flag set gives OPEN_DRAWER, and expanded without flag gives
                // OPEN_PROFILE. When not expanded, the result is OPEN_LOGIN whatever the flag is.
                DrawerAction action = (isExpanded && flag) ? DrawerAction.OPEN_DRAWER : isExpanded ? DrawerAction.OPEN_PROFILE : DrawerAction.OPEN_LOGIN;
                int ordinal = action.ordinal();
                // Ordinals 0, 1 and 2 run onDrawer, onProfile and onLogin in that order, and each
                // returns Unit.
                if (ordinal == 0) {
                    onDrawer.invoke();
                    return unit;
                }
                if (ordinal == 1) {
                    onProfile.invoke();
                    return unit;
                }
                if (ordinal == 2) {
                    onLogin.invoke();
                    return unit;
                }
                // Reached only for an ordinal outside 0 to 2; this path returns null instead of
                // Unit.
                c.d();
                return null;
            case 3:
                return ModalBottomSheetKt.e(
                        (ModalBottomSheetValue) this.first,
                        (Density) this.second,
                        (Function1) this.third,
                        (AnimationSpec) this.fourth,
                        this.flag);
            default:
                ExoPlayer exoPlayer = (ExoPlayer) this.first;
                DanmakuManager danmakuManager = (DanmakuManager) this.second;
                MutableState mutableState = (MutableState) this.third;
                FloatState positionState = (MutableFloatState) this.fourth;
                // Seeks only when flag is set and the state holds TRUE; otherwise it returns Unit
                // and changes nothing.
                if (this.flag && ((Boolean) mutableState.getValue()).booleanValue()) {
                    // The float is truncated toward zero, so 1500.9 becomes 1500. The same long is
                    // used for both the player and the danmaku, so both land on one position.
                    long position = (long) positionState.getFloatValue();
                    ComposeScopeProvider.seekPlayer(exoPlayer, position, null);
                    danmakuManager.syncPosition(position);
                    // Clearing the state after the seek makes a repeated invoke do nothing until
                    // something sets it to TRUE again.
                    mutableState.setValue(Boolean.FALSE);
                }
                return unit;
        }
    }

    /**
     * Kind 2 constructor: onLogin goes into first, while onDrawer and onProfile go into second and
     * third, matching the reads in invoke.
     */
    public ComposeLambdaFunction(boolean bool, Function0 onDrawer, Function0 onProfile, Function0 onLogin, State state) {
        this.kind = 2;
        this.flag = bool;
        this.second = onDrawer;
        this.third = onProfile;
        this.first = onLogin;
        this.fourth = state;
    }

    public ComposeLambdaFunction(ModalBottomSheetValue modalBottomSheetValue, Density density, Function1 function1, AnimationSpec animationSpec, boolean bool) {
        this.kind = 3;
        this.first = modalBottomSheetValue;
        this.second = density;
        this.third = function1;
        this.fourth = animationSpec;
        this.flag = bool;
    }

    /**
     * Kind 0 constructor: the two callbacks go to second and third and the int state to fourth, in
     * the order the overlay helper receives them.
     */
    public ComposeLambdaFunction(DanmakuCommand danmakuCommand, boolean bool, Function0 firstCallback, Function0 secondCallback, MutableIntState mutableIntState) {
        this.kind = 0;
        this.first = danmakuCommand;
        this.flag = bool;
        this.second = firstCallback;
        this.third = secondCallback;
        this.fourth = mutableIntState;
    }
}
