/*
 * Four panel layout modes, two portrait and two landscape.
 */
package unnamed;

public enum PanelLayoutMode {
    PortraitPanel,
    PortraitVerticalOverlay,
    LandscapeSplit,
    LandscapeOverlay;
}
