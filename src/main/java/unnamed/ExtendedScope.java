/*
 * Marker interface that adds no members to DeferredHandle, only a distinct type.
 */
package unnamed;

public interface ExtendedScope extends DeferredHandle {
}
