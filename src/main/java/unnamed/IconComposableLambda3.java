/*
 * Draws one tinted icon inside a Compose content slot, with the icon picked by index and the tint
 * taken from the captured ColorScheme. Cases 0 and 2 draw the auto-mirrored back arrow in
 * onBackground, and case 1 draws a star outline with 4 dp padding in onErrorContainer. Any other
 * index draws an 18 dp search glyph in onSurfaceVariant with no content description. Every case
 * follows the same shape: ask the composer whether to run, bracket the drawing with trace events
 * when tracing is active or else skip to the group end, and always return Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.outlined.ArrowBackKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material.icons.outlined.StarBorderKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function2;

public final class IconComposableLambda3 implements Function2 {
    /**
     * Chooses the icon in invoke; every value other than 0, 1 and 2 takes the search-icon branch.
     */
    public final int index;
    /**
     * Only the tint comes from this scheme; the icon itself is fixed by index.
     */
    public final ColorScheme colorScheme;

    public IconComposableLambda3(ColorScheme colorScheme, int index) {
        this.index = index;
        this.colorScheme = colorScheme;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.index;
        ColorScheme colorScheme = this.colorScheme;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        // The changed bit mask arrives boxed; invoke assumes an Integer and a Composer, and any
        // other argument type fails with ClassCastException.
        int changed = ((Integer) changedArg).intValue();
        switch (index) {
            case 0:
                // Low two bits equal to 2 mark the inputs as unchanged, which lets the composer
                // skip the body when it can; any other value forces the body to run.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(505170439, changed, -1, "com.android.purebilibili.feature.live.LiveAreaScreen.<anonymous>.<anonymous>.<anonymous> (LiveAreaScreen.kt:116)");
                    }
                    IconKt.Icon_ww6aTOc_3(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Outlined.INSTANCE), "返回", null, colorScheme.getOnBackground_0d7_KjU(), composer, 48, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping must still advance past this group so the composer's slot positions
                    // stay aligned with the content that follows.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-716916279, changed, -1, "com.android.purebilibili.feature.live.LiveFavoriteTagCard.<anonymous>.<anonymous> (LiveAreaScreen.kt:429)");
                    }
                    // Unlike cases 0 and 2, this icon gets a 4 dp padding modifier on every side.
                    IconKt.Icon_ww6aTOc_3(StarBorderKt.getStarBorder(Icons.Outlined.INSTANCE), "移除常用标签", PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(4.0f)), colorScheme.getOnErrorContainer_0d7_KjU(), composer, 432, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 2:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(186599313, changed, -1, "com.android.purebilibili.feature.live.LiveFollowingScreen.<anonymous>.<anonymous>.<anonymous> (LiveFollowingScreen.kt:96)");
                    }
                    IconKt.Icon_ww6aTOc_3(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Outlined.INSTANCE), "返回", null, colorScheme.getOnBackground_0d7_KjU(), composer, 48, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1557708063, changed, -1, "com.android.purebilibili.feature.settings.SettingsSearchBarSection.<anonymous> (SettingsSearchUi.kt:122)");
                    }
                    // A null content description leaves the search glyph without an accessibility
                    // label.
                    IconKt.Icon_ww6aTOc_3(SearchKt.getSearch(Icons.INSTANCE.getDefault()), null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(18.0f)), colorScheme.getOnSurfaceVariant_0d7_KjU(), composer, 432, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
