/*
 * A composable section that shows a list in a lazily built vertical column with 16 dp of content
 * padding and 12 dp between items, coloured from the remembered live chrome palette. The
 * item-building lambda is remembered across recompositions and rebuilt only when the list instance
 * or the palette changes. Compose restart-group bookkeeping lets the whole call be skipped when
 * neither argument has changed, and re-runs it with the same arguments when the group is
 * invalidated.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class LiveSuperChatSectionKt {
    public static final void LiveSuperChatSection(List list, Modifier modifier, Composer composer, int changed) {
        list.getClass();
        Composer composerImpl = composer.startRestartGroup(-1187626195);
        int i;
        // The changed bits carry the caller's knowledge for each parameter: the low slot (mask 6)
        // is for list and mask 48 is for modifier. When a slot is empty, the value is compared
        // here, setting 4 or 32 if it changed and 2 or 16 if it did not.
        if ((changed & 6) == 0) {
            i = (composerImpl.changedInstance(list) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // The body may be skipped only when (i & 19) == 18, meaning list reports 2 and modifier 16
        // with no force bit. For example, i = 18 skips, while i = 20, where list changed, runs the
        // body.
        if (composerImpl.shouldExecute((i & 19) != 18, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1187626195, i, -1, "com.android.purebilibili.feature.live.components.LiveSuperChatSection (LiveSuperChatSection.kt:26)");
            }
            InputColors p = LiveChromePaletteKt.rememberLiveChromePalette(composerImpl);
            PaddingValues contentPadding = PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(16.0f));
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(12.0f));
            boolean changedInstance = composerImpl.changedInstance(list) | composerImpl.changed(p);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new LambdaSwitch2(list, p, 20);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // (i >> 3) & 14 moves the modifier's change bits from mask 48 down into the
            // first-parameter slot, because modifier is LazyColumn's first argument.
            LazyDslKt.LazyColumn(modifier, null, contentPadding, false, verticalArrangement, null, null, false, null, (Function1) rememberedValue, composerImpl, (i >> 3) & 14 | 24960, 490);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart lambda so Compose can re-run this section with the same list,
            // modifier and original changed flags when its scope is invalidated.
            endRestartGroup.updateScope(new LiveCardUpdateScope(changed, 17, list, modifier));
        }
    }
}
