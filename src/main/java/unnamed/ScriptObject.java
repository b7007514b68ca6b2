/*
 * Base for script objects that act both as a value and as a variable scope, keeping named
 * properties in a HashMap. A call by name answers toString with the class name and hands any other
 * name, wrapped in a StringHolder, to ScriptScope.invokeFunction. equals and hashCode rest on
 * className alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class ScriptObject implements ScriptValue, ScriptScope {
    public final String className;
    /**
     * Keys are property names and values are ScriptValue instances; setVariable never stores null,
     * and HashMap keeps no insertion order, so iteration order is unspecified.
     */
    public final HashMap properties = new HashMap();

    public ScriptObject(String className) {
        this.className = className;
    }

    public abstract ScriptValue call(EmojiMetadataHolder metadata, List arguments);

    @Override
    public final ScriptValue call(String name, EmojiMetadataHolder metadata, ArrayList arguments) {
        if (!"toString".equals(name)) {
            return ScriptScope.invokeFunction(this, new StringHolder(name), metadata, arguments);
        }
        return new StringHolder(this.className);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScriptObject)) {
            return false;
        }
        String name = this.className;
        if (name != null) {
            return name.equals(((ScriptObject) other).className);
        }
        return false;
    }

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
        return this.className;
    }

    @Override
    public ScriptValue deref() {
        return this;
    }

    @Override
    public final int hashCode() {
        String name = this.className;
        if (name != null) {
            return name.hashCode();
        }
        return 0;
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(this.properties.keySet().iterator());
    }

    @Override
    public final ScriptValue getVariable(String name) {
        HashMap hashMap = this.properties;
        if (hashMap.containsKey(name)) {
            return (ScriptValue) hashMap.get(name);
        }
        // A missing name yields the shared NULL_VALUE instead of Java null.
        return ScriptValue.NULL_VALUE;
    }

    @Override
    public final boolean hasVariable(String name) {
        return this.properties.containsKey(name);
    }

    @Override
    public final void setVariable(String name, ScriptValue scriptValue) {
        HashMap hashMap = this.properties;
        // Passing null deletes the property, so hasVariable then returns false for that name.
        if (scriptValue == null) {
            hashMap.remove(name);
        } else {
            hashMap.put(name, scriptValue);
        }
    }
}
