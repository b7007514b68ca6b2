/*
 * Defers reading from the captured IconButtonShapes until invoked, so each call goes to a static
 * helper at that moment rather than at construction.
 */
package unnamed;

import androidx.compose.material3.IconButtonShapes;

import kotlin.jvm.functions.Function0;

/**
 * kind 0 calls IconButtonShapes.a and any other value calls b, always on the captured
 * shapes.
 */
public final class IconButtonShapesLambda implements Function0 {
    public final int kind;
    public final IconButtonShapes f$0;

    /**
     * The kind argument comes last but is stored first; it stays fixed for the instance's
     * lifetime.
     */
    public IconButtonShapesLambda(IconButtonShapes iconButtonShapes, int i) {
        this.kind = i;
        this.f$0 = iconButtonShapes;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        IconButtonShapes iconButtonShapes = this.f$0;
        switch (this.kind) {
            case 0:
                return IconButtonShapes.a(iconButtonShapes);
            default:
                return IconButtonShapes.b(iconButtonShapes);
        }
    }
}
