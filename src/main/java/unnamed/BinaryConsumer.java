/*
 * Callback contract that takes two values and returns nothing.
 */
package unnamed;

public interface BinaryConsumer {
    void accept(Object first, Object second);
}
