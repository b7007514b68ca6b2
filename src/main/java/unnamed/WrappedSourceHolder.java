/*
 * Wraps a WrappedSource by passing it to the AdapterBase constructor, with no behaviour of its
 * own.
 */
package unnamed;

public final class WrappedSourceHolder extends AdapterBase
{
    public WrappedSourceHolder(final WrappedSource source) {
        super(source);
    }
}
