/*
 * Mutable holder of three ints, with no behaviour of its own.
 */
package unnamed;

public final class IntTriple {
    public int first;
    public int second;
    public int third;
}
