/*
 * Function of a Composer and an Integer that replays one captured search bar call: it stores every
 * argument at construction and, on invoke, passes them with the given composer to one of two
 * SearchBarKt functions. The variant field picks which one, and nothing is recomputed between
 * calls.
 */
package unnamed;

import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchBarComposable implements Function2 {
    public final int variant;
    public final SearchBarState state;
    public final Function2 inputField;
    public final Modifier modifier;
    public final Shape shape;
    public final SearchBarColors colors;
    public final float tonalElevation;
    public final float shadowElevation;
    public final Function2 windowInsets;
    public final DialogProperties properties;
    public final Function3 content;
    /**
     * Together with defaults, forwarded exactly as given on every invoke.
     */
    public final int changed;
    public final int defaults;

    /**
     * The final argument is the variant, not a search bar parameter; 0 selects SearchBarKt.o and
     * any other value SearchBarKt.m.
     */
    public SearchBarComposable(SearchBarState searchBarState, Function2 function2, Modifier modifier2, Shape shape2, SearchBarColors searchBarColors, float f, float f2, Function2 function22, DialogProperties dialogProperties, Function3 function3, int i, int i2, int i3) {
        this.variant = i3;
        this.state = searchBarState;
        this.inputField = function2;
        this.modifier = modifier2;
        this.shape = shape2;
        this.colors = searchBarColors;
        this.tonalElevation = f;
        this.shadowElevation = f2;
        this.windowInsets = function22;
        this.properties = dialogProperties;
        this.content = function3;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // The second argument is unboxed here, so it must be a non-null Integer; anything
                // else throws before the search bar function runs.
                int intValue = (Integer) obj2;
                return SearchBarKt.o(this.state, this.inputField, this.modifier, this.shape, this.colors, this.tonalElevation, this.shadowElevation, this.windowInsets, this.properties, this.content, this.changed, this.defaults, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return SearchBarKt.m(this.state, this.inputField, this.modifier, this.shape, this.colors, this.tonalElevation, this.shadowElevation, this.windowInsets, this.properties, this.content, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
