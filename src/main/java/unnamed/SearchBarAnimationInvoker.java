/*
 * Captures a SearchBarValue and four animation specs so a later no-argument call can pass them to
 * a SearchBarKt function picked by kind. Nothing is computed at construction; each invoke makes a
 * fresh call with the stored values.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarValue;

import kotlin.jvm.functions.Function0;

public final class SearchBarAnimationInvoker implements Function0<Object> {

    public final int kind;

    public final AnimationSpec animationSpec1;

    public final AnimationSpec animationSpec2;

    public final AnimationSpec animationSpec3;

    public final AnimationSpec animationSpec4;

    public final SearchBarValue searchBarValue;

    public SearchBarAnimationInvoker(final SearchBarValue searchBarValue, final AnimationSpec animationSpec, final AnimationSpec animationSpec2, final AnimationSpec animationSpec3, final AnimationSpec animationSpec4, int i) {
        this.kind = i;
        this.searchBarValue = searchBarValue;
        this.animationSpec1 = animationSpec;
        this.animationSpec2 = animationSpec2;
        this.animationSpec3 = animationSpec3;
        this.animationSpec4 = animationSpec4;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 reaches SearchBarKt.G; any other value, such as 1 or 5, goes to
        // SearchBarKt.l0. Both receive the same five arguments in constructor order.
        switch (this.kind) {
            case 0:
                return SearchBarKt.G(this.searchBarValue, this.animationSpec1, this.animationSpec2, this.animationSpec3, this.animationSpec4);
            default:
                return SearchBarKt.l0(this.searchBarValue, this.animationSpec1, this.animationSpec2, this.animationSpec3, this.animationSpec4);
        }
    }
}
