/*
 * Continuation object for TransformingCollector.emit that keeps the resumed value and label
 * between suspension points.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation25 extends StateMachineContinuation {
    public int label;
    public Object result;
    public final TransformingCollector owner;

    public EmitContinuation25(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.owner = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before calling emit again with this object, so that emit
        // continues from the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
