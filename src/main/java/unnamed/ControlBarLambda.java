/*
 * Packs the arguments of one of two composable calls into a two-argument function that Compose can
 * invoke later with its Composer and an integer. Each constructor fixes the selector and fills the
 * shared fields. invoke then casts those fields back to the types its branch expects and forwards
 * them, together with the Composer and the unboxed integer.
 */
package unnamed;

import androidx.compose.material3.ScrollFieldColors;
import androidx.compose.material3.ScrollFieldDefaults;
import androidx.compose.runtime.Composer;

import com.android.purebilibili.feature.video.ui.overlay.BottomControlBarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ControlBarLambda implements Function2 {
    // 0 forwards to the bottom control bar, 1 to the scroll field defaults.
    public final int selector;
    /**
     * Holds the button text when selector is 0, and the ScrollFieldDefaults instance when it is 1.
     */
    public final Object target;
    public final boolean flag;
    public final int value;
    /**
     * Holds the click action (a Function0) for selector 0, and the ScrollFieldColors for selector
     * 1.
     */
    public final Object extra;
    public final int changedFlags;
    public final int defaultFlags;

    public ControlBarLambda(ScrollFieldDefaults scrollFieldDefaults, int value, boolean flag, ScrollFieldColors scrollFieldColors, int changedFlags, int defaultFlags) {
        this.selector = 1;
        this.target = scrollFieldDefaults;
        this.value = value;
        this.flag = flag;
        this.extra = scrollFieldColors;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any selector other than 0 takes the scroll field branch. Only the two constructors set
        // it, to 0 or 1.
        switch (this.selector) {
            case 0:
                // obj2 must be a boxed Integer; a null or any other type fails at the cast or the
                // unboxing.
                return BottomControlBarKt.controlButton((String) this.target, this.flag, this.value, (Function0) this.extra, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ScrollFieldDefaults.a((ScrollFieldDefaults) this.target, this.value, this.flag, (ScrollFieldColors) this.extra, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public ControlBarLambda(int value, int changedFlags, int defaultFlags, String text, Function0 action, boolean flag) {
        this.selector = 0;
        this.target = text;
        this.flag = flag;
        this.value = value;
        this.extra = action;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
