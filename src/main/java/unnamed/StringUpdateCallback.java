/*
 * Text-change handler for a filter rule. Each call stores the new text in state, then passes the
 * callback a copy of the rule with one field replaced; mode picks which field. Every call copies
 * from the rule captured at construction, not from the previous copy.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class StringUpdateCallback implements Function1 {
    public final int mode;
    public final Function1 callback;
    public final FilterRule rule;
    public final MutableState state;

    public StringUpdateCallback(Function1 callback, FilterRule rule, MutableState state, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.rule = rule;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        String text = (String) value;
        switch (this.mode) {
            case 0:
                // A null text throws NullPointerException here, before state is touched.
                text.getClass();
                this.state.setValue(text);
                // Mask 62 is binary 111110, so only bit 0 is clear. This matches the one argument
                // given: text replaces the first field, and the other fields keep the rule's
                // values.
                this.callback.invoke(FilterRule.copy$default(this.rule, text, null, null, null, null, null, 62, null));
                return kotlin.Unit.INSTANCE;
            case 1:
                text.getClass();
                this.state.setValue(text);
                this.callback.invoke(FilterRule.copy$default(this.rule, null, text, null, null, null, null, 61, null));
                return kotlin.Unit.INSTANCE;
            case 2:
                text.getClass();
                this.state.setValue(text);
                // This mode passes the text wrapped as a JSON string primitive rather than as the
                // raw String.
                JsonPrimitive primitive = JsonElementKt.JsonPrimitive(text);
                this.callback.invoke(FilterRule.copy$default(this.rule, null, null, primitive, null, null, null, 59, null));
                return kotlin.Unit.INSTANCE;
            default:
                text.getClass();
                this.state.setValue(text);
                this.callback.invoke(FilterRule.copy$default(this.rule, null, null, null, null, text, null, 47, null));
                return kotlin.Unit.INSTANCE;
        }
    }
}
