/*
 * Final subclass of PagingRequestBase that hands its PagingConfig to the base constructor and adds
 * nothing else.
 */
package unnamed;

public final class DelegatingRequestHandler extends PagingRequestBase {
    public DelegatingRequestHandler(PagingConfig config) {
        super(config);
    }
}
