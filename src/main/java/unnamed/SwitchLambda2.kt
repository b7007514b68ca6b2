/*
 * Packs fifteen numbered behaviours plus a fallback into one single-argument function object. Each
 * constructor stores up to three values and a Boolean, and invoke picks a branch by caseId, then
 * casts the stored values and its argument to the types that branch needs. The branches cover lazy
 * list and grid content, navigation transition arguments, player view binding, condition-guarded
 * playback and tab actions, comment posting, feedback marking and failure recording. Several
 * branches simply forward to another function with the stored values in a different order. Nothing
 * is checked when an instance is built, so a wrong value type only surfaces as a cast failure when
 * invoke runs.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.ModalWideNavigationRailState
import androidx.compose.material3.RailPredictiveBackState
import androidx.compose.material3.WideNavigationRailKt
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Density
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.android.purebilibili.data.model.response.BangumiDetail
import com.android.purebilibili.data.model.response.RecommendationFeedbackReason
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.feature.dynamic.DynamicViewModel
import com.android.purebilibili.feature.home.HomeViewModel
import com.android.purebilibili.feature.home.components.BottomBarKt
import com.android.purebilibili.feature.live.LivePlayerViewModel
import java.util.Collections

class SwitchLambda2 : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 to 14 each have their own branch, and any other value falls
     * to the last one, which records failures.
     */
    val caseId: Int
    /**
     * These are untyped slots whose meaning depends on caseId; each branch casts them, so a wrong
     * type fails only when invoke runs.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val flag: Boolean

    constructor(flag: Boolean, first: ExoPlayer, second: AspectRatioState, third: MutableState<*>) {
        caseId = 8
        this.flag = flag
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The three constructors taking caseId differ only in where the Boolean sits among the
     * parameters. All of them store the same fields, so the parameter order alone decides which
     * value lands in first, second and third.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, third: Any?, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.flag = flag
        this.third = third
    }

    constructor(first: Any?, flag: Boolean, second: Any?, third: Any?, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.flag = flag
        this.second = second
        this.third = third
    }

    /**
     * Always yields caseId 4. The list goes to second, the function to third and the Function0 to
     * first, which is the order branch 4 reads them in.
     */
    constructor(second: List<*>, third: Function1<*, *>, flag: Boolean, first: Function0<*>) {
        caseId = 4
        this.second = second
        this.third = third
        this.flag = flag
        this.first = first
    }

    constructor(first: Any?, second: Any?, third: Any?, flag: Boolean, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
        this.flag = flag
    }

    override fun invoke(input: Any?): Any? {
        // Branches 0, 3, 4, 10 and 14 return a computed value; all the others return Unit.
        when (caseId) {
            0 -> return AndroidSelectionHandles_androidKt.e(first as () -> Unit, flag, second as ImageBitmap, third as ColorFilter, input as ContentDrawScope)
            1 -> {
                val detail = first as BangumiDetail
                val onToggleExpand = second as (Boolean) -> Unit
                val showEpisodeSheet = third as MutableState<Boolean>
                val scope = input as LazyListScope
                // Adds three or four items: BangumiDetailSection built with 2 and with 3 around
                // the action section, plus the one built with 4 only when detail.evaluate is
                // non-empty.
                scope.item(null, null, composableLambdaInstance(1870262377, true, BangumiDetailSection(detail, 2)))
                scope.item(
                    null,
                    null,
                    composableLambdaInstance(743017938, true, BangumiActionSection(flag, onToggleExpand, showEpisodeSheet, detail, 1))
                )
                scope.item(null, null, composableLambdaInstance(1475193393, true, BangumiDetailSection(detail, 3)))
                if (detail.evaluate.isNotEmpty()) {
                    scope.item(null, null, composableLambdaInstance(1311514926, true, BangumiDetailSection(detail, 4)))
                }
                return Unit
            }
            2 -> {
                val gridItems = first as List<*>
                val gridKeyOf = second as (Any?) -> Any
                val gridContentTypeOf = third as (Any?, Any?) -> Any?
                val scope = input as LazyGridScope
                // Adds one grid cell per gridItems entry. The key and content-type lambdas are
                // built from gridItems alone, while gridKeyOf and gridContentTypeOf reach only the
                // cell content.
                val keyFunction = ItemKeyFunction(10)
                scope.items(
                    gridItems.size,
                    ItemKeyLambda(keyFunction, gridItems, 14),
                    null,
                    IndexedContentTypeLambda(gridItems, 18),
                    composableLambdaInstance(-1942245546, true, GridItemContent(gridItems, gridKeyOf, gridContentTypeOf, 0))
                )
                // flag true appends one footer item spanned by GridSpanLambda; flag false leaves
                // exactly gridItems.size cells.
                if (flag) {
                    scope.item(null, GridSpanLambda(29), null, GridComposableSingletons.footer)
                }
                return Unit
            }
            3 -> {
                val scheme = first as NavRouteInfo
                val activeOwnerBounds = second as Set<*>
                val sharedState = third as String
                val entry = input as NavKey
                val activeOwnerKey = scheme.activeOwnerKey
                val hasSharedScope = scheme.hasSharedScope
                // True only when the entry is a SelectedState, a shared scope exists, and
                // selectedEntryKey equals activeOwnerKey joined to the entry id by a colon. For
                // example, activeOwnerKey "video/a" with entryId 7 needs selectedEntryKey
                // "video/a:7".
                val isSelectedOwner = entry is SelectedState &&
                    hasSharedScope &&
                    activeOwnerKey != null &&
                    activeOwnerKey == entry.ownerKey &&
                    scheme.selectedEntryKey == activeOwnerKey + ":" + entry.entryId
                val isActiveSelectedEntry = isSelectedOwner && hasSharedScope
                val shouldReverseEntrySharedElement = isSelectedOwner && hasSharedScope && scheme.reverseSharedElement
                val mediaEntryNeedsPredictiveReverseTag = entry is MediaEntry && entry.needsPredictiveReverseTag
                // Only the part of ownerKey before any "?" is tested. "video/a?p=2" becomes
                // "video/a" and matches, while "live/1" does not.
                val shouldUseSharedBoundsForEntry = entry is SelectedState &&
                    entry.ownerKey != null &&
                    entry.ownerKey.substringBefore("?").startsWith("video/")
                var sharedElementMode = SharedElementMode.FALLBACK
                val noOpSharedElementMode = SharedElementMode.NO_OP_SHARED_ELEMENT
                // With flag true, a tagged media entry or an active selected entry gives the no-op
                // mode. With flag false, a reversing selected owner picks a mode by
                // transitionDirection: ordinal 1 gives from-left, 2 gives from-right, and 0 falls
                // back. Every other case also falls back. The fallback is read here, before the
                // reassignment below, so it is FALLBACK.
                val customSharedElementMode = if (flag && mediaEntryNeedsPredictiveReverseTag || flag && isActiveSelectedEntry) {
                    noOpSharedElementMode
                } else if (!flag && shouldReverseEntrySharedElement) {
                    when (scheme.transitionDirection.ordinal) {
                        0 -> null
                        1 -> SharedElementMode.CARD_DISABLED_VIDEO_FORWARD_FROM_LEFT
                        2 -> SharedElementMode.CARD_DISABLED_VIDEO_FORWARD_FROM_RIGHT
                        else -> {
                            // An ordinal outside 0 to 2 ends in a no-when-branch-matched error
                            // rather than a default mode.
                            Preconditions.throwNoWhenBranchMatched()
                            return null
                        }
                    } ?: sharedElementMode
                } else {
                    sharedElementMode
                }
                // Only the second and third modes change here. With flag true, a tagged media
                // entry or a video owner key switches them to no-op, whatever the custom mode is.
                if (flag && (mediaEntryNeedsPredictiveReverseTag || shouldUseSharedBoundsForEntry)) {
                    sharedElementMode = noOpSharedElementMode
                }
                val transitionModes = NavTransitionModes(customSharedElementMode, sharedElementMode, sharedElementMode)
                // Route base, selector and shared-element entries are merged into one argument map
                val routeBaseMap = Collections.singletonMap("biliPaiNavRouteBase", entry.routeBase())
                val selectorMap = Collections.singletonMap(
                    ErrorMessage.key.toString(),
                    SelectorLambda(14, transitionModes, activeOwnerBounds, sharedState)
                )
                val mergedMap = HeaderMapper.merge(routeBaseMap, selectorMap)
                // The selector and shared-element lambdas are given the same transitionModes and
                // sharedState.
                val sharedElementLambda = NavSharedElementLambda(transitionModes, flag, entry, scheme, sharedState)
                val sharedElementMap = Collections.singletonMap(ReleaseChannel.key.toString(), sharedElementLambda)
                return HeaderMapper.merge(mergedMap, sharedElementMap)
            }
            // Reads the fields in the order the caseId 4 constructor stored them; the Int argument
            // may be null.
            4 -> return BottomBarKt.bottomBarItem(second as List<*>, third as (Any?) -> Any?, flag, first as () -> Unit, input as Int?)
            5 -> {
                val viewModel = first as DynamicViewModel
                val dynamicId = second as String
                val context = third as Context
                val text = input as String
                // input is the comment text; the result handler is given flag and context, so what
                // follows the post is handled there.
                viewModel.postComment(dynamicId, text, CommentPostResultHandler(flag, context, 3))
                return Unit
            }
            6 -> {
                val vm = first as HomeViewModel
                val video = second as VideoItem
                val dialogState = third as MutableState<Any?>
                val identity = input as RecommendationFeedbackReason
                // The dialog state is cleared before markNotInterested runs, so it is null even if
                // that call throws.
                dialogState.value = null
                vm.markNotInterested(video, identity, flag)
                return Unit
            }
            7 -> {
                val gridItems = first as List<*>
                val gridKeyOf = second as (Any?) -> Any
                val gridContentTypeOf = third as (Any?) -> Any?
                val scope = input as LazyListScope
                val keyFunction = ListKeyFunction(14)
                // This is the list form of branch 2 with no footer: one row per gridItems entry,
                // with flag going into each row's content rather than adding items.
                scope.items(
                    gridItems.size,
                    ListIndexedKeyLambda(keyFunction, gridItems, 19),
                    ListContentTypeLambda(gridItems, 4),
                    composableLambdaInstance(802480018, true, ListItemContent(gridItems, flag, gridKeyOf, gridContentTypeOf))
                )
                return Unit
            }
            8 -> {
                val reusableExoPlayer = first as ExoPlayer
                val followsReusableSharedPlayer = second as AspectRatioState
                val attachedPlayerRef = third as MutableState<Any?>
                val playerView = input as PlayerView
                // flag true detaches the view by setting null, and flag false attaches
                // reusableExoPlayer; attachedPlayerRef points to this view in both cases.
                playerView.player = if (!flag) reusableExoPlayer else null
                val playerResizeMode = playerView.resizeMode
                val galleryPageResizeMode = followsReusableSharedPlayer.resizeMode
                // The resize mode is written only when it differs, so updates with an unchanged
                // AspectRatioState leave the view as it is.
                if (playerResizeMode != galleryPageResizeMode) {
                    playerView.resizeMode = galleryPageResizeMode
                }
                attachedPlayerRef.value = playerView
                return Unit
            }
            9 -> {
                // 屏蔽发送者: the body moved to ShieldSenderAction, which the chat section is handed
                ShieldSenderAction(first as LivePlayerViewModel, second as CoroutineScope, flag, third as Context).invoke(input)
                return Unit
            }
            10 -> {
                val sheetContentHeightPx = first as Density
                val resolveDragThreshold = second as (ModalBottomSheetValue) -> Float
                val initialOffsetTarget = third as AnimationSpec<Float>
                return ModalBottomSheetState.Companion.a(input as ModalBottomSheetValue, sheetContentHeightPx, resolveDragThreshold, initialOffsetTarget, flag)
            }
            11 -> {
                val transformState = first as TransformSpec
                val reusableExoPlayer = second as ExoPlayer
                val immersiveMode = third as MutableFloatState
                // All three conditions must hold. An active transform with floatValue 1.0 and flag
                // true toggles playback, while floatValue 1.5 or flag false does nothing.
                if (transformState.active && immersiveMode.floatValue <= 1.01f && flag) {
                    InterpolationUtils.togglePlayback(reusableExoPlayer)
                }
                return Unit
            }
            12 -> {
                val transformState = first as TransformSpec
                val setCurrentHeaderTabIndex = second as (Boolean) -> Unit
                val immersiveMode = third as MutableFloatState
                if (transformState.active && immersiveMode.floatValue <= 1.01f) {
                    // Uses the same guard as branch 11 but without flag; the callback gets the
                    // negated flag, so flag true passes false.
                    setCurrentHeaderTabIndex.invoke(!flag)
                }
                return Unit
            }
            13 -> {
                val state = first as PlayerUiStateLoaded
                val context = second as Context
                val songKeyOf = third as (Any?, Any?) -> Any
                val scope = input as LazyListScope
                val queue = state.queue
                val keyFunction = QueueKeyFunction(16)
                scope.items(
                    queue.size,
                    QueueIndexedKeyLambda(keyFunction, queue, 7),
                    QueueContentTypeLambda(queue, 24),
                    composableLambdaInstance(2039820996, true, QueueItemContent(queue, state, flag, context, songKeyOf))
                )
                // Runs after items, which adds nothing for an empty queue, so an empty queue shows
                // only the empty-content item.
                if (state.queue.isEmpty()) {
                    scope.item(null, null, QueueComposableSingletons.emptyContent)
                }
                return Unit
            }
            14 -> {
                val expandedTransitionPivotFraction = first as Animatable<Float, AnimationVector1D>
                val modalRailState = second as ModalWideNavigationRailState
                val predictiveBackState = third as RailPredictiveBackState
                val logMediaSelectedTrackInfo = input as GraphicsLayerScope
                return WideNavigationRailKt.n(expandedTransitionPivotFraction, modalRailState, predictiveBackState, flag, logMediaSelectedTrackInfo)
            }
            else -> {
                val isLoading = first as StatusHolder
                val error = second as String?
                val flowOwner = third as FlowOwner
                val throwable = input as Throwable?
                if (throwable is TypedCancellationException) {
                    // The status code changes only while it still holds -256, so the first
                    // cancellation code seen is kept and later ones are ignored. A null throwable,
                    // or one of another type, leaves it unchanged.
                    isLoading.statusCode.compareAndSet(-256, throwable.code)
                }
                // A failure is recorded only when flag is true and an error message is present,
                // keyed by the hash of flowOwner.source.
                if (flag && error != null) {
                    ErrorUtils.recordFailure(flowOwner.source.hashCode(), error)
                }
                return Unit
            }
        }
    }
}
