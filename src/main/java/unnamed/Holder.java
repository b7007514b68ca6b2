package unnamed;

/**
 * The getter returns RootNode, but the setter takes a RootElement.
 */
public interface Holder extends ChunkSource {
    RootNode getRoot();

    void setRoot(RootElement root);
}
