/*
 * Base type whose toString is that of the object returned by delegate().
 */
package unnamed;

abstract public class DelegatingObject {
    public abstract Object delegate();

    @Override
    public String toString() {
        return delegate().toString();
    }
}
