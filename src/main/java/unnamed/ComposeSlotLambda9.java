/*
 * Packs four different composable calls into one Function2 object, chosen by the branch value each
 * constructor fixes. Each constructor spreads its arguments over the same generic fields, which
 * gives those fields a different type and meaning per branch. invoke receives the Composer and a
 * changed int, casts the fields back and forwards everything. Branch 0 goes to BasicTooltipKt, 1
 * to NavigationRailKt, 2 to TooltipKt, and 3 to VideoPlayerOverlayKt.OverlayControls.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.NavigationRailItemColors;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt;
import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayVisualPolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeSlotLambda9 implements Function2 {
    /**
     * Set once by the constructor and never changed, so an instance always takes the same call
     * path in invoke.
     */
    public final int branch;
    /**
     * Holds a PopupPositionProvider in branches 0 and 2, NavigationRailItemColors in branch 1, and
     * a Function0 in branch 3.
     */
    public final Object source;
    /**
     * A Function2 in branches 0, 1 and 2, and a Function0 in branch 3.
     */
    public final kotlin.Function content;
    /**
     * Holds a TooltipState in branches 0 and 2, a MutableInteractionSource in branch 1, and the
     * overlay visual policy in branch 3.
     */
    public final Object state;
    public final Modifier modifier;
    public final Function0 onAction;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    /**
     * In branch 2 this holds a Function3 while content holds the Function2; in branches 0 and 1
     * both are Function2.
     */
    public final kotlin.Function secondContent;
    /**
     * The changed and defaults masks are passed through unchanged as the callee's trailing int
     * arguments.
     */
    public final int changed;
    public final int defaults;

    /**
     * Branch 3. The three extra Function0 callbacks go into source, content and secondContent in
     * that order, which is the order invoke reads them back.
     */
    public ComposeSlotLambda9(boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function0 onAction, Function0 source, Function0 content, Function0 secondContent, VideoPlayerOverlayVisualPolicy policy, Modifier modifier, int changed, int defaults) {
        this.branch = 3;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.onAction = onAction;
        this.source = source;
        this.content = content;
        this.secondContent = secondContent;
        this.state = policy;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Branch 2. Note the Function3 goes into secondContent and the trailing Function2 into
     * content, the reverse of branch 0.
     */
    public ComposeSlotLambda9(PopupPositionProvider positionProvider, Function3 secondContent, TooltipState tooltipState, Modifier modifier, Function0 onAction, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function2 content, int changed, int defaults) {
        this.branch = 2;
        this.source = positionProvider;
        this.secondContent = secondContent;
        this.state = tooltipState;
        this.modifier = modifier;
        this.onAction = onAction;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Branch 1. The colors go into source and the interaction source into state, so invoke must
     * cast them back in that arrangement.
     */
    public ComposeSlotLambda9(boolean firstFlag, Function0 onAction, Function2 content, Modifier modifier, boolean secondFlag, Function2 secondContent, boolean thirdFlag, NavigationRailItemColors colors, MutableInteractionSource interactionSource, int changed, int defaults) {
        this.branch = 1;
        this.firstFlag = firstFlag;
        this.onAction = onAction;
        this.content = content;
        this.modifier = modifier;
        this.secondFlag = secondFlag;
        this.secondContent = secondContent;
        this.thirdFlag = thirdFlag;
        this.source = colors;
        this.state = interactionSource;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Branch 0. It has the same parameter shape as branch 2, except both lambdas are Function2 and
     * they keep their natural fields.
     */
    public ComposeSlotLambda9(PopupPositionProvider positionProvider, Function2 content, TooltipState tooltipState, Modifier modifier, Function0 onAction, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function2 secondContent, int changed, int defaults) {
        this.branch = 0;
        this.source = positionProvider;
        this.content = content;
        this.state = tooltipState;
        this.modifier = modifier;
        this.onAction = onAction;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.secondContent = secondContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer. Otherwise the cast or unboxing
        // throws before any callee runs.
        switch (this.branch) {
            case 0:
                return BasicTooltipKt.e((PopupPositionProvider) this.source, (Function2) this.content, (TooltipState) this.state, this.modifier, this.onAction, this.firstFlag, this.secondFlag, this.thirdFlag, (Function2) this.secondContent, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return NavigationRailKt.m(this.firstFlag, this.onAction, (Function2) this.content, this.modifier, this.secondFlag, (Function2) this.secondContent, this.thirdFlag, (NavigationRailItemColors) this.source, (MutableInteractionSource) this.state, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return TooltipKt.i((PopupPositionProvider) this.source, (Function3) this.secondContent, (TooltipState) this.state, this.modifier, this.onAction, this.firstFlag, this.secondFlag, this.thirdFlag, (Function2) this.content, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            // Any branch value other than 0, 1 or 2 ends up here, although only the first
            // constructor sets one (3).
            default:
                return VideoPlayerOverlayKt.OverlayControls(this.firstFlag, this.secondFlag, this.thirdFlag, this.onAction, (Function0) this.source, (Function0) this.content, (Function0) this.secondContent, (VideoPlayerOverlayVisualPolicy) this.state, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
