/*
 * Packages the arguments of one of two composable search bar calls, to be invoked later as a
 * Function2 that takes a Composer and an Integer changed value. The first constructor sets mode 0
 * and stores the values for SearchBarKt.Y. The second sets mode 1 and stores the values for
 * SearchBarKt.d0. Both modes share the fields, so several fields hold a different type depending
 * on the mode, and invoke casts them back before forwarding.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarWithSearchColors;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarScrollBehavior;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchBarFunction implements Function2 {
    /**
     * 0 or 1, set only by the constructors. invoke sends any value other than 0 down the mode 1
     * path.
     */
    public final int mode;
    /**
     * Holds a SearchBarState in mode 0 and an Animatable in mode 1.
     */
    public final Object state;
    /**
     * Holds a Function2 in mode 0 and a MutableFloatState in mode 1.
     */
    public final Object content;
    /**
     * Holds AppBarWithSearchColors in mode 0 and the first MutableState in mode 1.
     */
    public final Object colors;
    /**
     * Holds PaddingValues in mode 0 and the second MutableState in mode 1.
     */
    public final Object paddingValues;
    public final Modifier modifier;
    public final Function2 onQuery;
    public final Shape shape;
    /**
     * Holds a SearchBarScrollBehavior in mode 0 and SearchBarColors in mode 1.
     */
    public final Object behaviorOrColors;
    public final float startHeight;
    public final float endHeight;
    public final WindowInsets windowInsets;
    public final Function3 trailingContent;
    /**
     * These three ints pass through unchanged in both modes, placed after the other arguments and
     * before the composer.
     */
    public final int intParamA;
    public final int intParamB;
    public final int intParamC;

    public SearchBarFunction(SearchBarState searchBarState, Function2 onQuery, Modifier modifier, Function2 content, Function3 trailingContent, Shape shape, AppBarWithSearchColors appBarWithSearchColors, float startHeight, float endHeight, PaddingValues paddingValues, WindowInsets windowInsets, SearchBarScrollBehavior searchBarScrollBehavior, int intParamA, int intParamB, int intParamC) {
        this.mode = 0;
        this.state = searchBarState;
        this.onQuery = onQuery;
        this.modifier = modifier;
        this.content = content;
        this.trailingContent = trailingContent;
        this.shape = shape;
        this.colors = appBarWithSearchColors;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
        this.paddingValues = paddingValues;
        this.windowInsets = windowInsets;
        this.behaviorOrColors = searchBarScrollBehavior;
        this.intParamA = intParamA;
        this.intParamB = intParamB;
        this.intParamC = intParamC;
    }

    public SearchBarFunction(Animatable animatable, MutableFloatState mutableFloatState, MutableState mutableState, MutableState secondMutableState, Modifier modifier, Function2 onQuery, Shape shape, SearchBarColors searchBarColors, float startHeight, float endHeight, WindowInsets windowInsets, Function3 trailingContent, int intParamA, int intParamB, int intParamC) {
        this.mode = 1;
        this.state = animatable;
        this.content = mutableFloatState;
        this.colors = mutableState;
        this.paddingValues = secondMutableState;
        this.modifier = modifier;
        this.onQuery = onQuery;
        this.shape = shape;
        this.behaviorOrColors = searchBarColors;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
        this.windowInsets = windowInsets;
        this.trailingContent = trailingContent;
        this.intParamA = intParamA;
        this.intParamB = intParamB;
        this.intParamC = intParamC;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Object colors = this.colors;
        Object state = this.state;
        Object insets = this.windowInsets;
        Object padding = this.paddingValues;
        Modifier modifier = this.modifier;
        Function2 onQuery = this.onQuery;
        Object content = this.content;
        Object behaviorOrColors = this.behaviorOrColors;
        switch (this.mode) {
            case 0:
                // Arguments follow the order of the mode 0 constructor, with the composer and the
                // unboxed changed value added at the end.
                return SearchBarKt.Y((SearchBarState) state, onQuery, modifier, (Function2) content, this.trailingContent, this.shape, (AppBarWithSearchColors) colors, this.startHeight, this.endHeight, (PaddingValues) padding, (WindowInsets) insets, (SearchBarScrollBehavior) behaviorOrColors, this.intParamA, this.intParamB, this.intParamC, (Composer) composer, ((Integer) changed).intValue());
            default:
                // Arguments follow the order of the mode 1 constructor, again ending with the
                // composer and the changed value.
                return SearchBarKt.d0((Animatable) state, (MutableFloatState) content, (MutableState) colors, (MutableState) padding, modifier, onQuery, this.shape, (SearchBarColors) behaviorOrColors, this.startHeight, this.endHeight, (WindowInsets) insets, this.trailingContent, this.intParamA, this.intParamB, this.intParamC, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
