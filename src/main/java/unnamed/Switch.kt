/*
 * Draws a toggle switch as a 49 by 28 dp pill-shaped track with a 20 dp round thumb, which can be
 * flipped by a tap or by dragging the thumb sideways. The thumb's position, size and colour and
 * the track colour are each animated toward a target worked out from checked, enabled and the
 * current interactions. A single interaction source is shared: toggleable writes press events into
 * it, hoverable writes hover events, and the drag callbacks emit their own start and stop events,
 * so the thumb grows for any of them. The switch never changes checked itself; it reports the
 * requested value to onCheckedChange and shows whatever the caller passes back.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.unit.dp

@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    colors: SwitchColors = miuixSwitchColors(),
    enabled: Boolean
) {
    // Reading the callback through this holder lets the remembered toggleable lambda and the drag
    // callbacks call the newest onCheckedChange without making the callback a remember key.
    val currentOnCheckedChange = rememberUpdatedState(onCheckedChange)
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val isDragged by interactionSource.collectIsDraggedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()
    val hapticFeedback = LocalHapticFeedback.current
    val currentHapticFeedback = rememberUpdatedState(hapticFeedback)
    // Set on the first haptic tick of a drag and cleared only when a new drag starts, so a drag
    // that crosses back and forth still ticks once.
    val hasVibrated = remember { mutableStateOf(false) }
    // True while the thumb sits on the toggling side of where the drag began; onDragStopped reads
    // it to decide whether to report a change.
    val shouldToggle = remember { mutableStateOf(false) }
    // Total drag in pixels since the current drag started; the drag callback copies it into
    // thumbDragOffset, which is the value the position animation reads.
    val dragOffset = remember { mutableFloatStateOf(0f) }
    val dragStart = remember { mutableStateOf<DragInteraction.Start?>(null) }
    val shape = CircleShape
    val thumbSpring = remember { spring<Dp>(dampingRatio = 0.7f, stiffness = 987f) }
    val scaleSpring = remember { spring<Float>(dampingRatio = 0.6f, stiffness = 987f) }
    val thumbDragOffset = remember { mutableFloatStateOf(0f) }
    // Resting left edge of the thumb: 4 dp of padding when off, and 49 - 20 - 4 = 25 dp when on,
    // so both ends leave the same gap to the track edge.
    val thumbStart = if (checked) 25.dp else 4.dp
    // Drag movement (in pixels, turned into dp) is added on top of the resting position and kept
    // between the two ends. Resetting it to 0 when the drag stops springs the thumb to the new
    // resting position.
    val thumbOffset = animateDpAsState(
        with(LocalDensity.current) { thumbDragOffset.floatValue.toDp() + thumbStart }.coerceIn(4.dp, 25.dp),
        thumbSpring
    )
    // The thumb grows to 1.127 times its size while pressed, dragged or hovered, and only when
    // enabled.
    val thumbScale = animateFloatAsState(
        if (enabled && (isPressed || isDragged || isHovered)) 1.127f else 1f,
        scaleSpring
    )
    val thumbColor = animateColorAsState(
        if (checked) {
            if (enabled) {
                colors.checkedThumbColor
            } else {
                colors.disabledCheckedThumbColor
            }
        } else {
            if (enabled) {
                colors.uncheckedThumbColor
            } else {
                colors.disabledUncheckedThumbColor
            }
        }
    )
    // The track colour uses a nearly critically damped, slower spring, while the thumb colour
    // above uses the default animation spec.
    val trackColor = animateColorAsState(
        if (checked) {
            if (enabled) {
                colors.checkedTrackColor
            } else {
                colors.disabledCheckedTrackColor
            }
        } else {
            if (enabled) {
                colors.uncheckedTrackColor
            } else {
                colors.disabledUncheckedTrackColor
            }
        },
        spring(dampingRatio = 0.99f, stiffness = 438.6f)
    )
    // With a callback, toggleable handles taps, key presses and accessibility actions and passes
    // the opposite of checked to onValueChange, with a ToggleOn or ToggleOff haptic matching that
    // new value; without a callback only the switch role, state and disabled flag are exposed, so
    // assistive tools can read the switch but nothing flips it by tap.
    val clickableModifier = if (onCheckedChange != null) {
        // Rebuilt only when checked or enabled change; the callback and haptics are read from the
        // updated-state holders, so they need not be keys.
        remember(checked, enabled) {
            Modifier.toggleable(
                value = checked,
                enabled = enabled,
                role = Role.Switch,
                interactionSource = interactionSource,
                onValueChange = { value ->
                    currentOnCheckedChange.value?.invoke(value)
                    currentHapticFeedback.value.performHapticFeedback(
                        if (value) HapticFeedbackType.ToggleOn else HapticFeedbackType.ToggleOff
                    )
                }
            )
        }
    } else {
        remember(checked, enabled) {
            Modifier.semantics {
                role = Role.Switch
                toggleableState = ToggleableState(checked)
                if (!enabled) disabled()
            }
        }
    }
    // wrapContentSize centres the fixed 49 by 28 dp box when the incoming constraints are larger,
    // and CircleShape on a box wider than tall clips it to a pill outline before the track colour
    // is drawn.
    Box(
        modifier = modifier
            .wrapContentSize(Alignment.Center)
            .size(width = 49.dp, height = 28.dp)
            .clip(shape = shape)
            .drawBehind { drawRect(trackColor.value) }
            .hoverable(interactionSource, enabled = enabled)
            .then(clickableModifier)
    ) {
        // The thumb starts at the track's left edge, vertically centred, and is shifted right by
        // the animated offset rounded to whole pixels; the graphics layer scales it around its
        // centre, so growing does not move it.
        Box(
            modifier = Modifier
                .size(20.dp)
                .align(alignment = Alignment.CenterStart)
                .offset { IntOffset(thumbOffset.value.roundToPx(), 0) }
                .graphicsLayer {
                    scaleX = thumbScale.value
                    scaleY = thumbScale.value
                }
                .drawBehind { drawCircle(thumbColor.value) }
                .then(
                    if (enabled) {
                        // onDragStarted clears the flags and offset left by any earlier drag and
                        // emits a DragInteraction.Start, stored so onDragStopped can emit the
                        // matching Stop and let isDragged turn false.
                        Modifier.draggable(
                            state = rememberDraggableState { delta ->
                                dragOffset.floatValue += delta
                                thumbDragOffset.floatValue = dragOffset.floatValue
                                // A checked thumb sits at the right, so any leftward net drag
                                // counts as a toggle, and an unchecked one needs any rightward net
                                // drag; there is no minimum distance, so a net +1 px on an
                                // unchecked switch arms the toggle and dragging back to -1 px
                                // disarms it.
                                val toggle = if (checked) dragOffset.floatValue < 0f else dragOffset.floatValue > 0f
                                if (toggle && !hasVibrated.value) {
                                    hasVibrated.value = true
                                    hapticFeedback.performHapticFeedback(HapticFeedbackType.SegmentFrequentTick)
                                }
                                shouldToggle.value = toggle
                            },
                            orientation = Orientation.Horizontal,
                            onDragStarted = {
                                hasVibrated.value = false
                                shouldToggle.value = false
                                dragOffset.floatValue = 0f
                                val start = DragInteraction.Start()
                                dragStart.value = start
                                interactionSource.emit(start)
                            },
                            onDragStopped = {
                                if (shouldToggle.value) {
                                    // The opposite of checked is reported only if the thumb ended
                                    // on the toggling side, and the haptic follows the new state,
                                    // so a checked switch gets ToggleOff. Zeroing the offsets
                                    // afterwards makes the animation aim at the resting position
                                    // again, which is the other end if the caller flipped checked
                                    // and the original end if not.
                                    currentOnCheckedChange.value?.invoke(!checked)
                                    hapticFeedback.performHapticFeedback(
                                        if (checked) HapticFeedbackType.ToggleOff else HapticFeedbackType.ToggleOn
                                    )
                                }
                                thumbDragOffset.floatValue = 0f
                                dragOffset.floatValue = 0f
                                shouldToggle.value = false
                                dragStart.value?.let { interactionSource.emit(DragInteraction.Stop(it)) }
                                dragStart.value = null
                            }
                        )
                    } else {
                        // A disabled thumb gets no drag handling, so it neither moves nor reports
                        // drags.
                        Modifier
                    }
                )
        )
    }
}
