/*
 * Stores the arguments of one Compose call and replays it when invoked with a Composer and an int.
 * Kind 0 replays a ListItem call, kind 1 a SearchBar call with popup properties and a
 * three-argument content lambda, and any other kind a SearchBar call with window insets and a
 * scroll behaviour. The generic Object fields change type with kind and are cast back only in
 * invoke. A mismatch between kind and stored types therefore shows up as a ClassCastException at
 * call time, not at construction.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarScrollBehavior;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeWrapperLambda implements Function2 {
    public final int kind;
    /**
     * Holds the fourth lambda in list-item mode and the SearchBarState in search-bar mode.
     */
    public final Object primary;
    public final Function2 content;
    public final Modifier modifier;
    public final Object secondary;
    public final Object tertiary;
    public final float firstSize;
    public final float secondSize;
    public final Object quaternary;
    public final Object trailing;
    /**
     * Both flag ints are passed through unchanged, just before the composer, in each replayed
     * call.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The list-item constructor always sets kind 0. The four extra lambdas go to primary through
     * quaternary in order, and the colors go to trailing.
     */
    public ComposeWrapperLambda(Function2 function2, Modifier modifier, Function2 function22, Function2 function23, Function2 function24, Function2 function25, ListItemColors listItemColors, float f, float f2, int i, int i2) {
        this.kind = 0;
        this.content = function2;
        this.modifier = modifier;
        this.primary = function22;
        this.secondary = function23;
        this.tertiary = function24;
        this.quaternary = function25;
        this.trailing = listItemColors;
        this.firstSize = f;
        this.secondSize = f2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Function2 function2 = (Function2) this.primary;
                Function2 function22 = (Function2) this.secondary;
                Function2 function23 = (Function2) this.tertiary;
                Function2 function24 = (Function2) this.quaternary;
                ListItemColors listItemColors = (ListItemColors) this.trailing;
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // In list-item mode the content lambda is the first argument, while both
                // search-bar calls start with the state instead.
                return ListItemKt.a(this.content, this.modifier, function2, function22, function23, function24, listItemColors, this.firstSize, this.secondSize, this.changedFlags, this.defaultFlags, composer, iIntValue);
            }
            case 1: {
                SearchBarState searchBarState = (SearchBarState) this.primary;
                Shape shape = (Shape) this.secondary;
                SearchBarColors searchBarColors = (SearchBarColors) this.tertiary;
                PopupProperties popupProperties = (PopupProperties) this.quaternary;
                Function3 function3 = (Function3) this.trailing;
                Composer composer = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                // Kind 1 expects quaternary to hold PopupProperties and trailing a Function3.
                return SearchBarKt.O(searchBarState, this.content, this.modifier, shape, searchBarColors, this.firstSize, this.secondSize, popupProperties, function3, this.changedFlags, this.defaultFlags, composer, iIntValue2);
            }
            default: {
                SearchBarState searchBarState2 = (SearchBarState) this.primary;
                Shape shape2 = (Shape) this.secondary;
                SearchBarColors searchBarColors2 = (SearchBarColors) this.tertiary;
                WindowInsets windowInsets = (WindowInsets) this.quaternary;
                SearchBarScrollBehavior searchBarScrollBehavior = (SearchBarScrollBehavior) this.trailing;
                Composer composer = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                // Every kind other than 0 and 1 lands here and expects WindowInsets and a
                // SearchBarScrollBehavior.
                return SearchBarKt.J(searchBarState2, this.content, this.modifier, shape2, searchBarColors2, this.firstSize, this.secondSize, windowInsets, searchBarScrollBehavior, this.changedFlags, this.defaultFlags, composer, iIntValue3);
            }
        }
    }

    /**
     * The search-bar constructor takes kind as its last argument; the two Object arguments must
     * match the types that kind reads back.
     */
    public ComposeWrapperLambda(SearchBarState searchBarState, Function2 function2, Modifier modifier, Shape shape, SearchBarColors searchBarColors, float f, float f2, Object obj, Object obj2, int i, int i2, int i3) {
        this.kind = i3;
        this.primary = searchBarState;
        this.content = function2;
        this.modifier = modifier;
        this.secondary = shape;
        this.tertiary = searchBarColors;
        this.firstSize = f;
        this.secondSize = f2;
        this.quaternary = obj;
        this.trailing = obj2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
