/*
 * Script object backed by a string-keyed HashMap that works both as a value and as a variable
 * scope. Its conversions are fixed: it always reads as true, NaN and "[object Object]". deref
 * builds a new object, copying non-scope values through their own deref and sharing scope values.
 * Equality and hashing come from the entry map alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JsObject implements ScriptValue, ScriptScope {
    public final HashMap<String, ScriptValue> entries = new HashMap<>();

    @Override
    public final Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Double asNumber() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final String asString() {
        return "[object Object]";
    }

    @Override
    public ScriptValue call(String str, SuspendStateOwner suspendStateOwner, ArrayList arrayList) {
        // Only the name toString is handled here; any other name goes to
        // ScriptScope.invokeFunction, with this object as the scope and the name wrapped in a
        // StringHolder.
        if ("toString".equals(str)) {
            return new StringHolder(toString());
        }
        return ScriptScope.invokeFunction(this, new StringHolder(str), suspendStateOwner, arrayList);
    }

    @Override
    public final ScriptValue deref() {
        JsObject jsObject = new JsObject();
        for (Map.Entry<String, ScriptValue> entry : this.entries.entrySet()) {
            // Scope values, nested JsObjects among them, are shared by reference rather than
            // copied.
            if (entry.getValue() instanceof ScriptScope) {
                jsObject.entries.put(entry.getKey(), entry.getValue());
            } else {
                jsObject.entries.put(entry.getKey(), entry.getValue().deref());
            }
        }
        return jsObject;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsObject)) {
            return false;
        }
        return this.entries.equals(((JsObject) obj).entries);
    }

    @Override
    public final ScriptValue getVariable(String str) {
        // A missing key yields ScriptValue.NULL_VALUE instead of a Java null.
        return this.entries.containsKey(str) ? this.entries.get(str) : ScriptValue.NULL_VALUE;
    }

    @Override
    public final boolean hasVariable(String str) {
        return this.entries.containsKey(str);
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final void setVariable(String str, ScriptValue scriptValue) {
        // Passing null deletes the key, so hasVariable reports false afterwards.
        if (scriptValue == null) {
            this.entries.remove(str);
        } else {
            this.entries.put(str, scriptValue);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");
        // The check is needed because an empty map has no comma, and lastIndexOf would return -1,
        // which makes deleteCharAt throw.
        if (!this.entries.isEmpty()) {
            Iterator<String> it = this.entries.keySet().iterator();
            while (it.hasNext()) {
                String next = it.next();
                // Pairs follow HashMap order, which is unspecified. For example, a→1 and b→2 give
                // "{a: 1,b: 2}" once the trailing comma is deleted.
                sb.append(String.format("%s: %s,", next, this.entries.get(next)));
            }
            sb.deleteCharAt(sb.lastIndexOf(","));
        }
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final Iterator<String> keyIterator() {
        final Iterator<String> it = this.entries.keySet().iterator();
        return new ScriptKeyIterator(it);
    }
}
