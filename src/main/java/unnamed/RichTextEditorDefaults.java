/*
 * Holds default composables for a filled rich text editor. FilledContainerBox draws the container:
 * a background in the colors' container color, clipped to the given shape, plus an indicator
 * modifier that gets the enabled flag, the interaction source, the colors and the two indicator
 * thicknesses. RichTextEditorDecorationBox resolves a container lambda and hands everything to
 * DecorationBoxImpl.decorationBox. Both follow the Compose restart-group protocol: they compute
 * per-parameter dirty bits, skip the body when nothing changed, and register a lambda that
 * re-invokes them with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function2;

public final class RichTextEditorDefaults {
    public static final RichTextEditorDefaults INSTANCE = new RichTextEditorDefaults();
    public static final float unfocusedIndicatorThickness;
    public static final float focusedIndicatorThickness;

    static {
        // Only the two thickness values computed below are stored. The two Dp values above them
        // are computed and not kept.
        Dp.constructor_impl(56.0F);
        Dp.constructor_impl(280.0F);
        // Unfocused and focused indicator thicknesses of 1dp and 2dp. FilledContainerBox passes
        // them to both the inspector info and the indicator factory.
        unfocusedIndicatorThickness = Dp.constructor_impl(1.0F);
        focusedIndicatorThickness = Dp.constructor_impl(2.0F);
    }

    private RichTextEditorDefaults() {
    }

    public final void FilledContainerBox(final boolean enabled, final InteractionSource interactionSource, final RichTextEditorColors richTextEditorColors, final Shape shape, Composer composer, final int changed) {
        // Calling getClass makes a null interactionSource throw before any composer group is
        // started.
        interactionSource.getClass();
        Composer composerStartRestartGroup = composer.startRestartGroup(-718152621);
        // Each parameter takes a 3-bit slot starting at bit 1 (slot i covers bits 3i+1..3i+3), and
        // bit 0 is the force flag. When the caller gave no information for a slot, the composer
        // compares the value: 4 means changed, 2 means unchanged. Slot 1 always compares the
        // constant false, and slot 5 compares this.
        int dirtyFlags = (changed & 6) == 0 ? (composerStartRestartGroup.changed(enabled) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirtyFlags |= composerStartRestartGroup.changed(false) ? 32 : 16;
        }
        int dirty = dirtyFlags;
        if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(interactionSource) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(richTextEditorColors) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerStartRestartGroup.changed(shape) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerStartRestartGroup.changed(this) ? 131072 : 65536;
        }
        // 74899 selects bit 0 plus the low bit of each of the six slots. The result equals 74898
        // only when all six slots report unchanged (bits 1, 4, 7, 10, 13 and 16 set) and no force
        // bit is set. In that case the body is skipped.
        if (composerStartRestartGroup.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            composerStartRestartGroup.startDefaults();
            // On a restart whose defaults are still valid, the defaults group is skipped. There
            // are no defaulted parameters to recompute here.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-718152621, dirty, -1, "com.mohamedrejeb.richeditor.ui.material3.RichTextEditorDefaults.FilledContainerBox (RichTextEditorDefaults.kt:93)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Shifting right by 9 and masking with 14 moves the colors slot (bits 10-12) down to
            // bits 1-3. That is the receiver slot of the inlined containerColor call, which is
            // what the trace event records.
            int containerColorFlags = (dirty >> 9) & 14;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2024585902, containerColorFlags, -1, "com.mohamedrejeb.richeditor.ui.material3.RichTextEditorColors.containerColor (RichTextEditorDefaults.kt:778)");
            }
            // The container color is boxed into remembered state, and its current value is unboxed
            // again for the background modifier.
            State containerColorState = SnapshotStateKt.rememberUpdatedState(Color.box_impl(richTextEditorColors.containerColor), composerStartRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            Modifier modifierBackground = BackgroundKt.background_bw27NRU(companion, ((Color) containerColorState.getValue()).unbox_impl(), shape);
            boolean debugInspectorInfoEnabled = InspectableValueKt.isDebugInspectorInfoEnabled();
            float focusedThickness = focusedIndicatorThickness;
            float unfocusedThickness = unfocusedIndicatorThickness;
            // The inspector info object is only built when debug inspector info is on. Otherwise
            // the shared no-info value is used. The indicator factory always receives the same
            // five inputs.
            BoxKt.Box(ComposedModifierKt.composed(modifierBackground,
                    debugInspectorInfoEnabled ? new ContainerIndicatorInspectorInfo(enabled, interactionSource, richTextEditorColors, focusedThickness, unfocusedThickness) : InspectableValueKt.getNoInspectorInfo(),
                    new ContainerIndicatorFactory(enabled, interactionSource, richTextEditorColors, focusedThickness, unfocusedThickness)), composerStartRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read no state that can invalidate it. In that
        // case no restart lambda is registered.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new RestartGroupLambda(this, enabled, interactionSource, richTextEditorColors, shape, changed, 12));
        }
    }

    /**
     * Seventeen slots do not fit in one int, so the first ten parameter slots go in changed/dirty
     * and the remaining seven go in changed1/dirty1. The slot order is: value, innerTextField,
     * enabled, false, visualTransformation, interactionSource, false, three nulls, then two nulls,
     * shape, colors, contentPadding, container and this.
     */
    public final void RichTextEditorDecorationBox(String value, Function2 innerTextField, boolean enabled, VisualTransformation visualTransformation, InteractionSource interactionSource, Shape shape, RichTextEditorColors richTextEditorColors, PaddingValues contentPadding, Function2 container, Composer composer, int changed, int changed1) {
        Composer composerStartRestartGroup = composer.startRestartGroup(1025457586);
        int dirty = (changed & 6) == 0 ? (composerStartRestartGroup.changed(value) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(innerTextField) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(false) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerStartRestartGroup.changed(visualTransformation) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composerStartRestartGroup.changed(interactionSource) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composerStartRestartGroup.changed(false) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(null) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(null) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(null) ? 536870912 : 268435456;
        }
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composerStartRestartGroup.changedInstance(null) ? 4 : 2) : changed1;
        if ((changed1 & 48) == 0) {
            dirty1 |= composerStartRestartGroup.changedInstance(null) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= composerStartRestartGroup.changed(shape) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= composerStartRestartGroup.changed(richTextEditorColors) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            dirty1 |= composerStartRestartGroup.changed(contentPadding) ? 16384 : 8192;
        }
        // 196608 sets both low bits of the container slot (bits 16-17) unconditionally. Its
        // unchanged bit is therefore always set, so the container never prevents the skip.
        dirty1 |= 196608;
        if ((changed1 & 1572864) == 0) {
            dirty1 |= composerStartRestartGroup.changed(this) ? 1048576 : 524288;
        }
        Function2 containerContent;
        // Each mask picks bit 0 plus the low bit of every slot in its word. The body runs unless
        // every slot in both words reports unchanged and the force bit is clear.
        if (composerStartRestartGroup.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 599187) != 599186, dirty & 1)) {
            composerStartRestartGroup.startDefaults();
            // Only a restart with valid defaults keeps the caller's container. On every other
            // path, the passed container is replaced by a remembered composable lambda keyed
            // 1172008605, built from enabled, interactionSource, colors and shape.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                containerContent = container;
            } else {
                containerContent = ComposableLambdaKt.rememberComposableLambda(1172008605, true, new ComposableLambdaBody(enabled, interactionSource, richTextEditorColors, shape, 5), composerStartRestartGroup, 54);
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1025457586, dirty, dirty1, "com.mohamedrejeb.richeditor.ui.material3.RichTextEditorDefaults.RichTextEditorDecorationBox (RichTextEditorDefaults.kt:536)");
            }
            // Remap the dirty flags to the parameter order of the decoration box
            int dirtyShl3 = dirty << 3;
            // As a worked example, innerTextField's slot (bits 4-6) shifted left by 3 lands in
            // bits 7-9, which is callee slot 2. The callee's slot 0 always receives the constant
            // 6. In the second word, dirty >> 6 & 0xe moves enabled (bits 7-9) down to bits 1-3.
            int dirtyShr9 = dirty >> 9;
            int dirty1Shl21 = dirty1 << 21;
            DecorationBoxImpl.decorationBox(value, innerTextField, visualTransformation, enabled, interactionSource, contentPadding, richTextEditorColors, containerContent, composerStartRestartGroup,
                    dirtyShl3 & 0x380 | (dirtyShl3 & 0x70 | 6) | dirty >> 3 & 0x1c00 | dirtyShr9 & 0xe000 | dirtyShr9 & 0x70000 | 0x380000 & dirtyShr9
                            | 0x1c00000 & dirty1Shl21 | dirty1Shl21 & 0xe000000 | dirty << 18 & 0x70000000,
                    dirty >> 6 & 0xe | dirty >> 15 & 0x70 | dirtyShr9 & 0x380 | dirty1 >> 3 & 0x1c00 | dirty1 << 3 & 0xe000 | dirty1 & 0x70000);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            containerContent = container;
        }
        // The restart lambda captures the resolved containerContent and the original change words,
        // so a restart replays the same container the body used.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new DecorationBoxRestartLambda(this, value, innerTextField, enabled, visualTransformation, interactionSource, shape, richTextEditorColors, contentPadding, containerContent, changed, changed1));
        }
    }
}
