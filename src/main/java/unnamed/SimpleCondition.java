/*
 * A condition made of a field name, an operator string and a JSON value, which equals, hashCode
 * and toString all use.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

public final class SimpleCondition extends Condition {
    public final String field;
    public final String operator;
    public final JsonElement value;

    /**
     * Takes value first, although the fields are declared field, operator, value, so callers must
     * pass arguments in this order.
     */
    public SimpleCondition(JsonElement value, String field, String operator) {
        this.field = field;
        this.operator = operator;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleCondition)) {
            return false;
        }
        SimpleCondition simpleCondition = (SimpleCondition) obj;
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null parts, unlike
        // hashCode.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.field, simpleCondition.field)) {
            return false;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.operator, simpleCondition.operator)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.value, simpleCondition.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // field and value are dereferenced directly, so either being null throws
        // NullPointerException. The operator is mixed in through ComposeErrors.hashString on top
        // of field's hash times 31.
        int fieldHash = this.field.hashCode();
        return this.value.hashCode() + ComposeErrors.hashString(fieldHash * 31, 31, this.operator);
    }

    @Override
    public final String toString() {
        // Produces Simple(field=..., op=..., value=...), using the label op for the operator.
        StringBuilder builder = ComposeErrors.startToString("Simple(field=", this.field, ", op=", this.operator, ", value=");
        builder.append(this.value);
        builder.append(")");
        return builder.toString();
    }
}
