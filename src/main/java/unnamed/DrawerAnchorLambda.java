/*
 * Packs two callbacks into one class, with the constructor used deciding which one applies. invoke
 * forwards the same three captured values either to a bottom bar draw routine or to a drawer
 * anchor routine.
 */
package unnamed;

import androidx.compose.material.DraggableAnchorsConfig;
import androidx.compose.material.DrawerKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import com.android.purebilibili.feature.home.components.BottomBarKt;

import kotlin.jvm.functions.Function1;

public final class DrawerAnchorLambda implements Function1 {
    public final int kind;
    public final boolean areGesturesEnabled;
    public final float dragAmountPx;
    public final float threshold;

    /**
     * This overload takes dragAmountPx second and sets kind 1, the drawer anchor path.
     */
    public DrawerAnchorLambda(float threshold, float dragAmountPx, boolean areGesturesEnabled) {
        this.kind = 1;
        this.threshold = threshold;
        this.dragAmountPx = dragAmountPx;
        this.areGesturesEnabled = areGesturesEnabled;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                return BottomBarKt.drawBarContent(this.threshold, this.areGesturesEnabled, this.dragAmountPx, (ContentDrawScope) p0);
            }
            default: {
                // The argument order here is threshold, dragAmountPx, flag, which differs from the
                // draw call in case 0.
                return DrawerKt.w(this.threshold, this.dragAmountPx, this.areGesturesEnabled, (DraggableAnchorsConfig) p0);
            }
        }
    }

    /**
     * This overload, with the boolean in the middle, sets kind 0, so the order of argument types
     * decides the behaviour.
     */
    public DrawerAnchorLambda(float threshold, boolean areGesturesEnabled, float dragAmountPx) {
        this.kind = 0;
        this.threshold = threshold;
        this.areGesturesEnabled = areGesturesEnabled;
        this.dragAmountPx = dragAmountPx;
    }
}
