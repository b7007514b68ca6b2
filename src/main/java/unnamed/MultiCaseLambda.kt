/*
 * Packs many small callbacks into one Function1. tag picks a branch, the three captured values are
 * cast back to what that branch expects, and arg is the value the caller supplies, such as a
 * placement or draw scope, a lazy list or grid scope, a tap offset, a page index or a flag.
 * Branches either act on captured state and return Unit, add lazy items, register lifecycle or
 * navigation hooks and return a wrapper object, or forward all four values to another function and
 * return its result. Tag and captured values must be created in matching pairs, since the casts
 * fail otherwise. Tags outside 0..28 fall through to the header/content branch.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionGesturesKt
import androidx.compose.material.MenuKt
import androidx.compose.material3.FloatingToolbarKt
import androidx.compose.material3.FloatingToolbarState
import androidx.compose.material3.ListItemKt
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBarState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.media3.exoplayer.ExoPlayer
import com.android.purebilibili.data.model.response.RelatedVideo
import com.android.purebilibili.data.model.response.ViewInfo
import com.android.purebilibili.feature.live.LivePlayerViewModel
import com.android.purebilibili.feature.search.searchTransition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Function object holding three captured values; [tag] selects the behaviour. */
class MultiCaseLambda(
    val tag: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function1<Any?, Any?> {
    /**
     * Each branch reads only its own three captured values. A mismatched tag or argument type
     * throws ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        when (tag) {
            0 -> {
                val layerState = first as PlacementLayerState?
                val placeable = second as Placeable
                val node = third as LayerNode
                val scope = arg as Placeable.PlacementScope
                // A layer is used only when a state exists and its useLayer flag is set. A null
                // state places the child directly at the origin.
                if (layerState != null && layerState.useLayer) {
                    with(scope) {
                        placeable.placeWithLayer(0, 0, layerBlock = LayerBlockLambda(node, layerState, 26))
                    }
                } else {
                    with(scope) {
                        placeable.place(0, 0)
                    }
                }
                return Unit
            }
            1 -> {
                val v1 = first as State<*>
                val v2 = second as State<*>
                val v3 = third as State<*>
                val scope = arg as DrawScope
                // Paints a full black fill whose alpha comes from the first state. Values are read
                // as Number, so any numeric state works; for example, 0.4 gives 40% opacity.
                scope.drawRect(Color.Black.copy(alpha = (v1.value as Number).toFloat()))
                // The gradient is drawn second, so it sits over the black fill. Its top and bottom
                // alphas come from the second and third states.
                scope.drawRect(
                    Brush.verticalGradient(
                        listOf(
                            Color(0xFFFF9800).copy(alpha = (v2.value as Number).toFloat()),
                            Color(0xFFFF5722).copy(alpha = (v3.value as Number).toFloat()),
                        )
                    )
                )
                return Unit
            }
            2 -> {
                val list = first as List<*>
                val set = second as Set<*>
                val block = third as Function1<Any?, Unit>
                val scope = arg as LazyListScope
                val keySelector = ItemKeyLambda(1)
                // Adds one lazy item per list entry, with the key and content type derived from
                // the entry at each index. The set and the block go to each item's content.
                scope.items(
                    list.size,
                    ItemKeyLambda(keySelector, list, 6),
                    ContentTypeLambda(7, list, false),
                    composableLambdaInstance(802480018, true, LazyItemsContent(list, set, block, 2)),
                )
                return Unit
            }
            3 -> {
                // Forwards the captured values and the animation scope unchanged and returns
                // whatever the call returns.
                return FloatingToolbarKt.E(
                    first as MutableFloat,
                    second as FloatingToolbarState,
                    third as MutableFloat,
                    arg as AnimationScope<*, *>,
                )
            }
            4 -> {
                val outline = first as Outline
                val path = second as Path
                val outlineStyle = third as OutlineStyle
                val scope = arg as DrawScope
                // Shifts drawing by one pixel on each axis. The finally block applies the opposite
                // offsets (-1, -1) even if drawing throws, so later drawing is not left shifted.
                scope.drawContext.transform.translate(1.0f, 1.0f)
                try {
                    val nativeCanvas = scope.drawContext.canvas
                    // The save/restore pair keeps the clip set below from outliving this outline.
                    nativeCanvas.save()
                    OutlineClipper.clipOutline(nativeCanvas, outline, path)
                    nativeCanvas.drawOutline(outline, outlineStyle.paint)
                    nativeCanvas.restore()
                } finally {
                    BuilderAppender.translate(scope, -1.0f, -1.0f)
                }
                return Unit
            }
            5 -> {
                val list = first as BridgedList<Any?>
                val block = second as Function1<Any?, Unit>
                // Identity, not equality, is compared, so an equal but separate SortOrder instance
                // still triggers the block. A null index or lookup result does nothing.
                val current = third as SortOrder
                // Only report a selection that differs from the current one
                (ListUtils.getItemOrNull(arg as Int?, list) as SortOrder?)?.takeIf { it !== current }?.let { resolved ->
                    block.invoke(resolved)
                }
                return Unit
            }
            6 -> {
                val list = first as ArrayList<Any?>
                val category = second as MessageCategory
                val block = third as Function1<Any?, Unit>
                val scope = arg as LazyListScope
                val keySelector = EntryKeyLambda(5)
                // Follows the same shape as tag 2, but keys come from EntryKeyLambda and content
                // types from ListActionFunction. The category and the block reach each item's
                // content.
                scope.items(
                    list.size,
                    ItemKeyLambda(keySelector, list, 12),
                    ListActionFunction(list, 0),
                    composableLambdaInstance(802480018, true, LazyItemsContent(list, category, block, 3)),
                )
                return Unit
            }
            7 -> {
                val lifecycleOwner = first as LifecycleOwner
                val target = second as ObserverTarget
                val store = third as Function1<Any?, Unit>
                val scope = arg as DisposableEffectScope
                // A fresh holder is created on each effect run and shared by the observer and the
                // returned wrapper, so both see the same value.
                val holder = BitmapHolder(0)
                val observer = FullscreenOverlayObserver(1, target, holder, store)
                // The observer is attached when the effect starts. The returned wrapper receives
                // the owner, the observer and the holder as the effect's result.
                lifecycleOwner.lifecycle.addObserver(observer)
                return DisposableWrapperWithState(3, lifecycleOwner, observer, holder)
            }
            8 -> {
                // Forwards density, shape, state and layer scope unchanged and returns the result.
                return ListItemKt.o(
                    first as Density,
                    second as Shape,
                    third as State<*>,
                    arg as GraphicsLayerScope,
                )
            }
            9 -> {
                val itemsState = first as MutableState<*>
                val onItemClick = second as Function3<Any?, Any?, Any?, Unit>
                val boolState = third as MutableState<*>
                val scope = (arg as LazyGridScope)
                val items = itemsState.value as List<*>
                val keySelector = GridItemLambda(12)

                // Adds one grid cell per entry in the state's list. The list is read once here, so
                // the cell count matches the list as it was at this call.
                scope.items(items.size, ItemKeyLambda(keySelector, items, 17), null, GridContentTypeLambda(items, 2), composableLambdaInstance(-1117249557, true, CategoryItemContent(0, items, onItemClick)))
                // The footer is added only when the flag is true. Because it comes after all the
                // cells, it is always the last item.
                if (boolState.value as Boolean) {
                    scope.item(span = GridItemLambda(13), content = FooterContentSingletons.content)
                }
                return Unit
            }
            10 -> {
                val onPageSelected = first as Function1<Any?, Unit?>
                val coroutineScope = second as CoroutineScope
                val state = third as PagerState
                val page = arg as Int
                val targetPage = page.toInt()
                // The selection callback runs synchronously before the scroll coroutine is
                // launched, so callers see the new page before the pager moves to it.
                onPageSelected.invoke(page)
                coroutineScope.launch(block = PageScrollCoroutine(state, targetPage, null, 6))
                return Unit
            }
            11 -> {
                val danmakuViewModel = first as LivePlayerViewModel
                val danmaku = second as LiveDanmakuItem
                val toastMessage = third as MutableState<Any?>
                val msgId = arg as DanmakuSink
                // The report is handed to the view model first, and then the third state is
                // cleared to null.
                danmakuViewModel.reportDanmaku(danmaku, msgId)
                toastMessage.value = null
                return Unit
            }
            12 -> {
                val context = (first as Context)
                val ms = second as MutableState<Long>
                val msOwner = third as MutableState<Boolean>
                val minutes = arg as Long
                // Converts minutes to an absolute deadline in epoch milliseconds. For example, 30
                // minutes gives now plus 30 × 60 × 1000 = 1,800,000 ms. The arithmetic is done in
                // Long because minutes is a Long.
                ms.value = System.currentTimeMillis() + minutes * 60 * 1000
                // Clears the second flag and shows a short toast naming the minute count.
                msOwner.value = false
                Toast.makeText(context, "${minutes}分钟后关闭", 0).show()
                return Unit
            }
            13 -> {
                val hb = first as SubmitConfig
                val onSubmit = second as Function1<Any?, Unit>
                val state = third as MutableState<*>
                // Input is trimmed before the check, so " hi " submits "hi" while whitespace-only
                // text submits nothing. The config must also be enabled.
                val text = (state.value as String).trim()
                if (text.isNotEmpty() && hb.enabled) {
                    onSubmit.invoke(text)
                }
                return Unit
            }
            14 -> {
                // Forwards the three states and the layer scope unchanged and returns the result.
                return MenuKt.a(
                    first as MutableState<*>,
                    second as State<*>,
                    third as State<*>,
                    arg as GraphicsLayerScope,
                )
            }
            15 -> {
                val onClick = first as Function2<Any?, Any?, Unit>
                val primary = second as String
                val secondary = third as String
                val offset = arg as Offset
                // Passes the two captured strings to the click callback in order.
                onClick.invoke(primary, secondary)
                return Unit
            }
            16 -> {
                val controller = first as SelectionState
                val handler = second as NavigationEventHandlerRef
                val dispatcher = third as NavigationEventDispatcher
                val disposable = null
                // Registration happens only while no callbacks are set. The handler is stored
                // before it is registered with the dispatcher, and the returned wrapper holds the
                // handler and the controller.
                if (controller.callbacks == null) {
                    controller.callbacks = handler
                    NavigationEventDispatcher.register(dispatcher, handler)
                    return DisposableWrapper(handler, controller, 9)
                }
                // A second registration on the same state ends in an error naming both the state
                // and the handler.
                CollectionProcessor.throwIllegalArgumentWithValues("NavigationEventState '", controller, "' is already registered with a NavigationEventHandler '", handler, "'.")
                return disposable
            }
            17 -> {
                val scope = first as PointerInputScope
                val state = second as MutableState<Boolean>
                val fraction = third as MutableFloatState
                val position = arg as Offset
                // Marks the press as active and stores a fraction computed from the tap's x
                // against the width of the input area.
                state.value = true
                fraction.floatValue = FractionMath.computeFraction(position.x, scope.size.width)
                return Unit
            }
            18 -> {
                return OutlinedTextFieldKt.a(
                    first as Function0<*>,
                    second as PaddingValues,
                    third as Alignment.Horizontal,
                    arg as ContentDrawScope,
                )
            }
            19 -> {
                val coroutineScope = first as CoroutineScope
                val plugin = second as PluginInfo
                val context = third as Context
                val enabled = arg as Boolean
                // The plugin change runs in a launched coroutine, so this branch returns before
                // that work completes. The flag is passed along to it.
                coroutineScope.launch(block = UiActionCoroutine(5, plugin, context, null, enabled))
                return Unit
            }
            20 -> {
                val store = first as LocalPackageStore
                val plugin = second as InstalledBiliPaiJsPlugin
                val installedState = third as MutableState<Any?>
                val enabled = arg as Boolean
                // Looks up the stored plugin by the given plugin's manifest key, then saves a copy
                // that keeps every field except the enabled flag.
                val installed = store.findInstalled(plugin.manifest.key)
                if (installed != null) {
                    store.save(
                        InstalledBiliPaiJsPlugin(
                            installed.manifest,
                            installed.sourceUrl,
                            installed.installedPath,
                            installed.installedAt,
                            enabled,
                            installed.permissions,
                        )
                    )
                }
                // The list is reloaded even when no plugin was found, so the state always reflects
                // the store's current listing.
                installedState.value = store.listInstalled()
                return Unit
            }
            21 -> {
                val items = first as SnapshotStateList<*>
                val coroutineScope = second as CoroutineScope
                val state = third as PagerState
                val bvid = arg as String
                // Matches by bvid against either item type, and other types never match.
                // indexOfFirst gives -1 when nothing matches, which skips the scroll.
                val targetPage = items.indexOfFirst {
                    when (it) {
                        is ViewInfo -> it.bvid == bvid
                        is RelatedVideo -> it.bvid == bvid
                        else -> false
                    }
                }
                if (targetPage >= 0) {
                    coroutineScope.launch(block = PageScrollCoroutine(state, targetPage, null, 11))
                }
                return Unit
            }
            22 -> {
                val player = first as ExoPlayer
                val p2State = second as State<*>
                val v2 = third as State<*>
                // Builds the result from the player and both states, with no further work in this
                // branch.
                return DisposableWrapperWithState(4, player, p2State, v2)
            }
            23 -> {
                val layoutResult = first as MutableState<TextLayoutResult?>
                val annotated = second as AnnotatedString
                val onClick = third as Function1<Any?, Unit>
                val offset = arg as Offset
                val linkDefaults = UrlTextDefaults.instance
                val textLayoutResult = layoutResult.value
                if (textLayoutResult != null) {
                    // Maps the tap to a character offset. The search window then runs from one
                    // before it to one after it, clamped to the text; for example, offset 0 gives
                    // [0, 1) and offset 5 gives [4, 6).
                    val position = textLayoutResult.getOffsetForPosition(offset)
                    // Look for a URL annotation right around the tapped character
                    val range = annotated.getStringAnnotations("URL", Math.max(0, position - 1), Math.min(annotated.length, position + 1)).firstOrNull()
                    if (range != null) {
                        // Only the first matching annotation is used, and its string item goes to
                        // the callback.
                        onClick.invoke(range.item)
                    }
                }
                return Unit
            }
            24 -> {
                val segments = first as ArrayList<Any?>
                val lastEndedWithNewline = second as BitmapHolder
                val inQuote = third as ArrayList<Any?>
                val text = arg as String
                // Appends the text through the formatter, using the segment list and the holders
                // captured here.
                MarkdownFormatter.appendText(segments, lastEndedWithNewline, inQuote, text)
                return Unit
            }
            25 -> {
                val segments = first as ArrayList<Any?>
                val lastEndedWithNewline = second as BitmapHolder
                val inQuote = third as BitmapHolder
                var remaining = arg as String
                // Split on "<br>" tags, starting a new paragraph after each one
                while (true) {
                    // For "a<br>b", "a" is parsed and a paragraph is ensured, then "b" is parsed
                    // on the next pass and the branch returns. For "<br><br>", nothing is parsed,
                    // but a paragraph is ensured twice.
                    val index = remaining.indexOf("<br>")
                    if (index == -1) {
                        // Blank pieces are skipped, so leading, trailing or repeated tags add no
                        // empty segments.
                        if (!remaining.isBlank()) {
                            segments.addAll(HtmlTextParser.parse(remaining).segments)
                        }
                        return Unit
                    }
                    val before = remaining.substring(0, index)
                    if (!before.isBlank()) {
                        segments.addAll(HtmlTextParser.parse(before).segments)
                    }
                    // index + 4 skips the four characters of the tag itself.
                    remaining = remaining.substring(index + 4)
                    MarkdownFormatter.ensureParagraph(segments, lastEndedWithNewline, inQuote)
                }
            }
            26 -> {
                // Forwards the two strings, the search bar state and the semantics receiver
                // unchanged and returns the result.
                return SearchBarDefaults.t(
                    first as String,
                    second as SearchBarState,
                    third as String,
                    arg as SemanticsPropertyReceiver,
                )
            }
            27 -> {
                // Forwards the animatable, the spec, the density and the layer scope to
                // searchTransition and returns its result.
                return searchTransition(
                    first as Animatable<*, *>,
                    second as SearchTransitionSpec,
                    third as Density,
                    arg as GraphicsLayerScope,
                )
            }
            28 -> {
                // Forwards the observer, the adjustment, the gesture reference and the pointer
                // change unchanged and returns the result.
                return SelectionGesturesKt.c(
                    first as MouseSelectionObserver,
                    second as SelectionAdjustment,
                    third as SelectionGestureRef,
                    arg as PointerInputChange,
                )
            }
            else -> {
                // Every tag not handled above lands here, and each of the three values may be
                // null.
                val header = first as Function2<Any?, Any?, Any?>?
                val content = second as Function1<Any?, Unit?>?
                val emptyContent = third as Function2<Any?, Any?, Any?>?
                val scope = arg as LazyListScope
                // The header, when present, is added as a single item before anything else.
                if (header != null) {
                    scope.item(
                        null, null,
                        composableLambdaInstance(-2000922212, true, SwitchedComposeLambda(header, 10))
                    )
                }
                // Content builds its own items in this scope. Without content, a single item
                // showing emptyContent is added instead.
                if (content != null) {
                    content.invoke(scope)
                } else {
                    scope.item(
                        null, null,
                        composableLambdaInstance(2035817756, true, SwitchedComposeLambda(emptyContent, 11))
                    )
                }
                return Unit
            }
        }
    }

}
