/*
 * A single ValueSupplier created when the class loads. get returns the value held by a LazyValue
 * that was built around a new SuppliedInstance, so every caller of INSTANCE shares one holder.
 */
package unnamed;

public final class SingletonHolder3 implements ValueSupplier {
    public static final SingletonHolder3 INSTANCE;
    public final LazyValue holder;

    static {
        SingletonHolder3 singletonHolder3 = new SingletonHolder3();
        INSTANCE = singletonHolder3;
    }

    public SingletonHolder3() {
        SuppliedInstance initialHandler = new SuppliedInstance();

        holder = new LazyValue(initialHandler);
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        return holder.value;
    }
}
