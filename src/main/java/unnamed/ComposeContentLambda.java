/*
 * Supplies the content slot bodies for several Compose screens from one Function2 class, chosen by
 * caseIndex and all built around one string. The runtime calls invoke with the Composer and the
 * changed bit mask. Some cases delegate to a helper that takes the text, the composer and the
 * mask. The others check whether the group can be skipped, optionally emit trace events, then emit
 * a Text or an Icon. Every case returns Unit.INSTANCE, either directly or through the helper's
 * return value.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material.icons.outlined.MoreVertKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TimePickerDialogDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import com.android.purebilibili.feature.home.components.cards.VideoCardKt;
import com.android.purebilibili.feature.video.ui.section.VideoInfoSectionKt;

import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 9 have their own cases; any other value, including
     * a negative one, falls to the default bold-text branch.
     */
    public final int caseIndex;
    /**
     * The one string every branch uses, either as the displayed text or as an icon's content
     * description.
     */
    public final String text;

    public ComposeContentLambda(final String text, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
    }

    /**
     * Each branch casts the first argument to Composer and the second to int. A caller must pass
     * exactly these types, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        int i = this.caseIndex;
        final String text = this.text;
        final kotlin.Unit instance = kotlin.Unit.INSTANCE;
        switch (i) {
            default: {
                final Composer composer = (Composer)o;
                i = (int)o2;
                // shouldExecute gets two inputs: whether the low two bits of the mask differ from
                // 2, and bit 0 of the mask. For mask 2, both inputs are false, so the composer may
                // skip. For mask 1, both are true, so the body runs.
                if (composer.shouldExecute((i & 0x3) != 0x2, i & 0x1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The key and label only matter while a trace is recording. They let
                        // tooling match this group to its source call site.
                        ComposerKt.traceEventStart(-915943545, i, -1, "com.android.purebilibili.feature.settings.webdav.WebDavBackupScreen.<anonymous> (WebDavBackupScreen.kt:278)");
                    }
                    final FontWeight bold = FontWeight.Companion.getBold();
                    // This is the only text case that passes a bold FontWeight. The trailing
                    // integers are the changed and default masks that the Compose calling
                    // convention passes, so they must stay in step with the arguments left as null
                    // or zero.
                    TextKt.Text_Nvy7gAk(text, null, 0L, null, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    // When the body is skipped, skipToGroupEnd moves the composer past this
                    // group's stored slots so that later groups stay aligned.
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 9: {
                final Composer composer2 = (Composer)o;
                i = (int)o2;
                if (composer2.shouldExecute((i & 0x3) != 0x2, i & 0x1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(217627367, i, -1, "com.android.purebilibili.feature.settings.webdav.WebDavBackupScreen.<anonymous>.<anonymous> (WebDavBackupScreen.kt:342)");
                    }
                    // Cases 9, 8, 6 and 2 emit the same plain Text with all styling left at its
                    // defaults. They differ only in their trace keys.
                    TextKt.Text_Nvy7gAk(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return instance;
            }
            case 8: {
                final Composer composer3 = (Composer)o;
                i = (int)o2;
                if (composer3.shouldExecute((i & 0x3) != 0x2, i & 0x1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1605559896, i, -1, "com.android.purebilibili.feature.settings.webdav.WebDavBackupScreen.<anonymous>.<anonymous> (WebDavBackupScreen.kt:347)");
                    }
                    TextKt.Text_Nvy7gAk(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return instance;
            }
            case 7: {
                final Composer composer4 = (Composer)o;
                i = (int)o2;
                if (composer4.shouldExecute((i & 0x3) != 0x2, i & 0x1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-24463250, i, -1, "com.android.purebilibili.feature.settings.webdav.WebDavBackupScreen.<anonymous>.<anonymous> (WebDavBackupScreen.kt:110)");
                    }
                    // Here the text is the content description of a filled Refresh icon and is not
                    // drawn as visible text.
                    IconKt.Icon_ww6aTOc_3(RefreshKt.getRefresh(Icons.Filled.INSTANCE), text, null, 0L, composer4, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    composer4.skipToGroupEnd();
                }
                return instance;
            }
            case 6: {
                final Composer composer5 = (Composer)o;
                i = (int)o2;
                if (composer5.shouldExecute((i & 0x3) != 0x2, i & 0x1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1818915423, i, -1, "com.android.purebilibili.feature.settings.webdav.WebDavBackupScreen.<anonymous>.<anonymous> (WebDavBackupScreen.kt:370)");
                    }
                    TextKt.Text_Nvy7gAk(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    composer5.skipToGroupEnd();
                }
                return instance;
            }
            case 5: {
                // Cases 5, 4, 3 and 1 hand the whole body, including the skip check, to a helper
                // and return whatever that helper returns.
                return VideoInfoSectionKt.labelContent(text, (Composer)o, (int)o2);
            }
            case 4: {
                return VideoInfoSectionKt.textContent(text, (Composer)o, (int)o2);
            }
            case 3: {
                return VideoCardKt.textSlotContent(text, (Composer)o, (int)o2);
            }
            case 2: {
                final Composer composer6 = (Composer)o;
                i = (int)o2;
                if (composer6.shouldExecute((i & 0x3) != 0x2, i & 0x1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-586491301, i, -1, "com.android.purebilibili.feature.plugin.TodayWatchPlugin.SettingsContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TodayWatchPlugin.kt:406)");
                    }
                    TextKt.Text_Nvy7gAk(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    composer6.skipToGroupEnd();
                }
                return instance;
            }
            case 1: {
                return TimePickerDialogDefaults.f(text, (Composer)o, (int)o2);
            }
            case 0: {
                final Composer composer7 = (Composer)o;
                i = (int)o2;
                if (composer7.shouldExecute((i & 0x3) != 0x2, i & 0x1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-740814347, i, -1, "com.android.purebilibili.feature.space.SpaceScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SpaceScreen.kt:257)");
                    }
                    // Reads this.text directly; the value is the same as the local copy. The text
                    // becomes the content description of the outlined MoreVert icon.
                    IconKt.Icon_ww6aTOc_3(MoreVertKt.getMoreVert(Icons.Outlined.INSTANCE), this.text, null, 0L, composer7, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    composer7.skipToGroupEnd();
                }
                return instance;
            }
        }
    }
}
