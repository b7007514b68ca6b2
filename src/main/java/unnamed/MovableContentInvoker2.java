/*
 * Adapts a movable content and its argument to a two-argument function of a composer and an int.
 * Variant 0 hands them to GapComposer.a, any other variant to LinkComposer.e, and that call's
 * result is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.LinkComposer;
import androidx.compose.runtime.MovableContent;

import kotlin.jvm.functions.Function2;

public final class MovableContentInvoker2 implements Function2 {
    public final int variant;
    public final MovableContent content;
    public final Object arg;

    public MovableContentInvoker2(MovableContent content, Object arg, int variant) {
        this.variant = variant;
        this.content = content;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        // The cast fails with ClassCastException unless the second argument is an Integer.
        int intValue = (Integer) obj2;
        switch (variant) {
            case 0:
                return GapComposer.a(this.content, this.arg, composer, intValue);
            default:
                return LinkComposer.e(this.content, this.arg, composer, intValue);
        }
    }
}
