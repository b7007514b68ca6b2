/*
 * Graphics layer subclass that keeps a reference to a LayerState.
 */
package unnamed;

public final class ProxyHolder extends BaseGraphicsLayer {
    public final LayerState delegate2;

    public ProxyHolder(LayerState layerState) {
        super();
        this.delegate2 = layerState;
    }
}
