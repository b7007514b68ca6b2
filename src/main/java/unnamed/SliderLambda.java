/*
 * Composes the danmaku settings column: a Column with 20dp spacing and 16dp padding that holds
 * sliders for font size, optional scroll and static durations and line height, then opacity and
 * speed. Each slider gets a range, a default, a formatter lambda remembered once in its
 * composition slot, and the matching change callback captured at construction. Scroll duration,
 * static duration and line height appear only when both isFullscreen and showScrollOption are
 * true. The emitted node must be closed by endNode, and remembered values must be read in the same
 * order on every recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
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
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* compiled from: DanmakuSettingsPanel.kt */
public final class SliderLambda implements Function2 {
    public final ColorHolder $colors;
    public final float $fontSize;
    public final boolean $isFullscreen;
    public final float $lineHeight;
    public final float $opacity;
    public final Function1 $onFontSizeChange;
    public final Function1 $onLineHeightChange;
    public final Function1 $onOpacityChange;
    public final Function1 $onScrollDurationChange;
    public final Function1 $onSpeedChange;
    public final Function1 $onStaticDurationChange;
    public final float $scrollDuration;
    public final float $speed;
    public final float $staticDuration;
    public final boolean $showScrollOption;

    public SliderLambda(boolean isFullscreen, float fontSize, Function1 onFontSizeChange, ColorHolder colors, boolean showScrollOption, float scrollDuration, Function1 onScrollDurationChange, float staticDuration, Function1 onStaticDurationChange, float lineHeight, Function1 onLineHeightChange, float opacity, Function1 onOpacityChange, float speed, Function1 onSpeedChange) {
        this.$isFullscreen = isFullscreen;
        this.$fontSize = fontSize;
        this.$onFontSizeChange = onFontSizeChange;
        this.$colors = colors;
        this.$showScrollOption = showScrollOption;
        this.$scrollDuration = scrollDuration;
        this.$onScrollDurationChange = onScrollDurationChange;
        this.$staticDuration = staticDuration;
        this.$onStaticDurationChange = onStaticDurationChange;
        this.$lineHeight = lineHeight;
        this.$onLineHeightChange = onLineHeightChange;
        this.$opacity = opacity;
        this.$onOpacityChange = onOpacityChange;
        this.$speed = speed;
        this.$onSpeedChange = onSpeedChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // Shared default of 1.0 for the font size, opacity and speed sliders; the optional sliders
        // use their own defaults.
        Float defaultValue = 1.0f;
        // shouldExecute chooses between running and skipping: with changed = 2 the low bits mark
        // unchanged inputs and bit 0 is clear, so the composer may skip to the group end; with
        // changed = 3 or 0 the body runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Trace events are emitted only while a composition trace is active, and the matching
            // traceEventEnd comes at the end of the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-682263496, changed, -1, "com.android.purebilibili.feature.video.ui.components.DanmakuSettingsPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DanmakuSettingsPanel.kt:597)");
            }
            // Sliders are stacked with 20dp between them, inside 16dp padding on every side,
            // aligned to the start edge.
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl((float) 20));
            Modifier paddedModifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl((float) 16));
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 6);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            // A missing applier is reported through invalidApplier before the node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode must be paired with the endNode after the last slider; the first
            // composition creates the layout node through the factory, and later ones reuse the
            // existing node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer nodeUpdater = Updater.constructor_impl(composer);
            // The measure policy, composition locals, composite key hash and modifier are written
            // into the node before any child slider is emitted.
            ComposeNodeSetter.setMeasurePolicyAndLocals(companion, nodeUpdater, measurePolicy, nodeUpdater, localMap);
            Updater.set_impl_2(nodeUpdater, modifier, NodeSetHelper.setCompositeKeyHash(companion, nodeUpdater, compositeKeyHash, nodeUpdater));
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The label reads as fullscreen font size in fullscreen mode and as plain font size
            // otherwise.
            String label = this.$isFullscreen ? "全屏字体大小" : "字体大小";
            FloatRange floatRange = new FloatRange(0.3f, 2.0f);
            // rememberedValue returns the next slot in order; the Empty sentinel means first
            // composition, so each formatter lambda is created once and reused afterwards.
            // Reordering these reads, or skipping some of them conditionally, would hand lambdas
            // to the wrong slider.
            Object rememberedFontSizeFormatter = composer.rememberedValue();
            if (rememberedFontSizeFormatter == Composer.Companion.getEmpty()) {
                rememberedFontSizeFormatter = new PanelLambda(2);
                composer.updateRememberedValue(rememberedFontSizeFormatter);
            }
            Function1 fontSizeFormatter = (Function1) rememberedFontSizeFormatter;
            Object rememberedFontSizeLabeler = composer.rememberedValue();
            if (rememberedFontSizeLabeler == Composer.Companion.getEmpty()) {
                rememberedFontSizeLabeler = new PanelLambda(3);
                composer.updateRememberedValue(rememberedFontSizeLabeler);
            }
            // Font size ranges from 0.3 to 2.0 around the 1.0 default.
            SettingSlider.danmakuSliderItem(label, this.$fontSize, floatRange, 0, fontSizeFormatter, this.$onFontSizeChange, this.$colors, this.$isFullscreen, defaultValue, 20, (Function1) rememberedFontSizeLabeler, composer, 905994240, 6, 8);
            // Both flags must be true: in windowed mode, or with showScrollOption off, only the
            // font size, opacity and speed sliders are shown.
            if (this.$isFullscreen && this.$showScrollOption) {
                // The replace group keeps the slots of the three extra sliders apart, so switching
                // the condition discards their remembered formatters instead of misaligning later
                // reads.
                composer.startReplaceGroup(885649785);
                FloatRange floatRange2 = new FloatRange(2.0f, 15.0f);
                Object rememberedScrollFormatter = composer.rememberedValue();
                if (rememberedScrollFormatter == Composer.Companion.getEmpty()) {
                    rememberedScrollFormatter = new PanelLambda(4);
                    composer.updateRememberedValue(rememberedScrollFormatter);
                }
                Function1 scrollFormatter = (Function1) rememberedScrollFormatter;
                Float valueOf = Float.valueOf(7.0f);
                Object rememberedScrollLabeler = composer.rememberedValue();
                if (rememberedScrollLabeler == Composer.Companion.getEmpty()) {
                    rememberedScrollLabeler = new PanelLambda(5);
                    composer.updateRememberedValue(rememberedScrollLabeler);
                }
                // Scroll duration spans 2 to 15 with default 7; true is passed where other sliders
                // pass isFullscreen, which has the same value here because the branch requires it.
                SettingSlider.danmakuSliderItem("滚动弹幕时长", this.$scrollDuration, floatRange2, 0, scrollFormatter, this.$onScrollDurationChange, this.$colors, true, valueOf, 20, (Function1) rememberedScrollLabeler, composer, 918577158, 6, 8);
                FloatRange floatRange3 = new FloatRange(2.0f, 15.0f);
                Object rememberedStaticFormatter = composer.rememberedValue();
                if (rememberedStaticFormatter == Composer.Companion.getEmpty()) {
                    rememberedStaticFormatter = new PanelLambda(6);
                    composer.updateRememberedValue(rememberedStaticFormatter);
                }
                Function1 staticFormatter = (Function1) rememberedStaticFormatter;
                Float valueOf2 = Float.valueOf(4.0f);
                Object rememberedStaticLabeler = composer.rememberedValue();
                if (rememberedStaticLabeler == Composer.Companion.getEmpty()) {
                    rememberedStaticLabeler = new PanelLambda(8);
                    composer.updateRememberedValue(rememberedStaticLabeler);
                }
                // Static duration shares the 2 to 15 range but defaults to 4.
                SettingSlider.danmakuSliderItem("静态弹幕时长", this.$staticDuration, floatRange3, 0, staticFormatter, this.$onStaticDurationChange, this.$colors, true, valueOf2, 20, (Function1) rememberedStaticLabeler, composer, 918577158, 6, 8);
                FloatRange floatRange4 = new FloatRange(0.8f, 2.2f);
                Object rememberedLineHeightFormatter = composer.rememberedValue();
                if (rememberedLineHeightFormatter == Composer.Companion.getEmpty()) {
                    rememberedLineHeightFormatter = new PanelLambda(9);
                    composer.updateRememberedValue(rememberedLineHeightFormatter);
                }
                Function1 lineHeightFormatter = (Function1) rememberedLineHeightFormatter;
                Float valueOf3 = Float.valueOf(1.6f);
                // Line height spans 0.8 to 2.2 with default 1.6 and, unlike the sliders above,
                // passes no remembered labeler.
                SettingSlider.danmakuSliderItem("弹幕行高", this.$lineHeight, floatRange4, 0, lineHeightFormatter, this.$onLineHeightChange, this.$colors, true, valueOf3, 14, null, composer, 918577158, 0, 1032);
                composer.endReplaceGroup();
            } else {
                // The empty group with its own key keeps the group structure balanced when the
                // extra sliders are absent.
                composer.startReplaceGroup(887686144);
                composer.endReplaceGroup();
            }
            FloatRange floatRange5 = new FloatRange(0.3f, 1.0f);
            Object rememberedOpacityFormatter = composer.rememberedValue();
            if (rememberedOpacityFormatter == Composer.Companion.getEmpty()) {
                rememberedOpacityFormatter = new PanelLambda(10);
                composer.updateRememberedValue(rememberedOpacityFormatter);
            }
            // Opacity ranges from 0.3 to 1.0 and speed, below, from 0.5 to 2.0; both default to
            // 1.0 and follow isFullscreen.
            SettingSlider.danmakuSliderItem("透明度", this.$opacity, floatRange5, 0, (Function1) rememberedOpacityFormatter, this.$onOpacityChange, this.$colors, this.$isFullscreen, defaultValue, 16, null, composer, 905994246, 0, 1032);
            FloatRange floatRange6 = new FloatRange(0.5f, 2.0f);
            Object rememberedSpeedFormatter = composer.rememberedValue();
            if (rememberedSpeedFormatter == Composer.Companion.getEmpty()) {
                rememberedSpeedFormatter = new PanelLambda(11);
                composer.updateRememberedValue(rememberedSpeedFormatter);
            }
            SettingSlider.danmakuSliderItem("弹幕速度", this.$speed, floatRange6, 0, (Function1) rememberedSpeedFormatter, this.$onSpeedChange, this.$colors, this.$isFullscreen, defaultValue, 18, null, composer, 905994246, 0, 1032);
            // Closes the Column node opened by startReusableNode; both paths through the condition
            // above reach it.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, the whole group, sliders included, keeps its previous output.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
