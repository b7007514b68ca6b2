/*
 * Packs the arguments of one deferred composable call into a two-argument function, so it can be
 * stored and later run with a Composer and a changed-flags Integer. Which of three calls runs is
 * fixed at construction. Each constructor overload, told apart by its parameter order and the type
 * of its target, sets variant to 0, 1 or 2. invoke then switches on variant and casts target back
 * to the type that constructor stored.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.LoadingIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ComposableSlot implements Function2 {
    /**
     * Selects the branch in invoke: 0 means target holds an OffsetProvider, 1 a Shape, and any
     * other value a List.
     */
    public final int variant;
    public final long color;
    public final Modifier modifier;
    /**
     * Stored as Object so one field serves all three variants; its real type follows only from
     * which constructor ran.
     */
    public final Object target;
    public final int changed;
    public final int defaults;

    public ComposableSlot(OffsetProvider offsetProvider, Modifier modifier, long color, int changed, int defaults) {
        this.variant = 0;
        this.target = offsetProvider;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposableSlot(Modifier modifier, long color, List list, int changed, int defaults) {
        this.variant = 2;
        this.modifier = modifier;
        this.color = color;
        this.target = list;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposableSlot(long color, Modifier modifier, Shape shape, int changed, int defaults) {
        this.variant = 1;
        this.color = color;
        this.modifier = modifier;
        this.target = shape;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * composer must be a Composer, and in variants 0 and 2 changedArg must be a boxed Integer,
     * which is unboxed and forwarded along with the stored changed and defaults. Those two
     * variants return whatever their callee returns.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedArg) {
        Object target = this.target;
        int changed = this.changed;
        int defaults = this.defaults;
        switch (this.variant) {
            case 0:
                return AndroidCursorHandle_androidKt.e((OffsetProvider) target, this.modifier, this.color, changed, defaults, (Composer) composer, ((Integer) changedArg).intValue());
            case 1:
                Shape shape = (Shape) target;
                // Unlike the other branches, this one ignores changedArg and rebuilds the flags
                // from the stored changed value with bit 0 set. It returns kotlin.Unit.INSTANCE itself
                // rather than a result from the callee.
                HomeFeedSkeletonComponents.homeFeedSkeletonBlock(this.color, this.modifier, shape, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            // The List constructor is the only one that sets variant to 2, so this branch is
            // reached only for instances built with a List.
            default:
                return LoadingIndicatorKt.i(this.modifier, this.color, (List) target, changed, defaults, (Composer) composer, ((Integer) changedArg).intValue());
        }
    }
}
