/*
 * A Function0 that runs ifTrue when condition was true at construction and ifFalse otherwise, then
 * returns Unit. The condition is fixed when the object is built, so a later change in whatever
 * produced it is not seen. Both kinds take identical branches, so kind does not change the
 * outcome.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PairedToggleAction implements Function0 {
    public final int kind;
    public final boolean condition;
    public final Function0 ifTrue;
    public final Function0 ifFalse;

    public PairedToggleAction(boolean condition, Function0 ifTrue, Function0 ifFalse, int kind) {
        this.kind = kind;
        this.condition = condition;
        this.ifTrue = ifTrue;
        this.ifFalse = ifFalse;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                if (this.condition) {
                    this.ifTrue.invoke();
                    return unitValue;
                }
                this.ifFalse.invoke();
                return unitValue;
            default:
                if (this.condition) {
                    this.ifTrue.invoke();
                    return unitValue;
                }
                this.ifFalse.invoke();
                return unitValue;
        }
    }
}
