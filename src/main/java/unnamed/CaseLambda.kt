/*
 * Holds one function object that picks its behaviour from an integer kind fixed at construction
 * and applies it to a stored target and the single call argument. Each branch casts both values to
 * the types it expects, so a value of another type throws ClassCastException at that cast. Most
 * kinds hand the pair to an outside helper and return its result. A few work inline: text for
 * collections and map entries that guards against self-reference, mirroring for right-to-left
 * layout, an id match, a media key string, a decorative drawing, stored bounds, coroutine
 * rebinding and store cleanup.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.contextmenu.ContextMenuGesturesKt
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BottomAppBarScrollBehavior
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
import androidx.compose.material3.SingleRowTopAppBarOverrideScope
import androidx.compose.material3.TooltipState
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope
import androidx.compose.material3.internal.BasicTooltipKt
import androidx.compose.material3.internal.ChildSemanticsNode
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.HostDefaultKey
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.LayoutDirection

import com.android.purebilibili.core.plugin.json.ConditionSerializer
import com.android.purebilibili.feature.home.components.cards.CinematicVideoCardKt
import com.android.purebilibili.navigation.AppNavigationKt

import java.io.IOException

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonArrayBuilder

import okhttp3.internal.cache.DiskLruCache

/**
 * Kinds 0 through 28 each have a branch, and any other value, negatives included, reaches the
 * final branch, so an unlisted kind is not rejected but handled as the DiskLruCache case.
 */
class CaseLambda(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val collection = target as BaseCollection
                // Identity (===) rather than equality spots the collection itself, so a collection
                // that contains itself yields a marker instead of recursing without end; a null
                // element yields "null" because toString on a nullable receiver returns that.
                if (p1 === collection) "(this Collection)" else p1.toString()
            }
            1 -> {
                val map = target as BaseMap
                val entry = p1 as Map.Entry<*, *>
                // Key and value are each checked against the map by identity, so an entry with key
                // "a" whose value is the map itself yields "a=(this Map)".
                val key = if (entry.key === map) "(this Map)" else entry.key.toString()
                val value = if (entry.value === map) "(this Map)" else entry.value.toString()
                "$key=$value"
            }
            // Kinds 2 to 5 pass the cast target and argument to outside helpers and return their
            // result unchanged; the other one-line kinds below work the same way.
            2 -> AndroidCursorHandle_androidKt.c(target as OffsetProvider, p1 as SemanticsPropertyReceiver)
            3 -> AppBarKt.p(target as BottomAppBarScrollBehavior, p1 as Float)
            4 -> AppBarKt.M(target as BottomAppBarState, p1 as AnimationScope<Float, AnimationVector1D>)
            5 -> AppNavigationKt.updateTimestampState(target as MutableLongState, p1 as Boolean)
            // Right-to-left flips the layer horizontally with scaleX -1, and any other direction
            // sets scaleX 1, so switching back restores normal orientation; the branch returns
            // Unit.
            6 -> ((target as LayoutDirection) == LayoutDirection.Rtl).let {
                val scale = if (it) -1f else 1f
                Unit.also { (p1 as GraphicsLayerScope).scaleX = scale }
            }
            7 -> {
                // Acts as a predicate that is true when the argument's id equals the target's id
                // under ==, so two distinct entries with equal ids match.
                val entry = target as MetadataEntry
                (p1 as MetadataEntry).id == entry.id
            }
            8 -> BackdropScaffoldState.b(target as BackdropScaffoldState, p1 as Float)
            9 -> BasicTextContextMenuProviderKt.c(target as BasicTextContextMenuProvider, p1 as DisposableEffectScope)
            10 -> BasicTextFieldKt.g(target as TextFieldSelectionState, p1 as DisposableEffectScope)
            11 -> BasicTooltipKt.d(target as TooltipState, p1 as DisposableEffectScope)
            12 -> androidx.compose.foundation.BasicTooltipKt.a(target as BasicTooltipState, p1 as DisposableEffectScope)
            13 -> {
                // The argument must be an Int key whose lookup yields an ActionEvent2, or the cast
                // throws; for key 3 and an event key of "abc" the result is "js_media_3_abc".
                val map = target as MutableStringSet
                "js_media_" + p1 + "_" + (map.get(p1 as Int) as ActionEvent2).key
            }
            14 -> BorderModifierNode.b(target as BorderModifierNode, p1 as CacheDrawScope)
            15 -> (target as ColorScheme2).let { dt ->
                val scope = p1 as DrawScope
                // The band fills the bottom 36% of the canvas: for a height of 100 px, bandHeight
                // is 36 and bandTop is 64.
                val bandHeight = scope.size.height * 0.36f
                val bandTop = scope.size.height - bandHeight
                Unit.also {
                    // Alpha rises from 0.08 at the band top to 0.28 at the canvas bottom; a corner
                    // radius equal to the band height is more than half of it, so both ends are
                    // fully rounded.
                    scope.drawRoundRect(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                dt.base.copy(alpha = 0.08f),
                                dt.base.copy(alpha = 0.28f),
                            ),
                            startY = bandTop,
                            endY = scope.size.height,
                        ),
                        topLeft = Offset(0f, bandTop),
                        size = Size(scope.size.width, bandHeight),
                        cornerRadius = CornerRadius(bandHeight, bandHeight),
                    )
                    // Six dots sit at fixed fractions of the width and alternate by index: even
                    // indices use the full radius at 46% down the band, odd ones 78% of it at 58%;
                    // with bandHeight 36 the radii are 13.68 and about 10.67.
                    val dotRadius = bandHeight * 0.38f
                    listOf(0.12f, 0.26f, 0.44f, 0.62f, 0.78f, 0.91f).forEachIndexed { index, x ->
                        scope.drawCircle(
                            color = dt.accent.copy(alpha = 0.18f),
                            radius = dotRadius * if (index % 2 == 0) 1f else 0.78f,
                            center = Offset(
                                x = scope.size.width * x,
                                y = bandTop + bandHeight * if (index % 2 == 0) 0.46f else 0.58f,
                            ),
                        )
                    }
                }
            }
            16 -> CacheDrawScopeDragShadowCallback.b(target as CacheDrawScopeDragShadowCallback, p1 as ContentDrawScope)
            17 -> ChildSemanticsNode.a(target as SemanticsPropertyReceiver, p1 as TraversableNode)
            18 -> CinematicVideoCardKt.updateCardBounds(target as CinematicVideoCardBoundsRef, p1 as LayoutCoordinates)
            19 -> {
                (target as BoundsHolder3).bounds = (p1 as LayoutCoordinates).boundsInRoot()
                Unit
            }
            20 -> CompositionLocalKt.b(target as HostDefaultKey, p1 as CompositionLocalAccessorScope)
            21 -> ConditionSerializer.writeAndCondition(target as AndCondition, p1 as JsonArrayBuilder)
            22 -> ConditionSerializer.writeAnyFilter(target as AnyFilter, p1 as JsonArrayBuilder)
            23 -> ContextMenuGesturesKt.a(target as ContextMenuState, p1 as Offset)
            24 -> ContextualSerializer.a(target as ContextualSerializer, p1 as ClassSerialDescriptorBuilder)
            25 ->
                (target as RememberedScope).let { ru ->
                    (p1 as DisposableEffectScope).run {
                        // With no current instance nothing is rebound, but the result below is
                        // still returned.
                        val g = DanmakuManager.instance
                        // Rebinds the shared instance to this scope when the keyed context element differs
                        if (g != null) {
                            // Only the context elements under ErrorMessage.KEY are compared, so a
                            // context that differs in other elements keeps the existing scope and
                            // job.
                            if (g.scope.context[ErrorMessage.KEY] != ru.coroutineContext[ErrorMessage.KEY]) {
                                g.scope = kotlinx.coroutines.CoroutineScope(ru.coroutineContext)
                                // The old job is cancelled before the new one starts, so work
                                // launched under the previous scope does not keep running beside
                                // its replacement.
                                g.job?.cancel(null)
                                g.job = CoroutineLauncher.launch(g.scope, null, null, DispatchSuspendLambda(g, null, 4), 3)
                            }
                        }
                    }
                    // The same CompletedResult(1) comes back whether or not any rebinding
                    // happened.
                    CompletedResult(1)
                }
            26 -> (target as DataStoreData).let { da ->
                da.prefs.apply {
                    (p1 as Throwable?)?.let { da.results.complete(ErrorResult(it)) }
                    // A non-null Throwable first completes results with an ErrorResult; closing
                    // happens whether or not there was an error, but only when prefs reports
                    // isReady.
                    if (isReady) (value as StoreHandle).close()
                }.let { Unit }
            }
            27 -> DefaultSingleRowTopAppBarOverride.e(target as SingleRowTopAppBarOverrideScope, p1 as Float)
            28 -> DefaultTwoRowsTopAppBarOverride.i(target as TwoRowsTopAppBarOverrideScope, p1 as Float)
            else -> DiskLruCache.a(target as DiskLruCache, p1 as IOException?)
        }
    }
}
