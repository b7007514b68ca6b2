/*
 * A one-argument callback that passes a Long to one of two static helpers with a stored
 * SeekableTransitionState, chosen by kind, and returns the helper's result.
 */
package unnamed;

import androidx.compose.animation.core.SeekableTransitionState;

import kotlin.jvm.functions.Function1;

public final class SeekableStateAction implements Function1 {

    public final int kind;

    public final SeekableTransitionState state;

    public SeekableStateAction(SeekableTransitionState seekableTransitionState, int kind) {
        this.kind = kind;
        this.state = seekableTransitionState;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        SeekableTransitionState seekableTransitionState = this.state;
        Long value = (Long) obj;
        // Kind 0 calls c, any other kind calls b; a non-Long argument throws ClassCastException at
        // the cast above.
        switch (kind) {
            case 0:
                return SeekableTransitionState.c(seekableTransitionState, value);
            default:
                return SeekableTransitionState.b(seekableTransitionState, value);
        }
    }
}
