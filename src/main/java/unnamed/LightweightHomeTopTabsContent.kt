/*
 * Composes the home top tab strip inside a BoxWithConstraints. It sizes each tab from the
 * available width, lays the tabs out in a LazyRow and draws a moving selection indicator above
 * them, with an optional browse-all button after the row. The indicator position comes from the
 * primary or secondary progress states, or, while a drag is active, from values derived from the
 * drag state. A velocity sampled between compositions is fed, with press and refraction progress,
 * into the shared bottom-bar indicator helpers. The indicator is drawn as an IOS capsule, one of
 * two MD3 capsules or an MD3 line, and the glass variants refract a backdrop captured from an
 * invisible tinted copy of the labels.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import com.android.purebilibili.core.theme.UiPreset
import com.android.purebilibili.feature.home.components.KernelSuBottomBarIndicatorLayer
import com.android.purebilibili.feature.home.components.rememberBottomBarIndicatorDragScaleProgress
import com.android.purebilibili.feature.home.components.resolveAndroidNativeExportTintColor
import com.android.purebilibili.feature.home.components.resolveAndroidNativeIdleIndicatorSurfaceColor
import com.android.purebilibili.feature.home.components.resolveBottomBarBackdropPresetIndicatorLens
import com.android.purebilibili.feature.home.components.resolveBottomBarBackdropPresetProgress
import com.android.purebilibili.feature.home.components.resolveBottomBarIndicatorGlowAlpha
import com.android.purebilibili.feature.home.components.resolveBottomBarIndicatorLayerTransform
import com.android.purebilibili.feature.home.components.resolveBottomBarLiquidGlassHighlightAlpha
import com.android.purebilibili.feature.home.components.resolveBottomBarMovingIndicatorSurfaceColor
import com.android.purebilibili.feature.home.components.resolveBottomBarRefractionMotionProfile
import com.android.purebilibili.feature.home.components.resolveSharedBottomBarCapsuleShape
import com.android.purebilibili.feature.home.components.shouldRenderBottomBarIndicatorBackdrop
import java.io.File
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round

/** Content of the lightweight home top tabs, composed inside a BoxWithConstraints. */
class LightweightHomeTopTabsContent(
    val style: TopTabStyle,
    val tabs: ArrayList<String>,
    val visibleCount: Int,
    val showBrowseAllButton: Boolean,
    val isFirstTabEdge: Boolean,
    val tabListState: LazyListState,
    val tabPagerState: PagerState?,
    val indicatorDragState: TabIndicatorDragState,
    val isDragEnabled: Boolean,
    val bottomBarBackdrop: IndicatorMotionConfig,
    val showGlowIndicator: Boolean,
    val maxWidthDp: Float,
    val isLiquidGlassDisabled: Boolean,
    val isBackdropEnabled: Boolean,
    val customIndicatorSource: BackdropSource?,
    val indicatorVisibleState: MutableState<Boolean>,
    val primaryProgressState: State<Float>,
    val secondaryProgressState: State<Float>,
    val capsuleWidthState: MutableFloatState,
    val capsuleOffsetState: MutableFloatState,
    val browseButtonSizeDp: Dp,
    val browseButtonCornerDp: Dp,
    val onTabSelected: () -> Unit,
    val onBrowseAllClick: () -> Unit,
    val tabLabels: ArrayList<Int>,
    val tabLabelMaxLines: Int,
    val tabIndicatorCount: Int,
    val showTabLabels: Boolean,
    val showTabBadges: Boolean,
    val tabColorMap: Map<String, TopTabSkinIconPaths>,
    val onTabLongPress: (Int) -> Unit,
    val tabHostCallbacks: TabHostCallbacks,
    val browseAllIconPath: String?,
    val uiPreset: UiPreset,
    val browseIconSizeDp: Dp,
) {

    /**
     * Reads the progress, drag, scroll and visibility states during composition, so a change in
     * any of them recomposes the whole strip. Most indicator geometry is wrapped in remembered
     * derivedStateOf objects keyed on the inputs they capture, so each is rebuilt only when tab
     * width, density, list state or the listed values change.
     */
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // Tab width depends on the style's ordinal. Ordinal 0 first takes 4dp off the constraint
        // width and clamps at zero: 360dp gives 356dp and 2dp gives 0. It also ignores the
        // browse-all button when resolving the visible tab count. Ordinals 1 and 2 use the full
        // width but let the button reduce the visible count.
        val tabWidth: Dp = when (style.ordinal) {
            0 -> {
                val reducedWidth = scope.maxWidth.value - 4.0f
                Dp(
                    calculateTabWidth(
                        if (reducedWidth < 0.0f) 0.0f else reducedWidth,
                        resolveVisibleTabCount(tabs.size, visibleCount, false),
                    ),
                )
            }
            1, 2 -> Dp(
                calculateTabWidth(
                    scope.maxWidth.value,
                    resolveVisibleTabCount(tabs.size, visibleCount, showBrowseAllButton),
                ),
            )
            else -> throw NoWhenBranchMatchedException()
        }
        // Density converts between dp and px for the offsets below, and the system dark-theme flag
        // picks the capsule surface and label colors.
        val density = LocalDensity.current
        val isDarkTheme = isSystemInDarkTheme()
        // Horizontal padding that centers the tabs when they don't fill the width.
        var dp = if (style == TopTabStyle.MD3) {
            val maxWidth = scope.maxWidth.value
            val tabCount = tabs.size
            // With zero width, zero tab width or no tabs there is nothing to center, so the
            // padding stays 0 rather than dividing leftover space.
            val sideEdge = if (maxWidth <= 0.0f || tabWidth.value <= 0.0f || tabCount <= 0) {
                0.0f
            } else {
                // Space left after all tabs, clamped so an overflowing strip gives 0. Example:
                // 360dp wide with 4 tabs of 72dp leaves 72dp, so each side gets 36dp.
                val remaining = (maxWidth - tabCount * tabWidth.value).coerceAtLeast(0.0f)
                // When clampTabIndex of the visible count returns 2, the leftover space is not
                // split and the tabs start flush at the left edge.
                if (clampTabIndex(visibleCount) != 2) {
                    remaining / 2.0f
                } else {
                    0.0f
                }
            }
            Dp(sideEdge)
        } else {
            Dp(0.0f)
        }
        // The MD3 line indicator is 28dp wide. The 2dp capsule inset and 1dp border feed the
        // capsule width and height math below.
        val lineIndicatorWidth = 28.dp
        val capsuleInset = 2.dp
        val capsuleBorder = 1.dp
        // 0px when the first tab sits at the edge, otherwise -4dp converted to px. It is handed to
        // the layer block applied to the whole tab Row and serves as a key for remembering that
        // block.
        val cacheKey = with(density) { Dp(if (isFirstTabEdge) 0.0f else -4.0f).toPx() }
        // Derived scroll offset of the tab list in px, shared by the line, MD3 capsule and IOS
        // capsule calculations. Keyed on tab width, density and list state so a stale width or
        // density is never captured.
        val absoluteOffset: State<Float> = remember(tabWidth, density, tabListState) {
            derivedStateOf(TabScrollOffsetCalculation(density, tabListState, tabWidth, 1))
        }
        with(density) { (-absoluteOffset.value).toDp() }
        // A null pager state counts as not scrolling.
        val isPagerScrolling = tabPagerState != null && tabPagerState.isScrollInProgress
        // Float position derived from the drag state and the tab list; it is recreated when the
        // drag state or the tab count changes.
        val containerPx: State<Float> = remember(indicatorDragState, tabs.size) {
            derivedStateOf(IndicatorDragDerivations(indicatorDragState, tabs, 23))
        }
        val indicatorVisible = indicatorVisibleState.value
        // Whether the drag-derived position should drive the indicator instead of the progress
        // states. The visibility flag is read just above so a change in visibility rebuilds this
        // derivation.
        val dragProgress: State<Boolean> = remember(indicatorDragState, indicatorVisible) {
            derivedStateOf(IndicatorDragDerivations(indicatorDragState, indicatorVisibleState, 24))
        }
        // While dragging, the indicator follows the drag; otherwise it follows the primary
        // progress.
        val indicatorPosition = if (dragProgress.value) {
            containerPx.value
        } else {
            primaryProgressState.value
        }
        // Value handed to the row content for per-tab selection. The IOS style uses the secondary
        // progress and the others the primary, unless a drag overrides both.
        val normalizedValue = if (dragProgress.value) {
            containerPx.value
        } else if (style == TopTabStyle.IOS) {
            secondaryProgressState.value
        } else {
            primaryProgressState.value
        }
        // The IOS capsule target always uses the secondary progress when not dragging, whatever
        // the style.
        val capsuleTarget = if (dragProgress.value) containerPx.value else secondaryProgressState.value
        val isMoving = isDragEnabled || isPagerScrolling || dragProgress.value
        // Settling means the drag state reports settling, or the indicator is in motion and more
        // than 0.015 away from a whole tab index. Example: 1.98 is 0.02 off and counts as
        // settling, while 1.99 is only 0.01 off and does not.
        val isSettling = (dragProgress.value && indicatorDragState.isSettling()) ||
            (isMoving && abs(indicatorPosition - round(indicatorPosition)) > 0.015f)
        // Previous indicator position and sample time live in one-element arrays remembered across
        // compositions, so they can be changed without being Compose state and without triggering
        // recomposition.
        val lastPosition = remember { floatArrayOf(indicatorPosition) }
        val lastSampleTime = remember { longArrayOf(System.nanoTime()) }
        // Estimate the indicator velocity (positions per second) from the previous composed sample.
        val sampledVelocity = if (!dragProgress.value) {
            val previousPosition = lastPosition[0]
            var elapsedNanos = System.nanoTime() - lastSampleTime[0]
            // Elapsed time is floored at 1ns so two samples in the same nanosecond cannot divide
            // by zero.
            if (elapsedNanos < 1L) {
                elapsedNanos = 1L
            }
            if (elapsedNanos > 0L) {
                val elapsedSeconds = elapsedNanos / 1E9f
                if (!(elapsedSeconds <= 0.0f)) {
                    ((indicatorPosition - previousPosition) / elapsedSeconds).coerceIn(-12.0f, 12.0f)
                } else {
                    0.0f
                }
            } else {
                0.0f
            }
        } else {
            0.0f
        }
        // The block gets the sample arrays and the current position. It is rebuilt whenever the
        // position changes, and SideEffect runs it only after the composition has been applied.
        val sampleUpdate = remember(lastPosition, indicatorPosition, lastSampleTime) {
            IndicatorVelocitySample(lastPosition, indicatorPosition, lastSampleTime)
        }
        SideEffect(sampleUpdate)
        // During a drag the drag state's own velocity replaces the sampled one.
        val indicatorVelocity = if (dragProgress.value) indicatorDragState.velocity() else sampledVelocity
        val velocityPx = if (dragProgress.value) {
            indicatorDragState.velocityPxState.floatValue
        } else {
            // Not dragging: positions per second times the tab width in px gives px per second.
            // Example: a 90dp tab at density 3 is 270px, so 2 positions/s becomes 540px/s.
            with(density) { tabWidth.toPx() } * indicatorVelocity
        }
        val dragScaleProgress = rememberBottomBarIndicatorDragScaleProgress(dragProgress.value)
        // Press progress only counts while dragging; otherwise it is 0, which also keeps isPressed
        // and the lens driven by refraction alone.
        val pressProgress = if (dragProgress.value) indicatorDragState.pressProgress() else 0.0f
        // A settling indicator that is not being dragged gets no scale, so it does not swell while
        // snapping back. Otherwise the larger of drag scale and press progress is used, clamped to
        // 0..1.
        val scaleProgress = if (!dragProgress.value && isSettling) {
            0.0f
        } else {
            max(dragScaleProgress, pressProgress).coerceIn(0.0f, 1.0f)
        }
        // Shared bottom-bar transform from press, velocity, settling and scale. It is applied only
        // to the MD3 line indicator through its layer block.
        val layerTransform = resolveBottomBarIndicatorLayerTransform(
            pressProgress,
            indicatorVelocity,
            isSettling,
            scaleProgress,
            null,
            bottomBarBackdrop,
        )
        // Refraction is at least the press progress, so pressing alone already drives the glass
        // effect even when the motion profile reports none.
        val refractionProgress = max(
            pressProgress,
            resolveBottomBarRefractionMotionProfile(indicatorPosition, velocityPx, isMoving, bottomBarBackdrop).progress,
        )
        // Extra shift of the tab layer while the glass indicator is enabled. It is derived from
        // the drag state, tab width and tab list, and rebuilt when the tab count changes.
        val tabIndicatorOffset: State<Float> = remember(density, tabWidth, tabs.size, indicatorDragState) {
            derivedStateOf(TabIndicatorOffsetCalculation(density, indicatorDragState, tabWidth, tabs))
        }
        // Highlight preset from refraction and press progress, with 0 passed for the middle
        // argument.
        val presetProgress = resolveBottomBarBackdropPresetProgress(refractionProgress, 0.0f, pressProgress)
        // Lens parameters for every capsule layer, from the same lens progress that lensActive
        // tests below.
        val indicatorLens = resolveBottomBarBackdropPresetIndicatorLens(
            IndicatorLensMath.resolveLensProgress(pressProgress, refractionProgress, dragProgress.value),
        )
        resolveBottomBarLiquidGlassHighlightAlpha(presetProgress.highlightProgress)
        resolveBottomBarIndicatorGlowAlpha(dragProgress.value || showGlowIndicator, pressProgress, refractionProgress)
        // Line indicator offset in px. It combines the indicator position, tab width, line width,
        // centering padding and scroll offset, and is keyed on the raw position so each movement
        // rebuilds it.
        val lineOffset: State<Float> = remember(indicatorPosition, tabWidth, lineIndicatorWidth, density, tabListState) {
            derivedStateOf(
                IndicatorPositionCalculation(density, indicatorPosition, tabWidth, lineIndicatorWidth, dp, absoluteOffset, 0),
            )
        }
        // The MD3 capsule width comes from the tab width, capsule inset and line width.
        val capsuleWidth = Dp(TopBarTabs.resolveIndicatorWidth(tabWidth, capsuleInset, lineIndicatorWidth))
        // Capsule height in dp: the larger of a fitted height and a 48dp minimum, where the
        // minimum is clamped to maxWidthDp. The fitted height is the capsule width divided by 1.6,
        // capped at maxWidthDp minus twice the 1dp border. Example: a 64dp capsule with maxWidthDp
        // 360 fits 40dp and is raised to 48dp, a 96dp capsule gets 60dp, and a non-positive
        // maxWidthDp gives 0.
        val capsuleHeight = if (maxWidthDp <= 0.0f) {
            0.0f
        } else {
            val available = (maxWidthDp - capsuleBorder.value.coerceAtLeast(0.0f) * 2.0f).coerceAtLeast(0.0f)
            val minimum = 48.0f.coerceIn(0.0f, maxWidthDp)
            val fitted = if (!(capsuleWidth.value <= 0.0f) && !(available <= 0.0f)) {
                min(available, capsuleWidth.value / 1.6f)
            } else {
                0.0f
            }
            if (!(fitted < minimum)) fitted else minimum
        }
        val capsuleHeightDp = Dp(capsuleHeight)
        // Offset for both MD3 capsules, computed like the line offset but centered on the capsule
        // width.
        val capsuleOffset: State<Float> = remember(indicatorPosition, tabWidth, capsuleWidth, density, tabListState) {
            derivedStateOf(
                IndicatorPositionCalculation(density, indicatorPosition, tabWidth, capsuleWidth, dp, absoluteOffset, 1),
            )
        }
        // The IOS capsule and both MD3 capsules are all disabled by isLiquidGlassDisabled. The two
        // MD3 capsules exclude each other through isFirstTabEdge, so at most one of them is drawn.
        val showIosCapsule = style == TopTabStyle.IOS && !isLiquidGlassDisabled
        val glassIndicatorEnabled = showGlowIndicator && !isLiquidGlassDisabled
        val md3InnerCapsule = style == TopTabStyle.MD3 && glassIndicatorEnabled && !isFirstTabEdge
        val md3EdgeCapsule = style == TopTabStyle.MD3 && glassIndicatorEnabled && isFirstTabEdge
        // The invisible label copy is captured under the same condition that enables the glass
        // indicator.
        val renderExportLayer = showGlowIndicator && !isLiquidGlassDisabled
        // The backdrop counts as active while dragging, settling or pressed beyond 0.001.
        val backdropActive = dragProgress.value || isSettling || pressProgress > 0.001f
        // Moving means more than 0.015 away from a whole index or faster than 45px/s. Example:
        // resting on index 2 at 30px/s counts as still.
        val isIndicatorMoving = abs(indicatorPosition - round(indicatorPosition)) > 0.015f ||
            abs(velocityPx) > 45.0f
        val refractActive = isIndicatorMoving && glassIndicatorEnabled
        val motionFlags = IndicatorMotionFlags(isIndicatorMoving, isIndicatorMoving, refractActive)
        val isPressed = pressProgress > 0.001f
        val shouldRenderBackdrop = shouldRenderBottomBarIndicatorBackdrop(
            glassIndicatorEnabled,
            true,
            refractionProgress,
            isBackdropEnabled,
            backdropActive,
            false,
            isPressed,
        )
        // Capture runs whenever the glass indicator is enabled, even if the shared helper would
        // not render a backdrop for this frame.
        val captureBackdrop = glassIndicatorEnabled || shouldRenderBackdrop
        val capturePlan = TopBarTabs.resolveBackdropCapturePlan(
            glassIndicatorEnabled,
            customIndicatorSource != null,
            motionFlags,
        )
        // The tab backdrop is remembered on every composition regardless of whether capture is
        // enabled, so the export layer and each capsule layer always receive the same instance.
        val tabsBackdrop = BackdropRemember.rememberCapturedBackdrop()
        // With capture enabled, the external source is merged with the tab backdrop when the plan
        // asks for it and a source exists; otherwise the tab backdrop alone is used. With capture
        // disabled the value is null, and the capsules fall back to the custom source.
        val indicatorBackdrop: BackdropSource? = if (captureBackdrop && capturePlan.captureEnabled) {
            if (capturePlan.combineWithExternal && customIndicatorSource != null) {
                BackdropRemember.rememberMergedBackdrop(customIndicatorSource, tabsBackdrop)
            } else {
                tabsBackdrop
            }
        } else {
            null
        }
        val lensProgress = IndicatorLensMath.resolveLensProgress(pressProgress, refractionProgress, dragProgress.value)
        // The lens is treated as active only above 0.001, so float noise after a press ends does
        // not keep it on. The row content is rebuilt when this flag flips.
        val lensActive = glassIndicatorEnabled && lensProgress > 0.001f
        val exportTintColor = resolveAndroidNativeExportTintColor(MaterialTheme.colorScheme.primary, isDarkTheme)
        // Labels in the export copy are near-opaque white in dark theme and opaque white in light
        // theme; the tint filter then recolors them with the primary-based export color.
        val unselectedColor = if (isDarkTheme) Color.White.copy(alpha = 0.96f) else Color.White
        // Capsule bounds derived from the width and offset states, rebuilt only when IOS capsule
        // visibility changes.
        val capsuleBounds: State<Float> = remember(showIosCapsule) {
            derivedStateOf(CapsuleStateDerivations(showIosCapsule, capsuleWidthState, capsuleOffsetState, 12))
        }
        // Values read here from state serve as remember keys below, so the capsule translation
        // derivation is recreated whenever any of them changes.
        val capsuleLimit = capsuleBounds.value
        val scrollOffsetValue = absoluteOffset.value
        val isDraggingNow = dragProgress.value
        val capsuleTranslationTarget: State<Float> = remember(
            capsuleTarget,
            capsuleLimit,
            tabWidth,
            density,
            scrollOffsetValue,
            tabPagerState,
            isDragEnabled,
            isPagerScrolling,
            isDraggingNow,
        ) {
            derivedStateOf(
                IosCapsuleTranslationCalculation(
                    density,
                    capsuleTarget,
                    tabWidth,
                    isDragEnabled,
                    isPagerScrolling,
                    capsuleBounds,
                    absoluteOffset,
                    dragProgress,
                ),
            )
        }
        // The shared helper decides from drag-enabled and the combined moving flag whether the
        // capsule springs or snaps.
        val shouldAnimateCapsule = IndicatorBackdropSupport.shouldAnimateCapsuleTranslation(
            isDragEnabled,
            isPagerScrolling || dragProgress.value,
        )
        // Called on every composition so the animated value keeps following the target even while
        // it is unused. A later switch to animating then starts from the current target, not a
        // stale one. The spring uses damping 0.68 and stiffness 400.
        val animatedCapsuleTranslation = animateFloatAsState(
            targetValue = capsuleTranslationTarget.value,
            animationSpec = spring(dampingRatio = 0.68f, stiffness = 400.0f),
            label = "iosTopTabCapsuleTranslation",
        )
        val capsuleTranslation = if (shouldAnimateCapsule) {
            animatedCapsuleTranslation.value
        } else {
            capsuleTranslationTarget.value
        }
        // Layer block for the whole Row, keyed on the style and the edge offset computed above.
        val tabsLayerBlock = remember(style.ordinal, cacheKey) { TranslationLayerBlock(cacheKey, 7) }
        Row(
            modifier = Modifier.fillMaxSize().graphicsLayer(tabsLayerBlock),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Runs on every global positioning of the weighted tab box and is handed
            // capsuleWidthState, which also feeds the capsule bounds derivation.
            val widthRecorder = remember { ContainerWidthRecorder(capsuleWidthState, 12) }
            // Weight 1 gives the tabs all Row width not taken by the browse-all button and its
            // spacers.
            Box(
                modifier = Modifier.weight(1.0f).fillMaxHeight().onGloballyPositioned(widthRecorder),
            ) {
                // The IOS style uses a fixed 2dp side padding instead of the MD3 centering value.
                // This is done before building the padding values and the px conversion below so
                // both see the same value.
                if (style == TopTabStyle.IOS) {
                    dp = 2.dp
                }
                val contentPadding = PaddingValues(horizontal = dp)
                val scrollOffset: State<Float> = remember(density, tabWidth, tabListState) {
                    derivedStateOf(TabScrollOffsetCalculation(density, tabListState, tabWidth, 0))
                }
                // Without the glass indicator the tab layer is never shifted.
                val indicatorShift = if (glassIndicatorEnabled) tabIndicatorOffset.value else 0.0f
                val sidePaddingPx = with(density) { dp.toPx() }
                val shiftBlock = remember(indicatorShift) { TranslationLayerBlock(indicatorShift, 28) }
                // One shifted layer holds the export copy, the LazyRow and the capsule overlay, so
                // they move together.
                Box(modifier = Modifier.fillMaxSize().graphicsLayer(shiftBlock)) {
                    if (renderExportLayer) {
                        // Invisible copy of the tab labels, captured into the backdrop for the glass indicator.
                        val semanticsBlock = remember { TopTabsStaticBlocks(2) }
                        // The export copy follows the list's scroll offset through its own layer
                        // block, offset by the side padding, because it is a plain Row rather than
                        // part of the LazyRow.
                        val exportLayerBlock = remember(sidePaddingPx, scrollOffset) {
                            ScrollOffsetLayerBlock(sidePaddingPx, scrollOffset, 5)
                        }
                        // alpha(0) keeps the copy off screen while still drawing it into the
                        // captured backdrop. clearAndSetSemantics hides the duplicate labels from
                        // accessibility.
                        Box(
                            modifier = IndicatorBackdropSupport.captureInto(
                                Modifier.fillMaxSize().clearAndSetSemantics(semanticsBlock).alpha(0.0f).zIndex(0.0f),
                                tabsBackdrop,
                            ).graphicsLayer(exportLayerBlock),
                            contentAlignment = Alignment.CenterStart,
                        ) {
                            Row(
                                modifier = Modifier,
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                tabs.forEachIndexed { index, title ->
                                    val displayName = tabLabels.getOrNull(index)?.toString() ?: title
                                    val tintModifier = Modifier.graphicsLayer(
                                        colorFilter = ColorFilter.tint(exportTintColor),
                                    )
                                    // Each copied tab gets a remembered no-op click and no
                                    // indication, so the invisible copy never reacts to input.
                                    val noOpAction = remember { NoOpAction(10) }
                                    LightweightTopTabItem(
                                        tabStyle = style,
                                        tab = title,
                                        tabKey = displayName,
                                        index = index,
                                        selectionProgress = 1.0f,
                                        selectedTab = tabLabelMaxLines,
                                        showIcon = showTabLabels,
                                        showLabel = showTabBadges,
                                        tabWidth = tabWidth,
                                        showBackground = false,
                                        markerBundle = null,
                                        showDefaultMarkers = false,
                                        showIndication = false,
                                        themeVariant = ThemeStyleSecondary.GLASS_EXPORT,
                                        contentColor = unselectedColor,
                                        modifier = tintModifier,
                                        onClick = noOpAction,
                                    )
                                }
                            }
                        }
                    }
                    // The LazyRow content lambda is remembered on every input it captures,
                    // including the per-frame selection value. Motion therefore rebuilds it, while
                    // the capsule offset and visibility states are passed by reference and not
                    // used as keys.
                    val rowContent = remember(
                        tabs,
                        tabLabels,
                        normalizedValue,
                        style.ordinal,
                        isLiquidGlassDisabled,
                        showIosCapsule,
                        tabLabelMaxLines,
                        tabIndicatorCount,
                        indicatorDragState,
                        density,
                        tabWidth,
                        showTabLabels,
                        showTabBadges,
                        tabColorMap,
                        md3InnerCapsule,
                        md3EdgeCapsule,
                        lensActive,
                        onTabSelected,
                        onTabLongPress,
                        tabHostCallbacks,
                    ) {
                        LightweightTopTabsRowContent(
                            tabs,
                            tabLabels,
                            normalizedValue,
                            style,
                            isLiquidGlassDisabled,
                            showIosCapsule,
                            tabLabelMaxLines,
                            tabIndicatorCount,
                            indicatorDragState,
                            density,
                            showTabLabels,
                            showTabBadges,
                            tabWidth,
                            tabColorMap,
                            md3InnerCapsule,
                            md3EdgeCapsule,
                            lensActive,
                            onTabSelected,
                            onTabLongPress,
                            tabHostCallbacks,
                            capsuleOffsetState,
                            indicatorVisibleState,
                        )
                    }
                    // The LazyRow shares tabListState with the scroll offset derivations, so the
                    // indicators track its scrolling. The content padding is the centering or IOS
                    // side padding chosen above.
                    LazyRow(
                        modifier = Modifier.fillMaxSize().zIndex(0.0f),
                        state = tabListState,
                        contentPadding = contentPadding,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        content = rowContent,
                    )
                    val overlayBlock = remember { TopTabsStaticBlocks(3) }
                    // zIndex 1 draws the capsule overlay above the LazyRow, which sits at 0.
                    Box(modifier = Modifier.fillMaxSize().zIndex(1.0f).graphicsLayer(overlayBlock)) {
                        val glassPreset = GlassTuningPreset.BILIPAI_TUNED
                        if (showIosCapsule) {
                            val shape = resolveSharedBottomBarCapsuleShape()
                            val iosCapsuleWidth = Dp(TopBarTabs.resolveIosCapsuleWidth(tabWidth, capsuleInset))
                            // The IOS capsule uses the animated or snapped translation plus the
                            // 2dp inset converted to px.
                            val translation = addInset(
                                capsuleTranslation,
                                with(density) { capsuleInset.toPx() },
                            )
                            val scale = IndicatorScale(1.0f)
                            val backdrop = indicatorBackdrop ?: customIndicatorSource
                            // The surface alpha is fixed at 1, so the moving surface color ends up
                            // at 28% alpha.
                            val surfaceAlpha = 1.0f.coerceIn(0.0f, 1.0f)
                            // IOS capsule: the glass flags follow glassIndicatorEnabled, and the
                            // backdrop falls back to the custom source when no capture is planned.
                            KernelSuBottomBarIndicatorLayer(
                                true,
                                1.0f,
                                translation,
                                0.0f,
                                0.0f,
                                0.0f,
                                scale,
                                iosCapsuleWidth,
                                capsuleHeightDp,
                                shape,
                                glassPreset,
                                tabsBackdrop,
                                backdrop,
                                indicatorLens,
                                lensProgress,
                                resolveBottomBarMovingIndicatorSurfaceColor(isDarkTheme).copy(alpha = surfaceAlpha * 0.28f),
                                glassIndicatorEnabled,
                                glassIndicatorEnabled,
                                refractionProgress,
                                indicatorVelocity,
                                isSettling,
                                scaleProgress,
                                null,
                                bottomBarBackdrop,
                                isDarkTheme,
                            )
                        }
                        // Edge MD3 capsule, drawn only when the first tab sits at the edge. It
                        // uses the idle surface color and a fixed true/false flag pair instead of
                        // the glass flags.
                        if (md3EdgeCapsule) {
                            val position = capsuleOffset.value
                            val scale = IndicatorScale(1.0f)
                            val shape = resolveSharedBottomBarCapsuleShape()
                            val backdrop = indicatorBackdrop ?: customIndicatorSource
                            KernelSuBottomBarIndicatorLayer(
                                true,
                                1.0f,
                                position,
                                0.0f,
                                0.0f,
                                0.0f,
                                scale,
                                capsuleWidth,
                                capsuleHeightDp,
                                shape,
                                glassPreset,
                                tabsBackdrop,
                                backdrop,
                                indicatorLens,
                                lensProgress,
                                resolveAndroidNativeIdleIndicatorSurfaceColor(isDarkTheme),
                                true,
                                false,
                                refractionProgress,
                                indicatorVelocity,
                                isSettling,
                                scaleProgress,
                                null,
                                bottomBarBackdrop,
                                isDarkTheme,
                            )
                        }
                        // Inner MD3 capsule with a translucent 10% surface: white on dark theme,
                        // black on light.
                        if (md3InnerCapsule) {
                            val shape = resolveSharedBottomBarCapsuleShape()
                            val position = capsuleOffset.value
                            val scale = IndicatorScale(1.0f)
                            val backdrop = indicatorBackdrop ?: customIndicatorSource
                            KernelSuBottomBarIndicatorLayer(
                                true,
                                1.0f,
                                position,
                                0.0f,
                                0.0f,
                                0.0f,
                                scale,
                                capsuleWidth,
                                capsuleHeightDp,
                                shape,
                                glassPreset,
                                tabsBackdrop,
                                backdrop,
                                indicatorLens,
                                lensProgress,
                                if (isDarkTheme) Color.White.copy(alpha = 0.1f) else Color.Black.copy(alpha = 0.1f),
                                true,
                                false,
                                refractionProgress,
                                indicatorVelocity,
                                isSettling,
                                scaleProgress,
                                null,
                                bottomBarBackdrop,
                                isDarkTheme,
                            )
                        }
                    }
                }
                // The line indicator is drawn only for MD3 with glass allowed and neither MD3
                // capsule showing. It sits outside the shifted layer, so its position comes
                // entirely from the line offset and transform.
                if (style == TopTabStyle.MD3 && !isLiquidGlassDisabled) {
                    val indicatorColor = MaterialTheme.colorScheme.primary
                    val bottomPadding = TopBarTabs.indicatorBottomPadding()
                    if (!md3EdgeCapsule && !md3InnerCapsule) {
                        // The layer block is rebuilt when the line offset state or the shared
                        // transform changes.
                        val lineBlock = remember(lineOffset, layerTransform) {
                            IndicatorLineLayerBlock(layerTransform, lineOffset, 13)
                        }
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .padding(bottom = bottomPadding)
                                .graphicsLayer(lineBlock)
                                .width(lineIndicatorWidth)
                                .height(2.dp)
                                .clip(appShape(ShapeRole.Pill))
                                .background(indicatorColor),
                        )
                    }
                }
            }
            // The browse-all button takes a fixed slot after the tabs, with 4dp before it and 6dp
            // after.
            if (showBrowseAllButton) {
                Spacer(Modifier.width(4.dp))
                val interactionSource = remember { MutableInteractionSource() }
                val indication = LocalIndication.current
                // The click action is given both the tab-selected and browse-all callbacks, and is
                // rebuilt when either callback changes.
                val browseClick = remember(onTabSelected, onBrowseAllClick) {
                    BrowseAllClickAction(onTabSelected, onBrowseAllClick, 11)
                }
                // Clipping before clickable keeps the ripple inside the rounded corners.
                Box(
                    modifier = Modifier
                        .size(browseButtonSizeDp)
                        .then(Modifier.clip(RoundedCornerShape(browseButtonCornerDp)))
                        .clickable(
                            interactionSource = interactionSource,
                            indication = indication,
                            onClick = browseClick,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    val iconPath = browseAllIconPath
                    // A non-null, non-blank path is loaded from the file system as the icon.
                    // Otherwise the preset icon is used, tinted with onSurfaceVariant. Both
                    // variants share the same content description.
                    if (iconPath != null && !iconPath.isBlank()) {
                        AsyncImage(
                            model = File(iconPath),
                            contentDescription = "\u6d4f\u89c8\u5168\u90e8\u5206\u533a",
                            modifier = Modifier.size(TopBarTabs.browseAllImageSize()),
                            contentScale = ContentScale.Fit,
                        )
                    } else {
                        val icon = getPresetTabIcon(uiPreset)
                        Icon(
                            imageVector = icon,
                            contentDescription = "\u6d4f\u89c8\u5168\u90e8\u5206\u533a",
                            modifier = Modifier.size(browseIconSizeDp),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                }
                Spacer(Modifier.width(6.dp))
            }
        }
    }
}
