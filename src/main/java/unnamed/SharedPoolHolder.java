package unnamed;

/**
 * 共享对象持有者
 */
public abstract class SharedPoolHolder {

    /** 共享实例 */
    public static final ObjectPool2 pool = new ObjectPool2(4);
}
