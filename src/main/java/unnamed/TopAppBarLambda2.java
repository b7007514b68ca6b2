/*
 * Captures the arguments of a top app bar composable. On invoke it forwards them, with the
 * caller's Composer and changed bits, to AppBarKt.z when kind is 0 or to AppBarKt.B otherwise.
 * Both calls pass the fields in the same order.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarLambda2 implements Function2 {
    public final int kind;
    public final Function2 title;
    public final Modifier modifier;
    public final Function2 actions;
    public final Function3 navigationIcon;
    public final float expandedHeight;
    public final WindowInsets windowInsets;
    public final TopAppBarColors colors;
    public final TopAppBarScrollBehavior scrollBehavior;
    /**
     * changed and defaultFlags are the values captured at construction; they are passed alongside
     * the changed bits that invoke receives, not merged with them.
     */
    public final int changed;
    public final int defaultFlags;

    public TopAppBarLambda2(Function2 title, Modifier modifier, Function2 actions, Function3 navigationIcon, float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.actions = actions;
        this.navigationIcon = navigationIcon;
        this.expandedHeight = expandedHeight;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each branch casts p1 to Composer and unboxes p2 as an Integer, so a null or non-Integer
        // p2 fails before the call.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                return AppBarKt.z(title, modifier, actions, navigationIcon, expandedHeight, windowInsets, colors, scrollBehavior, changed, defaultFlags, composer, changedFlags);
            }
            // Every kind other than 0 reaches AppBarKt.B.
            default: {
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                return AppBarKt.B(title, modifier, actions, navigationIcon, expandedHeight, windowInsets, colors, scrollBehavior, changed, defaultFlags, composer, changedFlags);
            }
        }
    }
}
