/*
 * Kotlin function reference that passes arity, owner, name, signature and flags straight to
 * FunctionReferenceImpl, bound to a receiver object when the second constructor is used.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;

public class ReceiverFunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl {

    /**
     * When no receiver is given, `CallableReference.NO_RECEIVER` is passed.
     */
    public ReceiverFunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public ReceiverFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
