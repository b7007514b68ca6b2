/*
 * Supplies an object built from a stored RenderersFactory. builderType chooses one of five factory
 * methods, and each get call runs it again.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

public final class PlayerBuilderSupplier implements ValueSupplier {
    public final int builderType;
    public final RenderersFactory renderersFactory;

    public PlayerBuilderSupplier(RenderersFactory renderersFactory, int builderType) {
        this.builderType = builderType;
        this.renderersFactory = renderersFactory;
    }

    @Override
    public final Object get() {
        int i = this.builderType;
        RenderersFactory renderersFactory = this.renderersFactory;
        // 0 uses DefaultPreloadManager.Builder.e, 1 to 3 use ExoPlayer.Builder a, f and q, and any
        // other value falls to n.
        switch (i) {
            case 0:
                return DefaultPreloadManager.Builder.e(renderersFactory);
            case 1:
                return ExoPlayer.Builder.a(renderersFactory);
            case 2:
                return ExoPlayer.Builder.f(renderersFactory);
            case 3:
                return ExoPlayer.Builder.q(renderersFactory);
            default:
                return ExoPlayer.Builder.n(renderersFactory);
        }
    }
}
