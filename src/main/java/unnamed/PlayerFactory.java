/*
 * Supplier that hands its bandwidth meter to one of three builder helpers, chosen by the variant
 * given at construction: 0 uses DefaultPreloadManager.Builder.b and 1 uses ExoPlayer.Builder.t.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

public final class PlayerFactory implements ValueSupplier {
    public final int variant;
    public final BandwidthMeter bandwidthMeter;

    public PlayerFactory(BandwidthMeter bandwidthMeter, int variant) {
        this.variant = variant;
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override
    public final Object get() {
        int variant = this.variant;
        switch (variant) {
            case 0:
                return DefaultPreloadManager.Builder.b(this.bandwidthMeter);
            case 1:
                return ExoPlayer.Builder.t(this.bandwidthMeter);
            // Every other variant, negative ones included, falls through to ExoPlayer.Builder.i.
            default:
                return ExoPlayer.Builder.i(this.bandwidthMeter);
        }
    }
}
