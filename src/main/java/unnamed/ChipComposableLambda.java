/*
 * Wraps one of three chip composable bodies from ChipKt as a two-argument function. It captures a
 * dimension, a shape and content at construction, and takes the Composer and change flags at call
 * time.
 */
package unnamed;

import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class ChipComposableLambda implements Function2 {
    public final int switching_field;
    public final float dimension;
    public final Shape shape;
    public final Function2 content;

    public ChipComposableLambda(float f, Shape shape, Function2 function2, int i) {
        this.switching_field = i;
        this.dimension = f;
        this.shape = shape;
        this.content = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Mode 0 calls l, mode 1 calls w and any other mode calls P; the second argument must be a
        // boxed Integer, which is unboxed.
        switch (this.switching_field) {
            case 0:
                return ChipKt.l(this.dimension, this.shape, this.content, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ChipKt.w(this.dimension, this.shape, this.content, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ChipKt.P(this.dimension, this.shape, this.content, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
