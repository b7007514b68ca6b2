/*
 * Captures every argument of a carousel call so it can be run again later as a function of a
 * Composer and an int. The two constructors differ only in where modifier sits in the parameter
 * list, and each sets kind to 0 or 1. invoke then passes the same stored values, plus the composer
 * and int it receives, to CarouselKt.i for kind 0 or to CarouselKt.h otherwise.
 */
package unnamed;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class CarouselComposable implements Function2 {
    /**
     * Set only by the constructor that was chosen: 0 from the one taking itemSize before modifier,
     * 1 from the one taking modifier first.
     */
    public final int kind;
    public final CarouselState state;
    public final float itemSize;
    public final Modifier modifier;
    public final float itemSpacing;
    public final TargetedFlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final float minSmallItemSize;
    public final float maxSmallItemSize;
    public final PaddingValues contentPadding;
    public final CarouselItemContent content;
    /**
     * changed and defaults are handed through unchanged to the target call.
     */
    public final int changed;
    public final int defaults;

    public CarouselComposable(CarouselState carouselState, float itemSize, Modifier modifier, float itemSpacing, TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, float minSmallItemSize, float maxSmallItemSize, PaddingValues contentPadding, CarouselItemContent content, int changed, int defaults) {
        this.kind = 0;
        this.state = carouselState;
        this.itemSize = itemSize;
        this.modifier = modifier;
        this.itemSpacing = itemSpacing;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.minSmallItemSize = minSmallItemSize;
        this.maxSmallItemSize = maxSmallItemSize;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Same fields as the other constructor; only the parameter order and the kind value differ,
     * which lets the two overloads coexist.
     */
    public CarouselComposable(CarouselState carouselState, Modifier modifier, float itemSize, float itemSpacing, TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, float minSmallItemSize, float maxSmallItemSize, PaddingValues contentPadding, CarouselItemContent content, int changed, int defaults) {
        this.kind = 1;
        this.state = carouselState;
        this.modifier = modifier;
        this.itemSize = itemSize;
        this.itemSpacing = itemSpacing;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.minSmallItemSize = minSmallItemSize;
        this.maxSmallItemSize = maxSmallItemSize;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The first argument must be a Composer and the second an Integer, or the casts throw
     * ClassCastException. Any kind other than 0 reaches CarouselKt.h.
     */
    public final Object invoke(Object composer2, Object p1) {
        Composer composer = (Composer) composer2;
        int intValue = ((Integer) p1).intValue();
        switch (this.kind) {
            case 0:
                return CarouselKt.i(this.state, this.itemSize, this.modifier, this.itemSpacing, this.flingBehavior, this.userScrollEnabled, this.minSmallItemSize, this.maxSmallItemSize, this.contentPadding, this.content, this.changed, this.defaults, composer, intValue);
            default:
                return CarouselKt.h(this.state, this.itemSize, this.modifier, this.itemSpacing, this.flingBehavior, this.userScrollEnabled, this.minSmallItemSize, this.maxSmallItemSize, this.contentPadding, this.content, this.changed, this.defaults, composer, intValue);
        }
    }
}
