/*
 * Packs many different one-argument lambda bodies into one function-object class, with id choosing
 * which body invoke runs. Each body reads four captured slots. The secondary constructors reorder
 * their arguments into those slots and fix the id. invoke casts the slots to the types that branch
 * needs and treats the argument as that branch's input. Branches cover playback speed changes,
 * permission results, account switching, filling lazy lists, and turning HTML text and tags into
 * span trees (cases 4 and 5 share the open-tag list, current-node holder and block list). The
 * remaining branches forward their captures to top-level functions.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.material.SwipeableKt
import androidx.compose.material.SwipeableState
import androidx.compose.material3.SearchBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.android.purebilibili.core.theme.UiPreset
import com.android.purebilibili.feature.message.feed.ReplyMeViewModel
import com.android.purebilibili.feature.profile.ProfileViewModel
import com.android.purebilibili.feature.settings.share.SettingsShareViewModel
import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt
import com.android.purebilibili.feature.video.ui.section.VideoPlayerSectionKt
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import kotlinx.coroutines.CoroutineScope
import java.util.Locale
import java.util.regex.Pattern

/**
 * Shared implementation of several one-argument lambdas; [id] selects the body.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda5 private constructor(
    val id: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : (Any?) -> Any? {

    /**
     * Builds the id-17 instance, whose slots are listed out of order: first holds the
     * VideoPlayerState and second the MutableLongState, while the parameter list starts with the
     * two MutableStates.
     */
    constructor(
        third: MutableState<*>,
        fourth: MutableState<*>,
        second: MutableLongState,
        first: VideoPlayerState
    ) : this(17, first, second, third, fourth)

    /**
     * Builds the id-18 instance, which is handled by the else branch of invoke: it packs its four
     * captures into a PlayerDisposeResult and ignores the argument.
     */
    constructor(
        second: PlayerViewModel,
        third: Context,
        first: ExoPlayer,
        fourth: VideoPlayerState
    ) : this(18, first, second, third, fourth)

    /**
     * The Context-typed fourth parameter gives this overload a signature distinct from the all-Any
     * form below, so both can exist with five parameters. The second argument is stored in the
     * third slot, and the third argument in the second.
     */
    constructor(first: Any?, third: Any?, second: Any?, fourth: Context, id: Int) :
        this(id, first, second, third, fourth)

    /**
     * Here the fourth argument, the MutableState, is stored in the third slot, and the third
     * argument goes to the fourth slot.
     */
    constructor(first: Any?, second: Any?, fourth: Any?, third: MutableState<*>, id: Int) :
        this(id, first, second, third, fourth)

    /**
     * Plain form: each argument goes to the slot of the same name.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, id: Int) :
        this(id, first, second, third, fourth)

    /**
     * Casts happen only here, so an id paired with captures of the wrong types compiles and
     * constructs fine, then fails with ClassCastException when invoked.
     */
    override fun invoke(arg: Any?): Any? {
        return when (id) {
            0 -> {
                val player: Player = first as ExoPlayer
                val savedSpeed = second as MutableFloatState
                val firstFlag = third as MutableState<Boolean>
                val secondFlag = fourth as MutableState<Boolean>
                // The speed is read into savedSpeed before setPlaybackSpeed changes it. Swapping
                // these two lines would store 2.0 instead of the speed that was playing before.
                savedSpeed.floatValue = player.playbackParameters.speed
                player.setPlaybackSpeed(2.0f)
                firstFlag.value = true
                secondFlag.value = true
                Unit
            }
            1 -> {
                val onResult = first as Function1<Boolean, Any?>
                val context = second as Context
                val permission = fourth as String
                val showDialog = third as MutableState<Boolean>
                val granted = arg as Boolean
                onResult(granted)
                // onResult always hears the outcome first. The dialog opens only when permission
                // was denied and shouldShowRationale returns false for this permission.
                if (!granted && !PermissionHelper.shouldShowRationale(context, permission)) {
                    showDialog.value = true
                }
                Unit
            }
            2 -> {
                val model = first as ProfileViewModel
                val visible = third as MutableState<Boolean>
                val onSwitched = second as Function0<Any?>
                val context = fourth as Context
                val accountId = arg as Long
                // The chooser is hidden before the switch starts. ContextActionLambda wraps
                // onSwitched together with the context, and ContextMessageLambda is passed as the
                // other callback.
                visible.value = false
                model.switchAccount(
                    accountId,
                    ContextActionLambda(2, context, onSwitched),
                    ContextMessageLambda(context, 7)
                )
                Unit
            }
            3 -> {
                val state = first as State<*>
                val callback = second as Function1<Any?, Any?>
                val secondCallback = third as Function1<Any?, Any?>
                val model = fourth as ReplyMeViewModel
                val scope = arg as LazyListScope
                // The list is read from state once, so every item emitted in this pass uses the
                // same snapshot. Each reply gets one item, keyed through IndexKeyLambda and typed
                // by ItemContentTypeLambda.
                val replies = (state.value as ReplyMeUiState).items
                val keySelector = IndexKeyLambda(11)
                scope.items(
                    replies.size,
                    ItemKeyLambda(keySelector, replies, 7) as (Int) -> Any,
                    ItemContentTypeLambda(replies, 24) as (Int) -> Any?,
                    composableLambdaInstance(
                        802480018, true,
                        ItemContentLambda(replies, callback, secondCallback, model, 6)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                // Added after the reply items, so the footer is always the last entry and receives
                // both the model and the state.
                scope.item(
                    content = composableLambdaInstance(
                        -2142286045, true, ReplyMeFooterLambda(model, state, 3)
                    ) as @Composable LazyItemScope.() -> Unit
                )
                Unit
            }
            4 -> {
                val openTags = first as ArrayList<*>
                val builder = second as StringBuilder
                val blocks = third as ArrayList<*>
                val currentNode = fourth as ValueHolder
                val s = arg as String
                // Text inside ul, ol or any tag in HtmlTags.blockTags is dropped, so whitespace
                // between list or block tags adds nothing. An empty tag stack gives null, which
                // passes the check, so top-level text is kept.
                val tagName = (openTags.lastOrNull() as TagEntry?)?.name as String?
                if (tagName != "ul" && tagName != "ol" && tagName !in HtmlTags.blockTags) {
                    // Leading whitespace is dropped when the output already ends in whitespace
                    var trimLeading = true
                    // trimLeading stays true when the builder is empty or ends in whitespace. This
                    // keeps at most one separating space across consecutive runs.
                    if (builder.isNotEmpty()) {
                        val last = builder[builder.length - 1]
                        if (last != '\t' && last != '\n' && last != '\u000C' && last != '\r' && last != ' ') {
                            trimLeading = false
                        }
                    }
                    // Newlines become spaces before runs are collapsed. For example "a\n \tb"
                    // becomes "a  \tb" and then "a b". After output ending in "foo ", a run " x"
                    // is trimmed to "x".
                    val singleLine = s.replace('\n', ' ')
                    val pattern = Pattern.compile("[ \\t\\r\\u000C]+")
                    var collapsed = pattern.matcher(singleLine).replaceAll(" ")
                    if (trimLeading) {
                        collapsed = collapsed.trimStart {
                            it == '\t' || it == '\n' || it == '\u000C' || it == '\r' || it == ' '
                        }
                    }
                    // Entities are decoded only after collapsing and trimming, so whitespace that
                    // comes from decoding is neither collapsed nor trimmed. A run that ends up
                    // empty changes neither the builder nor the spans.
                    val text = HtmlText.entities.decode(collapsed)
                    if (text.isNotEmpty()) {
                        builder.append(text)
                        val block = blocks.last() as TextBlock
                        // Text joins the open span: while that span has no children it is appended
                        // to the span's own text. Otherwise it becomes a new child placed after
                        // the existing ones, so text after a nested span keeps its order. With no
                        // open span, a fresh unstyled node is created.
                        val node = currentNode.value as SpanNode? ?: SpanNode(block = block)
                        val children = node.children
                        if (children.isEmpty()) {
                            node.text = node.text + text
                        } else {
                            val child = SpanNode(block = block)
                            child.text = text
                            child.parent = node
                            children.add(child)
                        }
                        // A node created here becomes current and a top-level span of the last
                        // block, so following runs extend it instead of making siblings.
                        if (currentNode.value == null) {
                            currentNode.value = node
                            block.spans.add(node)
                        }
                    }
                }
                Unit
            }
            5 -> {
                val openTags = first as ArrayList<String>
                val currentNode = second as ValueHolder
                val blocks = third as ArrayList<*>
                val lineHolder = fourth as ValueHolder
                val s = arg as String
                // Both "<B class=x>" and "</b>" yield "b". The first cut removes a leading "</" if
                // there is one, the next removes "<", then everything from ">" or the first space
                // is dropped before lowercasing.
                val afterClose = s.substringAfter("</")
                val tag = afterClose.substringAfter("<").substringBefore(">").substringBefore(" ")
                    .trim().lowercase(Locale.ROOT)
                // A closing tag pops the newest open tag whatever its name. Except for br, it also
                // moves current to the parent span; at top level that parent is null, so the next
                // text starts a new top-level span.
                if (s.startsWith("</")) {
                    openTags.removeLast()
                    if (tag != "br") {
                        currentNode.value = (currentNode.value as SpanNode?)?.parent
                    }
                } else {
                    // The raw tag string, attributes included, is pushed. Tags with no entry in
                    // TagStyles get an empty SpanStyle, so they still nest and close like styled
                    // ones.
                    openTags.add(s)
                    val style = TagStyles.styles[tag] as SpanStyle?
                    if (tag != "br") {
                        val block = blocks.last() as TextBlock
                        val node = SpanNode(block = block)
                        node.style = style ?: SpanStyle()
                        val current = currentNode.value
                        if (current != null) {
                            node.parent = current as SpanNode
                            current.children?.add(node)
                        } else {
                            block.spans.add(node)
                        }
                        currentNode.value = node
                    } else {
                        // br makes no span and leaves current unchanged here; the line break
                        // itself is handed off with the block list and both holders.
                        MarkdownFormatter.lineBreak(blocks, lineHolder, currentNode)
                    }
                }
                Unit
            }
            // Forwards the four captured animation specs and the list argument in slot order.
            6 -> SearchBarState.Companion.b(
                first as AnimationSpec<Float>,
                second as AnimationSpec<Float>,
                third as AnimationSpec<Float>,
                fourth as AnimationSpec<Float>,
                arg as List<*>
            )
            7 -> {
                val list = first as List<*>
                val callback = second as Function1<Any?, Any?>
                val onAction = third as Function0<Any?>
                val secondCallback = fourth as Function1<Any?, Any?>
                val scope = arg as LazyListScope
                // Emits a single lazy item whose content receives all four captures.
                scope.item(
                    content = composableLambdaInstance(
                        -2080509777, true,
                        SettingsItemsLambda(list, callback, onAction, secondCallback, 1)
                    ) as @Composable LazyItemScope.() -> Unit
                )
                Unit
            }
            8 -> {
                val model = first as SettingsShareViewModel
                val state = second as State<*>
                val firstDialog = third as LauncherHandle
                val secondDialog = fourth as LauncherHandle
                val scope = arg as LazyListScope
                // Items are emitted in a fixed order: header, divider, dialog section, footer. The
                // divider and footer are shared instances from ShareSettingsSingletons rather than
                // new composable lambdas.
                scope.item(
                    content = composableLambdaInstance(
                        -852932636, true, ShareSettingsHeaderLambda(model, state, 0)
                    ) as @Composable LazyItemScope.() -> Unit
                )
                scope.item(content = ShareSettingsSingletons.divider)
                scope.item(
                    content = composableLambdaInstance(
                        1709606828, true, ShareSettingsDialogsLambda(firstDialog, model, secondDialog, 0)
                    ) as @Composable LazyItemScope.() -> Unit
                )
                scope.item(content = ShareSettingsSingletons.footer)
                Unit
            }
            9 -> {
                val list = first as List<*>
                val preset = second as UiPreset
                val presetState = third as UiPresetState
                val callback = fourth as Function1<Any?, Any?>
                val scope = arg as LazyListScope
                // With a null key, the lazy list keys items by position, so reordering the list
                // moves content between slots. Content type still comes from
                // ItemContentTypeLambda.
                scope.items(
                    list.size,
                    null,
                    ItemContentTypeLambda(list, 26) as (Int) -> Any?,
                    composableLambdaInstance(
                        802480018, true,
                        ItemContentLambda(list, preset, presetState, callback, 7)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                Unit
            }
            10 -> {
                // Only the x coordinate of the tap reaches handlePosition; y is discarded.
                ColorPickerGestures.handlePosition(
                    first as ValueHolder,
                    second as PickerBounds,
                    third as ColorPickerState,
                    fourth as (Color, Float) -> Unit,
                    (arg as Offset).x,
                    PickerGesture.Tap
                )
                Unit
            }
            // The fourth slot is passed before the third.
            11 -> SwipeableKt.a(
                first,
                second as SwipeableState<Any?>,
                fourth as Function1<Any?, Unit>,
                third as MutableState<Any?>,
                arg as DisposableEffectScope
            )
            12 -> TextFieldSelectionStateKt.b(
                first as State<*>,
                second as ContextMenuState,
                third as Function2<Any?, Any?, Any?>,
                fourth as TextFieldSelectionState,
                arg as ContextMenuScope
            )
            13 -> TextFieldSelectionState_androidKt.g(
                first as Function0<Any?>,
                second as Function0<Any?>,
                third as TextFieldSelectionState,
                fourth as TextToolbarState,
                arg as TextContextMenuSession
            )
            // The second and third slots are passed swapped: the coroutine scope comes from third
            // and the float state from second.
            14 -> VideoPlayerOverlayKt.onSliderValueChange(
                first as Function1<Float, Unit>,
                third as CoroutineScope,
                second as MutableFloatState,
                fourth as Context,
                arg as Float
            )
            15 -> VideoPlayerSectionKt.onToggleChange(
                first as CoroutineScope,
                second as Context,
                third as MutableState<Boolean>,
                fourth as MutableState<Boolean>,
                arg as Boolean
            )
            // The fourth slot, the Long callback, is passed before the third.
            16 -> VideoPlayerSectionKt.onPositionChange(
                first as VideoPlayerState,
                second as PlaybackController,
                fourth as Function1<Long, Unit>,
                third as MutableState<Boolean>,
                arg as Long
            )
            // Passes first, third, fourth, then second, with the effect scope last.
            17 -> VideoPlayerSectionKt.playerDisposableEffect(
                first as VideoPlayerState,
                third as MutableState<Boolean>,
                fourth as MutableState<Boolean>,
                second as MutableLongState,
                arg as DisposableEffectScope
            )
            else -> {
                // Reached for id 18 and for any id outside 0 to 17.
                val model = second as PlayerViewModel
                val context = third as Context
                val player = first as ExoPlayer
                val playerState = fourth as VideoPlayerState
                PlayerDisposeResult(model, context, player, playerState)
            }
        }
    }
}
