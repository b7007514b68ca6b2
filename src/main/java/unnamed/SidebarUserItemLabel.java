/*
 * Composable content for two menu item labels of a sidebar user entry: case 0 shows one of two
 * texts chosen by the item's pinned flag, any other labelId one of two texts chosen by its hidden
 * flag, both in the theme's onSurface color. When the composer allows it, the body is skipped.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

public final class SidebarUserItemLabel implements Function2 {
    public final int labelId;
    public final FlagItem item;

    public SidebarUserItemLabel(FlagItem item, int labelId) {
        this.labelId = labelId;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // labelId is fixed at construction, so one instance always draws the same label.
        int id = this.labelId;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        FlagItem flagItem = this.item;
        boolean z = false;
        switch (id) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // True is passed whenever the low two bits of changed are not 2; with 2 the
                // composer decides, and a false answer falls through to skipToGroupEnd.
                if (composer.shouldExecute((changed & 3) != 2 ? true : z, changed & 1)) {
                    // Trace markers are emitted only while a trace is running, and each start is
                    // paired with the end below.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-890120386, changed, -1, "com.android.purebilibili.feature.dynamic.components.SidebarUserItem.<anonymous>.<anonymous>.<anonymous> (DynamicSidebar.kt:435)");
                    }
                    TextKt.Text_Nvy7gAk(flagItem.pinned ? "取消置顶" : "置顶", null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((changed2 & 3) != 2 ? true : z, changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-721704089, changed2, -1, "com.android.purebilibili.feature.dynamic.components.SidebarUserItem.<anonymous>.<anonymous>.<anonymous> (DynamicSidebar.kt:442)");
                    }
                    // Same shape as case 0 but keyed on hidden instead of pinned, with its own
                    // trace key.
                    TextKt.Text_Nvy7gAk(flagItem.hidden ? "取消隐藏" : "隐藏", null, MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable).getOnSurface_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262138);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
