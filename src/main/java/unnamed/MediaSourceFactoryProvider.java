/*
 * Supplies a media source factory on demand. For kind 0, get passes the stored supplier and
 * consumer to the ProgressiveMediaSource factory helper; for any other kind it passes them to the
 * SingleSampleMediaSource one.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.SingleSampleMediaSource;

public final class MediaSourceFactoryProvider implements ValueSupplier {
    public final int kind;
    public final Consumer consumer;
    public final ValueSupplier supplier;

    public MediaSourceFactoryProvider(ValueSupplier valueSupplier, Consumer consumer, int i) {
        this.kind = i;
        this.supplier = valueSupplier;
        this.consumer = consumer;
    }

    @Override
    public final Object get() {
        // Only kind 0 picks the progressive helper, so negative or unexpected kind values all fall
        // through to the single-sample helper.
        switch (this.kind) {
            case 0:
                return ProgressiveMediaSource.Factory.b(this.supplier, this.consumer);
            default:
                return SingleSampleMediaSource.Factory.a(this.supplier, this.consumer);
        }
    }
}
