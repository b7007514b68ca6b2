/*
 * Three visibility states: hidden, main list, or thread detail.
 */
package unnamed;

public enum ThreadListVisibility {
    HIDDEN,
    MAIN_LIST,
    THREAD_DETAIL
}
