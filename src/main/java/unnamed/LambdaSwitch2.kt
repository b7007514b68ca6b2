/*
 * Runs one of many unrelated callback bodies, chosen by `kind`, using the two values captured at
 * construction plus the call argument `p1`. Each branch casts `first`, `second` and `p1` to the
 * types its body expects, so pairing a `kind` with the wrong values fails with a
 * `ClassCastException`. Some branches delegate to a helper and return its result. Some construct
 * and return a new object. The rest perform side effects and return `Unit`. Any `kind` outside 0
 * to 28 falls through to the last branch, which records an element's window bounds into a state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import android.graphics.Rect
import android.view.View
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.InfiniteTransitionKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.foundation.pager.PagerMeasureKt
import androidx.compose.material.ModalBottomSheetKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.material3.ListItemKt
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.composer.linkbuffer.changelist.Operations
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.feature.home.HomeViewModel
import com.android.purebilibili.feature.video.ui.overlay.fullscreenStateEffect
import com.android.purebilibili.feature.video.ui.overlay.playerStateEffect
import dev.chrisbanes.haze.HazeArea
import dev.chrisbanes.haze.HazeEffectNode
import dev.chrisbanes.haze.HazeSourceNode
import java.io.File
import kotlin.math.roundToInt

/** Runs the lambda body selected by [kind] with the two captured values. */
class LambdaSwitch2(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> FontFamilyResolverImpl.c(first as FontFamilyResolverImpl, second as TypefaceRequest, p1 as Function1<Any?, Any?>)
            1 -> playerStateEffect(first as ExoPlayer, second as MutableFloatState, p1 as DisposableEffectScope)
            2 -> fullscreenStateEffect(first as FullscreenEffectSource, second as FullscreenEffectState, p1 as DisposableEffectScope)
            3 -> {
                (first as HandlerDispatcher).handler.removeCallbacks(second as DelayedRunnable)
                Unit
            }
            4 -> HazeEffectNode.d(first as HazeEffectNode, second as HazeSourceNode, p1 as HazeArea)
            5 -> HazeSourceNode.a(first as ContentDrawScope, second as GraphicsLayer, p1 as DrawScope)
            6 -> {
                val items = first as IndexedItems
                val function = second as Function1<Any?, Any?>
                // `p1` is used as an index into the captured items. Whenever the lookup yields
                // null, the callback is not invoked.
                val item = CollectionLookup.itemAtOrNull(p1 as Int, items)
                if (item != null) {
                    function.invoke(item)
                }
                Unit
            }
            7 -> {
                // The view model records the opening first, then the navigation callback in
                // `second` receives a `DrawerState2`. That state carries the video's bvid, cid,
                // cover, vertical flag, the `TODAY_WATCH` source and the key of the `RECOMMEND`
                // tab.
                val videoItem = p1 as VideoItem
                (first as HomeViewModel).markTodayWatchVideoOpened(videoItem)
                (second as Function1<Any?, Any?>).invoke(
                    DrawerState2(videoItem.bvid, videoItem.cid, videoItem.pic, videoItem.isVertical, VideoOpenSource.TODAY_WATCH, TabKeyFormats.keyOf(TabKey.RECOMMEND))
                )
                Unit
            }
            8 -> {
                val themeStyle = first as ThemeStyle
                val currentPage = second as State<*>
                val density = p1 as Density
                // `MIUIX_NATIVE` uses a 172dp step; every other style uses 140dp.
                val height = when (themeStyle) {
                    ThemeStyle.MIUIX_NATIVE -> 172.0f
                    else -> 140.0f
                }
                // The result is the page value times the step in pixels. For example, with density
                // 2.0, a non-MIUIX style and a page value of 1.5: 140dp becomes 280px, and 280 ×
                // 1.5 = 420f. The state's value must be a `Number`.
                val heightPx = with(density) { height.dp.toPx() }
                (currentPage.value as Number).toFloat() * heightPx
            }
            9 -> {
                val themeStyle2 = first as ThemeStyle
                val translation = second as Function1<Any?, Any?>
                val graphicsLayer = p1 as GraphicsLayerScope
                // `MIUIX_NATIVE` and `MATERIAL_DEFAULT` pin the layer at zero offset. For other
                // styles, the translation function is called with the layer scope and its numeric
                // result becomes the offset.
                graphicsLayer.translationY = if (themeStyle2 == ThemeStyle.MIUIX_NATIVE || themeStyle2 == ThemeStyle.MATERIAL_DEFAULT) 0.0f else (translation.invoke(graphicsLayer) as Number).toFloat()
                Unit
            }
            10 -> HomeViewModel.applyLoadFailure(first as List<*>, second as Throwable, p1 as HomeUiState)
            11 -> IndicatorLineNode.a(first as Path, second as IndicatorLineNode, p1 as ContentDrawScope)
            12 -> InfiniteTransitionKt.b(first as InfiniteTransition, second as InfiniteTransition.TransitionAnimationState<*, *>, p1 as DisposableEffectScope)
            // Returns a new handler object built from the registry and string. `p1` is not used.
            13 -> LoginActionHandler(first as ActionRegistry, second as String)
            14 -> {
                (second as ContentDrawScope).drawContent()
                Unit
            }
            15 -> {
                val density = first as Density
                val function = second as Function1<DrawScope, Unit>
                val scope = p1 as DrawScope
                // The draw scope's density is swapped for the captured one while the block runs.
                // The `finally` block restores it even if the block throws, so later drawing sees
                // the original density.
                val restoreDensity = scope.drawContext.density
                scope.drawContext.density = density
                try {
                    function.invoke(scope)
                } finally {
                    scope.drawContext.density = restoreDensity
                }
                Unit
            }
            16 -> LazyGridMeasureKt.d(first as LazyGridMeasuredLineProvider, second as LazyGridMeasuredItemProvider, p1 as Int)
            17 -> LazySaveableStateHolder.Companion.a(first as SaveableStateRegistry?, second as SaveableStateHolder, p1 as Map<*, *>)
            18 -> ListItemKt.x(first as Placeable, second as FloatProducer, p1 as Placeable.PlacementScope)
            19 -> {
                val list = first as List<*>
                val function = second as Function2<*, *, *>
                with(p1 as LazyListScope) {
                    // Emits one lazy item per list element, with keys, content types and a
                    // composable body all indexed into the same list. The list is given to
                    // `ListItemLambda` twice, along with the row function.
                    items(list.size, ListKeyLambda(list, 29), ListContentTypeLambda(list, 0), composableLambdaInstance(802480018, true, ListItemLambda(list, function, list, 4)) as @Composable LazyItemScope.(Int) -> Unit)
                }
                Unit
            }
            20 -> {
                val list2 = first as List<*>
                val actions = second as ListItemActions
                with(p1 as LazyListScope) {
                    // The key selector is wrapped with the list so that item keys are derived per
                    // index.
                    val keySelector = KeySelectorLambda(7)
                    items(list2.size, SelectedKeyLambda(keySelector, list2, 28), ListContentTypeLambda(list2, 14), composableLambdaInstance(802480018, true, ItemContentLambda(list2, actions, 2)) as @Composable LazyItemScope.(Int) -> Unit)
                }
                Unit
            }
            21 -> {
                val placeable = first as Placeable
                val transform = second as LayerTransform
                with(p1 as Placeable.PlacementScope) {
                    // Places the measured child at the origin, applying the transform through a
                    // graphics-layer block rather than an offset.
                    placeable.placeWithLayer(0, 0, layerBlock = LayerTransformBlock(transform, 1))
                }
                Unit
            }
            // Returns a cleanup object over the two snapshot lists. `p1` is not used.
            22 -> StateListCleanup(first as SnapshotStateList<*>, second as SnapshotStateList<*>, 8)
            23 -> ModalBottomSheetKt.j(first as ModalBottomSheetState, second as CoroutineScope, p1 as SemanticsPropertyReceiver)
            24 -> {
                val file = first as File
                val channel = second as ResultChannel
                // Only an incoming name equal to the file's name triggers the toast data on the
                // channel. A null `p1` never matches, and no other name matches either.
                if (p1 as String? == file.name) {
                    toToastData(channel)
                }
                Unit
            }
            25 -> {
                val job = first as CancellableJob
                val channel = second as ResultChannel
                val event = p1 as ChannelEvent
                // The job is cancelled before the event is delivered, so delivery happens after
                // cancellation has been requested.
                job.cancel(null)
                channel.deliver(event)
                Unit
            }
            // Branches 26 and 27 call the same-named helper on two different `Operations` classes,
            // one from the link-buffer change list and one from the gap-buffer change list.
            26 -> Operations.a(first as Operations, second as String, p1)
            27 -> androidx.compose.runtime.composer.gapbuffer.changelist.Operations.a(first as androidx.compose.runtime.composer.gapbuffer.changelist.Operations, second as String, p1)
            28 -> PagerMeasureKt.c(first as MutableState<*>, second as List<*>, p1 as Placeable.PlacementScope)
            else -> {
                // Captures the laid-out element's bounds in window coordinates into the state as
                // an Android `Rect`.
                val view = first as View
                val state = second as MutableState<Any?>
                val boundsInWindow = (p1 as LayoutCoordinates).boundsInWindow()
                view.getLocationInWindow(IntArray(2))
                // Left, top, width and height are each rounded on their own, and right and bottom
                // are rebuilt from them. For example, left 10.4 and right 60.6 give left 10 and
                // width round(50.2) = 50, so right becomes 60.
                val left = boundsInWindow.left.roundToInt()
                val top = boundsInWindow.top.roundToInt()
                val width = (boundsInWindow.right - boundsInWindow.left).roundToInt()
                val height = (boundsInWindow.bottom - boundsInWindow.top).roundToInt()
                state.value = Rect(left, top, width + left, height + top)
                Unit
            }
        }
    }
}
