/*
 * A single-method interface that returns an untyped Object from get2.
 */
package unnamed;

public interface Provider2 {
    Object get2();
}
