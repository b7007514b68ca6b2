package unnamed;

/**
 * A StatusObserver that also exposes a single value through getValue.
 */
public interface ValueHolder3 extends StatusObserver {
    Object getValue();
}
