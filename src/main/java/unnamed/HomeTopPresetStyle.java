/*
 * An immutable value holder for the home top area's styling: a preset, a renderer and an indicator
 * style, plus search, panel, spacing, tabs and actions sub-styles. equals and hashCode both cover
 * all eight fields, so two instances are equal only when every part matches.
 */
package unnamed;

public final class HomeTopPresetStyle {
    public final HomeTopActionsStyle actions;
    public final HomeTopPanelStyle panel;
    public final DesignStyle2 preset;
    public final DesignSystem renderer;
    public final HomeTopSpacingStyle spacing;
    public final ButtonStyle indicatorStyle;
    public final HomeTopSearchStyle search;
    public final HomeTopTabsStyle tabs;

    public HomeTopPresetStyle(DesignStyle2 preset, DesignSystem renderer, ButtonStyle indicatorStyle, HomeTopSearchStyle search, HomeTopPanelStyle panel, HomeTopSpacingStyle spacing, HomeTopTabsStyle tabs, HomeTopActionsStyle actions) {
        this.preset = preset;
        this.renderer = renderer;
        this.indicatorStyle = indicatorStyle;
        this.search = search;
        this.panel = panel;
        this.spacing = spacing;
        this.tabs = tabs;
        this.actions = actions;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeTopPresetStyle)) {
            return false;
        }
        HomeTopPresetStyle homeTopPresetStyle = (HomeTopPresetStyle) other;
        // preset, renderer and indicatorStyle are compared with ==, while the five sub-styles use
        // equals. Two distinct but equal instances of those first three types therefore make the
        // whole objects unequal, and a null sub-style on this side throws.
        return this.preset == homeTopPresetStyle.preset && this.renderer == homeTopPresetStyle.renderer && this.indicatorStyle == homeTopPresetStyle.indicatorStyle && this.search.equals(homeTopPresetStyle.search) && this.panel.equals(homeTopPresetStyle.panel) && this.spacing.equals(homeTopPresetStyle.spacing) && this.tabs.equals(homeTopPresetStyle.tabs) && this.actions.equals(homeTopPresetStyle.actions);
    }

    public final int hashCode() {
        // Applies the usual 31-multiplier fold in the order preset, renderer, indicatorStyle,
        // search, panel, spacing, tabs, actions. Any null field makes this throw.
        return this.actions.hashCode() + ((this.tabs.hashCode() + ((this.spacing.hashCode() + ((this.panel.hashCode() + ((this.search.hashCode() + ((this.indicatorStyle.hashCode() + ((this.renderer.hashCode() + (this.preset.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "HomeTopPresetStyle(preset=" + this.preset + ", renderer=" + this.renderer + ", indicatorStyle=" + this.indicatorStyle + ", search=" + this.search + ", panel=" + this.panel + ", spacing=" + this.spacing + ", tabs=" + this.tabs + ", actions=" + this.actions + ")";
    }
}
