/*
 * Bundles three unrelated callbacks in one Function1: kind, fixed by the constructor used, selects
 * the behaviour, and the captured arguments sit in four untyped slots plus a flag. Kind 0 takes an
 * AnimatedContentTransitionScope, chooses a TransitionType for a change between tab groups and
 * returns it wrapped in SharedElementResult. Kind 1 takes a Long seek position, clamps it to the
 * known duration and sends one resulting position to the smooth-progress state, the progress
 * state, the player and the danmaku manager. Any other kind passes an Offset and its captures to
 * TextFieldSelectionState.i. invoke casts the slots back by kind, so each constructor's storage
 * order must match its branch.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.media3.exoplayer.ExoPlayer
import com.android.purebilibili.feature.video.ui.overlay.PlayerProgress
import com.android.purebilibili.navigation3.BiliPaiNavKey.MainHost

class NavSharedElementLambda : Function1<Any?, Any?> {
    /**
     * Only 0, 1 or 2 is set by the constructors; any value other than 0 or 1 runs the last branch.
     */
    val kind: Int
    /**
     * Holds hasRouteChange for kind 0, canHandlePagerScroll for kind 1 and reverseScrolling for
     * kind 2.
     */
    val flag: Boolean

    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(
        entryProvider: BiliPaiNavEntryRouteTransitions,
        hasRouteChange: Boolean,
        host: AppNavKey,
        strategy: NavSceneStrategy,
        nextRoute: String
    ) {
        kind = 0
        flag = hasRouteChange
        first = entryProvider
        second = host
        third = strategy
        fourth = nextRoute
    }

    /**
     * The storage order differs from the parameter order here: scrollState goes to second,
     * overscrollEffect to third and amount to fourth, which is the order the last branch of invoke
     * reads them in.
     */
    constructor(
        movement: PositionRef,
        amount: PositionRef,
        overscrollEffect: Handle,
        scrollState: TextFieldSelectionState,
        reverseScrolling: Boolean
    ) {
        kind = 2
        flag = reverseScrolling
        first = movement
        second = scrollState
        third = overscrollEffect
        fourth = amount
    }

    constructor(
        canHandlePagerScroll: Boolean,
        player: ExoPlayer,
        danmakuManager: DanmakuManager,
        progressState: MutableState<PlayerProgress>,
        smoothProgressState: MutableState<SmoothProgressState>
    ) {
        kind = 1
        flag = canHandlePagerScroll
        first = player
        second = danmakuManager
        third = progressState
        fourth = smoothProgressState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val entryProvider = first as BiliPaiNavEntryRouteTransitions
                val host = second as AppNavKey
                val strategy = third as NavSceneStrategy
                val nextRoute = fourth as String
                val transition = value as AnimatedContentTransitionScope<*>

                // Starts from the provider's own transition; the branches below either return
                // early or may overwrite it.
                var resolvedTransition = entryProvider.transitionType
                val initialTabGroupRoute = NavRouteUtils.routeOf(transition.initialState as ComposableTabGroup)
                val targetTabGroupRoute = NavRouteUtils.routeOf(transition.targetState as ComposableTabGroup)
                // A pinned container host always counts as present in the target group; any other
                // host is compared, as a SharedEntryScene, with the key of the target group's last
                // entry.
                val targetTabGroupContainsHost = if (host is ContainerEntry && host.pinned) {
                    true
                } else {
                    val expectedDetailTarget = (host as? SharedEntryScene)
                    val lastTabEntryTarget = (transition.targetState as ComposableTabGroup)
                        .entries
                        .lastOrNull()
                        ?.key as? AppNavKey
                    EmptyCallback.isSameTarget(expectedDetailTarget, lastTabEntryTarget)
                }
                val initialRouteValue = NavRouteUtils.normalizeRoute(initialTabGroupRoute)
                val targetRouteValue = NavRouteUtils.normalizeRoute(targetTabGroupRoute)
                // Parameterised routes collapse to their prefix so that they can match a bare
                // target route; for example, a normalized "space/123" becomes "space".
                val selectedSecondaryRoute = NavRouteUtils.normalizeRoute(strategy.route)?.let {
                    when {
                        it.startsWith("dynamic_detail/") -> "dynamic_detail"
                        it.startsWith("space/") -> "space"
                        it.startsWith("category/") -> "category"
                        it.startsWith("season_series_detail/") -> "season_series_detail"
                        else -> it
                    }
                }
                val nextRouteValue = NavRouteUtils.normalizeRoute(nextRoute)
                // True only when leaving the "video" group for one of the video trunk routes.
                val isVideoTabTrunkTransition = initialRouteValue == "video" &&
                    targetRouteValue != null &&
                    targetRouteValue in NavRouteUtils.videoTrunkRoutes

                val value1 =
                    TransitionType.NO_OP_SHARED_ELEMENT
                // The shared-element no-op survives only when the route changed and the target
                // group contains the host.
                if (!flag || !targetTabGroupContainsHost) {
                    if (flag) {
                        // With a route change, the no-op is returned early when the target is the
                        // selected secondary route, or when the target is the main host and the
                        // next route is that secondary route.
                        if (strategy.enabled && isVideoTabTrunkTransition) {
                            if (targetRouteValue == selectedSecondaryRoute) {
                                return SharedElementResult.from(value1)
                            }
                            if (targetRouteValue == MainHost.route &&
                                nextRouteValue == selectedSecondaryRoute
                            ) {
                                return SharedElementResult.from(value1)
                            }
                        }
                    } else if (isVideoTabTrunkTransition) {
                        // Without a route change, a video trunk transition returns at once with a
                        // direction taken from the entry mode: both overlay and fullscreen modes
                        // return to the right, and the flipped mode returns to the left.
                        return SharedElementResult.from(
                            when (strategy.mode) {
                                SecondaryDetailEntryMode.iOSOverlay,
                                SecondaryDetailEntryMode.iPadOverlayFullscreen ->
                                    TransitionType.CARD_DISABLED_VIDEO_RETURN_TO_RIGHT
                                SecondaryDetailEntryMode.iPadOverlayFlipped ->
                                    TransitionType.CARD_DISABLED_VIDEO_RETURN_TO_LEFT
                            }
                        )
                    }
                    // A FALLBACK transition between sibling routes is upgraded: settings pops get
                    // the iOS push-pop style and other sibling pops get the light style.
                    if (resolvedTransition == TransitionType.FALLBACK &&
                        NavRouteUtils.isSiblingPop(targetRouteValue, initialRouteValue, nextRouteValue)
                    ) {
                        resolvedTransition = if (NavRouteUtils.isSettingsPop(
                                targetRouteValue,
                                initialRouteValue,
                                nextRouteValue
                            )
                        ) {
                            TransitionType.SETTINGS_IOS_PUSH_POP
                        } else {
                            TransitionType.LIGHT_SIBLING_POP
                        }
                    } else if (resolvedTransition == value1) {
                        resolvedTransition = TransitionType.FALLBACK
                    }
                } else {
                    resolvedTransition = value1
                }
                SharedElementResult.from(resolvedTransition)
            }
            1 -> {
                val player = first as ExoPlayer
                val danmakuManager = second as DanmakuManager
                val progressState = third as MutableState<PlayerProgress>
                val smoothProgressState = fourth as MutableState<SmoothProgressState>
                // When the flag is false the seek is ignored and only Unit is returned.
                var rawSeekPosition = value as Long
                if (flag) {
                    // A positive duration from the progress state is preferred over
                    // player.duration, and the result is floored at 0; for example, with a
                    // duration of 60000 a seek to 75000 becomes 60000, a seek to -500 becomes 0,
                    // and with a duration of 0 there is no upper clamp.
                    val safeDuration = progressState.value.duration.takeIf { it > 0L }
                    val duration = (safeDuration ?: player.duration).coerceAtLeast(0L)
                    val safePosition = rawSeekPosition.coerceAtLeast(0L)
                    val seekPosition = if (duration > 0L) {
                        safePosition.coerceAtMost(duration)
                    } else {
                        safePosition
                    }

                    // The final position comes from the transition state and may differ from
                    // seekPosition; that same value is then given to both states, the player and
                    // the danmaku, so all four stay aligned.
                    val rawState = smoothProgressState.value.withStartPosition(seekPosition)
                    val transitionState = rawState.withBufferedPosition()
                    val completionPosition = transitionState.position

                    smoothProgressState.value = transitionState.state
                    progressState.value = progressState.value.copy(
                        currentPos = completionPosition
                    )
                    player.seekWithSync(completionPosition, transitionState.forceSync)
                    danmakuManager.seekTo(completionPosition)
                }
                Unit
            }
            else -> {
                val movement = first as PositionRef
                val scrollState = second as TextFieldSelectionState
                val overscrollEffect = third as Handle
                val amount = fourth as PositionRef
                val scale = value as Offset
                TextFieldSelectionState.i(movement, scrollState, flag, overscrollEffect, amount, scale)
            }
        }
    }
}
