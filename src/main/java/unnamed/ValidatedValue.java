/*
 * Passing result in a validation chain; it keeps the value together with its violation policy and
 * error message.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValidatedValue extends ArrayUtils {
    public final Object value;
    public final ViolationPolicy rule;
    public final ErrorMessage message;

    public ValidatedValue(Object obj, ViolationPolicy rule, ErrorMessage message) {
        this.value = obj;
        this.rule = rule;
        this.message = message;
    }

    @Override // unnamed.ArrayUtils
    public final Object getValue() {
        return this.value;
    }

    @Override // unnamed.ArrayUtils
    public final ArrayUtils ensure(String str, Function1 function1) {
        // A passing predicate returns this, so checks can chain. A failing one returns a Rejected
        // holding the value, the given string, the message and the rule.
        return ((Boolean) function1.invoke(getValue())).booleanValue() ? this : new Rejected(getValue(), str, this.message, this.rule);
    }
}
