/*
 * Holds one value tagged by its constructor: kind 0 for a MiscHelper, which must be non-null, and
 * kind 1 for a DelegatingLambda.
 */
package unnamed;

public final class ValueHolder2 {
    public final int kind;
    public final Object value;

    public ValueHolder2(MiscHelper obj) {
        this.kind = 0;
        obj.getClass();
        this.value = obj;
    }

    public ValueHolder2(DelegatingLambda propertyReference1Impl) {
        this.kind = 1;
        this.value = propertyReference1Impl;
    }
}
