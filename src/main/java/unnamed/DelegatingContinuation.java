package unnamed;

/**
 * Adds nothing to AdapterBase; only passes the host on.
 */
public final class DelegatingContinuation extends AdapterBase {
    public DelegatingContinuation(AdapterHost host) {
        super(host);
    }
}
