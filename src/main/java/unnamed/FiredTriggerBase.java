/*
 * Base for a trigger that remembers which window controllers it has already fired in, and carries
 * a payload that can be replaced.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public abstract class FiredTriggerBase implements FireTracker {
    /**
     * HashSet, so adding one controller twice keeps a single entry; lookups rely on
     * WindowController's equals and hashCode.
     */
    Set<WindowController> firedInControllers = new HashSet<>();
    Object payload;

    /**
     * Takes a String, but setPayload later accepts any Object.
     */
    public FiredTriggerBase(String payload) {
        this.payload = payload;
    }

    @Override // unnamed.FireTracker
    public void addFiredInController(WindowController windowController) {
        firedInControllers.add(windowController);
    }

    @Override // unnamed.FireTracker
    public boolean alreadyFired(WindowController windowController) {
        return firedInControllers.contains(windowController);
    }

    public Object getPayload() {
        return this.payload;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }
}
