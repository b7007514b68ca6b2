package unnamed;

public enum OverlayType {
    BOTTOM_SHEET,
    DIALOG,
    DRAWER,
}
