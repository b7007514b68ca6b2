/*
 * Restart-scope function for an overlay playback icon. When the composer calls it, it passes the
 * captured enabled flag, alpha and kind, together with the composer and change flags, to
 * overlayPlaybackIconRestartScope and returns that result.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.android.purebilibili.feature.video.ui.overlay.PlaybackButtonComponentsKt;

import kotlin.jvm.functions.Function2;

public final class PlaybackButtonLambda implements Function2 {
    public final boolean enabled;
    public final float alpha;
    public final int kind;

    /**
     * The argument order (kind, alpha, enabled) differs from the field order, so call sites must
     * pass kind first.
     */
    public PlaybackButtonLambda(int i, float f, boolean z) {
        this.enabled = z;
        this.alpha = f;
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return PlaybackButtonComponentsKt.overlayPlaybackIconRestartScope(this.enabled, this.alpha, this.kind, composer, intValue);
    }
}
