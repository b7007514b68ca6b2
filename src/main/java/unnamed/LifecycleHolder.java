/*
 * Lifecycle owner that exposes a registry created with itself as owner. It tracks two states, and
 * syncState pushes the one with the smaller ordinal into the registry. Callers update currentState
 * or targetState and then call syncState so the change takes effect.
 */
package unnamed;

public final class LifecycleHolder implements LifecycleProvider {
    public LifecycleState currentState;
    public final LifecycleStateRegistry registry;
    public LifecycleState targetState;

    public LifecycleHolder() {
        this.registry = new LifecycleStateRegistry(this, true);
        // Both tracked states start equal. A syncState before any update therefore sets
        // INITIALIZED, unless the registry guard returns early.
        LifecycleState lifecycleState = LifecycleState.INITIALIZED;
        this.currentState = lifecycleState;
        this.targetState = lifecycleState;
    }

    // Moves the registry to the lower of the two states, but never straight from INITIALIZED to DESTROYED
    public final void syncState() {
        // When the ordinals are equal, targetState is chosen. Since it equals currentState, the
        // result is the same either way.
        LifecycleState lifecycleState = this.currentState.ordinal() < this.targetState.ordinal() ? this.currentState : this.targetState;
        LifecycleStateRegistry registry = this.registry;
        if (registry.state == LifecycleState.INITIALIZED && lifecycleState == LifecycleState.DESTROYED) {
            return;
        }
        registry.setState(lifecycleState);
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        return this.registry;
    }
}
