/*
 * Names a value by a validated identifier plus its Java type and optional and repeated flags, and
 * gives each instance a 64-bit mask with one to five bits set from its identity hash. visitItem
 * reports a value to a Visitor under the identifier, and forEachItem drains an iterator through
 * visitItem, so a subclass overriding visitItem changes both.
 */
package unnamed;

import java.util.Iterator;

public class NamedValueKey {
    public final long bloomMask;
    public final String identifier;
    public final boolean optional;
    public final boolean repeated;
    public final Class valueType;

    public NamedValueKey(String identifier, Class valueType, boolean optional, boolean repeated) {
        long mask = 0L;
        // An empty identifier throws StringIndexOutOfBoundsException here before any check runs;
        // for example a_1 passes, while _a or 1a fail the first-character test.
        char c = identifier.charAt(0);
        int i = 1;
        if ((c < 'a' || c > 'z') && (c < 'A' || c > 'Z')) {
            Checks.fail("identifier must start with an ASCII letter: ".concat(identifier));
            throw null;
        }
        while (i < identifier.length()) {
            char c2 = identifier.charAt(i);
            if ((c2 < 'a' || c2 > 'z') && ((c2 < 'A' || c2 > 'Z') && ((c2 < '0' || c2 > '9') && c2 != '_'))) {
                Checks.fail("identifier must contain only ASCII letters, digits or underscore: ".concat(identifier));
                throw null;
            }
            i++;
        }
        this.identifier = identifier;
        this.valueType = valueType;
        this.optional = optional;
        this.repeated = repeated;
        // The identity hash differs between instances and runs, so the mask is not stable across
        // processes and different keys may share bits; low six bits of 5 set bit 5.
        int hashValue = System.identityHashCode(this);
        // Sets five bits picked from the identity hash, six bits at a time
        for (int i2 = 0; i2 < 5; i2++) {
            mask |= 1L << (hashValue & 63);
            hashValue >>>= 6;
        }
        this.bloomMask = mask;
    }

    public void forEachItem(Iterator iterator, Visitor visitor) {
        while (iterator.hasNext()) {
            visitItem(iterator.next(), visitor);
        }
    }

    public void visitItem(Object obj, Visitor visitor) {
        visitor.visit(obj, this.identifier);
    }

    @Override
    public final String toString() {
        String name = getClass().getName();
        String name2 = this.valueType.getName();
        StringBuilder sb = new StringBuilder(name.length() + 1 + this.identifier.length() + 1 + String.valueOf(name2).length() + 1);
        HashUtils.appendAll(sb, name, "/", this.identifier, "[");
        return ComposeNodeHelper.appendAndBuild(sb, name2, "]");
    }
}
