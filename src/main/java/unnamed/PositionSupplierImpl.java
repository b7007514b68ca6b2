/*
 * Adapts a Player into a SimpleBasePlayer.PositionSupplier, with kind choosing which position or
 * buffered amount get() reads live from the player on each call.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;

public final class PositionSupplierImpl implements SimpleBasePlayer.PositionSupplier {
    public final int kind;
    public final Player player;

    public PositionSupplierImpl(int kind, Player player) {
        this.kind = kind;
        this.player = player;
    }

    @Override // androidx.media3.common.SimpleBasePlayer.PositionSupplier
    public final long get() {
        Player player = this.player;
        // 0 is the current position, 1 the buffered position, 2 the content position, 3 the
        // content buffered position, and any other value the total buffered duration.
        switch (this.kind) {
            case 0:
                return player.getCurrentPosition();
            case 1:
                return player.getBufferedPosition();
            case 2:
                return player.getContentPosition();
            case 3:
                return player.getContentBufferedPosition();
            default:
                return player.getTotalBufferedDuration();
        }
    }
}
