package unnamed;

public class ReceiverFunctionRef extends FunctionRefBase {

    /**
     * When no receiver is given, `CallableRef.NO_RECEIVER` is passed.
     */
    public ReceiverFunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableRef.NO_RECEIVER, owner, name, signature, flags);
    }

    public ReceiverFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
