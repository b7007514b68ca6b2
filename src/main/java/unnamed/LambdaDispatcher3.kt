/*
 * Picks one of many single-argument bodies by the integer kind, so one function type can serve as
 * many different callbacks. Each call casts the captured target and the incoming argument to the
 * types that branch expects. It then either forwards them to a static helper or does the work
 * inline, such as setting graphics-layer scale, recording layout bounds, toggling plugin state or
 * firing haptic feedback. The kind is fixed at construction, so a wrong target or argument type
 * fails at the cast on the first call. Branches that only change state return Unit.
 */
package unnamed

import android.os.Build
import android.util.Log
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.material3.DrawerState
import androidx.compose.material3.G
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.h
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import com.android.purebilibili.data.model.response.MemberAccountData
import com.android.purebilibili.data.model.response.NavStatData
import com.android.purebilibili.data.model.response.SpaceAggregateData
import com.android.purebilibili.data.model.response.SpaceUserInfo
import com.android.purebilibili.feature.login.LoginViewModel
import com.android.purebilibili.feature.profile.ProfileViewModel
import java.io.File
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.a

/**
 * Runs one of several lambda bodies, selected by [kind], on the captured [target].
 */
class LambdaDispatcher3(val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Fixes kind to 10, the branch that calls onDone(null) and ignores the throwable. The marker
     * argument is not stored.
     */
    constructor(target: CompletionTarget, marker: CompletionMarker?) : this(target, 10)

    /**
     * Any kind outside 0 through 28, negative values included, falls to the final branch, which
     * expects an AnimatedValueHolder target and an Animatable argument.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> LazyListState.c(target as LazyListState, arg as Float)
            1 -> LazyListState.Companion.d(target as LazyListPrefetchStrategy, arg as List<*>)
            2 -> LazyStaggeredGridIntervalContent.f(target as StaggeredGridItemSpan, arg as Int)
            3 -> LazyStaggeredGridState.c(target as LazyStaggeredGridState, arg as Float)
            4 -> {
                // Builds a key by joining the package id and item id with a hyphen; package 7 and
                // item 12 give "7-12".
                val pkg = target as EmoticonPackage
                val item = arg as LiveEmoticonItem
                "${pkg.id}-${item.id}"
            }
            5 -> {
                // The scope argument is only cast and never used; the result is a new
                // ReplyRefreshTask bound to the view model.
                arg as DisposableEffectScope
                ReplyRefreshTask(target as LoginViewModel, 8)
            }
            6 -> {
                // Returns true only when the argument is strictly greater than the threshold; an
                // equal value gives false.
                val entry = target as ParsedRawLine
                (arg as Long) > entry.threshold
            }
            7 -> (target as ItemLookup).itemAt(arg as Int)
            8 -> {
                val view = target as View
                val type = arg as HapticKind
                // The feedback value starts at 3. Ordinal 0 keeps it below API level 30, and the
                // other ordinals replace it. For example, ordinal 2 on API 29 gives 0, and ordinal
                // 3 on API 33 gives 4.
                var feedback = 3
                when (type.ordinal) {
                    0 -> if (Build.VERSION.SDK_INT >= 30) feedback = 16
                    1 -> feedback = 0
                    2 -> feedback = if (Build.VERSION.SDK_INT >= 30) 17 else 0
                    3 -> feedback = if (Build.VERSION.SDK_INT >= 34) 27 else 4
                    else -> {
                        // An ordinal outside 0..3 reports no match and returns null from invoke at
                        // once, so the preference check and the feedback are skipped.
                        BranchErrors.noMatch()
                        return null
                    }
                }
                HapticSettings
                // Feedback fires only when the stored flag is true, and a missing key counts as
                // enabled. The preferences are read again on every call.
                if (view.context.getSharedPreferences("haptic_cache", 0).getBoolean("enabled", true)) {
                    view.performHapticFeedback(feedback)
                }
                Unit
            }
            9 -> {
                val manager = target as ProxyDownloadManager
                val file = arg as File
                FallbackLocalStore(manager.source, file)
            }
            10 -> {
                val completing = target as CompletionTarget
                // The throwable may be null and is ignored, so completion is signalled the same
                // way whether or not a failure occurred.
                arg as Throwable?
                completing.onDone(null)
                Unit
            }
            11 -> G(target as DrawerState, arg as Density)
            12 -> {
                val result = target as SavedResult
                val value = arg as SavedValue
                // Overwrites the held value, so only the latest value delivered through this
                // callback is kept.
                result.item.value = value
                Unit
            }
            13 -> ObjectSerializer.b(target as ObjectSerializer<*>, arg as ClassSerialDescriptorBuilder)
            14 -> {
                val holder = target as ScaleHolder
                val scope = arg as GraphicsLayerScope
                scope.scaleX = holder.scale
                scope.scaleY = holder.scale
                Unit
            }
            15 -> {
                val handler = target as UriHandler
                val scope = arg as LazyListScope
                // The header goes in before the link rows and the footer after them, so the list
                // order is header, one row per link, footer.
                scope.item(content = LinkListSingletons.header)
                val links = LinkCatalog.links
                val keys = IndexLambda(28)
                // Each row gets a key from ItemKeyLambda and a content type from ItemTypeProvider,
                // both reading the same links list. Its content lambda also captures the
                // UriHandler.
                scope.items(
                    links.size,
                    ItemKeyLambda(keys, links, 3),
                    ItemTypeProvider(links, 20),
                    composableLambdaInstance(802480018, true, LinkItemLambda(links, handler, 3))
                )
                scope.item(content = LinkListSingletons.footer)
                Unit
            }
            16 -> e(target as PaddingValues, arg as InspectorInfo)
            17 -> {
                val holder = target as BoundsHolder
                val coordinates = arg as LayoutCoordinates
                // Recomputes the bounds in root coordinates each time the callback runs, replacing
                // the previous value.
                holder.bounds = coordinates.boundsInRoot()
                Unit
            }
            18 -> a(target as SerialDescriptor, arg as Int)
            19 -> {
                val entry = target as PluginEntry
                val enabled = arg as Boolean
                val id = entry.info.id
                val flow = JsonPluginManager.pluginsFlow
                // Looks up the plugin type by id in the current flow value. A null type means no
                // plugin has that id, so only a warning is logged.
                val type = flow.value.firstOrNull { it.info.id == id }?.info?.type
                if (type == null) {
                    val message = " \u63d2\u4ef6\u4e0d\u5b58\u5728: $id"
                    Log.w("JsonPluginManager", message)
                    // The collector records the warning only when level W is enabled; the Android
                    // log always gets it.
                    if (LogConfig.isLevelEnabled("W")) {
                        LogCollector.record("W", "JsonPluginManager", message)
                    }
                } else {
                    var changed = false
                    // Replaces the list as a whole, copying only the matching entry whose enabled
                    // flag differs. If the state already matches, changed stays false, so nothing
                    // is saved or refreshed.
                    flow.value = flow.value.map {
                        if (it.info.id == id && it.enabled != enabled) {
                            changed = true
                            it.copy(enabled = enabled)
                        } else {
                            it
                        }
                    }
                    if (changed) {
                        JsonPluginManager.saveEnabled(id, enabled)
                        // Danmaku plugins are refreshed only when a plugin of that type actually
                        // changed state.
                        if (type == "danmaku") {
                            DanmakuPlugins.refresh()
                        }
                    }
                }
                Unit
            }
            20 -> PolymorphicSerializer.b(target as PolymorphicSerializer<*>, arg as ClassSerialDescriptorBuilder)
            21 -> {
                val transform = target as LayerTransform
                val scope = arg as GraphicsLayerScope
                val scale = transform.scale
                scope.scaleX = scale
                scope.scaleY = scale
                scope.translationY = transform.translationY
                // The pivot is the horizontal centre of the top edge, so scaling keeps the top
                // edge in place while translationY moves the layer vertically.
                scope.transformOrigin = TransformOrigin(0.5f, 0.0f)
                Unit
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                val set = target as HashSet<Any?>
                val item = arg as KeyedItem
                // Returns the result of add: true for a new key, false for a duplicate.
                set.add(item.key)
            }
            // Branches 23 to 26 pass a response object and the profile state to ProfileViewModel
            // helpers and return each helper's result.
            23 -> ProfileViewModel.applySpaceAggregate(target as SpaceAggregateData, arg as ProfileState)
            24 -> ProfileViewModel.applyMemberAccount(target as MemberAccountData, arg as ProfileState)
            25 -> ProfileViewModel.applySpaceUserInfo(target as SpaceUserInfo, arg as ProfileState)
            26 -> ProfileViewModel.applyNavStat(target as NavStatData, arg as ProfileState)
            27 -> PullToRefreshDefaults.h(target as PullToRefreshState, arg as ContentDrawScope)
            28 -> h(target as FloatProducer, arg as SemanticsPropertyReceiver)
            else -> {
                val holder = target as AnimatedValueHolder
                val animatable = arg as Animatable<*, *>
                // Converts the animatable's value through Number, so Int, Float or Double values
                // are all accepted, while a non-numeric value fails the cast.
                holder.current.floatValue = (animatable.value as Number).toFloat()
                Unit
            }
        }
    }
}
