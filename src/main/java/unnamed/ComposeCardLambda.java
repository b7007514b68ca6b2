/*
 * Composable content lambda whose variant picks what it renders: 0 shows the glass card's dismiss
 * menu item, 1 is a lazy grid cell that draws an icon button, and any other value shows the story
 * card's menu item. All variants share the same onClick callback and MutableState, so the caller
 * must pass the state each target expects, which for variant 1 is a String state.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.android.purebilibili.feature.home.components.cards.GlassVideoCardKt;
import com.android.purebilibili.feature.home.components.cards.StoryVideoCardKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposeCardLambda implements Function3 {
    public final int variant;
    public final Function0 onClick;
    public final MutableState state;

    public ComposeCardLambda(Function0 function0, MutableState mutableState, int i) {

        this.variant = i;
        this.onClick = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {

        switch (this.variant) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                return GlassVideoCardKt.dismissMenuItem(this.onClick, this.state, columnScope, composer, (Integer) obj3);
            case 1:
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                // getClass serves only to force a NullPointerException when the grid scope is
                // null.
                lazyGridItemScope.getClass();
                // Bits 0 and 4 of the changed flags decide skipping. Flags of 16 let the composer
                // skip, while flags of 17 or 0 force the body to run.
                if (composer2.shouldExecute((iIntValue2 & 17) != 16, iIntValue2 & 1)) {
                    // Trace start and trace end are each guarded by the same check, so they stay
                    // paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1254377298, iIntValue2, -1, "com.android.purebilibili.feature.profile.SplashWallpaperPickerSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SplashWallpaperPickerSheet.kt:194)");
                    }
                    IconButtonComposable.render(this.onClick, pn9.I((String) this.state.getValue()), composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping reuses this group's previous output.
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                return StoryVideoCardKt.menuItem(this.onClick, this.state, columnScope2, composer3, (Integer) obj3);
        }
    }
}
