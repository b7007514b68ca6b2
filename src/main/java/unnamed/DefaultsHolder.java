/*
 * Holds one shared ComposeCompositionState, built from 0, for reuse as a default.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final ComposeCompositionState DEFAULT = new ComposeCompositionState(0);
}
