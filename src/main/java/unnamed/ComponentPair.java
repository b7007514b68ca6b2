/*
 * Holds a ComponentHandle and an EmptyCallback together in two final fields set only by the
 * constructor.
 */
package unnamed;

public final class ComponentPair {
    public final ComponentHandle first;

    public final EmptyCallback second;

    public ComponentPair(ComponentHandle first, EmptyCallback second) {
        this.first = first;
        this.second = second;
    }
}
