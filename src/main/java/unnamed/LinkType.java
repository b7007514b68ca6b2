package unnamed;

/** Where a link opens: inside the app or in an outside browser. */
public enum LinkType {
    IN_APP,
    EXTERNAL
}
