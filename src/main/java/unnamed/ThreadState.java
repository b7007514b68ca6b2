/*
 * Five thread states. Their ordinals follow declaration order, so CPU_ACQUIRED is 0.
 */
package unnamed;

public enum ThreadState {
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED;

    ThreadState() {
    }
}
