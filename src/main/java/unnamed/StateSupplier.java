/*
 * Defers a call on a SimpleBasePlayer.State until get() is invoked, capturing the state and a flag
 * at construction. kind picks one of four static helpers, and any value other than 0, 1 or 2 takes
 * the last one.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

public final class StateSupplier implements ValueSupplier {
    public final int kind;
    public final SimpleBasePlayer.State state;
    public final boolean flag;

    public StateSupplier(SimpleBasePlayer.State state, boolean flag, int kind) {
        this.kind = kind;
        this.state = state;
        this.flag = flag;
    }

    @Override
    public final Object get() {
        return switch (this.kind) {
            case 0 -> SimpleBasePlayer.c0(state, flag);
            case 1 -> SimpleBasePlayer.b0(state, flag);
            case 2 -> SimpleBasePlayer.m0(state, flag);
            default -> SimpleBasePlayer.l0(state, flag);
        };
    }
}
