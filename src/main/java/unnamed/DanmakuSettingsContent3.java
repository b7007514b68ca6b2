/*
 * Composable content for the danmaku filter section: it lays out a column padded by 16 dp that
 * holds a heading, a short hint and six switch rows. The constructor captures each switch state
 * with its change callback, plus the panel style and one shared enabled flag, and invoke renders
 * them in a fixed order. Five rows pass their state and callback straight through. The
 * interaction-hint row shows the inverse of the hidden flag and uses a remembered wrapper around
 * its callback. The node opened at startReusableNode must be closed by endNode before tracing
 * ends.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DanmakuSettingsContent3 implements Function2 {
    public final /* synthetic */ boolean $bottomEnabled;
    public final /* synthetic */ Function1 $onAdvancedEnabledChange;
    public final /* synthetic */ Function1 $onBottomEnabledChange;
    public final /* synthetic */ Function1 $onColorEnabledChange;
    public final /* synthetic */ Function1 $onInteractionHintChange;
    public final /* synthetic */ Function1 $onScrollEnabledChange;
    public final /* synthetic */ Function1 $onTopEnabledChange;
    public final /* synthetic */ boolean $topEnabled;
    /**
     * Supplies the text colors for the heading and hint and is handed to every switch row.
     */
    public final /* synthetic */ DanmakuStyle $settings;
    public final /* synthetic */ boolean $scrollEnabled;
    /**
     * Passed to all six rows, so this one value reaches every switch.
     */
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ boolean $colorEnabled;
    public final /* synthetic */ boolean $advancedEnabled;
    public final /* synthetic */ boolean $interactionHintHidden;

    public DanmakuSettingsContent3(DanmakuStyle settings, boolean scrollEnabled, Function1 onScrollEnabledChange, boolean enabled, boolean topEnabled, Function1 onTopEnabledChange, boolean bottomEnabled, Function1 onBottomEnabledChange, boolean colorEnabled, Function1 onColorEnabledChange, boolean advancedEnabled, Function1 onAdvancedEnabledChange, boolean interactionHintHidden, Function1 onInteractionHintChange) {
        this.$settings = settings;
        this.$scrollEnabled = scrollEnabled;
        this.$onScrollEnabledChange = onScrollEnabledChange;
        this.$enabled = enabled;
        this.$topEnabled = topEnabled;
        this.$onTopEnabledChange = onTopEnabledChange;
        this.$bottomEnabled = bottomEnabled;
        this.$onBottomEnabledChange = onBottomEnabledChange;
        this.$colorEnabled = colorEnabled;
        this.$onColorEnabledChange = onColorEnabledChange;
        this.$advancedEnabled = advancedEnabled;
        this.$onAdvancedEnabledChange = onAdvancedEnabledChange;
        this.$interactionHintHidden = interactionHintHidden;
        this.$onInteractionHintChange = onInteractionHintChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        // The composer runs the body only when shouldExecute agrees, given whether the low two
        // bits of the flags differ from 2 and given the lowest bit; otherwise skipToGroupEnd keeps
        // this group's previous output.
        if (!composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing is started and ended only while a trace is in progress, and both calls
                // sit inside the executed branch, so they stay paired.
                ComposerKt.traceEventStart(-1341883152, changedFlags, -1, "com.android.purebilibili.feature.video.ui.components.DanmakuSettingsPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DanmakuSettingsPanel.kt:944)");
            }
            Modifier paddedModifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16.0f));
            // Children stack from the top and align to the start edge; this policy is installed on
            // the node below.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The composite key hash is folded to an int and is stored on the node later through
            // applyKeyHash.
            int cachedValue = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // A node can be emitted only when the composer has an applier; without one,
            // invalidApplier is called before any node work.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On the first composition a new layout node is made from the constructor; on later
            // passes the existing node is reused, and in both cases endNode closes it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updaterComposer = Updater.constructor_impl(composer);
            // The measure policy and composition locals are written first, then the materialized
            // modifier, all through the same updater composer.
            ComposeNodeSetter.setPolicyAndLocals(companion, updaterComposer, measurePolicy, updaterComposer, currentCompositionLocalMap);
            Updater.set_impl_2(updaterComposer, materializedModifier, NodeSetHelper.applyKeyHash(companion, updaterComposer, cachedValue, updaterComposer));
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            TextKt.Text_Nvy7gAk("屏蔽类型", null, this.$settings.textPrimary, null, TextUnitKt.getSp(15), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058);
            SpacerHelper.spacer(4.0f, 6, composer, Modifier.Companion);
            TextKt.Text_Nvy7gAk("关闭对应开关即可屏蔽", null, this.$settings.textSecondary, null, TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
            SpacerHelper.spacer(12.0f, 6, composer, Modifier.Companion);
            // Each row takes a label, its current state, its callback, the style and the shared
            // enabled flag; the trailing integers are passed on unchanged.
            DanmakuSettingsPanelKt.danmakuFilterSwitchRow("滚动弹幕", this.$scrollEnabled, this.$onScrollEnabledChange, this.$settings, this.$enabled, false, composer, 6, 32);
            DanmakuSettingsPanelKt.danmakuFilterSwitchRow("顶部弹幕", this.$topEnabled, this.$onTopEnabledChange, this.$settings, this.$enabled, false, composer, 6, 32);
            DanmakuSettingsPanelKt.danmakuFilterSwitchRow("底部弹幕", this.$bottomEnabled, this.$onBottomEnabledChange, this.$settings, this.$enabled, false, composer, 6, 32);
            DanmakuSettingsPanelKt.danmakuFilterSwitchRow("彩色弹幕", this.$colorEnabled, this.$onColorEnabledChange, this.$settings, this.$enabled, false, composer, 6, 32);
            DanmakuSettingsPanelKt.danmakuFilterSwitchRow("高级弹幕", this.$advancedEnabled, this.$onAdvancedEnabledChange, this.$settings, this.$enabled, false, composer, 6, 32);
            // The stored flag means hidden, so this switch is on when the hint is shown.
            boolean interactionHintShown = !this.$interactionHintHidden;
            // The wrapper is rebuilt only when the callback differs from the last composition or
            // the slot is still empty; otherwise the remembered instance is reused, so the row
            // gets the same object across recompositions.
            boolean changed = composer.changed(this.$onInteractionHintChange);
            Function1 onInteractionHintChange = this.$onInteractionHintChange;
            Object onToggle = composer.rememberedValue();
            if (changed || onToggle == Composer.Companion.getEmpty()) {
                onToggle = new CallbackLambda(onInteractionHintChange, 7);
                composer.updateRememberedValue(onToggle);
            }
            // This row passes different trailing flag values from the five rows above.
            DanmakuSettingsPanelKt.danmakuFilterSwitchRow("视频内互动提示", interactionHintShown, (Function1) onToggle, this.$settings, this.$enabled, false, composer, 196614, 0);
            // Closes the node opened at startReusableNode; the column children emitted above
            // become its content.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
