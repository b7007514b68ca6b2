/*
 * Single type that joins ValueHolder3 and StateSource and adds no members.
 */
package unnamed;

public interface CombinedListener extends ValueHolder3, StateSource {
}
