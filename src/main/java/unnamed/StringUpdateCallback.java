package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * mode picks which FilterRule field takes the new string. The state always receives the raw string
 * first.
 */
public final class StringUpdateCallback implements Function1 {
    public final int mode;
    public final Function1 callback;
    public final FilterRule rule;
    public final MutableState state;

    public StringUpdateCallback(Function1 function1, FilterRule filterRule, MutableState mutableState, int i) {
        this.mode = i;
        this.callback = function1;
        this.rule = filterRule;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        switch (this.mode) {
            case 0:
                // Rejects null with a NullPointerException before any state changes.
                str.getClass();
                this.state.setValue(str);
                // The cleared bit in the copy mask marks the one field replaced; set bits keep the
                // rule's current values.
                this.callback.invoke(FilterRule.copy$default(this.rule, str, null, null, null, null, null, 62, null));
                return kotlin.Unit.INSTANCE;
            case 1:
                str.getClass();
                this.state.setValue(str);
                this.callback.invoke(FilterRule.copy$default(this.rule, null, str, null, null, null, null, 61, null));
                return kotlin.Unit.INSTANCE;
            case 2:
                str.getClass();
                this.state.setValue(str);
                // This mode stores the text wrapped as a JsonPrimitive, not as a plain String.
                JsonPrimitive primitive = JsonElementKt.JsonPrimitive(str);
                this.callback.invoke(FilterRule.copy$default(this.rule, null, null, primitive, null, null, null, 59, null));
                return kotlin.Unit.INSTANCE;
            default:
                str.getClass();
                this.state.setValue(str);
                this.callback.invoke(FilterRule.copy$default(this.rule, null, null, null, null, str, null, 47, null));
                return kotlin.Unit.INSTANCE;
        }
    }
}
