/*
 * Four stages of a load: idle, loading, ready or error.
 */
package unnamed;

public enum LoadState {
    IDLE,
    LOADING,
    READY,
    ERROR
}
