/*
 * Implements one Function1 whose body is chosen by kind out of 29 branches: 0 through 27 plus the
 * else. first and second are values captured at construction, and value is the call argument. Each
 * branch casts these three to the types it needs, then returns Unit, a wrapper it builds, or
 * whatever a delegate returns. The casts happen only inside invoke, so a kind paired with the
 * wrong captured types fails with ClassCastException at call time, not when the object is built.
 * Most branches fill a LazyListScope, register a listener or callback, or forward user input to a
 * view model.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.Window
import android.widget.Toast
import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier
import androidx.compose.foundation.text.BasicSecureTextField_androidKt
import androidx.compose.foundation.text.`BasicSecureTextField_androidKt$platformAllowsRevealLastTyped$settingsObserver$1$1`
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.ContentResolverForSecureTextField
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.spatial.RelativeLayoutBounds
import androidx.compose.ui.text.input.TextFieldValue
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.android.purebilibili.core.database.entity.BlockedUp
import com.android.purebilibili.core.theme.importAppFontFromUri
import com.android.purebilibili.data.model.response.BangumiDetail
import com.android.purebilibili.data.model.response.BangumiEpisode
import com.android.purebilibili.data.model.response.BangumiFilter
import com.android.purebilibili.data.model.response.BangumiIndexFilterOption
import com.android.purebilibili.data.model.response.SeasonInfo
import com.android.purebilibili.data.model.response.applyBangumiIndexFilterOption
import com.android.purebilibili.feature.bangumi.BangumiPlayerViewModel
import com.android.purebilibili.feature.bangumi.BangumiViewModel
import com.android.purebilibili.feature.bangumi.keepScreenOn
import com.android.purebilibili.feature.settings.SettingsViewModel
import com.android.purebilibili.navigation.miniPlayerActivityEffect
import dev.chrisbanes.haze.BlurEffectKt
import dev.chrisbanes.haze.HazeTint
import kotlinx.coroutines.CoroutineScope

/** Runs one of several captured lambda bodies, selected by [kind]. */
class DispatchLambda7(
    val first: Any?,
    val second: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * The result depends on the branch. List-building and input branches return Unit, effect-style
     * branches return a wrapper object, and delegate branches return whatever the delegate
     * returns.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> return AbstractClickableNode.c(
                first as MutableInteractionSource,
                second as PressInteraction.Cancel,
                value as Throwable?,
            )
            1 -> {
                val gVar = first as EntranceAnimation
                val uiSpeed = second as State<*>
                val graphicsLayer = value as GraphicsLayerScope
                // uiSpeed.value is read as a progress number. At 0 the layer has alpha 0,
                // translationY of offsetFactor times 60, and scale equal to initialScale; at 1 it
                // has alpha 1, translation 0 and scale 1.
                graphicsLayer.alpha = 1.0f * (uiSpeed.value as Number).toFloat()
                graphicsLayer.translationY = gVar.offsetFactor * 60.0f * (1.0f - (uiSpeed.value as Number).toFloat())
                val f = gVar.initialScale
                // Linear blend from initialScale up to 1. For example, progress 0.5 with
                // initialScale 0.8 gives 0.5 × 0.2 + 0.8 = 0.9 on both axes.
                graphicsLayer.scaleX = (uiSpeed.value as Number).toFloat() * (1.0f - f) + f
                graphicsLayer.scaleY = (uiSpeed.value as Number).toFloat() * (1.0f - f) + f
                return Unit
            }
            2 -> {
                val activity = first as Activity
                val startDest = second as MiniPlayerState
                val disposableEffectScope = value as DisposableEffectScope
                return miniPlayerActivityEffect(activity, startDest, disposableEffectScope)
            }
            3 -> {
                val state = first as SettingsUiState
                val viewModel = second as SettingsViewModel
                val lazyListScope = value as LazyListScope
                // Adds a single header-like item first. The items call below then adds exactly six
                // more items, keyed by ItemKeyLambda2(12), and all six share the same state and
                // viewModel.
                lazyListScope.item(null, null, composableLambdaInstance(1861176151, true, SettingsSectionContent(state, viewModel, 2)))
                lazyListScope.items(
                    6,
                    ItemKeyLambda2(12),
                    itemContent = composableLambdaInstance(2145573998, true, ComposeSlotRenderer(state, viewModel, 0)),
                )
                return Unit
            }
            4 -> {
                val context = first as Context
                val model2 = second as SettingsViewModel
                // A null uri skips the import entirely and still returns Unit.
                val uri = value as Uri?
                if (uri != null) {
                    importAppFontFromUri(context, uri)
                        .onSuccess { (str, str2) ->
                            model2.setAppFontFile(str, str2)
                            Toast.makeText(context, "已导入字体：" + str2, 0).show()
                        }
                        .onFailure { exceptionOrNull ->
                            val message = exceptionOrNull.message
                            // When the exception has no message, a fixed text listing .ttf, .otf
                            // and .ttc is shown instead.
                            Toast.makeText(context, if (message == null) "字体导入失败，请选择 .ttf / .otf / .ttc 文件" else message, 0).show()
                        }
                }
                return Unit
            }
            5 -> {
                val model = first as SettingsViewModel
                val showCustomSourceDialog = second as MutableState<Boolean>
                val colorHex = value as String
                // The source is switched to CUSTOM before the hex value is stored. After that the
                // dialog flag is cleared, so the dialog closes only after both settings are
                // applied.
                model.setMd3ColorSource(Md3ColorSource.CUSTOM)
                model.setMd3CustomColorHex(colorHex)
                showCustomSourceDialog.value = false
                return Unit
            }
            6 -> {
                // The player may be null. In that case no listener is registered, but a wrapper is
                // still returned with the null player and the unregistered listener.
                val player = first as Player?
                val eventListener = PlayerStateListener(second as MutableState<*>)
                player?.addListener(eventListener)
                // The wrapper receives the same listener instance that was added, with mode 0.
                return DisposableWrapper(player, eventListener, 0)
            }
            7 -> return AwaitFirstLayoutModifier.Node.a(
                first as AwaitFirstLayoutModifier.Node,
                second as AwaitFirstLayoutModifier,
                value as RelativeLayoutBounds,
            )
            8 -> {
                val disposableHandle = first as DisposableHolder
                val callback = second as CallbackReceiver
                // The callback is added before the wrapper is built. The wrapper holds the same
                // holder and callback, with mode 1.
                disposableHandle.addCallback(callback)
                return DisposableWrapper(disposableHandle, callback, 1)
            }
            9 -> return BackdropScaffoldKt.C(
                value as Placeable.PlacementScope,
                first as Placeable,
                second as ArrayList<*>,
            )
            10 -> return BackdropScaffoldKt.z(
                first as BackdropScaffoldState,
                second as CoroutineScope,
                value as SemanticsPropertyReceiver,
            )
            11 -> {
                val comments = first as List<*>
                val compPlayerState = second as PlayerState
                val lazyListScope2 = value as LazyListScope
                // One item is created per comment, with key and type providers built over the same
                // list. The content reads the comments and compPlayerState by index.
                lazyListScope2.items(
                    comments.size,
                    ItemTypeProvider(4, comments, LazyListHeaderEntrance(5)),
                    ItemTypeProvider(comments, 5),
                    composableLambdaInstance(802480018, true, ItemContentFactory(comments, compPlayerState, 0)),
                )
                return Unit
            }
            12 -> {
                val result = first as BangumiDetail
                val compCallback = second as Function1<Any?, Any?>
                val lazyListScope3 = value as LazyListScope
                // One list item is created per season in result.seasons. An empty seasons list
                // adds nothing.
                val items: List<SeasonInfo> = result.seasons
                lazyListScope3.items(
                    items.size,
                    ItemKeyLambda(LazyListHeaderEntrance(4), items, 5),
                    ItemTypeProvider(items, 9),
                    composableLambdaInstance(802480018, true, SeasonItemLambda(items, result, compCallback, 0)),
                )
                return Unit
            }
            13 -> {
                val onFilterChange = first as Function1<Any?, Any?>
                val bangumiFilter = second as BangumiFilter
                val option = value as BangumiIndexFilterOption
                // The current filter and the chosen option are merged into a new filter, which is
                // passed to onFilterChange. The callback's return value is discarded.
                onFilterChange.invoke(applyBangumiIndexFilterOption(bangumiFilter, option))
                return Unit
            }
            14 -> {
                val state2 = first as BangumiUiState?
                val viewModel2 = second as BangumiPlayerViewModel
                val epIndex = value as Int
                val episodes = state2?.seasonDetail?.episodes
                // getOrNull protects against bad indexes. A null state, a missing episode list, or
                // an index such as -1 or one at or past the size all yield null, and then no
                // switch happens.
                val bangumiEpisode: BangumiEpisode? = (episodes ?: emptyList()).getOrNull(epIndex)
                if (bangumiEpisode != null) {
                    viewModel2.switchEpisode(bangumiEpisode)
                }
                return Unit
            }
            15 -> {
                val miniPlayerState = first as MiniPlayerState
                val viewModel3 = second as BangumiPlayerViewModel
                val b = MiniPlayerManager(viewModel3, 3)
                val b2 = MiniPlayerManager(viewModel3, 4)
                // Both actions are assigned on miniPlayerState before the wrapper is returned. The
                // wrapper keeps references to the state and to both action objects.
                miniPlayerState.primaryAction = b
                miniPlayerState.secondaryAction = b2
                return DisposableWrapperWithState(0, miniPlayerState, b, b2)
            }
            16 -> {
                // The body is moved to the built bangumi player page (keepScreenOn, beside findActivity); the
                // exoPlayer (second) only keyed the tree's effect.
                return (value as DisposableEffectScope).keepScreenOn(first as Context)
            }
            17 -> {
                val viewModel4 = first as BangumiViewModel
                val keyboardController = second as SoftwareKeyboardController?
                val str5 = value as String
                // Blank input, such as an empty or whitespace-only string, neither searches nor
                // hides the keyboard.
                if (!str5.isBlank()) {
                    viewModel4.searchBangumi(str5)
                    // The keyboard controller may be absent. Hiding is skipped then, but the
                    // search still runs.
                    if (keyboardController != null) {
                        keyboardController.hide()
                    }
                }
                return Unit
            }
            18 -> {
                val seasons = first as ArrayList<*>
                val selectedTabState = second as MutableIntState
                val lazyListScope4 = value as LazyListScope
                // The item count equals seasons.size. Each item's content gets the whole list plus
                // the shared selectedTabState.
                lazyListScope4.items(
                    seasons.size,
                    ItemKeyFactory2(seasons, 0),
                    itemContent = composableLambdaInstance(1691229482, true, ComposeSlotRenderer(seasons, selectedTabState, 3)),
                )
                return Unit
            }
            19 -> {
                val resultBase = first as ResultBase
                val onVideoClick = second as Function1<Any?, Any?>
                val scope = value as LazyListScope
                // The cast assumes a SuccessResult2 and throws for any other ResultBase. take(12)
                // caps the list, so 20 results become 12 and 5 stay 5.
                val items2 = (resultBase as SuccessResult2).items.take(12)
                scope.items(
                    items2.size,
                    ItemKeyLambda(IndexKeyProvider(12), items2, 12),
                    ItemTypeProvider(items2, 16),
                    composableLambdaInstance(2039820996, true, LazyListItemContent(4, items2, onVideoClick)),
                )
                return Unit
            }
            20 -> {
                val topics = first as List<*>
                val selTab = second as MutableIntState
                val lazyListScope5 = value as LazyListScope
                // One item is created per topic. Every item shares selTab, so all of them read and
                // write the same selected index.
                lazyListScope5.items(
                    topics.size,
                    LazyItemsContent2(topics, 2),
                    itemContent = composableLambdaInstance(-2025526513, true, BangumiItemContentLambda(topics, selTab, 1)),
                )
                return Unit
            }
            21 -> {
                val viewLifecycleOwner = first as GestureViewModel
                val viewModel5 = second as ToggleState
                // isDisabled becomes true only when the toggle equals ToggleState.Disabled. Every
                // other state sets it to false.
                viewLifecycleOwner.isDisabled = viewModel5 == ToggleState.Disabled
                return ReplyRefreshTask(viewLifecycleOwner, 4)
            }
            22 -> return BasicSecureTextField_androidKt.a(
                first as ContentResolverForSecureTextField,
                second as `BasicSecureTextField_androidKt$platformAllowsRevealLastTyped$settingsObserver$1$1`,
                value as DisposableEffectScope,
            )
            23 -> return BasicTextFieldKt.x(
                first as TextFieldValue,
                second as Function1<Any?, Any?>,
                value as TextFieldValue,
            )
            24 -> {
                val items = first as MutableState<*>
                val reportedIds = second as Set<*>
                val lazyListScope6 = value as LazyListScope
                // The state's list is read once here. The item count and providers use this
                // snapshot, while the content lambda also receives the MutableState itself and
                // reportedIds.
                val list = items.value as List<*>
                lazyListScope6.items(
                    list.size,
                    ItemKeyLambda(ItemKeyProvider(10), list, 19),
                    ItemTypeProvider(list, 22),
                    composableLambdaInstance(802480018, true, LazyItemsContent(list, items, reportedIds, 1)),
                )
                return Unit
            }
            25 -> {
                val jsParams2 = first as MutableMap<Any?, Any?>
                val param = second as JsParam
                val str2 = value as String
                // Stores the string under the param's key and replaces any earlier value for that
                // key.
                jsParams2.put(param.key, str2)
                return Unit
            }
            26 -> {
                // Accepts any argument and does nothing beyond returning Unit.
                return Unit
            }
            27 -> {
                val blockList = first as Interceptor
                val entries = second as Function3<Any?, Any?, Any?, Any?>
                val route = value as RouteKey
                // The interceptor's result must be a Map, or the cast throws. The route's toString
                // becomes the name passed alongside it.
                val blocks = blockList.invoke(route) as Map<*, *>
                val name = route.toString()
                // Returns whatever a65 builds from the route, its name, the blocks map and the
                // entries function.
                return a65(route, name, blocks, entries)
            }
            else -> return BlurEffectKt.b(
                first as HazeTint,
                second as Brush,
                value as DrawScope,
            )
        }
    }
}
