/*
 * Function1 with two modes that share five generic slots. Mode 0 draws an outline border through
 * BorderLogic.c using the DrawScope it receives. Mode 1 passes a Long argument with its stored
 * animation objects to SuspendAnimationKt.a. Each constructor fixes the mode and fills the slots,
 * and invoke casts them back by mode. The slot names only partly fit either mode; in mode 0,
 * onColorChange holds the Rect.
 */
package unnamed;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.border.BorderLogic;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class ShapeDrawLambda implements Function1 {
    public final int mode;
    public final Object outline;
    public final Object brush;
    public final float stroke;
    public final Object path;
    public final Object onColorChange;

    /**
     * Mode 0 slots: the Rect goes into onColorChange, the outline into outline, the brush into
     * brush, the width into stroke and the path into path.
     */
    public ShapeDrawLambda(Rect rect, Outline.Generic generic, Brush brush, float f, Path path) {
        this.mode = 0;
        this.onColorChange = rect;
        this.outline = generic;
        this.brush = brush;
        this.stroke = f;
        this.path = path;
    }

    /**
     * Mode 1 slots: onColorChange holds the bitmap holder, outline the Animation, brush the
     * AnimationState and path the callback, while stroke keeps the float.
     */
    public ShapeDrawLambda(BitmapHolder bitmapHolder, float f, Animation animation, AnimationState animationState, Function1 function1) {
        this.mode = 1;
        this.onColorChange = bitmapHolder;
        this.stroke = f;
        this.outline = animation;
        this.brush = animationState;
        this.path = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        Object obj2 = this.path;
        Object obj3 = this.brush;
        Object obj4 = this.outline;
        Object obj5 = this.onColorChange;
        float f = this.stroke;
        // Any mode other than 0 takes the animation branch.
        switch (i) {
            case 0:
                Rect rect = (Rect) obj5;
                Outline.Generic generic = (Outline.Generic) obj4;
                Brush brush = (Brush) obj3;
                Path path = (Path) obj2;
                return BorderLogic.c(rect, generic, brush, f, path, (DrawScope) obj);
            default:
                BitmapHolder bitmapHolder = (BitmapHolder) obj5;
                Animation animation = (Animation) obj4;
                AnimationState animationState = (AnimationState) obj3;
                Function1 function1 = (Function1) obj2;
                // In mode 1 the argument must be a boxed Long; anything else fails the cast, and
                // null fails on unboxing.
                long longValue = (Long) obj;
                return SuspendAnimationKt.a(bitmapHolder, f, animation, animationState, function1, longValue);
        }
    }
}
