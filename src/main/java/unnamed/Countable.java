/*
 * Declares one method, count, returning an int for implementers to supply.
 */
package unnamed;

public abstract interface Countable {
    public abstract int count();

}
