/*
 * Packs one of four deferred callbacks into a single no-argument function. Each constructor fixes
 * kind and spreads its arguments over five generic slots plus enabled. invoke switches on kind,
 * casts the slots back and runs that branch. Kind 0 updates animation state in place. Kinds 1 to 3
 * forward to StyleOuterNode.d, VideoDetailScreenKt.handleContextAction and
 * VideoPlayerOverlayKt.handleSeasonAction and return their result.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.style.ResolvedStyle;
import androidx.compose.foundation.style.StyleOuterNode;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;

import com.android.purebilibili.data.model.response.UgcSeason;
import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;
import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredScreenAction implements Function0 {
    /**
     * Set only by the constructors, to a value from 0 to 3; it selects the branch in invoke.
     */
    public final int kind;
    public final Object firstCapture;
    public final boolean enabled;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;
    public final Object fifthCapture;

    public DeferredScreenAction(Context context, boolean enabled, Function0 action, MutableState firstState, MutableState secondState, MutableState thirdState) {
        this.kind = 2;
        this.firstCapture = context;
        this.enabled = enabled;
        this.secondCapture = action;
        this.thirdCapture = firstState;
        this.fourthCapture = secondState;
        this.fifthCapture = thirdState;
    }
    /**
     * Slot order differs from parameter order here: state goes to the third slot, onSelect to the
     * fourth and onDismiss to the fifth, which is how the default branch reads them.
     */
    public DeferredScreenAction(List episodes, UgcSeason season, Function1 onSelect, boolean enabled, Function0 onDismiss, MutableState state) {
        this.kind = 3;
        this.firstCapture = episodes;
        this.secondCapture = season;
        this.fourthCapture = onSelect;
        this.enabled = enabled;
        this.fifthCapture = onDismiss;
        this.thirdCapture = state;
    }
    public DeferredScreenAction(ResolvedStyle resolvedStyle, StyleOuterNode styleOuterNode, Density density, ResolvedStyle previousStyle, StyleResolveRef styleRef, boolean enabled) {
        this.kind = 1;
        this.firstCapture = resolvedStyle;
        this.secondCapture = styleOuterNode;
        this.thirdCapture = density;
        this.fourthCapture = previousStyle;
        this.fifthCapture = styleRef;
        this.enabled = enabled;
    }
    /**
     * targetState goes into the fourth slot and startValue into the fifth, the reverse of their
     * parameter order.
     */
    public DeferredScreenAction(boolean enabled, Float target, Animatable animatable, MutableState activeState, MutableFloatState startValue, MutableState targetState) {
        this.kind = 0;
        this.enabled = enabled;
        this.firstCapture = target;
        this.secondCapture = animatable;
        this.thirdCapture = activeState;
        this.fifthCapture = startValue;
        this.fourthCapture = targetState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object third = this.thirdCapture;
        Object fifth = this.fifthCapture;
        Object fourth = this.fourthCapture;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        switch (kind) {
            case 0:
                // Active only when enabled and a target was given; a null target switches the
                // state off.
                boolean active = enabled && (Float)first != null;
                // The start value is captured only on the switch from inactive to active, so
                // activeState must be read before it is overwritten. For example, animatable at
                // 0.3, target 1.0 and inactive give start 0.3, target 1.0 and active true; a
                // repeat call keeps start 0.3.
                if (active && !((Boolean)((MutableState)third).getValue()).booleanValue()) {
                    ((MutableFloatState)fifth).setFloatValue(((Number)((Animatable)second).getValue()).floatValue());
                }
                ((MutableState)fourth).setValue(active ? (Float) first : null);
                ((MutableState)third).setValue(Boolean.valueOf(active));
                return kotlin.Unit.INSTANCE;
            case 1:
                return StyleOuterNode.d((ResolvedStyle)first, (StyleOuterNode)second, (Density)third, (ResolvedStyle)fourth, (StyleResolveRef)fifth, enabled);
            case 2:
                return VideoDetailScreenKt.handleContextAction((Context)first, enabled, (Function0)second, (MutableState)third, (MutableState)fourth, (MutableState)fifth);
            default:
                // Any kind other than 0 to 2 lands here; only the episode-list constructor sets 3.
                return VideoPlayerOverlayKt.handleSeasonAction((List)first, (UgcSeason)second, (Function1)fourth, enabled, (Function0)fifth, (MutableState)third);
        }
    }
}
