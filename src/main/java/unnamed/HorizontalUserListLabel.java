/*
 * Composable text labels for two entries of a menu, chosen by kind. Kind 0 shows the pin toggle
 * text and every other kind shows the hide toggle text. The text comes from the pinned or hidden
 * flag of the shared CardHolder, read at each composition. Each branch may skip its work when the
 * change flags report no change, and it brackets its Text call with trace events while tracing is
 * on. invoke always returns Unit.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

/**
 * Pin and hide menu labels for HorizontalUserList.
 */
public final class HorizontalUserListLabel implements Function2 {
    /**
     * 0 selects the pin label and any other value selects the hide label.
     */
    public final int kind;
    public final CardHolder state;

    public HorizontalUserListLabel(CardHolder state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        kotlin.Unit result = kotlin.Unit.INSTANCE;

        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();

                // The low two bits of changed equal 2 when the caller reports nothing changed;
                // only then may the composer skip. For example, changed = 2 gives false and allows
                // a skip, while changed = 3 gives true and the label is drawn. changed & 1 passes
                // the forced-restart bit.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                                -1380750088,
                                changed,
                                -1,
                                "com.android.purebilibili.feature.dynamic.HorizontalUserList.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DynamicScreen.kt:1227)"
                        );
                    }
                    // Pinned shows "unpin" (取消置顶), otherwise "pin" (置顶), so the label names the
                    // action a tap would take.
                    String label = this.state.pinned ? "取消置顶" : "置顶";
                    // Only the label and composer carry meaning; every other argument is left at
                    // zero or null so Text applies its defaults.
                    TextKt.Text_Nvy7gAk(
                            label, null, 0L, null, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 0x3FFFE);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping still has to move the composer past this group, or later slots
                    // would be read out of place.
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();

                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                                115656431,
                                changed,
                                -1,
                                "com.android.purebilibili.feature.dynamic.HorizontalUserList.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DynamicScreen.kt:1234)"
                        );
                    }
                    // Hidden shows "unhide" (取消隐藏), otherwise "hide" (隐藏).
                    String label = this.state.hidden ? "取消隐藏" : "隐藏";
                    TextKt.Text_Nvy7gAk(
                            label, null, 0L, null, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 0x3FFFE);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
