/*
 * Five-argument adapter around a MovableContent. Id 0 forwards to MovableContentKt.j and any other
 * id to MovableContentKt.l. Both receive the content, the first three arguments unchanged, the
 * Composer and an Integer unboxed to int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;

public final class MovableContentInvoker implements FiveArgFunction {
    public final int id;
    public final MovableContent content;

    public MovableContentInvoker(MovableContent content, int id) {
        this.id = id;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        switch (this.id) {
            case 0:
                // p4 must be a Composer and p5 a non-null Integer, or the cast or unboxing fails.
                return MovableContentKt.j(this.content, p1, p2, p3, (Composer) p4, ((Integer) p5).intValue());
            default:
                return MovableContentKt.l(this.content, p1, p2, p3, (Composer) p4, ((Integer) p5).intValue());
        }
    }
}
