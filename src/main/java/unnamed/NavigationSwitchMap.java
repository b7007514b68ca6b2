/*
 * Fills ordinal-to-case lookup tables for switches over NavTab, ContentMode, LayoutMode and
 * Lifecycle.Event during class initialization. In the published table, ON_START maps to 1, ON_STOP
 * maps to 2 and every other event stays at 0, so a switch reading it reaches its default branch
 * for those events. Every store is wrapped in a NoSuchFieldError catch, so a constant that is
 * missing at run time leaves its slot at 0 instead of failing initialization.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class NavigationSwitchMap {
    public static final int[] lifecycleEventSwitchMap;

    static {
        // Only the lifecycle event table is kept; the other tables are built and dropped.
        int[] tabOrdinals = new int[NavTab.values().length];
        try {
            // NavTab constants map to cases 1 through 10 in the order written here, with A taking
            // case 8.
            tabOrdinals[NavTab.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            tabOrdinals[NavTab.DYNAMIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            tabOrdinals[NavTab.HISTORY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            tabOrdinals[NavTab.LISTEN_VIDEO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            tabOrdinals[NavTab.PROFILE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            tabOrdinals[NavTab.FAVORITE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            tabOrdinals[NavTab.LIVE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            tabOrdinals[NavTab.A.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            tabOrdinals[NavTab.STORY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            tabOrdinals[NavTab.SETTINGS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        // This table indexes literal ordinals: ordinal 1 maps to case 1, 3 to 2, 2 to 3 and 0 to
        // 4. ContentMode therefore needs at least four constants, or an
        // ArrayIndexOutOfBoundsException, which these catches do not handle, escapes.
        int[] contentModeOrdinals = new int[ContentMode.values().length];
        try {
            contentModeOrdinals[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            contentModeOrdinals[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            contentModeOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            contentModeOrdinals[0] = 4;
        } catch (NoSuchFieldError e) {
        }
        // Ordinal n maps to case n + 1 for ordinals 0 to 2, so LayoutMode needs at least three
        // constants.
        int[] layoutModeOrdinals = new int[LayoutMode.values().length];
        try {
            layoutModeOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            layoutModeOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            layoutModeOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        // The array is sized to the full Lifecycle.Event enum, so every event has a slot and the
        // ones not set below read 0.
        int[] eventOrdinals = new int[Lifecycle.Event.values().length];
        try {
            eventOrdinals[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            eventOrdinals[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        lifecycleEventSwitchMap = eventOrdinals;
    }
}
