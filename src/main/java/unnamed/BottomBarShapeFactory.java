/*
 * Wraps a Shape and a variant code as a no-argument Kotlin function, so the choice among five
 * BottomBarKt shape functions waits until invoke runs; both fields are set once at construction.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import com.android.purebilibili.feature.home.components.BottomBarKt;

import kotlin.jvm.functions.Function0;

public final class BottomBarShapeFactory implements Function0 {
    /**
     * Selects the BottomBarKt call in invoke: 0 container, 1 background, 2 border, 3 indicator, 4
     * highlight.
     */
    public final int variant;
    public final Shape shape;

    public BottomBarShapeFactory(Shape shape, int variant) {
        this.variant = variant;
        this.shape = shape;
    }

    // Runs the bottom bar function picked by variant with the captured shape.
    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.variant) {
            case 0: {
                return BottomBarKt.containerShape(this.shape);
            }
            case 1: {
                return BottomBarKt.backgroundShape(this.shape);
            }
            case 2: {
                return BottomBarKt.borderShape(this.shape);
            }
            case 3: {
                return BottomBarKt.indicatorShape(this.shape);
            }
            case 4: {
                return BottomBarKt.highlightShape(this.shape);
            }
            // Variants outside 0 to 4 return the captured shape itself.
            default: {
                return this.shape;
            }
        }
    }
}
