/*
 * Composable lambda that picks a text field's label colour from the enabled flag and the live
 * focus state of an interaction source. It opens a replace group, collects focus as state, chooses
 * among three colours from its colour scheme, keeps the choice in remembered updated state and
 * returns it boxed.
 */
package unnamed;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function3;

public final class LabelColorProvider implements Function3 {
    public final EditorColorScheme colors;
    public final boolean enabled;
    public final InteractionSource interactionSource;

    public LabelColorProvider(EditorColorScheme colorScheme, boolean z, InteractionSource interactionSource) {
        this.colors = colorScheme;
        this.enabled = z;
        this.interactionSource = interactionSource;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FieldFocusState fieldFocusState = (FieldFocusState) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // The focus state argument is only null-checked; the colour is decided from the
        // interaction source instead.
        fieldFocusState.getClass();
        // Must be matched by endReplaceGroup before returning so that the group structure of the
        // composition stays balanced.
        composer.startReplaceGroup(1374692504);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1374692504, iIntValue, -1, "com.mohamedrejeb.richeditor.ui.material3.CommonDecorationBox.<anonymous> (RichTextEditorImpl.kt:69)");
        }
        InteractionSource interactionSource = this.interactionSource;
        interactionSource.getClass();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1671388108, 0, -1, "com.mohamedrejeb.richeditor.ui.material3.RichTextEditorColors.labelColor (RichTextEditorDefaults.kt:805)");
        }
        // Subscribes to focus interactions, so a focus change triggers recomposition and a new
        // colour.
        State<Boolean> stateCollectIsFocusedAsState = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 0);
        EditorColorScheme palette = this.colors;
        // Disabled wins over focus: enabled false always gives the disabled colour; otherwise
        // focused picks the focused colour and unfocused picks the unfocused one.
        State state_rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(Color.box_impl(!this.enabled ? palette.disabledLabelColor : stateCollectIsFocusedAsState.getValue().booleanValue() ? palette.focusedLabelColor : palette.unfocusedLabelColor), composer, 0);
        // Two trace events were started while tracing was active, so two ends are issued, the
        // inner one first.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        long colorValue = ((Color) state_rememberUpdatedState.getValue()).unbox_impl();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return Color.box_impl(colorValue);
    }
}
