/*
 * The four ways video can be shown: two inline forms and two fullscreen orientations.
 */
package unnamed;

public enum DisplayMode {
    InlineCover,
    InlinePlayer,
    LandscapeFullscreen,
    PortraitFullscreen;

    private static final kotlin.enums.EnumEntries entries;

    static {
        // Built once at class load from values(), so the entries follow declaration order.
        DisplayMode[] modes = DisplayMode.values();
        entries = kotlin.enums.EnumEntriesKt.enumEntries(modes);
    }
}
