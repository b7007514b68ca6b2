/*
 * Adapts a NavigationHost to menu callbacks and window-inset handling. Menu events find the panel
 * whose menu is the root of the given menu and close it, reopening it first for a submenu, or pass
 * an open notice to the window callback. Inset handling turns the tappable-element insets into
 * top, left and right margins on the host's content view. It keeps a status guard view sized to
 * the top margin and tinted for light or dark status bars, and may zero the top inset before
 * handing the insets on to the view. Every piece of state it touches lives on the shared host.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.android.purebilibili.R;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public final class DecorInsetsCallback implements CompatInsetsCallback, MenuPresenter {
    /**
     * Host whose panels, views, rects and flags are read and written by every callback here;
     * stored as given.
     */
    public final NavigationHost delegate;

    public DecorInsetsCallback(NavigationHost navigationHost) {
        this.delegate = navigationHost;
    }

    /**
     * Closes the panel that holds this menu's root. For a submenu, the root panel is reopened with
     * the root menu and then closed with true. For a root menu, the caller's flag is passed on.
     * Nothing happens when no panel matches.
     */
    @Override
    public void onMenuModeChange(MenuItemHolder menuItemHolder, boolean z) {
        MenuItemHolder menu = menuItemHolder;
        MenuItemHolder rootMenu = menuItemHolder.getRootMenu();
        int i = 0;
        boolean isSubMenu;
        if (rootMenu != menu) {
            isSubMenu = true;
        } else {
            isSubMenu = false;
        }
        if (isSubMenu) {
            menu = rootMenu;
        }
        NavigationHost host = this.delegate;
        PanelState[] panels = host.panels;
        int length;
        // A missing panel array counts as empty, so the search below finds nothing.
        if (panels != null) {
            length = panels.length;
        } else {
            length = 0;
        }
        PanelState panelState;
        // Linear search for the first non-null panel whose menu is the same object as the root
        // menu; panelState ends null when none matches.
        while (true) {
            if (i >= length) {
                panelState = null;
                break;
            }
            panelState = panels[i];
            if (panelState != null && panelState.menu == menu) {
                break;
            }
            i++;
        }
        if (panelState != null) {
            // A submenu's panel is reopened before closing, and the return skips the plain close
            // below.
            if (isSubMenu) {
                host.openPanel(panelState.featureId, panelState, rootMenu);
                host.closePanel(panelState, true);
                return;
            }
            host.closePanel(panelState, z);
        }
    }

    /**
     * Margins, the guard and the top inset all come from the tappable-element insets. Example:
     * with a top of 63, a guard present and keepTopInset false, the content view gets a top margin
     * of 63 and the guard is shown. The view then receives insets whose top is 0.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsCompat result = windowInsetsCompat;
        WindowInsetsImpl impl = windowInsetsCompat.impl;
        // originalTop is kept so the end of the method can tell whether newTop changed and the
        // insets must be rebuilt.
        int originalTop = impl.getTappableElementInsets().top;
        NavigationHost host = this.delegate;
        Context context = host.context;
        int newTop = impl.getTappableElementInsets().top;
        View contentView = host.contentView;
        boolean showGuard;
        // Only a content view with margin layout params can be shifted; otherwise the guard is
        // simply hidden.
        if (contentView != null && contentView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) host.contentView.getLayoutParams();
            boolean changed;
            if (host.contentView.isShown()) {
                // Both rects are allocated together on first use, so a non-null decorInsets
                // implies computedInsets exists too.
                if (host.decorInsets == null) {
                    host.decorInsets = new Rect();
                    host.computedInsets = new Rect();
                }
                Rect decorInsets = host.decorInsets;
                Rect computedInsets = host.computedInsets;
                decorInsets.set(impl.getTappableElementInsets().left, impl.getTappableElementInsets().top, impl.getTappableElementInsets().right, impl.getTappableElementInsets().bottom);
                ViewGroup contentGroup = host.contentGroup;
                // From API 29 a direct helper does the computation; below that, the reflective
                // path runs.
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean checked = ViewUtilsCompat.checked;
                    ViewUtilsApi29Impl.computeInsets(contentGroup, decorInsets, computedInsets);
                } else {
                    // Older platforms only expose computeFitSystemWindows through reflection
                    if (!ViewUtilsCompat.checked) {
                        // The flag is set before the lookup, so the lookup runs at most once; if
                        // the method is not found, computeMethod stays null and later calls skip
                        // the invoke.
                        ViewUtilsCompat.checked = true;
                        try {
                            Class<View> viewClass = View.class;
                            Class[] parameterTypes = {Rect.class, Rect.class};
                            ViewUtilsCompat.computeMethod = viewClass.getDeclaredMethod("computeFitSystemWindows", parameterTypes);
                            if (!ViewUtilsCompat.computeMethod.isAccessible()) {
                                ViewUtilsCompat.computeMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method method = ViewUtilsCompat.computeMethod;
                    if (method != null) {
                        try {
                            // An invocation failure is logged and ignored, leaving decorInsets as
                            // it was set above.
                            method.invoke(contentGroup, decorInsets, computedInsets);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }
                // After the computation, decorInsets' top, left and right become the content
                // margins; its bottom is not used here.
                int top = decorInsets.top;
                int left = decorInsets.left;
                int right = decorInsets.right;
                ViewGroup rootGroup = host.contentGroup;
                WeakHashMap propertyMap = ViewCompatHelper.propertyMap;
                // The guard's side margins come from the root view's own insets, or 0 when the
                // root has none.
                WindowInsetsCompat rootInsets = ViewInsetsHelper.getRootInsets(rootGroup);
                int rootLeft = rootInsets == null ? 0 : rootInsets.impl.getTappableElementInsets().left;
                int rootRight = rootInsets == null ? 0 : rootInsets.impl.getTappableElementInsets().right;
                // Margins are written only when they differ, and changed records whether
                // setLayoutParams is needed.
                if (marginLayoutParams.topMargin == top && marginLayoutParams.leftMargin == left && marginLayoutParams.rightMargin == right) {
                    changed = false;
                } else {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    changed = true;
                }
                // A guard is created only once a positive top appears. It starts hidden (8 is
                // GONE), spans the width (-1 is MATCH_PARENT), is as tall as the top margin and is
                // appended to the content group.
                if (top > 0 && host.statusGuard == null) {
                    host.statusGuard = new View(context);
                    host.statusGuard.setVisibility(8);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    params.leftMargin = rootLeft;
                    params.rightMargin = rootRight;
                    host.contentGroup.addView(host.statusGuard, -1, params);
                } else {
                    // Otherwise an existing guard is resized to the current top margin, even to 0,
                    // and its params are reset only when something differs.
                    View existingGuard = host.statusGuard;
                    if (existingGuard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        int height = guardParams.height;
                        int topMargin = marginLayoutParams.topMargin;
                        if (height != topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = rootLeft;
                            guardParams.rightMargin = rootRight;
                            host.statusGuard.setLayoutParams(guardParams);
                        }
                    }
                }
                View guardView = host.statusGuard;
                // The guard counts as shown whenever it exists, even with zero height.
                showGuard = guardView != null;
                // The color is picked only while the guard is not yet visible. The light color is
                // used when the light-status-bar flag (8192) is set in the window's system UI
                // visibility, otherwise the default color.
                if (showGuard && guardView.getVisibility() != 0) {
                    View coloredGuard = host.statusGuard;
                    int color;
                    if ((coloredGuard.getWindowSystemUiVisibility() & 8192) != 0) {
                        color = context.getColor(R.color.abc_decor_view_status_guard_light);
                    } else {
                        color = context.getColor(R.color.abc_decor_view_status_guard);
                    }
                    coloredGuard.setBackgroundColor(color);
                }
                // With a guard present and keepTopInset false, the top inset is zeroed for the
                // view.
                if (!host.keepTopInset && showGuard) {
                    newTop = 0;
                }
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                changed = true;
                showGuard = false;
            } else {
                showGuard = false;
                changed = false;
            }
            // Layout params are reapplied only when a margin actually changed.
            if (changed) {
                host.contentView.setLayoutParams(marginLayoutParams);
            }
        } else {
            showGuard = false;
        }
        View statusGuard = host.statusGuard;
        if (statusGuard != null) {
            // Visibility is applied after all branches: VISIBLE (0) when shown, GONE (8)
            // otherwise.
            statusGuard.setVisibility(showGuard ? 0 : 8);
        }
        // Insets are rebuilt only when the top changed; left, right and bottom are copied
        // unchanged.
        if (originalTop != newTop) {
            int insetLeft = impl.getTappableElementInsets().left;
            int insetRight = impl.getTappableElementInsets().right;
            int insetBottom = impl.getTappableElementInsets().bottom;
            int sdkInt = Build.VERSION.SDK_INT;
            InsetsBuilder builder;
            // The builder is chosen by SDK level, newest first, and each builder starts from the
            // incoming insets.
            if (sdkInt >= 36) {
                builder = new InsetsBuilderApi36(windowInsetsCompat);
            } else if (sdkInt >= 35) {
                builder = new CallbackAdapter(windowInsetsCompat);
            } else if (sdkInt >= 34) {
                builder = new InsetsBuilderApi34(windowInsetsCompat);
            } else if (sdkInt >= 31) {
                builder = new WxDelegatingTask(windowInsetsCompat);
            } else if (sdkInt >= 30) {
                builder = new EntryAdapter(windowInsetsCompat);
            } else if (sdkInt >= 29) {
                builder = new InsetsBuilderApi29(windowInsetsCompat);
            } else {
                builder = new InsetsBuilderBase(windowInsetsCompat);
            }
            builder.setInsets(Placement.of(insetLeft, newTop, insetRight, insetBottom));
            result = builder.build();
        }
        WeakHashMap viewMap = ViewCompatHelper.propertyMap;
        // The insets are dispatched to the view itself. If the view returns something different,
        // that becomes the result; otherwise the possibly rebuilt insets are returned. A null
        // platform form skips dispatch.
        WindowInsets platformInsets = result.toWindowInsets();
        if (platformInsets != null) {
            WindowInsets appliedInsets = view.onApplyWindowInsets(platformInsets);
            if (!appliedInsets.equals(platformInsets)) {
                result = WindowInsetsCompat.wrap(view, appliedInsets);
            }
        }
        return result;
    }

    /**
     * Sends an open notice to the window callback only for a root menu, only when callbacks are
     * enabled, and only when they are not suppressed. The method returns true in every case.
     */
    @Override
    public boolean onMenuItemSelected(MenuItemHolder menuItemHolder) {
        if (menuItemHolder == menuItemHolder.getRootMenu()) {
            NavigationHost host = this.delegate;
            if (host.menuCallbackEnabled) {
                Window.Callback windowCallback = host.window.getCallback();
                if (windowCallback != null && !host.suppressMenuCallback) {
                    windowCallback.onMenuOpened(108, menuItemHolder);
                }
            }
        }
        return true;
    }
}
