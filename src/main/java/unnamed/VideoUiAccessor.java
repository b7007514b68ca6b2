/*
 * No-argument supplier for one of thirty static accessors chosen by index. Indexes 0 to 21 call
 * VideoPlayerOverlayKt, 22 to 28 call VideoPlayerSectionKt, and any other index falls through to
 * VideoPlayerSectionKt.h. The index is fixed at construction, and each invoke calls the accessor
 * again and returns its value unchanged.
 */
package unnamed;

import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt;
import com.android.purebilibili.feature.video.ui.section.VideoPlayerSectionKt;

import kotlin.jvm.functions.Function0;

public final class VideoUiAccessor implements Function0<Object> {
    /**
     * Not range-checked, so every value outside 0 to 28 reaches the default accessor.
     */
    public final int index;

    public VideoUiAccessor(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // The switch runs on every call, so a single instance always yields the same accessor.
        int i = this.index;
        switch (i) {
            case 0:
                return VideoPlayerOverlayKt.Q0();
            case 1:
                return VideoPlayerOverlayKt.L0();
            case 2:
                return VideoPlayerOverlayKt.N();
            case 3:
                return VideoPlayerOverlayKt.y1();
            case 4:
                return VideoPlayerOverlayKt.l0();
            case 5:
                return VideoPlayerOverlayKt.H1();
            case 6:
                return VideoPlayerOverlayKt.a2();
            case 7:
                return VideoPlayerOverlayKt.w1();
            case 8:
                return VideoPlayerOverlayKt.O();
            case 9:
                return VideoPlayerOverlayKt.u0();
            case 10:
                return VideoPlayerOverlayKt.a1();
            case 11:
                return VideoPlayerOverlayKt.b2();
            case 12:
                return VideoPlayerOverlayKt.D0();
            case 13:
                return VideoPlayerOverlayKt.V1();
            case 14:
                return VideoPlayerOverlayKt.F();
            case 15:
                return VideoPlayerOverlayKt.i2();
            case 16:
                return VideoPlayerOverlayKt.i0();
            case 17:
                return VideoPlayerOverlayKt.I();
            case 18:
                return VideoPlayerOverlayKt.s0();
            case 19:
                return VideoPlayerOverlayKt.P();
            case 20:
                return VideoPlayerOverlayKt.N1();
            case 21:
                return VideoPlayerOverlayKt.E1();
            // From 22 on, calls go to VideoPlayerSectionKt: index 22 reaches f0 and 28 reaches x.
            case 22:
                return VideoPlayerSectionKt.f0();
            case 23:
                return VideoPlayerSectionKt.B();
            case 24:
                return VideoPlayerSectionKt.j0();
            case 25:
                return VideoPlayerSectionKt.G();
            case 26:
                return VideoPlayerSectionKt.D1();
            case 27:
                return VideoPlayerSectionKt.s1();
            case 28:
                return VideoPlayerSectionKt.x();
            // The default serves index 29 and also any negative or larger value, such as -1 or 40.
            default:
                return VideoPlayerSectionKt.h();
        }
    }
}
