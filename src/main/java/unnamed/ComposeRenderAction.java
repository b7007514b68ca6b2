/*
 * A composable lambda that renders one of three composables with a stored long, string and
 * Modifier. Each constructor fixes kind by its parameter order: (long, String, …) is 0, (String,
 * Modifier, long, …) is 1 and (String, long, …) is 2.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposeRenderAction implements Function2 {

    public final int kind;

    public final long value;

    public final String text;

    public final Modifier modifier;

    public final int changedFlags;

    public ComposeRenderAction(long value, String text, Modifier modifier, int changedFlags) {
        this.kind = 0;
        this.value = value;
        this.text = text;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // Each branch passes the stored flags with bit 0 set, run through
                // updateChangedFlags, as the changed mask; any kind other than 0 or 1 takes the
                // default branch.
                TextComposables.textWithValue(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.value, composer, this.modifier, this.text);
                return kotlin.Unit.INSTANCE;
            case 1:
                ActionComposables.action(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.value, composer, this.modifier, this.text);
                return kotlin.Unit.INSTANCE;
            default:
                LabelComposables.labelWithValue(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.value, composer, this.modifier, this.text);
                return kotlin.Unit.INSTANCE;
        }
    }

    public ComposeRenderAction(String text, long value, Modifier modifier, int changedFlags) {
        this.kind = 2;
        this.text = text;
        this.value = value;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public ComposeRenderAction(String text, Modifier modifier, long value, int changedFlags) {
        this.kind = 1;
        this.text = text;
        this.modifier = modifier;
        this.value = value;
        this.changedFlags = changedFlags;
    }
}
