/*
 * Wraps one DelegateImpl and exposes it through the wider Delegate type.
 */
package unnamed;

public final class DelegatingHolder {
    public final Delegate delegate;

    public DelegatingHolder(DelegateImpl delegate) {
        this.delegate = delegate;
    }
}
