/*
 * Four content-area states: loading, showing content, empty, or failed with an error.
 */
package unnamed;

public enum ContentState {
    LOADING,
    CONTENT,
    EMPTY,
    ERROR
}
