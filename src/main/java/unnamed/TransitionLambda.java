/*
 * Zero-argument function over a Transition, chosen by id. Id 0 returns FloatingActionButtonKt.m of
 * the transition. Id 1 returns whether the transition is running, and id 2 returns Transition.c.
 * Any other id returns Transition.d.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.material3.FloatingActionButtonKt;

import kotlin.jvm.functions.Function0;

public final class TransitionLambda implements Function0 {
    public final int id;
    public final Transition transition;

    public TransitionLambda(Transition transition, int id) {
        this.id = id;
        this.transition = transition;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return FloatingActionButtonKt.m(this.transition);
            case 1:
                // Boxed because Function0 returns Object.
                return Boolean.valueOf(this.transition.isRunning());
            case 2:
                return Transition.c(this.transition);
            default:
                return Transition.d(this.transition);
        }
    }
}
