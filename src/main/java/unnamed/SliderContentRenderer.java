/*
 * Wraps a SliderColors and an enabled flag into a three-argument Compose lambda that receives a
 * slider state, the Composer and the changed-flags integer, and forwards all five values to one of
 * seven SliderKt functions chosen by variant.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class SliderContentRenderer implements Function3 {
    public final int variant;
    public final boolean enabled;
    public final SliderColors colors;

    /**
     * Argument order differs from field order: the variant comes first, then the colors, then the
     * enabled flag last.
     */
    public SliderContentRenderer(int i, SliderColors sliderColors, boolean z) {
        this.variant = i;
        this.enabled = z;
        this.colors = sliderColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Variants 0, 3 and any value outside 0 to 5 expect a RangeSliderState as the first
        // argument, while 1, 2, 4 and 5 expect a SliderState; passing the other type throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                RangeSliderState it = (RangeSliderState) obj;
                Composer composer = (Composer) obj2;
                // The third argument must be a non-null Integer, since unboxing null throws
                // NullPointerException; it is passed on unchanged as the changed flags.
                int changed = ((Integer) obj3).intValue();
                // The enabled flag and colors come before the state, so every call from this
                // instance receives the same fixed pair whatever state it is given.
                return SliderKt.G(this.enabled, this.colors, it, composer, changed);
            case 1:
                SliderState it2 = (SliderState) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Integer) obj3).intValue();
                return SliderKt.F(this.enabled, this.colors, it2, composer2, changed2);
            case 2:
                SliderState it3 = (SliderState) obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = ((Integer) obj3).intValue();
                return SliderKt.P(this.enabled, this.colors, it3, composer3, changed3);
            case 3:
                RangeSliderState it4 = (RangeSliderState) obj;
                Composer composer4 = (Composer) obj2;
                int changed4 = ((Integer) obj3).intValue();
                return SliderKt.J(this.enabled, this.colors, it4, composer4, changed4);
            case 4:
                SliderState it5 = (SliderState) obj;
                Composer composer5 = (Composer) obj2;
                int changed5 = ((Integer) obj3).intValue();
                return SliderKt.e(this.enabled, this.colors, it5, composer5, changed5);
            case 5:
                SliderState it6 = (SliderState) obj;
                Composer composer6 = (Composer) obj2;
                int changed6 = ((Integer) obj3).intValue();
                return SliderKt.S(this.enabled, this.colors, it6, composer6, changed6);
            default:
                RangeSliderState it7 = (RangeSliderState) obj;
                Composer composer7 = (Composer) obj2;
                int changed7 = ((Integer) obj3).intValue();
                return SliderKt.A(this.enabled, this.colors, it7, composer7, changed7);
        }
    }
}
