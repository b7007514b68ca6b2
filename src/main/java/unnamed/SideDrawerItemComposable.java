/*
 * Draws one icon button in the side drawer as a composable lambda, and skips itself when Compose
 * reports no change. Its click handler is remembered in composition and rebuilt only when the
 * coroutine scope, the drawer state or the close callback changes, so other recompositions keep
 * the same handler object.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SideDrawerItemComposable implements Function2 {
    public final ImageVector icon;

    public final CoroutineScope onSelect;

    public final DrawerState drawerState;

    public final Function0 onClose;

    public final ColorScheme colorScheme;

    public final long containerColor;

    public final long contentColor;

    public SideDrawerItemComposable(ImageVector icon, CoroutineScope onSelect, DrawerState drawerState, Function0 onClose, ColorScheme colorScheme, long containerColor, long contentColor) {
        this.icon = icon;
        this.onSelect = onSelect;
        this.drawerState = drawerState;
        this.onClose = onClose;
        this.colorScheme = colorScheme;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        // The low two bits of the changed word equal 2 when the inputs are unchanged; if the
        // composer then allows skipping, the group is jumped over and nothing is drawn again.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // Tracing runs only while a composition trace is in progress, and this start is matched by
        // the end call below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1882594875, i, -1, "com.android.purebilibili.feature.home.components.MineSideDrawer.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MineSideDrawer.kt:438)");
        }
        boolean changedInstance = composer.changedInstance(this.onSelect);
        CoroutineScope input = this.onSelect;
        DrawerState input2 = this.drawerState;
        final Function0 input3 = this.onClose;
        boolean changed = changedInstance | composer.changed(input2) | composer.changed(input3);
        Object rememberedValue = composer.rememberedValue();
        // The Empty marker means nothing has been remembered yet, which is the case on first
        // composition.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            Object clickHandler = new DrawerClickHandler(input3, input, input2, 3);
            composer.updateRememberedValue(clickHandler);
            rememberedValue = clickHandler;
        }
        Function0 onClick = (Function0) rememberedValue;
        ColorScheme colorScheme = this.colorScheme;
        // The scheme's error color fills two color slots, next to the stored container and content
        // colors.
        IconButtons.iconButton(this.icon, null, "", null, null, null, onClick, colorScheme.getError_0d7_KjU(), colorScheme.getError_0d7_KjU(), 0L, this.containerColor, this.contentColor, false, false, false, composer, 384, 0, 29242);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
