package unnamed;

public abstract class TypedFieldBase extends kotlin.jvm.internal.PropertyReference0Impl {
    /**
     * Adds nothing; all five arguments go straight to PropertyReference0Impl.
     */
    public TypedFieldBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
