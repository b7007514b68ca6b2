package unnamed;

/** Phases of a text field's label: focused, or unfocused with or without text. */
public enum FocusPhase {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
