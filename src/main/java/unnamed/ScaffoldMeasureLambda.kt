/*
 * One two-argument function object serves three unrelated callers, chosen by an integer variant
 * tag. Each public constructor fixes the tag and packs its arguments into nine untyped slots in a
 * set order. invoke casts those slots back for the matching branch. Variant 0 measures the
 * scaffold slots inside a SubcomposeMeasureScope, passes the computed content padding through a
 * PaddingState, and hands every placeable and offset to ToolbarPlacementBlock. Variant 1 composes
 * ExploreScreen.videoListSection, and every other tag forwards to WideNavigationRailKt.l.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.material3.WideNavigationRailColors
import androidx.compose.material3.WideNavigationRailKt
import androidx.compose.material3.WideNavigationRailState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.offset
import com.android.purebilibili.data.model.response.VideoSortOrder

/**
 * The slots are typed Any?, so nothing checks them at compile time. If a constructor's slot order
 * and its branch's casts drift apart, the result is a ClassCastException or arguments silently
 * swapped at runtime.
 */
class ScaffoldMeasureLambda private constructor(
    val variant: Int,
    val mode: Int,
    val changedFlags: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val quinary: Any?,
    val senary: Any?,
    val septenary: Any?,
    val octonary: Any?,
    val nonary: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Tag 0 stores insets, popup, topBar, snackbarHost, floatingActionButton, bottomBar,
     * floatingToolbar, paddingState and content in slots primary through nonary. mode is kept
     * separately.
     */
    constructor(
        contentWindowInsets: WindowInsets,
        popup: @Composable () -> Unit,
        topBar: @Composable () -> Unit,
        snackbarHost: @Composable () -> Unit,
        floatingActionButton: @Composable () -> Unit,
        mode: Int,
        bottomBar: @Composable () -> Unit,
        floatingToolbar: @Composable () -> Unit,
        paddingState: PaddingState,
        content: @Composable () -> Unit,
        changedFlags: Int,
    ) : this(
        0,
        mode,
        changedFlags,
        contentWindowInsets,
        popup,
        topBar,
        snackbarHost,
        floatingActionButton,
        bottomBar,
        floatingToolbar,
        paddingState,
        content,
    )

    /**
     * Tag 2 has no branch of its own and is handled by the else arm of invoke. Header and content
     * go into secondary and tertiary, and arrangement is the last slot.
     */
    constructor(
        modifier: Modifier,
        state: WideNavigationRailState,
        shape: Shape,
        colors: WideNavigationRailColors,
        header: Function2<*, *, *>,
        windowInsets: WindowInsets,
        arrangement: Arrangement.Vertical,
        padding: PaddingValues,
        content: Function2<*, *, *>,
        mode: Int,
        changedFlags: Int,
    ) : this(
        2,
        mode,
        changedFlags,
        windowInsets,
        header,
        content,
        modifier,
        state,
        shape,
        colors,
        padding,
        arrangement,
    )

    /**
     * onClose is stored last in nonary, and toggleSelection goes before it in octonary, so the
     * branch reads those two slots in reverse order.
     */
    constructor(
        cards: List<*>,
        limitText: String,
        onNavigateToLive: VideoKind,
        mode: Int,
        channels: VideoSortOrder,
        showLiveEntitlementRequiredDialog: SpaceVideoOrder,
        onNavigateToPgc: Function1<*, *>,
        onApplySelection: Function0<*>,
        onClose: Function1<*, *>,
        toggleSelection: Function0<*>,
        changedFlags: Int,
    ) : this(
        1,
        mode,
        changedFlags,
        cards,
        limitText,
        onNavigateToLive,
        channels,
        showLiveEntitlementRequiredDialog,
        onNavigateToPgc,
        onApplySelection,
        toggleSelection,
        onClose,
    )

    /**
     * The arguments depend on the tag. For tag 0, p1 is the SubcomposeMeasureScope and p2 the
     * Constraints, and the branch returns the MeasureResult. For tag 1, p1 is a Composer and p2 is
     * ignored. For any other tag, p1 is a Composer and p2 the changed Int.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = when (variant) {
        0 -> {
            val measurable = p1 as SubcomposeMeasureScope
            val constraints = p2 as Constraints
            val topBarWithScrollBeh = primary as WindowInsets
            val blurLevel = secondary as (@Composable () -> Unit)
            val spanPer = tertiary as (@Composable () -> Unit)
            val thumbnail = quaternary as (@Composable () -> Unit)
            val resId = quinary as (@Composable () -> Unit)
            val groupName = senary as (@Composable () -> Unit)
            val part = septenary as (@Composable () -> Unit)
            val onDismiss = octonary as PaddingState
            val newinsetsFinal = nonary as (@Composable () -> Unit)
            // This spacing is a Dp value, rounded to pixels at each use for the FAB margin and its
            // vertical gap.
            val topInset = ScaffoldHelper.spacing
            val layoutWidth = constraints.maxWidth
            val layoutHeight = constraints.maxHeight
            // Zeroing only the minimums lets each slot be smaller than the scaffold while keeping
            // the maximum size.
            val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
            val topPlaceableOrNull = topBarWithScrollBeh.getTop(measurable)
            val leftAlignedFinal = topBarWithScrollBeh.getLeft(measurable, measurable.layoutDirection)
            val rightAlignedFinal = topBarWithScrollBeh.getRight(measurable, measurable.layoutDirection)
            val onPlaceableFocused = topBarWithScrollBeh.getBottom(measurable)
            // Negative offsets shrink the limits. With left 10, right 20 and bottom 30 px,
            // offset(-30, -30) removes 30 px from the maximum width and height of the snackbar,
            // FAB and floating toolbar.
            val horizontalInset = -leftAlignedFinal - rightAlignedFinal
            val verticalInset = -onPlaceableFocused
            // Each slot has its own key, and only its first measurable is used. first() throws on
            // an empty list, so every slot's content must emit at least one layout node.
            val topPlaceable = measurable.subcompose(ScaffoldSlot.Popup, blurLevel).first().measure(looseConstraints)
            val bottomPlaceable = measurable.subcompose(ScaffoldSlot.TopBar, spanPer).first().measure(looseConstraints)
            val snackbarPlaceable = measurable.subcompose(ScaffoldSlot.Snackbar, thumbnail).first()
            val snackbarPlaceableFinal = snackbarPlaceable.measure(looseConstraints.offset(horizontalInset, verticalInset))
            val toolbarPlaceable = measurable.subcompose(ScaffoldSlot.Fab, resId).first().measure(looseConstraints.offset(horizontalInset, verticalInset))
            // A 0×0 FAB counts as absent: buffer stays null, and so does fabOffset.
            val buffer = if (toolbarPlaceable.width == 0 && toolbarPlaceable.height == 0) {
                null
            } else {
                val width = toolbarPlaceable.width
                val height = toolbarPlaceable.height
                // Mode 0 puts the FAB at the start edge and modes 2 and 3 at the end edge, and any
                // other mode centres it between the insets. With width 1080, FAB 168, no side
                // insets and spacing rounding to 42 px, LTR gives 42 for mode 0, 870 for mode 2
                // and 456 when centred.
                val fabLeft = if (mode == 0) {
                    if (measurable.layoutDirection == LayoutDirection.Ltr) {
                        leftAlignedFinal + with(measurable) { topInset.roundToPx() }
                    } else {
                        layoutWidth - rightAlignedFinal - with(measurable) { topInset.roundToPx() } - width
                    }
                } else if (mode == 2 || mode == 3) {
                    if (measurable.layoutDirection == LayoutDirection.Ltr) {
                        layoutWidth - rightAlignedFinal - with(measurable) { topInset.roundToPx() } - width
                    } else {
                        leftAlignedFinal + with(measurable) { topInset.roundToPx() }
                    }
                } else {
                    (layoutWidth - width + leftAlignedFinal - rightAlignedFinal) / 2
                }
                // The record keeps the FAB's left x and its height for the offset math below and
                // for placement.
                BufferSlot(fabLeft, height, 1)
            }
            val resultPlaceable = measurable.subcompose(ScaffoldSlot.BottomBar, groupName).first()
            val bottomBarPlaceable = resultPlaceable.measure(looseConstraints)
            val isEmpty = bottomBarPlaceable.width == 0 && bottomBarPlaceable.height == 0
            // Distance of the FAB's top edge from the bottom of the layout
            val fabOffset = if (buffer != null) {
                val fabHeight = buffer.height
                // When a bottom bar is showing and mode is not 3, the FAB clears the bar: FAB 168,
                // bar 210 and spacing 42 give 420. Otherwise it clears the bottom inset instead.
                if (!isEmpty && mode != 3) {
                    fabHeight + bottomBarPlaceable.height + with(measurable) { topInset.roundToPx() }
                } else {
                    fabHeight + with(measurable) { topInset.roundToPx() } + topBarWithScrollBeh.getBottom(measurable)
                }
            } else {
                null
            }
            // A snackbar of height 0 gets offset 0. Otherwise it sits above the first non-null of
            // FAB offset, non-empty bottom-bar height and bottom inset: a 144 px snackbar over a
            // 210 px bar with no FAB gives 354.
            val snackbarOffset = if (snackbarPlaceableFinal.height != 0) {
                snackbarPlaceableFinal.height +
                    ((fabOffset ?: bottomBarPlaceable.height.takeIf { !isEmpty }) ?: topBarWithScrollBeh.getBottom(measurable))
            } else {
                0
            }
            // The floating toolbar uses the inset-reduced constraints. Its emptiness is passed to
            // placement separately from the bottom bar's.
            val bottomPlaceableFinal = measurable.subcompose(ScaffoldSlot.FloatingToolbar, part).first().measure(looseConstraints.offset(horizontalInset, verticalInset))
            val isEmptyFinal = bottomPlaceableFinal.width == 0 && bottomPlaceableFinal.height == 0
            val topInset2 = topBarWithScrollBeh.asPaddingValues(measurable)
            // Top padding is the TopBar slot's height, or the top inset when that slot measured
            // 0×0. Bottom padding is likewise the bottom bar's height or the bottom inset, and
            // start and end always come from the insets.
            val newInsets = PaddingValues(
                start = topInset2.calculateStartPadding(measurable.layoutDirection),
                top = if (bottomPlaceable.width == 0 && bottomPlaceable.height == 0) topInset2.calculateTopPadding() else with(measurable) { bottomPlaceable.height.toDp() },
                end = topInset2.calculateEndPadding(measurable.layoutDirection),
                bottom = if (isEmpty) topInset2.calculateBottomPadding() else with(measurable) { bottomBarPlaceable.height.toDp() },
            )
            // The state is written before MainContent is subcomposed, so any read of it during
            // that subcomposition sees this pass's padding.
            onDismiss.paddingState.value = newInsets
            // Main content gets the full loose constraints, not inset-reduced ones. Its padding
            // travels only through paddingState.
            val finalSnippet = measurable.subcompose(ScaffoldSlot.MainContent, newinsetsFinal).first()
                .measure(looseConstraints)
            // The layout always claims the full maximum width and height. Every placeable and
            // computed offset goes to ToolbarPlacementBlock, which does the actual placing.
            measurable.layout(
                width = layoutWidth,
                height = layoutHeight,
                placementBlock = ToolbarPlacementBlock(
                    finalSnippet, bottomPlaceable, snackbarPlaceableFinal, layoutWidth, topBarWithScrollBeh, measurable, layoutHeight,
                    snackbarOffset, bottomBarPlaceable, isEmptyFinal, bottomPlaceableFinal, changedFlags, leftAlignedFinal, rightAlignedFinal,
                    topPlaceableOrNull, onPlaceableFocused, buffer, topPlaceable, toolbarPlaceable, fabOffset,
                ),
            )
        }

        // The composable lambda is run with p1 as the Composer and a fixed changed value of 1, and
        // the branch returns Unit.
        1 -> {
            val note = primary as List<*>
            val albumName = secondary as String
            val variantManager = tertiary as VideoKind
            val playbackMonitor = quaternary as VideoSortOrder
            val sceneAware = quinary as SpaceVideoOrder
            val args = senary as Function1<*, *>
            val onVolumeChange = septenary as Function0<*>
            // Reading nonary before octonary undoes the constructor's storage order.
            // videoListSection therefore receives onNavigateToPgc, onApplySelection, onClose and
            // toggleSelection in that order.
            val channel = nonary as Function1<*, *>
            val onSelectionComplete = octonary as Function0<*>
            val composer = p1 as Composer
            (@Composable { ExploreScreen.videoListSection(note, albumName, variantManager, mode, playbackMonitor, sceneAware, args, onVolumeChange, channel, onSelectionComplete) } as (Composer, Int) -> Unit).invoke(composer, 1)
            Unit
        }

        else -> {
            // Each slot is cast back to the type the tag-2 constructor stored in it. These reads
            // only succeed for objects built by that constructor.
            val textStyle = quaternary as Modifier
            val searchQuery = quinary as WideNavigationRailState
            val bottomSheetState = senary as Shape
            val hideSheet = septenary as WideNavigationRailColors
            val existing = secondary as Function2<*, *, *>
            val placeableSlots = primary as WindowInsets
            val coverLoader = nonary as Arrangement.Vertical
            val contentDesc = octonary as PaddingValues
            val onBuyVipClick = tertiary as Function2<*, *, *>
            val composer = p1 as Composer
            val changed = p2 as Int
            // Both the changedFlags captured at construction and the caller's changed Int from p2
            // are forwarded, along with mode and the Composer.
            WideNavigationRailKt.l(
                textStyle,
                searchQuery,
                bottomSheetState,
                hideSheet,
                existing,
                placeableSlots,
                coverLoader,
                contentDesc,
                onBuyVipClick,
                mode,
                changedFlags,
                composer,
                changed,
            )
        }
    }
}
