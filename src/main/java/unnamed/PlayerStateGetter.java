/*
 * Supplies one value read from a captured SimpleBasePlayer.State, with the static accessor chosen
 * by kind. Kinds 0 through 8 each call their own function, and any other kind calls
 * SimpleBasePlayer.i. get does no caching and calls the accessor on every read.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

public final class PlayerStateGetter implements ValueSupplier {
    public final int kind;
    public final SimpleBasePlayer.State state;

    public PlayerStateGetter(SimpleBasePlayer.State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        SimpleBasePlayer.State state = this.state;
        // Any value outside 0 to 8, negatives included, takes the default branch.
        switch (kind) {
            case 0:
                return SimpleBasePlayer.s(state);
            case 1:
                return SimpleBasePlayer.f(state);
            case 2:
                return SimpleBasePlayer.k0(state);
            case 3:
                return SimpleBasePlayer.j0(state);
            case 4:
                return SimpleBasePlayer.U(state);
            case 5:
                return SimpleBasePlayer.n0(state);
            case 6:
                return SimpleBasePlayer.l(state);
            case 7:
                return SimpleBasePlayer.C(state);
            case 8:
                return SimpleBasePlayer.u(state);
            default:
                return SimpleBasePlayer.i(state);
        }
    }
}
