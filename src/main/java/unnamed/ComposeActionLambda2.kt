/*
 * Packs five captured values and an integer selector into one Function1 object, so one class can
 * serve as many different callbacks: click and text handlers, LazyListScope builders, player
 * listener setup and delegations to top-level functions. Each constructor puts its arguments into
 * the five fields in a fixed layout, and invoke casts them back to the types the chosen branch
 * expects. The single argument of invoke changes meaning with the branch: it can be a String, a
 * Boolean, an Offset, a Uri, a Long, a Float, an Int or a scope object. A branch either does its
 * work inline, launches a coroutine task, or returns the result of the function it delegates to.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.a
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.material3.I
import androidx.compose.material3.internal.CalendarMonth
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.android.purebilibili.data.model.response.SearchType
import com.android.purebilibili.feature.message.ChatViewModel
import com.android.purebilibili.feature.search.SearchViewModel
import com.android.purebilibili.feature.search.searchResultItems
import com.android.purebilibili.feature.settings.webdav.WebDavBackupViewModel
import com.android.purebilibili.feature.video.screen.resolveCommentUrlNavigationTarget
import com.android.purebilibili.feature.video.ui.overlay.onFullscreenOverlayEvent
import com.android.purebilibili.feature.video.ui.overlay.onOverlayPositionChanged
import com.android.purebilibili.feature.video.ui.overlay.onOverlayValueChanged
import com.android.purebilibili.feature.video.ui.section.playerSectionEffect
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import com.android.purebilibili.navigation.handleNavigationRequest

/**
 * Holds five captured values and runs the lambda body selected by [branch].
 */
class ComposeActionLambda2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val branch: Int,
) : Function1<Any?, Any?> {

    /**
     * Fixes branch 7, so the layout here must match that branch's casts: the view model goes to
     * first, the two callbacks to second and third, the MutableState to fourth and the State to
     * fifth.
     */
    constructor(
        state: State<*>,
        model: ChatViewModel,
        function: Function1<*, *>,
        function1: Function1<*, *>,
        mutableState: MutableState<*>,
    ) : this(first = model, second = function, third = function1, fourth = mutableState, fifth = state, branch = 7)

    /**
     * The first State argument goes last, into fifth, while mutableState, secondState and
     * thirdState fill second to fourth; branch 5 reads exactly this layout, with the player as
     * value.
     */
    constructor(
        value: Any?,
        state: State<*>,
        mutableState: MutableState<*>,
        secondState: State<*>,
        thirdState: State<*>,
        branch: Int,
    ) : this(first = value, second = mutableState, third = secondState, fourth = thirdState, fifth = state, branch = branch)

    /**
     * The two States swap places relative to their argument order: secondState is stored in fourth
     * and state in fifth, which is the layout branch 9 reads.
     */
    constructor(
        value: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        state: State<*>,
        secondState: State<*>,
        branch: Int,
    ) : this(first = value, second = secondValue, third = thirdValue, fourth = secondState, fifth = state, branch = branch)

    /**
     * The unchecked casts to typed states such as MutableState<Set<String>> can't be checked at
     * run time, so a wrongly typed value only fails later, when it is read or written.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?): Any? {
        val scope0 = scopeArg
        val unit = Unit
        // Branches 4 and 7 return from inside this when; all other values go to the nested when,
        // whose else catches any number not listed there, negatives included.
        when (branch) {
            4 -> {
                val coroutineScope = first as kotlinx.coroutines.CoroutineScope
                val context = second as Context
                val target = third as ActionTarget
                val state = fifth as State<*>
                // The pending value is cleared on every call, after the task is handed to launch.
                val pendingState = fourth as MutableState<Any?>
                val text = scope0 as String
                // The task is only handed to the scope; invoke returns before it runs, and the
                // pending state is cleared straight after.
                CoroutineBuilders.launch(coroutineScope, null, null, ContextActionTask(context, target, text, state, null, 0), 3)
                pendingState.value = null
                return unit
            }

            7 -> {
                val state = fifth as State<*>
                val model = first as ChatViewModel
                val firstCallback = second as Function1<*, *>
                val secondCallback = third as Function1<*, *>
                val mutableState = fourth as MutableState<*>
                val scope = scope0 as LazyListScope
                // The header item is added before the messages only when the current ChatUiState
                // asks for it.
                if ((state.value as ChatUiState).showTopItem) {
                    scope.item(
                        null,
                        null,
                        composableLambdaInstance(906571711, true, ChatTopItemContent(model, state, 16)),
                    )
                }
                // Reading the list once means the count and the key and content-type functions all
                // work on the same list instance.
                val messages = (state.value as ChatUiState).messages
                val keySelector = MessageKeySelector(9)
                // One lazy item per message, each keyed through the selector so the list can keep
                // item identity when messages are added or removed.
                scope.items(
                    messages.size,
                    IndexedKeyFunction(keySelector, messages, 22),
                    IndexedContentTypeFunction(messages, 25),
                    composableLambdaInstance(
                        802480018,
                        true,
                        ChatMessageItemContent(messages, model, firstCallback, secondCallback, state, mutableState),
                    ),
                )
                return unit
            }

            else -> return when (branch) {
                0 -> {
                    val holder = first as m7
                    val registry = second as lj1
                    val key = third as String
                    val contract = fourth as i7
                    val state = fifth as State<*>
                    // Field a of holder receives what registry.c returns for key and contract, and
                    // this is done before t7 is called with the holder.
                    holder.a = registry.c(key, contract, s7(state, 0))
                    t7(holder, 0)
                }

                // The raw argument is passed through without a cast, and the call's result becomes
                // invoke's result.
                1 -> AnchoredDraggableState.Companion.h(
                    first as Function1<*, *>,
                    second as Function0<*>,
                    third as AnimationSpec<*>,
                    fourth as DecayAnimationSpec<*>,
                    fifth as Function1<*, *>,
                    scope0,
                )

                // The input method request arrives as the argument; the adapter call's result is
                // returned as is.
                2 -> AndroidLegacyPlatformTextInputServiceAdapter.a(
                    first as TextFieldValue,
                    second as AndroidLegacyPlatformTextInputServiceAdapter,
                    third as ImeOptions,
                    fourth as Function1<*, *>,
                    fifth as Function1<*, *>,
                    scope0 as LegacyTextInputMethodRequest,
                )

                // The NavigationRequest argument is passed last, after the two captured states.
                3 -> handleNavigationRequest(
                    first as Function0<*>,
                    second as NavigationHelper,
                    third as Context,
                    fourth as MutableState<*>,
                    fifth as MutableState<*>,
                    scope0 as NavigationRequest,
                )

                5 -> {
                    val player = first as ExoPlayer
                    val state = fifth as State<*>
                    val mutableState = second as MutableState<*>
                    val secondState = third as State<*>
                    val thirdState = fourth as State<*>
                    // The listener gets the player and all four states, so it can write player
                    // changes into them.
                    val listener = PlayerStateListener(player, state, mutableState, secondState, thirdState)
                    // Added before the disposable object is built, so the listener is already
                    // registered when invoke returns.
                    player.addListener(listener)
                    PlayerListenerDisposable(player, listener, 2)
                }

                6 -> {
                    // Only the item's key is used; the set and the order list hold keys, not
                    // items.
                    val key = (first as SelectableItem).key
                    val selectedState = second as MutableState<Set<String>>
                    val orderState = third as MutableState<List<String>>
                    val coroutineScope = fourth as kotlinx.coroutines.CoroutineScope
                    val context = fifth as Context
                    val selected = scope0 as Boolean
                    // Adding an existing key or removing a missing one leaves the set unchanged.
                    selectedState.value = if (selected) {
                        selectedState.value + key
                    } else {
                        selectedState.value - key
                    }
                    // The order list only grows: selecting "b" with order ["a"] gives ["a","b"],
                    // and deselecting "a" later leaves ["a","b"] as it is, while the contains
                    // check keeps a reselected key from appearing twice.
                    if (selected && !orderState.value.contains(key)) {
                        orderState.value = orderState.value + key
                    }
                    // Launched on every toggle, after both states were written, so the task is
                    // built when the new values are already stored.
                    CoroutineBuilders.launch(coroutineScope, null, null, SelectionPersistTask(context, orderState, selectedState, null, 0), 3)
                    unit
                }

                // Receives the Int argument last, after the captured scope, states and month.
                8 -> I(
                    first as kotlinx.coroutines.CoroutineScope,
                    second as MutableState<*>,
                    third as LazyListState,
                    fourth as iw3,
                    fifth as CalendarMonth,
                    scope0 as Int,
                )

                9 -> {
                    val firstSet = second as Set<*>
                    val secondSet = third as Set<*>
                    val state = fifth as State<*>
                    val secondState = fourth as State<*>
                    // Nothing runs here beyond building the object from the five captured values.
                    EffectDisposable(first, firstSet, secondSet, state, secondState, 0)
                }

                10 -> {
                    val string = first as AnnotatedString
                    val coroutineScope = second as kotlinx.coroutines.CoroutineScope
                    val layoutState = third as MutableState<TextLayoutResult?>
                    val context = fourth as Context
                    val handler = fifth as UriHandler
                    val offset = scope0 as Offset
                    // The layout is null until the text has been measured, so a tap before that
                    // opens nothing.
                    val value = layoutState.value
                    if (value != null) {
                        val offsetForPosition = value.getOffsetForPosition(offset)
                        // Looks for URL annotations within one character either side of the hit
                        // offset, clamped to the text: offset 0 in a 10-character string searches
                        // 0..1 and offset 10 searches 9..10, and only the first match is used.
                        val range = string.getStringAnnotations(
                            "URL",
                            maxOf(0, offsetForPosition - 1),
                            minOf(string.length, offsetForPosition + 1),
                        ).firstOrNull() as AnnotatedString.Range<String>?
                        if (range != null) {
                            // Opening the link happens in a coroutine, so the tap handler returns
                            // at once.
                            CoroutineBuilders.launch(coroutineScope, null, null, LinkOpenTask(range, context, handler, null), 3)
                        }
                    }
                    unit
                }

                // The event argument is passed last, after the captured scope, states and the
                // MutableLongState.
                11 -> onFullscreenOverlayEvent(
                    first as kotlinx.coroutines.CoroutineScope,
                    second as MutableState<*>,
                    third as Context,
                    fourth as MutableState<*>,
                    fifth as MutableLongState,
                    scope0 as FullscreenOverlayEvent,
                )

                12 -> {
                    val coroutineScope = first as kotlinx.coroutines.CoroutineScope
                    val textState = second as MutableState<String?>
                    val flagState = third as MutableState<Boolean>
                    val context = fourth as Context
                    val callback = fifth as Function1<*, *>
                    // A false argument or null text does nothing; otherwise the flag is set to
                    // true before the task is launched.
                    if ((scope0 as Boolean) && textState.value != null) {
                        flagState.value = true
                        CoroutineBuilders.launch(coroutineScope, null, null, ContextActionTask(context, textState, flagState, callback, null, 17), 3)
                    }
                    unit
                }

                13 -> {
                    val firstList = first as SnapshotStateList<*>
                    val secondList = second as SnapshotStateList<*>
                    val queryState = third as MutableState<String>
                    val flagState = fourth as MutableState<Boolean>
                    val resultState = fifth as MutableState<Any?>
                    val query = scope0 as String
                    // The query is always stored. The lists, flag and result are reset only when
                    // isBlank accepts it.
                    queryState.value = query
                    // Whitespace-only queries count as blank, so "  " also resets both lists.
                    if (query.isBlank()) {
                        flagState.value = false
                        resultState.value = null
                        firstList.clear()
                        secondList.clear()
                    }
                    unit
                }

                14 -> {
                    val binder = first as PlayerBinder
                    val player = second as ExoPlayer
                    val owner = third as PlayerEffectOwner
                    val effectState = fourth as PlayerEffectState
                    val activity = fifth as Activity
                    // The player is bound before the disposable object is built, so the binding is
                    // in place when invoke returns.
                    binder.bind(player)
                    EffectDisposable(owner, player, binder, effectState, activity, 1)
                }

                // Adds the search result items to the LazyListScope passed in; the captured search
                // type and view model pick what is shown.
                15 -> searchResultItems(
                    first as SearchResultState,
                    second as SearchResultActions,
                    third as SearchType,
                    fourth as SearchViewModel,
                    fifth as State<*>,
                    scope0 as LazyListScope,
                )

                16 -> {
                    val target = first as ImageTarget
                    val context = second as Context
                    val uriState = third as MutableState<String>
                    val flagState = fourth as MutableState<Boolean>
                    val splashState = fifth as MutableState<Boolean>
                    // A null Uri leaves all three states untouched.
                    val uri = scope0 as Uri?
                    if (uri != null) {
                        try {
                            // The flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, so read access
                            // is kept across restarts; a failure to take it is swallowed and the
                            // URI is still saved.
                            context.contentResolver.takePersistableUriPermission(uri, 1)
                        } catch (e: Throwable) {
                        }
                        uriState.value = uri.toString()
                        flagState.value = false
                        // True only for the SPLASH target; for any other target a previously set
                        // true is reset to false.
                        splashState.value = target == ImageTarget.SPLASH
                    }
                    unit
                }

                // Gets the ContentDrawScope as its last argument, after the cursor state, offset
                // mapping, value, field state and brush.
                17 -> a(
                    first as CursorAnimationState,
                    second as OffsetMapping,
                    third as TextFieldValue,
                    fourth as LegacyTextFieldState,
                    fifth as Brush,
                    scope0 as ContentDrawScope,
                )

                18 -> {
                    val onUrl = first as Function1<Any?, Any?>?
                    val onPrimaryTarget = second as Function1<Any?, Any?>?
                    val onSecondaryTarget = third as Function1<Any?, Any?>?
                    val onTertiaryTarget = fourth as Function1<Any?, Any?>
                    val handler = fifth as UriHandler
                    val text = scope0 as String
                    // The text is passed as both arguments; an empty result ends the call with no
                    // action.
                    val url = CommentLinks.normalizeLink(text, text)
                    if (url.length != 0) {
                        // When onUrl is set it gets every link and no target resolving or opening
                        // happens.
                        if (onUrl != null) {
                            onUrl.invoke(url)
                        } else {
                            val target = resolveCommentUrlNavigationTarget(url)
                            // Primary and secondary targets fall through to openUri when their
                            // callback is null, while a tertiary target always goes to its
                            // non-null callback.
                            if (target is PrimaryNavigationTarget) {
                                if (onPrimaryTarget != null) {
                                    onPrimaryTarget.invoke(target.value)
                                    return unit
                                }
                            } else if (target is SecondaryNavigationTarget) {
                                if (onSecondaryTarget != null) {
                                    onSecondaryTarget.invoke(target.value)
                                    return unit
                                }
                            } else if (target is TertiaryNavigationTarget) {
                                onTertiaryTarget.invoke(target.value)
                                return unit
                            } else if (target != null) {
                                throw NoWhenBranchMatchedException()
                            }
                            try {
                                // Failures to open the link are swallowed, so a bad URL leaves the
                                // tap without effect.
                                handler.openUri(url)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    unit
                }

                // The Long argument is passed last, after the scope, callback, player and two
                // states.
                19 -> onOverlayPositionChanged(
                    first as kotlinx.coroutines.CoroutineScope,
                    second as Function1<*, *>,
                    third as Player,
                    fourth as MutableState<*>,
                    fifth as State<*>,
                    scope0 as Long,
                )

                // The Float argument is passed last; the MutableFloatState is among the values it
                // receives.
                20 -> onOverlayValueChanged(
                    first as Function1<*, *>,
                    second as kotlinx.coroutines.CoroutineScope,
                    third as MutableFloatState,
                    fourth as Context,
                    fifth as MutableState<*>,
                    scope0 as Float,
                )

                // Runs with the DisposableEffectScope as argument and returns what the helper
                // function returns.
                21 -> playerSectionEffect(
                    first as PlayerSectionHelper,
                    second as MutableState<*>,
                    third as MutableState<*>,
                    fourth as MutableLongState,
                    fifth as MutableFloatState,
                    scope0 as DisposableEffectScope,
                )

                22 -> {
                    // Typed as Player so the listener can be attached through the Player
                    // interface.
                    val player: Player = first as ExoPlayer
                    val helper = second as PlayerSectionHelper
                    val model = third as PlayerViewModel
                    val sectionState = fourth as PlayerSectionState
                    val coroutineScope = fifth as kotlinx.coroutines.CoroutineScope
                    val listener = PlayerSectionListener(helper, model, sectionState, coroutineScope)
                    player.addListener(listener)
                    // Built after addListener, so the listener is already active when the object
                    // is returned.
                    PlayerListenerDisposable(player, listener, 21)
                }

                else -> {
                    val model = first as WebDavBackupViewModel
                    val state = fifth as State<*>
                    val firstState = second as MutableState<*>
                    val secondState = third as MutableState<*>
                    val thirdState = fourth as MutableState<*>
                    val scope = scope0 as LazyListScope
                    // Items are added in this fixed order, status, settings, actions and then the
                    // state item, which sets their order in the list; the settings item gets both
                    // firstState and secondState.
                    scope.item(null, null, composableLambdaInstance(-1635939783, true, WebDavStatusContent(model, state, 0)))
                    scope.item(null, null, composableLambdaInstance(-384462174, true, WebDavSettingsContent(model, state, firstState, secondState, 0)))
                    scope.item(null, null, composableLambdaInstance(328735745, true, WebDavActionsContent(model, thirdState, 0)))
                    // Only state is passed to this item; it is read after the three WebDAV items.
                    scope.item(null, null, composableLambdaInstance(1041933664, true, StateContent(10, state)))
                    unit
                }
            }
        }
    }
}
