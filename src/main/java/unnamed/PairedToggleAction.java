package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Runs ifTrue or ifFalse depending on a condition fixed at construction. A later change in what
 * the condition came from has no effect here.
 */
public final class PairedToggleAction implements Function0 {
    public final int kind;
    public final boolean condition;
    public final Function0 ifTrue;
    public final Function0 ifFalse;

    public PairedToggleAction(boolean z, Function0 function0, Function0 function02, int i) {
        this.kind = i;
        this.condition = z;
        this.ifTrue = function0;
        this.ifFalse = function02;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Function0 function0 = this.ifFalse;
        Function0 function02 = this.ifTrue;
        boolean z = this.condition;
        switch (i) {
            case 0:
                if (z) {
                    function02.invoke();
                    return unitValue;
                }
                function0.invoke();
                return unitValue;
            // Same as kind 0; both kinds choose the branch identically.
            default:
                if (z) {
                    function02.invoke();
                    return unitValue;
                }
                function0.invoke();
                return unitValue;
        }
    }
}
