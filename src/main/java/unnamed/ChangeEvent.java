package unnamed;

/** How the following list is shown: the plain list or the list of the user's own follows. */
public enum ChangeEvent {
    LIST,
    MY_FOLLOW
}
