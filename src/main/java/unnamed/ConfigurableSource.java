/*
 * Marker interface that extends SourceBase and declares no members of its own.
 */
package unnamed;

public interface ConfigurableSource extends SourceBase {
}
