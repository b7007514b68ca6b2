/*
 * Holds a DiscoveryRepository and a shared logger tagged "DiscoveryManager", with no behaviour of
 * its own.
 */
package unnamed;

public final class DiscoveryRegistry {
    public static final TaggedLogger LOGGER = new TaggedLogger("DiscoveryManager", null);
    public final DiscoveryRepository repository;

    public DiscoveryRegistry(DiscoveryRepository discoveryRepository) {
        this.repository = discoveryRepository;
    }
}
