/*
 * Captures every argument of FieldLabelRenderer.render so the call can be replayed later as a
 * two-argument Composer function. On invoke it reruns render with the captured values and the
 * given Composer, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ComposableParamsLambda implements Function2 {
    public final FieldLabelRenderer receiver;
    public final FieldFocusState focusState;
    public final long label;
    public final long labelPosition;
    public final LabelColorProvider colorProvider;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function6 content;
    public final int changed;

    public ComposableParamsLambda(FieldLabelRenderer fieldLabelRenderer, FieldFocusState fieldFocusState, long j, long j2, LabelColorProvider labelColorProvider, boolean z, kotlin.jvm.functions.Function6 composableLambdaWrapper, int i) {
        this.receiver = fieldLabelRenderer;
        this.focusState = fieldFocusState;
        this.label = j;
        this.labelPosition = j2;
        this.colorProvider = labelColorProvider;
        this.enabled = z;
        this.content = composableLambdaWrapper;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the captured flags before updateChangedFlags derives the flags passed to
        // render; the flags received at invoke are ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.receiver.render(this.focusState, this.label, this.labelPosition, this.colorProvider, this.enabled, this.content, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
