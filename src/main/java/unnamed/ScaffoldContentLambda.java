/*
 * Restart lambda that calls ScaffoldHelper.Scaffold again with the twelve captured arguments when
 * Compose re-runs this scope. It stores each argument plus the two changed-flag words from the
 * original call. invoke passes them back unchanged apart from the flag adjustment.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldContentLambda implements Function2 {
    public final Modifier $modifier;
    public final Function2 $topBar;
    public final Function2 $bottomBar;
    public final Function2 $snackbar;
    public final int $containerColor;
    public final Function2 $floatingAction;
    public final int $contentColor;
    public final Function2 $drawer;
    public final Function2 $fab;
    public final long $elevation;
    public final WindowInsets $windowInsets;
    public final Function3 $content;
    public final int $changed;
    public final int $changed1;

    public ScaffoldContentLambda(Modifier modifier, Function2 function2, Function2 function22, Function2 function23, int i, Function2 function24, int i2, Function2 function25, Function2 function26, long j, WindowInsets windowInsets, Function3 function3, int i3, int i4) {
        this.$modifier = modifier;
        this.$topBar = function2;
        this.$bottomBar = function22;
        this.$snackbar = function23;
        this.$containerColor = i;
        this.$floatingAction = function24;
        this.$contentColor = i2;
        this.$drawer = function25;
        this.$fab = function26;
        this.$elevation = j;
        this.$windowInsets = windowInsets;
        this.$content = function3;
        this.$changed = i3;
        this.$changed1 = i4;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p1 is the Integer changed argument of the restart call. It is only null-checked, and its
        // value is not used.
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // OR-ing in 1 sets the lowest flag bit, which makes the re-run execute rather than skip.
        // updateChangedFlags then converts the saved flags for the new call.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // The second flag word gets no forced bit; only the first word carries it.
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        ScaffoldHelper.Scaffold(this.$modifier, this.$topBar, this.$bottomBar, this.$snackbar, this.$containerColor, this.$floatingAction, this.$contentColor, this.$drawer, this.$fab, this.$elevation, this.$windowInsets, this.$content, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
