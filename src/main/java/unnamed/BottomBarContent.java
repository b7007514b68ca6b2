/*
 * Bundles everything the floating bottom bar needs into one object that Compose can call as a
 * BoxScope content lambda. The constructor stores each value unchanged. invoke casts Compose's
 * three Object arguments and forwards every stored value to BottomBarKt.floatingBottomBarContent,
 * followed by the BoxScope, Composer and change flags. Plain values are frozen at construction.
 * The State and MutableState holders stay shared with whoever created them, so changes written to
 * those holders show through an existing instance.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.android.purebilibili.feature.home.components.BottomBarKt;
import com.android.purebilibili.feature.home.components.BottomItemClickAction;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class BottomBarContent implements Function3 {
    /**
     * Each field mirrors the constructor parameter at the same position. Only invoke reads the
     * fields, and it passes them on in this declaration order.
     */
    public final boolean enabled;
    public final PaddingValues contentPadding;
    public final BottomBarSearchLayoutMode layoutState;
    public final boolean showLabels;
    public final AnimationSpec barTransition;
    public final float cornerRadius;
    public final GlassBackdrop backdrop;
    public final Shape barShape;
    public final boolean glassEnabled;
    public final long containerColor;
    /**
     * selectedIndex is a plain int fixed at construction, so a new selection needs a new instance,
     * unlike pressedIndex, which lives in a MutableIntState.
     */
    public final int selectedIndex;
    /**
     * items and badges are raw collections, so their element types are not checked here, and a
     * mismatch appears only where the elements are read.
     */
    public final List items;
    public final float itemWidth;
    public final Modifier barStyle;
    public final AnimationSpec indicatorTransition;
    public final BottomBarTuning metrics;
    public final float indicatorHeight;
    public final long indicatorColor;
    /**
     * isPressed and dragOffset are copied values frozen at construction, while dragState is an
     * object reference shared with the creator.
     */
    public final boolean isPressed;
    public final float dragOffset;
    public final DampedDragAnimationState dragState;
    public final float blurRadius;
    public final MutableInteractionSource interaction;
    public final boolean hapticsEnabled;
    public final boolean reverseScrolling;
    public final boolean animateIndicator;
    public final boolean compactMode;
    /**
     * The function-typed fields are raw Function0 and Function1 values, so their argument and
     * result types are likewise unchecked at this point.
     */
    public final Function0 onCombinedClick;
    public final float iconSize;
    public final float labelSize;
    public final BottomItemClickAction callbacks;
    public final boolean showDivider;
    public final Function1 distinctBy;
    public final Function1 selectImmediately;
    /**
     * The State fields hold references to observable holders rather than snapshots, so a read
     * through them gives the holder's current content, not its content at construction.
     */
    public final State displayItems;
    public final int itemCount;
    public final boolean isScrolling;
    public final boolean isVisible;
    /**
     * The color fields are kept as longs and forwarded without any conversion.
     */
    public final long selectedColor;
    public final AppNavigationSettings tabSource;
    public final HomeBarState scrollState;
    public final HomeScrollController scrollController;
    public final State scrollProgress;
    public final float pillWidth;
    public final boolean isExpanded;
    public final long unselectedColor;
    public final Map badges;
    public final float bottomInset;
    public final long borderColor;
    public final boolean blurEnabled;
    public final State indicatorOffset;
    /**
     * isDragging and pressedIndex are writable holders, so anything written to them through this
     * instance changes the state shared with the creator.
     */
    public final MutableState isDragging;
    public final MutableIntState pressedIndex;
    public final State indicatorWidth;
    public final float horizontalPadding;
    public final float verticalPadding;

    /**
     * Arguments are matched only by position. Many neighbours share a type (booleans, floats,
     * longs), so swapping two of them still compiles and silently feeds the wrong value. No
     * argument is validated or defaulted.
     */
    public BottomBarContent(boolean enabled, PaddingValues contentPadding, BottomBarSearchLayoutMode layoutState, boolean showLabels, AnimationSpec barTransition, float cornerRadius, GlassBackdrop backdrop, Shape barShape, boolean glassEnabled, long containerColor, int selectedIndex, List items, float itemWidth, Modifier barStyle, SpringSpec indicatorTransition, BottomBarTuning metrics, float indicatorHeight, long indicatorColor, boolean isPressed, float dragOffset, DampedDragAnimationState dragState, float blurRadius, MutableInteractionSource interaction, boolean hapticsEnabled, boolean reverseScrolling, boolean animateIndicator, boolean compactMode, Function0 onCombinedClick, float iconSize, float labelSize, BottomItemClickAction callbacks, boolean showDivider, Function1 distinctBy, Function1 selectImmediately, State displayItems, int itemCount, boolean isScrolling, boolean isVisible, long selectedColor, AppNavigationSettings tabSource, HomeBarState scrollState, HomeScrollController scrollController, State scrollProgress, float pillWidth, boolean isExpanded, long unselectedColor, Map badges, float bottomInset, long borderColor, boolean blurEnabled, State indicatorOffset, MutableState isDragging, MutableIntState pressedIndex, State indicatorWidth, float horizontalPadding, float verticalPadding) {
        this.enabled = enabled;
        this.contentPadding = contentPadding;
        this.layoutState = layoutState;
        this.showLabels = showLabels;
        this.barTransition = barTransition;
        this.cornerRadius = cornerRadius;
        this.backdrop = backdrop;
        this.barShape = barShape;
        this.glassEnabled = glassEnabled;
        this.containerColor = containerColor;
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.itemWidth = itemWidth;
        this.barStyle = barStyle;
        // Accepted as SpringSpec, but stored and forwarded as the wider AnimationSpec
        // type.
        this.indicatorTransition = indicatorTransition;
        this.metrics = metrics;
        this.indicatorHeight = indicatorHeight;
        this.indicatorColor = indicatorColor;
        this.isPressed = isPressed;
        this.dragOffset = dragOffset;
        this.dragState = dragState;
        this.blurRadius = blurRadius;
        this.interaction = interaction;
        this.hapticsEnabled = hapticsEnabled;
        this.reverseScrolling = reverseScrolling;
        this.animateIndicator = animateIndicator;
        this.compactMode = compactMode;
        this.onCombinedClick = onCombinedClick;
        this.iconSize = iconSize;
        this.labelSize = labelSize;
        this.callbacks = callbacks;
        this.showDivider = showDivider;
        this.distinctBy = distinctBy;
        this.selectImmediately = selectImmediately;
        this.displayItems = displayItems;
        this.itemCount = itemCount;
        this.isScrolling = isScrolling;
        this.isVisible = isVisible;
        this.selectedColor = selectedColor;
        this.tabSource = tabSource;
        this.scrollState = scrollState;
        this.scrollController = scrollController;
        this.scrollProgress = scrollProgress;
        this.pillWidth = pillWidth;
        this.isExpanded = isExpanded;
        this.unselectedColor = unselectedColor;
        this.badges = badges;
        this.bottomInset = bottomInset;
        this.borderColor = borderColor;
        this.blurEnabled = blurEnabled;
        this.indicatorOffset = indicatorOffset;
        this.isDragging = isDragging;
        this.pressedIndex = pressedIndex;
        this.indicatorWidth = indicatorWidth;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // scopeArg is the BoxScope receiver, composerArg the Composer and changedArg the boxed change flags. Other
        // types throw ClassCastException, and a null changedArg throws NullPointerException on unboxing.
        BoxScope boxScope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The order here must follow floatingBottomBarContent's parameter list exactly, with the
        // receiver, composer and flags last, and its result becomes the Object that Function3
        // requires. Adjacent parameters of the same type make a misordering compile silently, so
        // add or move a value in the constructor, the field list and this call together.
        return BottomBarKt.floatingBottomBarContent(this.enabled, this.contentPadding, this.layoutState, this.showLabels, this.barTransition, this.cornerRadius, this.backdrop, this.barShape, this.glassEnabled, this.containerColor, this.selectedIndex, this.items, this.itemWidth, this.barStyle, this.indicatorTransition, this.metrics, this.indicatorHeight, this.indicatorColor, this.isPressed, this.dragOffset, this.dragState, this.blurRadius, this.interaction, this.hapticsEnabled, this.reverseScrolling, this.animateIndicator, this.compactMode, this.onCombinedClick, this.iconSize, this.labelSize, this.callbacks, this.showDivider, this.distinctBy, this.selectImmediately, this.displayItems, this.itemCount, this.isScrolling, this.isVisible, this.selectedColor, this.tabSource, this.scrollState, this.scrollController, this.scrollProgress, this.pillWidth, this.isExpanded, this.unselectedColor, this.badges, this.bottomInset, this.borderColor, this.blurEnabled, this.indicatorOffset, this.isDragging, this.pressedIndex, this.indicatorWidth, this.horizontalPadding, this.verticalPadding, boxScope, composer, changed);
    }
}
