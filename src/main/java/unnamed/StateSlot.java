/*
 * Mutable record holding a TypingEventType payload, stamp, count and ready flag.
 */
package unnamed;

public final class StateSlot {
    public TypingEventType payload;
    public long stamp;
    public int count;
    public boolean ready;
}
