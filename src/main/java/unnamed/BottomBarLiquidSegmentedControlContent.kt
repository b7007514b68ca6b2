/*
 * Composes the content of a liquid-glass segmented bottom bar inside a BoxWithConstraints, drawing
 * several stacked layers from one shared set of measurements. Widths, indicator offset and
 * selection position are derived from the available width and the drag state, then passed to a
 * dock surface, a visible label row, a hidden row recorded into a captured backdrop, a tinted
 * label row, a refracting indicator and a transparent touch row, in that order. The press state,
 * selection state and panel offsets are read by every layer, so labels, indicator and touch
 * targets stay aligned while dragging. Callbacks and derived states are kept in the composer's
 * remembered slots and rebuilt only when their inputs change.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import com.android.purebilibili.feature.home.components.KernelSuBottomBarIndicatorLayer
import com.android.purebilibili.feature.home.components.kernelSuFloatingDockSurface
import com.android.purebilibili.feature.home.components.rememberBottomBarIndicatorDragScaleProgress
import com.android.purebilibili.feature.home.components.resolveBottomBarBackdropPresetCaptureLens
import com.android.purebilibili.feature.home.components.resolveBottomBarBackdropPresetIndicatorLens
import com.android.purebilibili.feature.home.components.resolveBottomBarEffectiveRefractionMotionProfile
import com.android.purebilibili.feature.home.components.resolveBottomBarIdleIndicatorSurfaceColor
import com.android.purebilibili.feature.home.components.resolveBottomBarIndicatorGlowAlpha
import com.android.purebilibili.feature.home.components.resolveBottomBarLiquidGlassHighlightAlpha
import com.android.purebilibili.feature.home.components.resolveBottomBarPresetPanelOffsets
import com.android.purebilibili.feature.home.components.resolveBottomBarRefractionMotionProfile
import kotlin.math.max
import kotlin.math.min

/**
 * Holds every input the bar content needs as constructor values and acts as the three-argument
 * composable body (scope, composer, change flags). Paddings, heights and corner radius are dp
 * values kept as plain floats and wrapped in Dp where used. The Long colors are packed color
 * values: tintColor goes through Color(ULong), and the others are passed on packed.
 */
class BottomBarLiquidSegmentedControlContent(
    val horizontalPadding: Float,
    val verticalPadding: Float,
    val segmentCount: Int,
    val indicatorHeight: Float,
    val pressState: PagerDragState,
    val progressProvider: (() -> Float?)?,
    val density: Density,
    val dragEnabled: Boolean,
    val gestureEnabled: Boolean,
    val onSelectionChange: (Int) -> Unit,
    val refractionMotion: IndicatorStateHolder,
    val animateIndicator: Boolean,
    val indicatorVisible: Boolean,
    val backdrop: Backdrop?,
    val indicatorColor: Color?,
    val useIdleSurface: Boolean,
    val items: List<String>,
    val selectedIndex: Int,
    val labelColor: Long,
    val labelColorSelected: Long,
    val iconColor: Long,
    val cornerRadius: Float,
    val onItemClick: (Int) -> Unit,
    val indicatorShape: Shape,
    val indicatorConfig: IndicatorStyle,
    val selectionState: State<BottomInputState>,
    val containerShape: Shape,
    val containerColor: Long,
    val containerSpec: BottomBarTuning,
    val iconTintUnselected: Long,
    val tintColor: Long,
    val pressedIndex: MutableIntState
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    /**
     * Runs the whole bar layout for one composition pass, or skips it when the scope is unchanged.
     * Every rememberedValue call below reads the next slot in order, so adding, removing or
     * reordering remembered values or replace groups shifts the slots that all the following reads
     * get.
     */
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        // When the caller gives no change information for the scope, the composer is asked and 4
        // (changed) or 2 (unchanged) is recorded in the flags.
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // The body runs unless the flags show nothing changed while skipping is allowed; otherwise
        // control jumps to skipToGroupEnd at the end.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    662462142,
                    dirty,
                    -1,
                    "com.android.purebilibili.feature.home.components.BottomBarLiquidSegmentedControl.<anonymous> (BottomBarLiquidSegmentedControl.kt:496)"
                )
            }
            // Worked example: maxWidth 360 dp and horizontalPadding 8 give contentWidth 344, and
            // with 4 segments segmentWidth is 86 dp.
            val contentWidth = scope.maxWidth.value - 2.0f * horizontalPadding
            val segmentWidth = contentWidth / segmentCount
            // The indicator is exactly one segment wide and falls to 0 when the segment width or
            // indicator height is not positive or there are no segments.
            val indicatorWidth = if (!(segmentWidth <= 0.0f) && !(indicatorHeight <= 0.0f) && segmentCount > 0) {
                segmentWidth
            } else {
                0.0f
            }
            // The body height is capped by the segment width over 1.6: with indicatorHeight 56 and
            // segmentWidth 86, min(56, 53.75) gives 53.75 dp.
            val indicatorBodyHeight = if (!(segmentWidth <= 0.0f) && !(indicatorHeight <= 0.0f)) {
                min(indicatorHeight, segmentWidth / 1.6f)
            } else {
                0.0f
            }
            // The external progress is used only while no drag is active and a provider exists, so
            // a drag always overrides the pager progress. With position 1.5 and the numbers above,
            // the offset is 1.5 × 86 + 8 = 137 dp from the left edge.
            val indicatorOffset = clampIndicatorPosition(
                pressState.currentPosition(),
                if (pressState.isDragging() || progressProvider == null) null else progressProvider.invoke(),
                segmentCount
            ) * segmentWidth + horizontalPadding

            // Both pixel widths are kept at or above 1 px, so the drag modifier and the offset
            // derivation never get a zero or negative width.
            var segmentWidthPx = with(density) { Dp(segmentWidth).toPx() }
            if (segmentWidthPx < 1.0f) {
                segmentWidthPx = 1.0f
            }
            var maxWidthPx = with(density) { scope.maxWidth.toPx() }
            if (maxWidthPx < 1.0f) {
                maxWidthPx = 1.0f
            }

            // Drag-to-select is attached only when dragging and gestures are both enabled and
            // there are at least two segments to move between.
            val gestureModifier: Modifier = if (dragEnabled && segmentCount > 1 && gestureEnabled) {
                dragSelectionModifier(Modifier, pressState, segmentWidthPx)
            } else {
                Modifier
            }

            // This is the same computation as the offset above but without padding and scaling, so
            // it stays in segment units for the labels, the motion profile and the selection
            // callback.
            val selectionPosition = clampIndicatorPosition(
                pressState.currentPosition(),
                if (pressState.isDragging() || progressProvider == null) null else progressProvider.invoke(),
                segmentCount
            )
            // The side effect is rebuilt when the callback or the position changes, and SideEffect
            // runs it after each successful composition, so onSelectionChange is reported only
            // after the frame commits.
            val effectChanged = composer.changed(onSelectionChange) or composer.changed(selectionPosition)
            var selectionEffect = composer.rememberedValue()
            if (effectChanged || selectionEffect === Composer.Empty) {
                selectionEffect = SelectionChangeEffect(onSelectionChange, selectionPosition, 1)
                composer.updateRememberedValue(selectionEffect)
            }
            SideEffect(selectionEffect as () -> Unit, composer, 0)

            var pressLensValue = composer.rememberedValue()
            if (pressLensValue === Composer.Empty) {
                // Created once for this slot with no keys, this derived state recomputes the
                // press-driven lens progress only when the state it reads changes.
                pressLensValue = derivedStateOf(PressLensProgress(pressState, 1))
                composer.updateRememberedValue(pressLensValue)
            }
            val pressLensState = pressLensValue as State<*>

            val activePreset = selectionState.value.preset
            val velocity = pressState.velocity.floatValue
            val dragging = pressState.isDragging()
            // The raw refraction profile from position, velocity and drag state is adjusted by the
            // active preset before use.
            val motionProfile = resolveBottomBarEffectiveRefractionMotionProfile(
                activePreset,
                resolveBottomBarRefractionMotionProfile(selectionPosition, velocity, dragging, refractionMotion)
            )
            // The lens never drops below the profile's floor. For example, a press progress of 0.2
            // with a floor of 0.5 yields 0.5.
            val lensProgress = max((pressLensState.value as Number).toFloat(), motionProfile.lensProgressFloor)
            // Drag lens progress follows the press progress only when animation is on or a drag is
            // active, and is otherwise 0, which turns off drag scaling and glow driven by it.
            val dragLensProgress = if (animateIndicator) {
                (pressLensState.value as Number).toFloat()
            } else if (pressState.isDragging()) {
                (pressLensState.value as Number).toFloat()
            } else {
                0.0f
            }
            // Scale uses whichever is larger, the remembered drag-scale animation or the current
            // drag lens progress.
            val dragScaleProgress = max(
                rememberBottomBarIndicatorDragScaleProgress(pressState.isDragging(), composer, 0),
                dragLensProgress
            )
            val selectionProgress = resolveIndicatorSelectionProgress(dragLensProgress, lensProgress, pressState.isDragging())
            // The glow shows only for a visible indicator whose selection progress is above 0.001,
            // so near-zero progress does not draw a faint glow.
            val glowVisible = indicatorVisible && selectionProgress > 0.001f

            // The drag offset state is rebuilt when density or container width change, because the
            // pixel offset it derives depends on both.
            val dragOffsetChanged = composer.changed(density) or composer.changed(maxWidthPx)
            var dragOffsetValue = composer.rememberedValue()
            if (dragOffsetChanged || dragOffsetValue === Composer.Empty) {
                dragOffsetValue = derivedStateOf(PanelDragOffset(density, pressState, maxWidthPx))
                composer.updateRememberedValue(dragOffsetValue)
            }
            val dragOffsetState = dragOffsetValue as State<*>
            val offsetPreset = selectionState.value.preset
            val dragOffset = (dragOffsetState.value as Number).toFloat()
            // Panel offsets are recalculated only when the preset or the current drag offset
            // changes; contentOffset moves the labels, indicator and touch row, and captureOffset
            // moves the recorded backdrop.
            val offsetsChanged = composer.changed(offsetPreset.ordinal) or composer.changed(dragOffset)
            var offsetsValue = composer.rememberedValue()
            if (offsetsChanged || offsetsValue === Composer.Empty) {
                offsetsValue = resolveBottomBarPresetPanelOffsets(
                    selectionState.value.preset,
                    (dragOffsetState.value as Number).toFloat()
                )
                composer.updateRememberedValue(offsetsValue)
            }
            val panelOffsets = offsetsValue as BottomBarPanelOffsets
            val contentOffset = panelOffsets.contentOffset
            val captureOffset = panelOffsets.captureOffset

            val capturedBackdrop = rememberCapturedBackdrop(composer)
            isDarkTheme(composer)
            val surfaceBackdrop = backdrop
            val hasBackdrop = surfaceBackdrop != null
            // While dragging, the lens is fully on. Otherwise selection progress is clamped into
            // 0..1, so 1.3 becomes 1 and −0.2 becomes 0.
            val lensFraction = if (pressState.isDragging()) {
                1.0f
            } else {
                coerceInRange(selectionProgress, 0.0f, 1.0f)
            }
            val captureLens = resolveBottomBarBackdropPresetCaptureLens(lensFraction)
            val indicatorLens = resolveBottomBarBackdropPresetIndicatorLens(selectionProgress)
            val highlightAlpha = resolveBottomBarLiquidGlassHighlightAlpha(lensFraction)
            resolveBottomBarIndicatorGlowAlpha(indicatorVisible, dragLensProgress, selectionProgress)
            // An explicit indicator color wins; without one, the idle surface color comes from the
            // preset and the useIdleSurface flag.
            val surfaceColor = if (indicatorColor != null) {
                indicatorColor.value.toLong()
            } else {
                resolveBottomBarIdleIndicatorSurfaceColor(selectionState.value.preset, useIdleSurface)
            }

            // Only the presets with ordinal 0 or 1 go on to draw; any other preset stops
            // composition here.
            val presetOrdinal = selectionState.value.preset.ordinal
            if (presetOrdinal != 0 && presetOrdinal != 1) {
                failUnsupportedPreset()
                return
            }

            // Dock surface drawn behind the labels.
            composer.startReplaceGroup(971178325)
            // The dock surface fills the parent box and takes its blur from containerSpec and its
            // backdrop from the supplied surface backdrop.
            val surfaceArea = with(scope) { Modifier.matchParentSize() }
            composer.startReplaceGroup(-1911334535)
            composer.endReplaceGroup()
            val surfaceBlur = containerSpec.blurRadius
            val dockModifier = kernelSuFloatingDockSurface(
                surfaceArea, containerShape, surfaceBackdrop, containerColor, indicatorVisible, indicatorVisible,
                false, surfaceBlur, null, DockSurfaceMode.Normal, false, false, selectionState.value.preset,
                false, 0.0f, 0.0f, 0.0f, 61472, null
            )
            composer.endReplaceGroup()
            Box(dockModifier, composer, 0)

            // The visible label row sits at zIndex 0, inside the paddings, and is shifted by
            // contentOffset through a graphics layer remembered per offset.
            val labelMotion = motionProfile.labelMotion
            val labelArea = with(scope) { Modifier.matchParentSize() }
                .padding(Dp(horizontalPadding), Dp(verticalPadding))
                .zIndex(0.0f)
            val contentOffsetChanged = composer.changed(contentOffset)
            var contentLayer = composer.rememberedValue()
            if (contentOffsetChanged || contentLayer === Composer.Empty) {
                contentLayer = PanelOffsetLayer(contentOffset, 9)
                composer.updateRememberedValue(contentLayer)
            }
            val labelModifier = labelArea.graphicsLayer(contentLayer as GraphicsLayerScope.() -> Unit)
            // This row shows the selected index, the drag-driven position and the glow flag
            // computed above, and uses onItemClick directly.
            LiquidSegmentedLabels(
                items, selectedIndex, selectionPosition, lensProgress, labelMotion, labelColor, labelColorSelected,
                dragEnabled, iconColor, cornerRadius, onItemClick, false, null, true, glowVisible, labelModifier,
                composer, 0, 3120, 4096
            )

            // Invisible layer whose content is recorded into the captured backdrop.
            composer.startReplaceGroup(971278794)
            // Its semantics are cleared so accessibility services do not see this copy twice.
            val captureArea = with(scope) { Modifier.matchParentSize() }
            var semanticsBlock = composer.rememberedValue()
            if (semanticsBlock === Composer.Empty) {
                semanticsBlock = ClearedSemantics(5)
                composer.updateRememberedValue(semanticsBlock)
            }
            val hiddenCapture = captureArea
                .clearAndSetSemantics(semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
                .alpha(0.0f)
            composer.startReplaceGroup(1899610142)
            // The hidden area is handed to captureBackdrop with capturedBackdrop, which the
            // indicator reads later, and is then offset by captureOffset.
            val backdropCapture = captureBackdrop(hiddenCapture, capturedBackdrop)
            val captureOffsetChanged = composer.changed(captureOffset)
            var captureLayer = composer.rememberedValue()
            if (captureOffsetChanged || captureLayer === Composer.Empty) {
                captureLayer = PanelOffsetLayer(captureOffset, 10)
                composer.updateRememberedValue(captureLayer)
            }
            var captureModifier = backdropCapture.graphicsLayer(captureLayer as GraphicsLayerScope.() -> Unit)
            // Backdrop drawing is added only for a visible indicator with a surface backdrop;
            // otherwise the capture layer holds just the capture and offset.
            if (indicatorVisible && hasBackdrop && surfaceBackdrop != null) {
                composer.startReplaceGroup(-300776382)
                // Each drawing callback (shape, effects, highlight, surface color) is remembered
                // and rebuilt only when its own inputs change, which keeps drawBackdrop from
                // getting new lambdas every pass.
                val shapeChanged = composer.changed(containerShape)
                var shapeValue = composer.rememberedValue()
                if (shapeChanged || shapeValue === Composer.Empty) {
                    shapeValue = ShapeProvider(containerShape, 5)
                    composer.updateRememberedValue(shapeValue)
                }
                val shapeProvider = shapeValue as Function0<*>
                val effectsChanged = composer.changed(containerSpec) or composer.changed(lensFraction) or
                    composer.changed(captureLens)
                var effectsValue = composer.rememberedValue()
                if (effectsChanged || effectsValue === Composer.Empty) {
                    effectsValue = BackdropEffects(containerSpec, lensFraction, captureLens, 1)
                    composer.updateRememberedValue(effectsValue)
                }
                val effects = effectsValue as Function1<*, *>
                val highlightChanged = composer.changed(highlightAlpha)
                var highlightValue = composer.rememberedValue()
                if (highlightChanged || highlightValue === Composer.Empty) {
                    highlightValue = HighlightProvider(highlightAlpha, 3)
                    composer.updateRememberedValue(highlightValue)
                }
                val highlight = highlightValue as Function0<*>
                val colorChanged = composer.changed(containerColor)
                var surfaceDrawValue = composer.rememberedValue()
                if (colorChanged || surfaceDrawValue === Composer.Empty) {
                    surfaceDrawValue = SurfaceColorDrawer(containerColor, 7)
                    composer.updateRememberedValue(surfaceDrawValue)
                }
                captureModifier = drawBackdrop(
                    captureModifier, surfaceBackdrop, shapeProvider, effects, highlight, null, null, null,
                    surfaceDrawValue as Function1<*, *>, 3056
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-299418830)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            composer.endReplaceGroup()

            // A layout node with a top-start box policy is built by hand here: start the node,
            // create it when inserting or reuse it otherwise, set the policy, locals and modifier,
            // compose the children, then end the node. That order must stay intact.
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(captureModifier)
            val nodeFactory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            applyMeasurePolicyAndLocals(ComposeUiNode.Companion, composer, measurePolicy, composer, localMap)
            updater.set(materialized, applyCompositeKeyHash(ComposeUiNode.Companion, composer, keyHash, composer))
            val tintedLabelMotion = motionProfile.tintedLabelMotion
            // The color filter tints the whole row with tintColor. Both label colors here are
            // iconTintUnselected, so the tint alone decides the final color.
            val tintedArea = Modifier
                .fillMaxSize()
                .padding(Dp(horizontalPadding), Dp(verticalPadding))
                .graphicsLayer(colorFilter = ColorFilter.tint(Color(tintColor.toULong())))
            LiquidSegmentedLabels(
                items, selectedIndex, selectionPosition, lensProgress, tintedLabelMotion, iconTintUnselected,
                iconTintUnselected, dragEnabled, iconColor, cornerRadius, onItemClick, false, null, true, false,
                tintedArea, composer, 0, 27696, 4096
            )
            composer.endNode()

            composer.startReplaceGroup(51244555)
            // The indicator is placed at the offset computed earlier, converted to pixels, and
            // shifted by contentOffset so it moves with the labels. It gets capturedBackdrop and
            // the surface backdrop for its lens, plus the progress and drag values for scale and
            // refraction.
            val indicatorOffsetPx = with(density) { Dp(indicatorOffset).toPx() }
            KernelSuBottomBarIndicatorLayer(
                scope, true, 1.0f, indicatorOffsetPx, 0.0f, contentOffset, 0.0f, indicatorConfig, indicatorWidth,
                indicatorBodyHeight, indicatorShape, selectionState.value.preset, capturedBackdrop, surfaceBackdrop,
                indicatorLens, selectionProgress, surfaceColor, indicatorVisible, false, lensProgress,
                pressState.pressProgress(), pressState.isDragging(), dragScaleProgress, null, refractionMotion,
                useIdleSurface, false, null, composer, (dirty and 0xe) or 0x1b0, 0, 27648, 100794408
            )
            composer.endReplaceGroup()

            // Transparent copy on top that handles taps and presses.
            val interactionMotion = motionProfile.labelMotion
            // The click handler is rebuilt when drag mode, the items list, the press state
            // instance or onItemClick changes, and it receives pressedIndex to record which
            // segment is held.
            val clickChanged = composer.changed(dragEnabled) or composer.changedInstance(items) or
                composer.changedInstance(pressState) or composer.changed(onItemClick)
            var clickValue = composer.rememberedValue()
            if (clickChanged || clickValue === Composer.Empty) {
                val clickHandler = SegmentClickHandler(dragEnabled, items, pressedIndex, pressState, onItemClick)
                composer.updateRememberedValue(clickHandler)
                clickValue = clickHandler
            }
            val onSegmentClick = clickValue as Function1<*, *>
            val pressChanged = composer.changedInstance(pressState)
            var pressValue = composer.rememberedValue()
            if (pressChanged || pressValue === Composer.Empty) {
                // The press callback is a reference to setPressed on the current press state,
                // rebuilt only when a different press state instance arrives.
                val pressReference = pressState::setPressed
                composer.updateRememberedValue(pressReference)
                pressValue = pressReference
            }
            val onPressChanged = pressValue as Function1<*, *>
            // The touch row is invisible but uses the same paddings and contentOffset as the
            // visible labels, so each hit area stays over its drawn label.
            val interactionArea = with(scope) { Modifier.matchParentSize() }
                .padding(Dp(horizontalPadding), Dp(verticalPadding))
                .alpha(0.0f)
            val interactionOffsetChanged = composer.changed(contentOffset)
            var interactionLayer = composer.rememberedValue()
            if (interactionOffsetChanged || interactionLayer === Composer.Empty) {
                interactionLayer = PanelOffsetLayer(contentOffset, 8)
                composer.updateRememberedValue(interactionLayer)
            }
            // Composed last, this row sits on top and gets pointer input first. The drag modifier
            // is appended after the offset layer, so drag gestures cover the same shifted area.
            LiquidSegmentedLabels(
                items, selectedIndex, selectionPosition, lensProgress, interactionMotion, labelColor,
                labelColorSelected, dragEnabled, iconColor, cornerRadius, onSegmentClick, true, onPressChanged,
                false, false,
                interactionArea.graphicsLayer(interactionLayer as GraphicsLayerScope.() -> Unit).then(gestureModifier),
                composer, 0, 27696, 0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Nothing is recomposed, and the slots from the previous pass are kept as they are.
            composer.skipToGroupEnd()
        }
    }
}
