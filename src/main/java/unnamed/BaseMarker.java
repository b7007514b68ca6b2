/*
 * Marker interface that adds no members to ComposableTabGroup.
 */
package unnamed;

public interface BaseMarker extends ComposableTabGroup {
}
