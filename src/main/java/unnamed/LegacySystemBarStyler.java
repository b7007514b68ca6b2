/*
 * Colors the status and navigation bars through an overlay view rather than through window bar
 * colors. It clears both window bar colors, then asks each style for a color based on its dark
 * flag. It then recolors the overlay found among the root's direct children, or adds a new one if
 * none exists and either color is nonzero. Finally it sets navigation contrast enforcement from
 * the navigation style and passes the inverted dark flags to an insets controller chosen by SDK
 * level.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

public final class LegacySystemBarStyler extends zo2 {
    /**
     * getClass() null-checks all four object arguments first, so a null throws
     * NullPointerException before the window is touched.
     */
    @Override
    public void b(av7 statusBarStyle, av7 navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        dx3.M(window, false);
        // Both window bar colors become 0, which is fully transparent, so the visible color comes
        // from the overlay.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        // a is the status bar color and a2 the navigation bar color, each resolved by its own
        // style from the matching dark flag.
        int a = statusBarStyle.a(statusBarDark);
        int a2 = navigationBarStyle.a(navigationBarDark);
        // A root that is not a ViewGroup cannot hold an overlay, so in that case only the contrast
        // flag and the insets controller below are updated.
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
        Object obj = null;
        if (viewGroup != null) {
            int i = 0;
            // Only direct children are searched, and the first child with a matching tag wins.
            while (i < viewGroup.getChildCount()) {
                View childAt = viewGroup.getChildAt(i);
                i++;
                // A null child is treated as an index error and throws.
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                Object tag = childAt.getTag();
                // A child tagged with the four side entries is the overlay added earlier.
                if (!(tag instanceof List) || ((List) tag).size() != 4 || !(((List) tag).get(0) instanceof r91)) {
                    tag = null;
                }
                if (tag != null) {
                    obj = tag;
                    break;
                }
            }
        }
        if (obj != null) {
            for (Object obj2 : (List) obj) {
                r91 sideEntry = obj2 instanceof r91 ? (r91) obj2 : null;
                if (sideEntry != null) {
                    int side = sideEntry.a;
                    z36 state = sideEntry.b;
                    ColorDrawable colorDrawable = sideEntry.f;
                    int color;
                    // Sides 1, 4 and 8 take the navigation color a2 and side 2 takes the status
                    // color a. Any other side is skipped by continue.
                    switch (side) {
                        case 1:
                        case 4:
                        case 8:
                            color = a2;
                            break;
                        case 2:
                            color = a;
                            break;
                        default:
                            continue;
                    }
                    // g is set on every matched entry, even when its color does not change.
                    sideEntry.g = true;
                    // Comparing with h first skips the drawable and background work when nothing
                    // changed; for example, if a2 equals side 4's stored h, that side is left
                    // alone.
                    if (sideEntry.h != color) {
                        sideEntry.h = color;
                        colorDrawable.setColor(color);
                        state.e = colorDrawable;
                        rx4 holder = state.i;
                        if (holder != null) {
                            ((View) holder.n).setBackground(colorDrawable);
                        }
                    }
                }
            }
        } else if (viewGroup != null && (a != 0 || a2 != 0)) {
            // The new overlay is created only when at least one color is nonzero, so fully
            // transparent styles add no view. Its four entries match the layout the search above
            // expects: side 2 gets the status color, and sides 1, 4 and 8 get the navigation
            // color.
            List list = kotlin.collections.CollectionsKt.listOf(new r91[]{new r91(2, a), new r91(1, a2), new r91(4, a2), new r91(8, a2)});
            View overlayView = new b46(((ViewGroup) view).getContext(), list);
            // Tagging the view with its own list lets a later call find and recolor this overlay
            // instead of adding another one.
            overlayView.setTag(list);
            viewGroup.addView(overlayView);
        }
        // Contrast enforcement is on only when the navigation style's c field is 0.
        window.setNavigationBarContrastEnforced(navigationBarStyle.c == 0);
        mh7 controllerHolder = new mh7(view);
        int sdk = Build.VERSION.SDK_INT;
        xx8 insetsController;
        // SDK 35 and above use yx8; SDK 30 to 34 use xx8 with third argument 1; older versions use
        // xx8 with 0.
        if (sdk >= 35) {
            insetsController = new yx8(window, controllerHolder, 1);
        } else if (sdk >= 30) {
            insetsController = new xx8(window, controllerHolder, 1);
        } else {
            insetsController = new xx8(window, controllerHolder, 0);
        }
        // Both flags are inverted before they are passed, so a dark bar passes false.
        insetsController.X(!statusBarDark);
        insetsController.W(!navigationBarDark);
    }
}
