/*
 * Wraps three composable calls behind one Composer-and-int function: kind 0 calls SearchBarKt.m0,
 * kind 1 calls SliderDefaults.h with a RangeSliderState, and any other kind calls SliderDefaults.j
 * with a SliderState. The three calls take different types in the same positions, so defaults,
 * sliderState and colors are stored as Object and cast back in invoke. The first constructor
 * always builds kind 0; the second takes the kind from its caller.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchSliderContent implements Function2 {
    public final int kind;
    /**
     * Holds a Function1 for kind 0 and a SliderDefaults for the other kinds; the cast in invoke
     * throws ClassCastException if the stored type does not match the kind.
     */
    public final Object defaults;
    /**
     * Holds a Shape for kind 0, a RangeSliderState for kind 1 and a SliderState for any other
     * kind, matching the cast made in each branch.
     */
    public final Object sliderState;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Holds SearchBarColors for kind 0 and SliderColors for the slider kinds, cast back
     * accordingly in invoke.
     */
    public final Object colors;
    public final Function2 content;
    public final Function3 thumb;
    public final float minValue;
    public final float maxValue;
    public final int changedFlags;
    public final int changedFlags2;

    public SearchSliderContent(final Function2 content, final boolean enabled, final Function1 defaults,
                               final Modifier modifier, final Shape sliderState, final SearchBarColors colors,
                               final float minValue, final float maxValue, final Function3 thumb,
                               final int changedFlags, final int changedFlags2) {
        super();
        // Fixed at 0 because this constructor only accepts the search-bar argument types.
        this.kind = 0;
        this.content = content;
        this.enabled = enabled;
        this.defaults = defaults;
        this.modifier = modifier;
        this.sliderState = sliderState;
        this.colors = colors;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.thumb = thumb;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                // The stored flag words go to m0 as given, followed by the Composer and the
                // unboxed second argument; a null second argument raises NullPointerException.
                return SearchBarKt.m0(this.content, this.enabled, (Function1) this.defaults,
                        this.modifier, (Shape) this.sliderState, (SearchBarColors) this.colors,
                        this.minValue, this.maxValue, this.thumb, this.changedFlags, this.changedFlags2,
                        (Composer) o, (int) o2);
            }
            case 1: {
                return SliderDefaults.h((SliderDefaults) this.defaults, (RangeSliderState) this.sliderState,
                        this.modifier, this.enabled, (SliderColors) this.colors, this.content, this.thumb,
                        this.minValue, this.maxValue, this.changedFlags, this.changedFlags2, (Composer) o, (int) o2);
            }
            default: {
                return SliderDefaults.j((SliderDefaults) this.defaults, (SliderState) this.sliderState,
                        this.modifier, this.enabled, (SliderColors) this.colors, this.content, this.thumb,
                        this.minValue, this.maxValue, this.changedFlags, this.changedFlags2, (Composer) o, (int) o2);
            }
        }
    }

    public SearchSliderContent(final SliderDefaults defaults,
                               final Object sliderState, final Modifier modifier, final boolean enabled,
                               final SliderColors colors, final Function2 content, final Function3 thumb,
                               final float minValue, final float maxValue, final int changedFlags,
                               final int changedFlags2, final int kind) {
        super();
        // Callers pass 1 together with a RangeSliderState, or another value together with a
        // SliderState. Passing 0 here would send a SliderDefaults into the Function1 cast and
        // throw.
        this.kind = kind;
        this.defaults = defaults;
        this.sliderState = sliderState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.content = content;
        this.thumb = thumb;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }
}
