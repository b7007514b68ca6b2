/*
 * Enumerates three list outcomes: leave unchanged, add an entry, or remove one.
 */
package unnamed;

public enum ListChangeAction {
    NO_OP,
    ADD,
    REMOVE;

    ListChangeAction() {
    }
}
