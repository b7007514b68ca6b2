/*
 * Captures every argument of a bottom-bar composable call and replays it when invoked with a
 * Composer and an int. The variant fixed at construction picks one of three BottomBarKt restart
 * functions. invoke hands that function all stored fields in one fixed order, followed by the
 * Composer and the int it received, and returns that function's result. All fields are final and
 * set only in the constructor, so repeated invocations pass identical inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.android.purebilibili.feature.home.components.BottomBarKt;

import dev.chrisbanes.haze.HazeState;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomBarContentLambda implements Function2 {
    /**
     * Selects the target in invoke: 0 goes to restartBottomBar, 1 to restartFloatingBottomBar, and
     * any other value (2, -1 and so on) to restartClassicBottomBar.
     */
    public final int variant;
    public final ItemKeyProvider itemKeyProvider;
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final HazeState hazeState;
    public final boolean enabled;
    public final int selectedIndex;
    public final BottomInputState inputState;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDoubleClick;
    public final Function1 onIndexChanged;
    public final int itemCount;
    public final Function1 onItemLongClick;
    public final List items;
    public final Map itemBadges;
    public final int badgeCount;
    public final Function0 onReselect;
    public final HomeInsets insets;
    public final LayerDrawer layerDrawer;
    public final DensityLevel densityLevel;
    public final boolean showLabels;
    public final boolean floating;
    public final boolean blurEnabled;
    public final ColorScheme2 colorScheme;
    /**
     * changed, changed1, changed2 and defaultMask are bookkeeping ints passed through untouched as
     * the last stored arguments before the Composer; nothing in this class reads or changes their
     * bits.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaultMask;

    /**
     * The variant arrives as the last parameter, i8, though it is stored first. i4 to i7 become
     * changed, changed1, changed2 and defaultMask in that order. Moving an int to another position
     * at a call site compiles without error but changes which bar is drawn or which flags are
     * forwarded.
     */
    public BottomBarContentLambda(ItemKeyProvider itemKeyProvider, Function1 function1, Modifier modifier, HazeState hazeState, boolean z, int i, BottomInputState bottomInputState, Function0 function0, Function0 function02, Function0 function03, Function1 function12, int i2, Function1 function13, List list, Map map, int i3, Function0 function04, HomeInsets homeInsets, LayerDrawer layerDrawer, DensityLevel densityLevel, boolean z2, boolean z3, boolean z4, ColorScheme2 colorScheme2, int i4, int i5, int i6, int i7, int i8) {
        this.variant = i8;
        this.itemKeyProvider = itemKeyProvider;
        this.onItemClick = function1;
        this.modifier = modifier;
        this.hazeState = hazeState;
        this.enabled = z;
        this.selectedIndex = i;
        this.inputState = bottomInputState;
        this.onClick = function0;
        this.onLongClick = function02;
        this.onDoubleClick = function03;
        this.onIndexChanged = function12;
        this.itemCount = i2;
        this.onItemLongClick = function13;
        this.items = list;
        this.itemBadges = map;
        this.badgeCount = i3;
        this.onReselect = function04;
        this.insets = homeInsets;
        this.layerDrawer = layerDrawer;
        this.densityLevel = densityLevel;
        this.showLabels = z2;
        this.floating = z3;
        this.blurEnabled = z4;
        this.colorScheme = colorScheme2;
        this.changed = i4;
        this.changed1 = i5;
        this.changed2 = i6;
        this.defaultMask = i7;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // All three branches pass the same 28 stored fields in the same order and differ only in
        // the target function, so a new field must be added to every branch and to the
        // constructor.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // obj2 must be an Integer. Any other type throws ClassCastException, and null
                // throws NullPointerException when it is unboxed.
                int intValue = (Integer) obj2;
                return BottomBarKt.restartBottomBar(this.itemKeyProvider, this.onItemClick, this.modifier, this.hazeState, this.enabled, this.selectedIndex, this.inputState, this.onClick, this.onLongClick, this.onDoubleClick, this.onIndexChanged, this.itemCount, this.onItemLongClick, this.items, this.itemBadges, this.badgeCount, this.onReselect, this.insets, this.layerDrawer, this.densityLevel, this.showLabels, this.floating, this.blurEnabled, this.colorScheme, this.changed, this.changed1, this.changed2, this.defaultMask, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return BottomBarKt.restartFloatingBottomBar(this.itemKeyProvider, this.onItemClick, this.modifier, this.hazeState, this.enabled, this.selectedIndex, this.inputState, this.onClick, this.onLongClick, this.onDoubleClick, this.onIndexChanged, this.itemCount, this.onItemLongClick, this.items, this.itemBadges, this.badgeCount, this.onReselect, this.insets, this.layerDrawer, this.densityLevel, this.showLabels, this.floating, this.blurEnabled, this.colorScheme, this.changed, this.changed1, this.changed2, this.defaultMask, composer2, intValue2);
            // This is a catch-all rather than a case 2, so an unexpected variant still draws the
            // classic bar instead of failing.
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                return BottomBarKt.restartClassicBottomBar(this.itemKeyProvider, this.onItemClick, this.modifier, this.hazeState, this.enabled, this.selectedIndex, this.inputState, this.onClick, this.onLongClick, this.onDoubleClick, this.onIndexChanged, this.itemCount, this.onItemLongClick, this.items, this.itemBadges, this.badgeCount, this.onReselect, this.insets, this.layerDrawer, this.densityLevel, this.showLabels, this.floating, this.blurEnabled, this.colorScheme, this.changed, this.changed1, this.changed2, this.defaultMask, composer3, intValue3);
        }
    }
}
