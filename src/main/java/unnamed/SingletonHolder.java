/*
 * Supplier that returns the SingletonValue created when INSTANCE is built; the value sits inside a
 * LazyValue and is read back from its instance field.
 */
package unnamed;

public final class SingletonHolder implements Supplier {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    public final LazyValue value;

    public SingletonHolder() {
        SingletonValue singletonValue = new SingletonValue();
        value = new LazyValue(singletonValue);
    }

    @Override
    public final Object get() {
        return (SingletonValue) this.value.instance;
    }
}
