/*
 * Mutable holder for a single qs8 value, null until assigned.
 */
package unnamed;

public final class StateHolder {

    public qs8 state = null;
}
