/*
 * Wraps one MutableState in a no-argument Function0. The index, fixed at construction, picks which
 * top-level function from the video detail, info, note, overlay or player-section code receives
 * the state, and invoke returns that function's result unchanged. Many small state-reading lambdas
 * can therefore share one class, with each instance differing only in its index and state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;
import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt;
import com.android.purebilibili.feature.video.ui.section.VideoInfoSectionKt;
import com.android.purebilibili.feature.video.ui.section.VideoNoteSectionKt;
import com.android.purebilibili.feature.video.ui.section.VideoPlayerSectionKt;

import kotlin.jvm.functions.Function0;

public final class StateGetterDispatcher0 implements Function0 {
    /**
     * Chooses the target in invoke. Values outside 0 to 28, negatives included, fall to
     * VideoPlayerSectionKt.t.
     */
    public final int index;
    /**
     * Passed as-is to the selected function on every call. invoke caches nothing, so each call
     * runs the target again.
     */
    public final MutableState state;

    /**
     * The constructor takes the state first and the index second, the reverse of the field order,
     * so callers must keep that order.
     */
    public StateGetterDispatcher0(MutableState mutableState, int i) {
        this.index = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            // Cases 0 to 3 go to VideoDetailScreenKt, 4 to 8 to VideoInfoSectionKt, 9 to
            // VideoNoteSectionKt, and 10 to 28 to VideoPlayerOverlayKt.
            case 0:
                return VideoDetailScreenKt.y3(this.state);
            case 1:
                return VideoDetailScreenKt.c1(this.state);
            case 2:
                return VideoDetailScreenKt.z3(this.state);
            case 3:
                return VideoDetailScreenKt.i3(this.state);
            case 4:
                return VideoInfoSectionKt.g(this.state);
            case 5:
                return VideoInfoSectionKt.K(this.state);
            case 6:
                return VideoInfoSectionKt.D(this.state);
            case 7:
                return VideoInfoSectionKt.P(this.state);
            case 8:
                return VideoInfoSectionKt.l0(this.state);
            case 9:
                return VideoNoteSectionKt.s(this.state);
            case 10:
                return VideoPlayerOverlayKt.h0(this.state);
            case 11:
                return VideoPlayerOverlayKt.W1(this.state);
            case 12:
                return VideoPlayerOverlayKt.L(this.state);
            case 13:
                return VideoPlayerOverlayKt.M(this.state);
            case 14:
                return VideoPlayerOverlayKt.Z0(this.state);
            case 15:
                return VideoPlayerOverlayKt.j2(this.state);
            case 16:
                return VideoPlayerOverlayKt.f2(this.state);
            case 17:
                return VideoPlayerOverlayKt.R0(this.state);
            case 18:
                return VideoPlayerOverlayKt.r1(this.state);
            case 19:
                return VideoPlayerOverlayKt.H(this.state);
            case 20:
                return VideoPlayerOverlayKt.c0(this.state);
            case 21:
                return VideoPlayerOverlayKt.K(this.state);
            case 22:
                return VideoPlayerOverlayKt.e0(this.state);
            case 23:
                return VideoPlayerOverlayKt.r2(this.state);
            case 24:
                return VideoPlayerOverlayKt.a(this.state);
            case 25:
                return VideoPlayerOverlayKt.p2(this.state);
            case 26:
                return VideoPlayerOverlayKt.P1(this.state);
            case 27:
                return VideoPlayerOverlayKt.b1(this.state);
            case 28:
                return VideoPlayerOverlayKt.U0(this.state);
            // Covers 29 and any other unlisted index.
            default:
                return VideoPlayerSectionKt.t(this.state);
        }
    }
}
