/*
 * Adapts a PlaybackIssueSignal to a two-argument Compose function. The Composer and Integer
 * arguments arrive as plain Objects and are cast, then passed with the stored signal to one of two
 * VideoPlayerOverlayKt composables, chosen by the variant fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.android.purebilibili.feature.video.ui.overlay.PlaybackIssueSignal;
import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt;

import kotlin.jvm.functions.Function2;

public final class OverlayContentLambda implements Function2 {
    public final int variant;
    public final PlaybackIssueSignal signal;

    public OverlayContentLambda(PlaybackIssueSignal signal, int i) {
        this.variant = i;
        this.signal = signal;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        int i = this.variant;
        PlaybackIssueSignal signal = this.signal;
        Composer composer = (Composer) obj1;
        int intValue = ((Integer) obj2).intValue();
        // Variant 0 renders the title; every other value, not only 1, renders the body.
        switch (i) {
            case 0: {
                return VideoPlayerOverlayKt.PlaybackIssueTitle(signal, composer, intValue);
            }
            default: {
                return VideoPlayerOverlayKt.PlaybackIssueBody(signal, composer, intValue);
            }
        }
    }
}
