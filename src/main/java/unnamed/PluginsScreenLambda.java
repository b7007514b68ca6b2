/*
 * Composable content lambda for a plugin entry, with two bodies picked by switchIndex. Index 0
 * draws the text of a delete confirmation that quotes the plugin's name. Any other index draws the
 * plugin's icon: a default puzzle-piece icon when iconUrl is null or blank, otherwise an image
 * loaded asynchronously from that URL, sized 28 dp and clipped with a rounded shape of 8.
 */
package unnamed;

import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import coil.compose.SingletonAsyncImageKt;

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons;
import io.github.alexzhirkevich.cupertino.icons.outlined.PuzzlepieceKt;

import kotlin.jvm.functions.Function2;

public final class PluginsScreenLambda implements Function2 {
    public final /* synthetic */ int switchIndex;
    public final /* synthetic */ JsonRulePlugin plugin;

    public PluginsScreenLambda(JsonRulePlugin plugin, int switchIndex) {
        this.switchIndex = switchIndex;
        this.plugin = plugin;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        if (this.switchIndex == 0) {
            Composer composer = (Composer) composerArg;
            int intValue = ((Integer) changedArg).intValue();
            // The low bits of the changed argument tell the composer whether this body may be
            // skipped. When it is skipped, skipToGroupEnd keeps the composer's groups in step.
            if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(480349293, intValue, -1, "com.android.purebilibili.feature.settings.JsonPluginItem.<anonymous> (PluginsScreen.kt:2486)");
                }
                // The prompt asks whether to delete the plugin, with its name inserted in quotes
                // between the two fixed parts.
                TextKt.Text_Nvy7gAk(GeneralHelpers.concatThreeStrings("确定要删除插件 \"", this.plugin.name, "\" 吗？"), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
        Composer composer2 = (Composer) composerArg;
        int intValue2 = ((Integer) changedArg).intValue();
        if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1121861178, intValue2, -1, "com.android.purebilibili.feature.settings.PluginsContent.<anonymous> (PluginsScreen.kt:1366)");
            }
            // isBlank also routes whitespace-only URLs such as "  " to the fallback icon, so no
            // load is attempted for them.
            if (this.plugin.iconUrl == null || StringsKt.isBlank(this.plugin.iconUrl)) {
                // Each branch opens its own replace group with a distinct key, so switching
                // between icon and image replaces the group's content instead of reusing the other
                // branch's slots.
                composer2.startReplaceGroup(2069557929);
                IconKt.Icon_ww6aTOc_3(PuzzlepieceKt.getPuzzlepiece(CupertinoIcons.INSTANCE.getDefault()), null, null, 0L, composer2, 48, 12);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(2069213023);
                SingletonAsyncImageKt.AsyncImage_gl8XCv8(this.plugin.iconUrl, null, UiHelpers.clipRounded(SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(28.0f)), 8.0f), null, null, null, null, 0.0f, null, 0, false, null, composer2, 48, 0, 4088);
                composer2.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
