package unnamed;

public abstract class TypedFieldBase extends kotlin.jvm.internal.PropertyReference0Impl {
    /**
     * Adds nothing; all five arguments go straight to ReflectiveFieldBase.
     */
    public TypedFieldBase(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
