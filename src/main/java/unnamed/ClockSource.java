/*
 * Supplies a single timestamp as a long each time getTimestamp is called.
 */
package unnamed;

public interface ClockSource {
	long getTimestamp();
}
