/*
 * Holds the arguments of a top app bar call so it can run later as a composable function of a
 * composer and a changed int. invoke forwards every stored value plus both invocation arguments to
 * AppBarKt.A when variant is 0 and to AppBarKt.o otherwise.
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

public final class TopAppBarLambda implements Function2 {
    public final Function2 titleContent;

    /**
     * Stored flag words are passed on unchanged; only the second invocation argument is unboxed at
     * call time.
     */
    public final int changedFlags;
    public final int changedFlagsSecond;
    public final float collapsedHeight;
    public final float expandedHeight;
    public final Function2 navigationIcon;
    public final TopAppBarColors colors;
    public final Modifier modifier;
    public final WindowInsets windowInsets;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final Function3 actions;
    /**
     * Any value other than 0, not only 1, selects the second target.
     */
    public final int variant;

    /**
     * Parameter order differs from field order. invoke reads fields by name, so only the argument
     * order it passes to AppBarKt matters.
     */
    public TopAppBarLambda(Function2 titleContent, Modifier modifier, Function2 navigationIcon, Function3 actions, float expandedHeight, float collapsedHeight, WindowInsets windowInsets, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, int changedFlags, int changedFlagsSecond, int variant) {
        this.variant = variant;
        this.titleContent = titleContent;
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.expandedHeight = expandedHeight;
        this.collapsedHeight = collapsedHeight;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.changedFlags = changedFlags;
        this.changedFlagsSecond = changedFlagsSecond;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both targets get identical argument lists, so the branches differ only in which one they
        // call and return.
        switch(this.variant) {
            case 0:
                return AppBarKt.A(this.titleContent, this.modifier, this.navigationIcon, this.actions, this.expandedHeight, this.collapsedHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changedFlags, this.changedFlagsSecond, (Composer)composerArg, ((Number)changedArg).intValue());
            default:
                return AppBarKt.o(this.titleContent, this.modifier, this.navigationIcon, this.actions, this.expandedHeight, this.collapsedHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changedFlags, this.changedFlagsSecond, (Composer)composerArg, ((Number)changedArg).intValue());
        }
    }
}
