/*
 * Two choices: load detail only, or detail and play URL in parallel.
 */
package unnamed;

public enum DetailLoadMode {
    DETAIL_ONLY,
    DETAIL_AND_PLAYURL_PARALLEL;

    DetailLoadMode() {
    }
}
