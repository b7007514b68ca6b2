/*
 * Keeps a Toolbar in step with a bit set of display options and the stored title, subtitle, icons
 * and custom view. setDisplayOptions stores the new bits first, then updates only the parts whose
 * bits changed. updateNavigationContentDescription and updateLogo read displayOptions, so they
 * must run after that store.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

final public class ToolbarDelegate implements ToolbarControl {
    public Toolbar toolbar;
    public boolean titleSet;
    /**
     * Bits as read here: 1 prefers the logo, 2 shows a logo or icon, 4 the navigation icon, 8 the
     * title and subtitle, and 0x10 the custom view.
     */
    public int displayOptions;
    public CharSequence title;
    public CharSequence subtitle;
    public ToolbarMenuPresenter actionMenuPresenter;
    public Window.Callback windowCallback;
    public boolean menuPrepared;
    public Drawable navIcon;
    public Drawable logo;
    public Drawable icon;
    public Drawable defaultNavIcon;
    public CharSequence navDescription;
    public int defaultNavDescription;
    public View customView;
    final public void setDisplayOptions(int newOpts) {
        final Toolbar toolbar = this.toolbar;
        final int oldOpts = this.displayOptions;
        // XOR keeps only the changed bits. Old 0xA and new 0x1C give 0x16, so the logo, navigation
        // and custom view are updated, while the title bit, set in both, is left alone.
        final int i = newOpts ^ oldOpts;
        this.displayOptions = newOpts;
        if (i != 0) {
            if ((i & 4) != 0) {
                if ((newOpts & 4) != 0) {
                    this.updateNavigationContentDescription();
                }
                if ((this.displayOptions & 4) != 0) {
                    final Toolbar toolbar2 = toolbar;
                    final Drawable navIcon = this.navIcon;
                    Drawable drawable;
                    // navIcon wins, and defaultNavIcon is used when it is null.
                    if (navIcon != null) drawable = navIcon;
                    else drawable = this.defaultNavIcon;
                    toolbar2.setNavigationIcon(drawable);
                } else {
                    toolbar.setNavigationIcon(null);
                }
            }
            if ((i & 3) != 0) {
                this.updateLogo();
            }
            if ((i & 0x8) != 0) {
                if ((newOpts & 0x8) != 0) {
                    toolbar.setTitle(this.title);
                    toolbar.setSubtitle(this.subtitle);
                } else {
                    toolbar.setTitle(null);
                    toolbar.setSubtitle(null);
                }
            }
            // A null customView skips both add and remove, even when bit 0x10 changed.
            if ((i & 0x10) != 0 && this.customView != null) {
                if ((newOpts & 0x10) != 0) toolbar.addView(this.customView);
                else toolbar.removeView(this.customView);
            }
        }
    }
    final public void updateNavigationContentDescription() {
        if ((this.displayOptions & 4) != 0) {
            Toolbar toolbar = this.toolbar;
            if (TextUtils.isEmpty(this.navDescription)) {
                // An empty or null description falls back to defaultNavDescription, which is
                // passed as a string resource id.
                toolbar.setNavigationContentDescription(this.defaultNavDescription);
            } else {
                toolbar.setNavigationContentDescription(this.navDescription);
            }
        }
    }
    final public void updateLogo() {
        Drawable logo;
        // With bit 2 off, no logo is set. With bits 2 and 1 on, logo is used and icon is the
        // fallback, so 0x3 with a null logo shows icon. With bit 1 off, icon is used.
        if ((this.displayOptions & 0x2) != 0) {
            if ((this.displayOptions & 0x1) != 0) {
                Drawable logo1;
                if (this.logo != null) logo1 = this.logo;
                else logo1 = this.icon;
                logo = logo1;
            } else logo = this.icon;
        } else logo = null;
        this.toolbar.setLogo(logo);
    }
}
