/*
 * Bundles many unrelated single-argument callbacks into one object and picks which one runs from
 * branch, so a single class can stand in for many lambdas. The three captured values arg1 to arg3
 * are cast to whatever the chosen branch needs, and arg is the value passed at call time. Some
 * branches do their own work and return Unit: draining a cancelled channel, deleting a dynamic
 * item, passing an id and start position to openVideo, filling lazy lists, configuring a blur,
 * raising a stored value, starting a page scroll and reporting an option pick. The others only
 * cast and forward to another function and return its result. A captured value of the wrong type
 * makes the non-nullable casts throw ClassCastException when invoked.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import com.android.purebilibili.data.model.response.DynamicItem
import android.content.Context

import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.unit.Density

import coil.compose.AsyncImagePainter
import coil.compose.UtilsKt

import com.android.purebilibili.feature.dynamic.DynamicViewModel
import com.android.purebilibili.feature.message.feed.SystemNoticeViewModel
import com.android.purebilibili.feature.space.SpaceViewModel
import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt
import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt

import dev.chrisbanes.haze.HazeEffectScope
import dev.chrisbanes.haze.HazeInputScale

/**
 * 多个单参数回调合并在一个类中，由 branch 选择执行哪一个。
 */
class MultiActionLambda(
    @JvmField val branch: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?
) : Function1<Any?, Any?> {

    /**
     * Every call goes through one when on branch, and branch is fixed at construction, so a given
     * instance always runs the same callback.
     */
    override fun invoke(arg: Any?): Any? {
        when (branch) {
            0 -> {
                // Order matters here: onCancel hears the cause first, then the channel is
                // cancelled with it, and only afterwards are leftover elements drained, so every
                // drained element reaches the handler with that same cause.
                val onCancel = arg1 as CancelCallback
                val holder = arg2 as ChannelHolder
                val onUndelivered = arg3 as UndeliveredElementHandler
                val cause = arg as Throwable?
                onCancel.invoke(cause)
                val channel = holder.channel as ElementChannel
                channel.cancelWith(cause, false)
                // 把通道中剩下的元素逐个交给未送达处理
                while (true) {
                    // The loop ends at the first poll that valueOrNull turns into null and then
                    // returns Unit; every other polled element goes to onUndelivered exactly once.
                    val element = ChannelResults.valueOrNull(channel.tryPoll()) ?: return Unit
                    onUndelivered.invoke(element, cause)
                }
            }
            1 -> {
                val viewModel = arg1 as DynamicViewModel
                val context = arg2 as Context
                val spaceViewModel = arg3 as SpaceViewModel
                val item = arg as DynamicItem
                // The item is passed both to deleteDynamic and to the callback, which also
                // captures the context and the SpaceViewModel.
                viewModel.deleteDynamic(item, DeleteDynamicCallback(26, context, spaceViewModel, item))
                return Unit
            }
            2 -> {
                val positionOf = arg1 as (String) -> Any?
                val listState = arg2 as SpaceVideoListState
                val openVideo = arg3 as (String, Long) -> Any?
                val id = arg as String
                // A negative position from positionOf is clamped to zero, so -1 becomes 0 while
                // 1500 stays 1500; positionOf must return a Number or the cast throws.
                var position = (positionOf(id) as Number).toLong()
                if (position < 0L) {
                    position = 0L
                }
                // Both paths open the video with the same id and position; only when the id is
                // found in listState.items is the play source first recorded as SPACE, using the
                // pair the lookup returns.
                val match = VideoItemLookup.find(id, listState.items)
                if (match == null) {
                    openVideo(id, position)
                } else {
                    PlaySourceTracker.setSource(match.first, match.second, PlaySource.SPACE)
                    openVideo(id, position)
                }
                return Unit
            }
            3 -> {
                val onHeaderAction = arg1 as Function0<*>
                val uiState = arg2 as MutableState<*>
                val itemsState = arg3 as State<*>
                val scope = arg as LazyGridScope
                // The header is added before the grid items, so it takes the first slot of the
                // grid.
                scope.item(
                    content = composableLambdaInstance(1254377298, true, GridHeaderContent(onHeaderAction, uiState, 1))
                )
                // The list is read once from itemsState here, and the key lambda, content-type
                // provider and item content all share that same list object, so keys, types and
                // content stay aligned by index.
                val items = itemsState.value as List<*>
                val keySelector = GridKeySelector(5)
                scope.items(
                    items.size,
                    ItemKeyLambda(keySelector, items, 1),
                    null,
                    IndexedContentTypeProvider(items, 20),
                    composableLambdaInstance(-1117249557, true, GridItemContent(items, uiState, 1))
                )
                return Unit
            }
            4 -> {
                val density = arg1 as Density
                val confirmValueChange = arg2 as Function1<*, *>?
                val positionalThreshold = arg3 as Function1<*, *>?
                return SwipeToDismissBoxState.Companion.a(
                    arg as SwipeToDismissBoxValue?,
                    density,
                    confirmValueChange,
                    positionalThreshold
                )
            }
            5 -> {
                val uiState = arg1 as State<*>
                val onNoticeClick = arg2 as Function1<*, *>?
                val viewModel = arg3 as SystemNoticeViewModel?
                val scope = arg as LazyListScope
                // Notices come from the current SystemNoticeUiState; unlike the grid branch, the
                // footer is added after the items, so it always ends the list.
                val notices = (uiState.value as SystemNoticeUiState).notices
                val keySelector = NoticeKeySelector(15)
                scope.items(
                    notices.size,
                    ItemKeyLambda(keySelector, notices, 3),
                    IndexedContentTypeProvider(notices, 22),
                    composableLambdaInstance(802480018, true, NoticeItemContent(23, notices, onNoticeClick))
                )
                scope.item(
                    content = composableLambdaInstance(162358325, true, NoticeFooterContent(viewModel, uiState, 15))
                )
                return Unit
            }
            // Like branches 7 to 13, 17, 18 and 21 to 23, this one only casts the four values and
            // returns whatever the target returns; the nullable casts let null values pass through
            // unchanged.
            6 -> return TextFieldDelegate.Companion.a(
                arg1 as EditProcessor?,
                arg2 as Function1<*, *>?,
                arg3 as EditSession?,
                arg as List<*>?
            )
            7 -> return TextFieldImplKt.k(
                arg1 as TextFieldLabelPosition?,
                arg2 as Function0<*>?,
                arg3 as MutableState<*>?,
                arg as Size?
            )
            8 -> return TextFieldKeyInput.g(
                arg1 as KeyCommand?,
                arg2 as TextFieldKeyInput?,
                arg3 as KeyCommandContext?,
                arg as TextFieldPreparedSelection?
            )
            9 -> return TextFieldSelectionManagerKt.g(
                arg1 as State<*>?,
                arg2 as TextFieldSelectionManager?,
                arg3 as ContextMenuState?,
                arg as ContextMenuScope?
            )
            10 -> return TextFieldSelectionManager_androidKt.i(
                arg1 as TextFieldSelectionManager?,
                arg2 as CoroutineScope?,
                arg3 as Context?,
                arg as TextContextMenuBuilderScope?
            )
            11 -> return TextFieldSelectionState.k(
                arg1 as SelectionDragRef?,
                arg2 as TextFieldSelectionState?,
                arg3 as SelectionDragRef?,
                arg as Offset?
            )
            12 -> return TextFieldSelectionStateKt.a(
                arg1 as Function0<*>?,
                arg2 as TextFieldSelectionState?,
                arg3 as Function0<*>?,
                arg as Offset?
            )
            13 -> return TextFieldSelectionState_androidKt.d(
                arg1 as TextFieldSelectionState?,
                arg2 as CoroutineScope?,
                arg3 as Context?,
                arg as TextContextMenuBuilderScope?
            )
            14 -> {
                val firstSection = arg1 as List<*>?
                val secondSection = arg2 as List<*>?
                val thirdSection = arg3 as List<*>?
                val scope = arg as LazyListScope
                // Each section is a header item followed by its list item, emitted in a fixed
                // first, second, third order; a null section list is passed on as it is.
                scope.item(content = SectionHeaders.first)
                scope.item(content = composableLambdaInstance(661765980, true, SectionListContent(firstSection, 4)))
                scope.item(content = SectionHeaders.second)
                scope.item(content = composableLambdaInstance(-2008981478, true, SectionListContent(secondSection, 5)))
                scope.item(content = SectionHeaders.third)
                scope.item(content = composableLambdaInstance(-384761640, true, SectionListContent(thirdSection, 6)))
                return Unit
            }
            15 -> {
                // When the lookup yields null for the given index, onSelect is not called at all.
                val options = arg1 as OptionList?
                val onSelect = arg2 as (Any?) -> Any?
                val current = arg3 as SelectableOption?
                val picked = ListLookups.elementAtOrNull(arg as Int?, options) as SelectableOption?
                if (picked != null) {
                    // 只有选中项与当前项不同时才回调
                    val selected: Any? = if (picked != current) picked else null
                    // Picking the option that is already current therefore produces no callback;
                    // sameness is decided by the != comparison, which uses equals.
                    if (selected != null) {
                        onSelect(selected)
                    }
                }
                return Unit
            }
            16 -> {
                val shape = arg1 as Shape?
                val config = arg2 as GlassStyleConfig
                val level = arg3 as BlurLevel
                val scope = arg as HazeEffectScope
                // Blur is switched on every time; a non-null shape makes the blurred edges follow
                // that shape, and a null shape falls back to a rectangle.
                scope.blurEnabled = true
                scope.blurredEdgeTreatment =
                    if (shape != null) BlurredEdgeTreatment(shape) else BlurredEdgeTreatment.Rectangle
                // Full resolution forces a scale of 1.0; otherwise the level ordinal maps 0 to
                // 0.88, 1 to 0.82, and 2, 3 or 4 to 0.84.
                val scale: Float
                if (config.fullResolution) {
                    scale = 1.0f
                } else {
                    when (level.ordinal) {
                        0 -> scale = 0.88f
                        1 -> scale = 0.82f
                        2, 3, 4 -> scale = 0.84f
                        else -> {
                            // Any other ordinal leaves inputScale as it was and returns null
                            // instead of Unit.
                            WhenBranches.noMatch()
                            return null
                        }
                    }
                }
                // Only a scale below 1.0 becomes a fixed input scale, so full resolution maps to
                // None while, for example, ordinal 1 gives Fixed(0.82).
                scope.inputScale = if (scale >= 1.0f) HazeInputScale.None else HazeInputScale.Fixed(scale)
                return Unit
            }
            17 -> return UtilsKt.c(
                arg1 as Function1<*, *>?,
                arg2 as Function1<*, *>?,
                arg3 as Function1<*, *>?,
                arg as AsyncImagePainter.State?
            )
            18 -> return UtilsKt.b(
                arg1 as Painter?,
                arg2 as Painter?,
                arg3 as Painter?,
                arg as AsyncImagePainter.State?
            )
            19 -> {
                val targetState = arg1 as State<*>
                val activeState = arg2 as MutableState<Any?>
                val valueState = arg3 as MutableState<Any?>
                // Marks the state active, then raises valueState to targetState when the target is
                // larger, so the stored value never drops and never goes below zero.
                activeState.value = true
                val max = Math.max(
                    (targetState.value as Number).toFloat(),
                    (valueState.value as Number).toFloat()
                )
                // For example, target 0.4 with value 0.6 keeps 0.6, while target -0.3 with value
                // -0.1 gives a max of -0.1, which is clamped to 0.0.
                valueState.value = if (max < 0.0f) 0.0f else max
                return Unit
            }
            20 -> {
                val scope = arg1 as CoroutineScope?
                val pagerState = arg2 as PagerState?
                val tabState = arg3 as PagerTabState?
                val page = arg as Int
                // The scroll is handed to Jobs.start with the scope rather than run here, so
                // invoke returns Unit without waiting for the page change; pager, page and tab
                // state travel inside the task.
                Jobs.start(scope, null, null, ScrollToPageTask(pagerState, page, tabState, null, 12), 3)
                return Unit
            }
            21 -> return VideoDetailScreenKt.applyPlayerGraphicsLayer(
                arg1 as Function0<*>?,
                arg2 as Density?,
                arg3 as DetailLayoutMetrics?,
                arg as GraphicsLayerScope?
            )
            22 -> return VideoDetailScreenKt.runPlayerAction(
                arg1 as DetailPlayerController?,
                arg2 as Function0<*>?,
                arg3 as MutableState<*>?,
                arg as Function0<*>?
            )
            // This branch and the fallback both forward unchanged; any branch value outside 0 to
            // 23, negatives included, reaches onOptionSelected.
            23 -> return VideoDetailScreenKt.onPlayerPositioned(
                arg1 as Function2<*, *, *>?,
                arg2 as MutableIntState?,
                arg3 as MutableState<*>?,
                arg as LayoutCoordinates?
            )
            else -> return VideoPlayerOverlayKt.onOptionSelected(
                arg1 as List<*>?,
                arg2 as Function1<*, *>?,
                arg3 as MutableState<*>?,
                arg as Int?
            )
        }
    }
}
