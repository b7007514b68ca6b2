/*
 * Packs six unrelated callbacks into one Function1. Each secondary constructor stores its
 * arguments in the untyped fields first to fifth in its own order and fixes kind, and invoke casts
 * those fields back by the same mapping before running that kind's branch. A constructor's slot
 * order and the casts in its branch must stay in step, because a mismatch only fails when invoke
 * runs, with a ClassCastException. The argument passed to invoke is that callback's receiver or
 * value: a list scope, a checked flag, a semantics receiver, an effect scope, a layer scope or a
 * drag delta. Any kind outside 0 to 7 reaches the draggable-toggle branch.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

import android.content.Context
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.asComposeRenderEffect
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.media3.exoplayer.ExoPlayer
import com.android.purebilibili.data.model.response.BangumiDetail
import com.android.purebilibili.data.model.response.BangumiEpisode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Several small callbacks sharing one class; [kind] selects which one runs. */
class BangumiDetailLambda(
    @JvmField val first: Any?,
    @JvmField val flag: Boolean,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds the toggle-drag callback (kind 8, handled by the else branch). feedback goes to
     * first, dragOffset to second, thumbOffset to third, hapticLatched to fourth and endReached to
     * fifth, so the last two are stored swapped relative to this parameter list.
     */
    constructor(
        flag: Boolean,
        feedback: HapticFeedback,
        dragOffset: MutableFloatState,
        thumbOffset: MutableFloatState,
        endReached: MutableState<Boolean>,
        hapticLatched: MutableState<Boolean>,
    ) : this(feedback, flag, dragOffset, thumbOffset, hapticLatched, endReached, 8)

    /**
     * Builds the detail-list callback (kind 0) with detail in first, episode in second, onAction
     * in third, onEpisodeClick in fourth and actionState in fifth; branch 0 reads them back from
     * exactly these slots.
     */
    constructor(
        detail: BangumiDetail,
        episode: BangumiEpisode,
        flag: Boolean,
        onAction: Function1<*, *>,
        actionState: MutableState<*>,
        onEpisodeClick: Function1<*, *>,
    ) : this(detail, flag, episode, onAction, onEpisodeClick, actionState, 0)

    /**
     * Builds the lifecycle-effect callback (kind 4). currentState lands in second, callback in
     * third, secondState in fourth and firstState in fifth, matching the reads in branch 4.
     */
    constructor(
        flag: Boolean,
        owner: LifecycleOwner,
        callback: Function1<*, *>,
        currentState: State<*>,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
    ) : this(owner, flag, currentState, callback, secondState, firstState, 4)

    /**
     * Builds the selection callback (kind 1). orderedKeys goes to second, scope to third, context
     * to fourth and selectedKeys to fifth, so the two states are stored in reverse of their
     * parameter order.
     */
    constructor(
        flag: Boolean,
        option: SelectableOption,
        selectedKeys: MutableState<*>,
        orderedKeys: MutableState<*>,
        scope: CoroutineScope,
        context: Context,
    ) : this(option, flag, orderedKeys, scope, context, selectedKeys, 1)

    /**
     * Builds the list callback (kind 6). The callbacks are rotated into the slots: thirdCallback
     * sits in second, firstCallback in third, secondCallback in fourth and fourthCallback in
     * fifth.
     */
    constructor(
        list: SnapshotStateList<*>,
        flag: Boolean,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        thirdCallback: Function1<*, *>,
        fourthCallback: Function1<*, *>,
    ) : this(list, flag, thirdCallback, firstCallback, secondCallback, fourthCallback, 6)

    /**
     * The suppression covers casts to generic state types such as MutableState<Set<String>>, whose
     * element types cannot be checked at runtime; a wrong element type would only fail later, when
     * the value is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Kinds 2, 3, 5 and 7 have no secondary constructor, so they must be built with the
        // primary one, using the slot order their branch casts.
        when (kind) {
            0 -> {
                val detail = first as BangumiDetail
                val episode = second as BangumiEpisode
                val onAction = third as Function1<*, *>
                val actionState = fifth as MutableState<*>
                val onEpisodeClick = fourth as Function1<*, *>
                // The argument is the LazyListScope being filled. Items are added in the order
                // header, actions, episodes, evaluation, and that is their order on screen.
                val scope = value as LazyListScope
                scope.item(
                    content = asItemContent(composableLambdaInstance(
                        -1917617226, true, HeaderContentLambda(detail, episode, 12)
                    ))
                )
                scope.item(
                    content = asItemContent(composableLambdaInstance(
                        56967967, true, ActionContentLambda(flag, onAction, actionState, detail, 2)
                    ))
                )
                val episodes = detail.episodes
                // The episode header and list appear only when episodes is non-null and has at
                // least one entry; otherwise the actions item is followed directly by the
                // evaluation.
                if (!episodes.isNullOrEmpty()) {
                    scope.item(
                        content = asItemContent(composableLambdaInstance(
                            -232182149, true, EpisodeHeaderLambda(detail, onEpisodeClick, 1)
                        ))
                    )
                    // Long episode lists use a different layout
                    if (episodes.size > 50) {
                        // The threshold is strict: 51 episodes take variant 0, while exactly 50
                        // still take variant 1 below.
                        scope.item(
                            content = asItemContent(composableLambdaInstance(
                                -1599738112, true, EpisodeListLambda(detail, episode, onEpisodeClick, 0)
                            ))
                        )
                    } else {
                        scope.item(
                            content = asItemContent(composableLambdaInstance(
                                -998864297, true, EpisodeListLambda(detail, episode, onEpisodeClick, 1)
                            ))
                        )
                    }
                }
                // The evaluation item is added only when evaluate has at least one character, so a
                // blank evaluation leaves no trailing item.
                if (detail.evaluate.length > 0) {
                    scope.item(
                        content = asItemContent(composableLambdaInstance(
                            557406372, true, EvaluateContentLambda(detail, 6)
                        ))
                    )
                }
                return Unit
            }
            1 -> {
                val key = (first as SelectableOption).key
                val selectedKeys = fifth as MutableState<Set<String>>
                val orderedKeys = second as MutableState<List<String>>
                val scope = third as CoroutineScope
                val context = fourth as Context
                val checked = value as Boolean
                // When flag is false the tap is ignored, and neither state changes.
                if (flag) {
                    // Checking adds key to the set and unchecking removes it. Because it is a set,
                    // checking the same key twice leaves it unchanged.
                    selectedKeys.value =
                        if (checked) selectedKeys.value + key else selectedKeys.value - key
                    // orderedKeys only grows: a key is appended on its first check and stays after
                    // unchecking, so the list keeps the order of first selection. Example:
                    // selected {a} and order [a]; checking b gives {a,b} and [a,b]; unchecking a
                    // gives {b} and [a,b]; checking a again leaves the order at [a,b].
                    if (checked && !orderedKeys.value.contains(key)) {
                        orderedKeys.value = orderedKeys.value + key
                    }
                    // The task launched here to keep the selection (SelectionSyncTask) is in no file, and no
                    // file creates this kind: the two states are all it changes.
                }
                return Unit
            }
            2 -> {
                val sheetState = first as SheetState
                val dismissLabel = second as String
                val expandLabel = third as String
                val collapseLabel = fourth as String
                val scope = fifth as CoroutineScope
                val receiver = value as SemanticsPropertyReceiver
                // All sheet semantics work is delegated. flag and the three labels are passed
                // through unchanged, and the delegate's result becomes this callback's result.
                return sheetAccessibilityActions(sheetState, flag, dismissLabel, expandLabel, collapseLabel, scope, receiver)
            }
            3 -> {
                // A text field's position callback that the shrinker merged in from foundation (its state and
                // selection manager are foundation's internal classes, its body foundation's `f`); no file creates
                // this kind, and the served foundation runs its own.
                return Unit
            }
            4 -> {
                val owner = first as LifecycleOwner
                val callback = third as Function1<*, *>
                val currentState = second as State<*>
                val firstState = fifth as MutableState<*>
                val secondState = fourth as MutableState<*>
                // Casting the argument only asserts that this runs as a DisposableEffect body; the
                // scope itself is not used.
                value as DisposableEffectScope
                // With flag set, no observer is registered. Otherwise an observer built from the
                // callback and the three states is added to the owner's lifecycle.
                return if (flag) {
                    EmptyEffectResult(3)
                } else {
                    val observer = EffectLifecycleObserver(callback, currentState, firstState, secondState, 1)
                    owner.lifecycle.addObserver(observer)
                    // The returned result holds owner, observer and secondState together, which
                    // ties the registration made above to this effect's result.
                    ObserverEffectResult(2, owner, observer, secondState)
                }
            }
            5 -> {
                val appearance = first as LayerAppearance
                val scale = (second as ScaleState).scale
                val animatable = third as Animatable<*, *>
                val dragState = fourth as DragState
                val state = fifth as MutableState<*>
                val scope = value as GraphicsLayerScope
                // Alpha is copied each time the layer block runs, so the layer follows appearance
                // as it changes.
                scope.alpha = appearance.alpha
                val blurRadius: Float = appearance.blurRadius
                // RenderEffect.createBlurEffect exists only from API 31 (S), and radii of 0.01 or
                // less count as no blur. On older devices the blur is skipped, and only alpha and
                // the transforms apply.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && blurRadius > 0.01f) {
                    val effect = RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.CLAMP)
                    scope.renderEffect = effect.asComposeRenderEffect()
                } else {
                    // Setting renderEffect to null removes an earlier blur once the radius falls
                    // to 0.01 or below.
                    scope.renderEffect = null
                }
                // With flag set, the base scale from ScaleState is not applied, so any drag factor
                // below multiplies the layer's existing scale instead.
                if (!flag) {
                    scope.scaleX = scale
                    scope.scaleY = scale
                }
                // While the state is not settled, the layer follows the animatable vertically and
                // scales about its centre by the drag factor, on top of the base scale. Example: a
                // base scale of 0.9 and a drag scale of 0.8 give scaleX and scaleY of 0.72.
                if (!isSettled(state)) {
                    // Reading the value as a Number lets any numeric animation type become the
                    // float translation.
                    scope.translationY = (animatable.value as Number).toFloat()
                    val factor = dragState.scale
                    scope.scaleX = scope.scaleX * factor
                    scope.scaleY = scope.scaleY * factor
                    scope.transformOrigin = TransformOrigin.Center
                }
                return Unit
            }
            6 -> {
                val list = first as SnapshotStateList<*>
                val firstCallback = third as Function1<*, *>
                val secondCallback = fourth as Function1<*, *>
                val thirdCallback = second as Function1<*, *>
                val fourthCallback = fifth as Function1<*, *>
                val scope = value as LazyListScope
                // A list's rows (ItemRowLambda, with its four callbacks) are in no file, and no file creates
                // this kind: it adds no rows.
                return Unit
            }
            7 -> {
                val player = first as ExoPlayer
                val firstState = second as MutableIntState
                val secondState = third as MutableIntState
                val thirdState = fourth as MutableIntState
                val fourthState = fifth as MutableState<*>
                value as DisposableEffectScope
                // The player listener this kind adds (PlayerStateListener in this six-state form) is in no file,
                // and no file creates this kind: it adds none.
                return EmptyEffectResult(12)
            }
            else -> {
                val feedback = first as HapticFeedback
                val dragOffset = second as MutableFloatState
                val thumbOffset = third as MutableFloatState
                val endReached = fifth as MutableState<Boolean>
                val hapticLatched = fourth as MutableState<Boolean>
                // Each drag delta is halved before it accumulates, and only thumbOffset is
                // clamped, never dragOffset. After an overshoot the thumb therefore stays at its
                // end until the excess is dragged back. Example: with flag false, dragOffset 30
                // shows the thumb at 21; a delta of -12 brings dragOffset to 24, and the thumb
                // still reads 21.
                dragOffset.floatValue = (value as Float) / 2.0f + dragOffset.floatValue
                // flag chooses the track: true confines the thumb to -21..0, false to 0..21. When
                // coerceIn clamps, it returns the bound itself, which is what lets the exact
                // equality checks for the ends below match.
                thumbOffset.floatValue =
                    if (flag) dragOffset.floatValue.coerceIn(-21.0f, 0.0f) else dragOffset.floatValue.coerceIn(
                        0.0f,
                        21.0f
                    )
                // Middle band resets the end flag, the bands between middle and ends re-arm the haptic,
                // and reaching an end fires a single haptic.
                if ((-11.0f <= thumbOffset.floatValue && thumbOffset.floatValue <= -10.0f) || (10.0f <= thumbOffset.floatValue && thumbOffset.floatValue <= 11.0f)) {
                    // The 10..11 band lies inside the 1..20 band but is tested first, so in that
                    // band the end flag is cleared while hapticLatched keeps its value.
                    endReached.value = false
                } else if (!(-20.0f <= thumbOffset.floatValue && thumbOffset.floatValue <= -1.0f) && !(1.0f <= thumbOffset.floatValue && thumbOffset.floatValue <= 20.0f)) {
                    // Only the first arrival at an end fires, because the latch blocks repeats
                    // until the thumb passes back through 1..20. Positions below 1 or above 20
                    // that are not exactly an end, such as 0.5 or 20.5, fire nothing and keep the
                    // latch.
                    if (!hapticLatched.value) {
                        // The low end gives ToggleOff and the high end gives ToggleOn: -21 and 0
                        // with flag set, 0 and 21 without. Example: with flag false, dragOffset 18
                        // and a delta of 8 give 22, so the thumb sits at 21, ToggleOn fires once,
                        // and both flags become true.
                        if ((flag && thumbOffset.floatValue == -21.0f) || (!flag && thumbOffset.floatValue == 0.0f)) {
                            feedback.performHapticFeedback(HapticFeedbackType.ToggleOff)
                            hapticLatched.value = true
                            endReached.value = true
                        } else if ((flag && thumbOffset.floatValue == 0.0f) || (!flag && thumbOffset.floatValue == 21.0f)) {
                            feedback.performHapticFeedback(HapticFeedbackType.ToggleOn)
                            hapticLatched.value = true
                            endReached.value = true
                        }
                    }
                } else {
                    // Any position in 1..20 outside the middle band re-arms the haptic, so a later
                    // return to an end fires again; endReached is not touched here.
                    hapticLatched.value = false
                }
                return Unit
            }
        }
    }
}
