/*
 * Guava Function that binds a position, a duration and a fade provider. For each Pair it is given,
 * it returns the result of DefaultGainProvider.Builder.a on those three values and the Pair.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.common.audio.DefaultGainProvider;

public final class FadeGainMapper implements com.google.common.base.Function {
    public final long positionUs;
    public final DefaultGainProvider.FadeProvider fadeProvider;
    public final long durationUs;

    public FadeGainMapper(long positionUs, long durationUs, DefaultGainProvider.FadeProvider fadeProvider) {
        this.positionUs = positionUs;
        this.fadeProvider = fadeProvider;
        this.durationUs = durationUs;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument order differs from the constructor's: the provider comes before the
        // duration here. A non-Pair input throws ClassCastException.
        return DefaultGainProvider.Builder.a(this.positionUs, this.fadeProvider, this.durationUs, (Pair) obj);
    }
}
