/*
 * Draws a small bold text badge in the theme's primary colour, skips the work when its modifier is
 * unchanged, and registers itself so Compose can restart it.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class DynamicLiveBadgeKt {
    public static final void LiveBadge(Modifier modifier, Composer composer, int changed) {
        int dirty;
        Composer current = composer.startRestartGroup(1399046608);
        // When the caller leaves the modifier's bits unset, the composer is asked directly: 4
        // means changed and 2 means same. For example, changed=0 with an equal modifier gives
        // dirty=2, so (dirty & 3)==2 and the body may be skipped; a new modifier gives dirty=4 and
        // the body runs.
        if ((changed & 6) == 0) {
            dirty = changed | (current.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (!current.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            current.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1399046608, dirty, -1, "com.android.purebilibili.feature.dynamic.components.DynamicUserLiveBadge (DynamicUserLiveBadge.kt:13)");
            }
            // Shifting dirty left by 3 moves the modifier's change bits into the slot of Text's
            // second parameter, so Text can skip its own modifier comparison.
            TextKt.Text_Nvy7gAk("直播", modifier, MaterialTheme.INSTANCE.getColorScheme(current, MaterialTheme.$stable).getPrimary_0d7_KjU(), null, TextUnitKt.getSp(9), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, current, (dirty << 3) & 0x70 | 0x186000, 27648, 237480);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart scope is null when nothing here needs restarting. Otherwise it gets a lambda
        // built from the same modifier and mask, so Compose can rerun this function on its own.
        ScopeUpdateScope restartScope = current.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new BadgeUpdateLambda(modifier, changed, 2));
        }
    }
}
