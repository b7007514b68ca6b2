/*
 * Script value for undefined. It coerces to false, NaN and the text "undefined", rejects every
 * function call, and dereferences to ScriptValue.NULL_VALUE. All instances are equal and share the
 * hash of the class, so any instance can stand in for another.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class UndefinedValue implements ScriptValue {
    @Override // unnamed.ScriptValue
    public final Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override // unnamed.ScriptValue
    public final Double asNumber() {
        return Double.valueOf(Double.NaN);
    }

    @Override // unnamed.ScriptValue
    public final String asString() {
        return "undefined";
    }

    @Override // unnamed.ScriptValue
    public final ScriptValue call(String name, EmojiMetadataHolder context, ArrayList args) {
        throw new IllegalStateException("Undefined has no function ".concat(name));
    }

    @Override // unnamed.ScriptValue
    public final ScriptValue deref() {
        return ScriptValue.NULL_VALUE;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof UndefinedValue);
    }

    @Override
    public final int hashCode() {
        return UndefinedValue.class.hashCode();
    }

    @Override // unnamed.ScriptValue
    public final Iterator iterator2() {
        // Returns null rather than an empty iterator, so callers must check the result before
        // iterating.
        return null;
    }
}
