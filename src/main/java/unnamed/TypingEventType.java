/*
 * Two-value enum telling a typing event apart from a delete event.
 */
package unnamed;

public enum TypingEventType {
    Typing,
    Delete
}
