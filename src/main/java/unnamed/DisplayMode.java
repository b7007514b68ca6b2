package unnamed;

public enum DisplayMode {
    InlineCover,
    InlinePlayer,
    LandscapeFullscreen,
    PortraitFullscreen;

    private static final BridgedList entries;

    static {
        DisplayMode[] modes = DisplayMode.values();
        entries = PlayerHelpers.createEnumSet(modes);
    }
}
