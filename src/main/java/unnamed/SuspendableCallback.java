/*
 * Marker interface that adds no members to ProviderHolder.
 */
package unnamed;

public interface SuspendableCallback extends ProviderHolder {
}
