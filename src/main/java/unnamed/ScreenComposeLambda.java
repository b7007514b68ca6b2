/*
 * Restart lambda for ColorPalette.Content: it captures every argument of one call, and when the
 * runtime invokes it with a composer it calls Content again with the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposeLambda implements Function2 {
    public final ListStyle owner;
    public final boolean enabled;
    public final long seed;
    public final LayerPainter colors;
    public final Function0 onFirst;
    public final Function1 onSecond;
    public final Function0 onThird;
    public final Function0 onFourth;
    public final Function0 onFifth;
    public final Function0 onSixth;
    /**
     * The caller's changed bitmask, reused on each restart.
     */
    public final int changedFlags;

    public ScreenComposeLambda(ListStyle listStyle, boolean z, long j, LayerPainter layerPainter, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i) {
        this.owner = listStyle;
        this.enabled = z;
        this.seed = j;
        this.colors = layerPainter;
        this.onFirst = function0;
        this.onSecond = function1;
        this.onThird = function02;
        this.onFourth = function03;
        this.onFifth = function04;
        this.onSixth = function05;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Setting bit 0 marks the call as a restart, and the mask then goes through
        // updateChangedFlags as the Compose runtime expects.
        int i = this.changedFlags | 1;
        ColorPalette.Content(this.owner, this.enabled, this.seed, this.colors, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onFifth, this.onSixth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i));
        return kotlin.Unit.INSTANCE;
    }
}
