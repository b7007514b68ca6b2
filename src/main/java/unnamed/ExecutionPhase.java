/*
 * Enumerates three execution phases, MAIN, MAIN_DELAYED and MAIN_IDLE, in declaration order.
 */
package unnamed;

public enum ExecutionPhase {
    MAIN,
    MAIN_DELAYED,
    MAIN_IDLE;
}
