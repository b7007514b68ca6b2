/*
 * Boolean supplier over a captured Animatable. Kind 0 queries SearchBarKt.U and any other kind
 * queries SearchBarKt.h0, and the result is boxed into a Boolean.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.SearchBarKt;

import kotlin.jvm.functions.Function0;

public final class SearchBarStateLambda implements Function0 {
    public final int kind;
    public final Animatable animatable;

    public SearchBarStateLambda(Animatable animatable, int i) {
        this.kind = i;
        this.animatable = animatable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z;
        int i = this.kind;
        Animatable animatable = this.animatable;
        switch (i) {
            case 0:
                z = SearchBarKt.U(animatable);
                break;
            default:
                z = SearchBarKt.h0(animatable);
                break;
        }
        // Both branches produce a primitive boolean, so callers always get a non-null Boolean.
        return Boolean.valueOf(z);
    }
}
