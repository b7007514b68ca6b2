/*
 * Records, and later checks, whether firing has already happened for a given WindowController.
 */
package unnamed;

public interface FireTracker {
    void addFiredInController(WindowController windowController);

    boolean alreadyFired(WindowController windowController);
}
