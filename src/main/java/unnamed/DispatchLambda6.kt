/*
 * Packs up to four captured values and a case number into one Function1, whose invoke casts the
 * captures to the types its case needs and runs that case's body on the single argument. Each
 * secondary constructor only reorders its arguments into the captureM to captureP slots, and some
 * also fix the case number, so a caller must pair its captures with the matching case or the casts
 * in invoke fail with ClassCastException. The cases fall into groups: builders that add items to a
 * LazyListScope or LazyGridScope, handlers that launch coroutines in a captured CoroutineScope,
 * player and Compose state updates, a DataStore preferences edit, and plain forwarding calls.
 * Nothing is kept between calls; all state lives in the captured holders.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

import androidx.datastore.preferences.core.MutablePreferences
import com.android.purebilibili.data.model.response.BangumiEpisode
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.foundation.lazy.layout.e
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.j
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BackdropValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.i
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import androidx.media3.common.PlaybackParameters
import androidx.media3.exoplayer.ExoPlayer
import com.android.purebilibili.data.model.response.BangumiDetail
import com.android.purebilibili.data.model.response.BangumiIndexFilterOption
import com.android.purebilibili.feature.list.FavoriteViewModel
import com.android.purebilibili.feature.message.feed.AtMeViewModel
import com.android.purebilibili.feature.message.feed.LikeMeViewModel
import com.android.purebilibili.feature.settings.SettingsViewModel
import com.android.purebilibili.feature.video.ui.overlay.onFullscreenSliderValueChange
import com.android.purebilibili.feature.video.ui.overlay.fullscreenPlayerDisposableEffect
import com.android.purebilibili.feature.video.ui.overlay.liveDanmakuDisposableEffect
import java.io.File

/**
 * captureM through captureP are stored untyped and read back with unchecked casts inside invoke.
 * caseId picks the branch, and any value other than 0 through 28 falls to the else branch, the
 * tap-to-seek handler.
 */
class DispatchLambda6(
    val captureM: Any?,
    val captureN: Any?,
    val captureO: Any?,
    val captureP: Any?,
    val caseId: Int
) : Function1<Any?, Any?> {

    /**
     * Fixes case 18. The Density goes into captureP, the first function into captureM, the
     * Function0 into captureO and the second function into captureN, which is where case 18 reads
     * them.
     */
    constructor(captureP: Density, captureM: Function1<*, *>, captureO: Function0<*>, captureN: Function1<*, *>) :
        this(captureM, captureN, captureO, captureP, 18)

    /**
     * Fixes case 0. The AnimationSpec goes to captureP and the Function0 to captureO, matching the
     * casts in that branch.
     */
    constructor(captureP: AnimationSpec<*>, captureM: Function1<*, *>, captureN: Function1<*, *>, captureO: Function0<*>) :
        this(captureM, captureN, captureO, captureP, 0)

    /**
     * Puts the State in captureO, the two functions in captureM and captureN and the view model in
     * captureP, the layout that cases 2 and 25 read. The case number is passed through unchanged.
     */
    constructor(state: State<*>, function: Function1<*, *>, function1: Function1<*, *>, viewModel: BaseViewModel, caseId: Int) :
        this(function, function1, state, viewModel, caseId)

    /**
     * Fixes case 3, placing the SnackbarHostState in captureO and the Density in captureN.
     */
    constructor(captureP: AnimationSpec<*>, captureM: Function1<*, *>, captureO: SnackbarHostState, captureN: Density) :
        this(captureM, captureN, captureO, captureP, 3)

    /**
     * Keeps captureN, captureO and captureP in order and moves only the trailing function to
     * captureM. The case number comes from the caller.
     */
    constructor(captureN: Any?, captureO: Any?, captureP: Any?, captureM: Function1<*, *>, caseId: Int) :
        this(captureM, captureN, captureO, captureP, caseId)

    /**
     * Like the constructor above, but the function comes third. Only it moves to captureM, and the
     * other captures keep their order.
     */
    constructor(captureN: Any?, captureO: Any?, captureM: Function1<*, *>, captureP: Any?, caseId: Int) :
        this(captureM, captureN, captureO, captureP, caseId)

    /**
     * Fixes case 10: the size callback goes in captureM, the picker state in captureO, the
     * one-time callback in captureN and the flag in captureP.
     */
    constructor(captureM: Function1<*, *>, captureO: ColorPickerState, captureN: Function1<*, *>, captureP: MutableState<*>) :
        this(captureM, captureN, captureO, captureP, 10)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                // Forwards the captures and the argument, in this order, to
                // AnchoredDraggableState.b and returns its result unchanged.
                return AnchoredDraggableState.b(
                    captureM as Function1<Any, Any>,
                    captureO as Function0<Unit>,
                    captureP as AnimationSpec<Float>,
                    captureN as Function1<Any, Unit>,
                    p1
                )
            }
            1 -> {
                val p3 = captureM as kotlinx.coroutines.CoroutineScope
                val p4 = captureN as Context
                val p5 = captureO as ThemeRoleOverrides
                val p6 = captureP as State<DisplayCutout?>
                val p7 = p1 as Boolean
                // The coroutine is launched and invoke returns at once, so the work in
                // ActionSuspendLambda2 runs after this call ends. The Boolean argument is handed
                // to it as captured.
                CoroutineBuilders.launch(p3, null, null, ActionSuspendLambda2(p4, p7, p5, p6, null, 1), 3)
                return Unit
            }
            2 -> {
                val p3 = captureO as androidx.compose.runtime.State<AtMeUiState>
                val p4 = captureM as Function1<AtMeNotification, Unit>
                val p5 = captureN as Function1<AtMeNotification, Unit>
                val p6 = captureP as AtMeViewModel
                val p7 = p1 as LazyListScope
                // The list is read from the state once per call. The count passed to items
                // therefore matches the list that the key, type and content providers are built
                // with.
                val list = p3.value.items
                val yn1 = ItemKeyLambda2(18)
                p7.items(list.size,
                    ItemKeyProvider(yn1, list, 1),
                    ItemTypeProvider(list, 1),
                    ItemRendererLambda(list, p4, p5, p6, 0))
                // Added after the notifications, so it always comes last, even when the list is
                // empty.
                p7.item(content = ComposeLambdaDispatcher5(p6, p3, 8))
                return Unit
            }
            3 -> {
                val p2 = captureN as Density
                val p3 = captureP as AnimationSpec<Float>
                // Forwards with the BackdropValue argument first and returns the result of
                // BackdropScaffoldState.b.
                return BackdropScaffoldState.b(
                    p1 as BackdropValue,
                    p2,
                    p3,
                    captureM as Function1<Any?, Unit>,
                    captureO as SnackbarHostState
                )
            }
            4 -> {
                val p3 = captureN as List<BangumiEpisode>
                val p4 = captureO as BangumiDetail
                val p5 = captureM as Function1<BangumiEpisode, Unit>
                val p6 = captureP as MutableState<Boolean>
                val p7 = p1 as LazyListScope
                val r = FieldSelector(3)
                p7.items(p3.size,
                    ItemKeyProvider(r, p3, 4),
                    ItemTypeProvider(p3, 8),
                    LazyListItemContent(1, p3, p5))
                // Tested against the detail's own episode list, not the captured list p3. With 7
                // episodes the extra item is added; with 6 or fewer it is not.
                if (p4.episodes.size > 6) {
                    p7.item(content = ComposeLambdaDispatcher5(p6, p4, 11))
                }
                return Unit
            }
            5 -> {
                val p3 = captureN as List<Int>
                val p4 = captureO as String
                val p5 = captureP as BangumiIndexFilterOption
                val p6 = captureM as Function1<Int, Unit>
                val p7 = p1 as LazyListScope
                // The header uses the fixed key "title". Lazy list keys must be unique, so no key
                // built by ItemKeyProvider for the options below may equal it.
                p7.item("title", content = ChoiceLabelLambda(p4, 4))
                val r = FieldSelector(7)
                p7.items(p3.size,
                    ItemKeyProvider(r, p3, 9),
                    ItemTypeProvider(p3, 13),
                    LazyItemsContent(p3, p5, p6, 0))
                return Unit
            }
            6 -> {
                val p2 = captureN as MutableState<Boolean>
                val p3 = captureO as MutableState<PlaybackParameters?>
                val p4 = captureP as androidx.compose.runtime.State<Number>
                val p5 = captureM as ExoPlayer
                // Runs only when the flag is false. The current parameters are saved in p3 before
                // being replaced, so p3 holds the parameters in force before the change. A state
                // value of 2 gives PlaybackParameters(2.0f).
                if (!p2.value) {
                    p3.value = p5.playbackParameters
                    p5.setPlaybackParameters(PlaybackParameters(p4.value.toFloat()))
                }
                return Unit
            }
            7 -> {
                val p3 = captureM as kotlinx.coroutines.CoroutineScope
                val p4 = captureN as UriBatchResolver
                val p5 = captureO as MutableState<Boolean?>
                val p6 = captureP as androidx.compose.runtime.State<String?>
                val p7 = p1 as Uri?
                if (p7 != null) {
                    CoroutineBuilders.launch(p3, null, null, UriActionSuspendLambda(p4, p7, p5, p6, null, 3), 3)
                }
                return Unit
            }
            8 -> {
                val p3 = captureM as kotlinx.coroutines.CoroutineScope
                val p4 = captureN as UriBatchResolver
                val p5 = captureO as BlockedUpImporter?
                val p6 = captureP as MutableState<String?>
                val p7 = p1 as Uri?
                if (p7 != null) {
                    CoroutineBuilders.launch(p3, null, null, UriActionSuspendLambda(p4, p7, p5, p6, null, 4), 3)
                }
                return Unit
            }
            9 -> {
                val p2 = captureN as MutableState<TextLayoutResult?>
                val p3 = captureO as AnnotatedString
                val p4 = captureM as Function1<String, Unit>?
                val p5 = captureP as Context
                val p7 = p1 as Offset
                val tlr = p2.value
                // If there is no layout result yet, the tap is ignored.
                if (tlr != null) {
                    // Maps the tap position to a character offset. Only "URL" annotations whose
                    // range covers that offset are found, and the first one wins.
                    val idx = tlr.getOffsetForPosition(p7)
                    val annotations = p3.getStringAnnotations("URL", idx, idx)
                    val url = annotations.firstOrNull() as AnnotatedString.Range<String>?
                    if (url != null) {
                        val urlStr = url.item
                        // A supplied callback takes over the link entirely. Only without one is an
                        // ACTION_VIEW intent started, and any exception from startActivity, such
                        // as no app able to handle it, is logged rather than thrown.
                        if (p4 != null) {
                            p4.invoke(urlStr)
                        } else {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlStr))
                                p5.startActivity(intent)
                            } catch (e: Exception) {
                                Log.e("RichMessageText", "Failed to open URL: $urlStr", e)
                            }
                        }
                    }
                }
                return Unit
            }
            10 -> {
                val p3 = captureM as Function1<IntSize, Unit>
                val p4 = captureO as ColorPickerState
                val p5 = captureN as Function1<ColorPickerState, Unit>
                val p6 = captureP as MutableState<Boolean>
                val p7 = p1 as IntSize
                // A zero width or height skips the whole branch, so neither callback runs until
                // the area has a real size.
                if (p7.width != 0 && p7.height != 0) {
                    // The size callback runs on every non-empty size, before the picker's stored
                    // size is compared.
                    p3.invoke(p7)
                    val newSize = p7.toSize()
                    val thumbPos = p4.thumbPosition
                    if (newSize != p4.size) {
                        // keep the thumb at the same relative position in the resized area
                        val oldPos = thumbPos.value
                        val oldSize = p4.size
                        // For an old size of 200 by 100 with the thumb at (50, 25), a new size of
                        // 400 by 200 moves the thumb to (100, 50).
                        val x = newSize.width * oldPos.x / oldSize.width
                        val y = newSize.height * oldPos.y / oldSize.height
                        thumbPos.value = Offset(x, y)
                        p4.size = newSize
                    }
                    // p6 makes p5 run once: the first non-empty size calls it and sets the flag,
                    // and later sizes skip it.
                    if (!p6.value) {
                        p5.invoke(p4)
                        p6.value = true
                    }
                }
                return Unit
            }
            11 -> {
                val p3 = captureM as kotlinx.coroutines.CoroutineScope
                val p4 = captureN as MutableState<SortOrder?>
                val p5 = captureO as MutableState<List<String>>
                val p6 = captureP as LazyGridState
                val p7 = p1 as SortOrder
                // Choosing the order that is already selected does nothing. A new order replaces
                // p5 with an empty list and then passes a DispatchSuspendLambda for the grid state p6 to
                // launch.
                if (p7 != p4.value) {
                    p4.value = p7
                    p5.value = emptyList()
                    CoroutineBuilders.launch(p3, null, null, DispatchSuspendLambda(p6, null, 2), 3)
                }
                return Unit
            }
            12 -> {
                val p2 = captureM as Function1<SortOrder, Unit>
                val p3 = captureN as MutableState<SortOrder?>
                val p4 = captureO as MutableState<Boolean>
                val p5 = captureP as HeaderStyle
                val p7 = p1 as LazyListScope
                // The rows come from the fixed SortOrder.options list, not from captured data. p2,
                // p3, p4 and p5 go to each row's content.
                val sorts = SortOrder.options
                val ia = IntLambda(11)
                p7.items(sorts.size,
                    ItemKeyProvider(ia, sorts, 28),
                    IndexedRoomLambda(0, sorts, false),
                    ItemContentLambda2(sorts, p2, p3, p4, p5, 1))
                return Unit
            }
            13 -> {
                val p2 = captureM as FavoriteViewModel
                val p3 = captureN as kotlinx.coroutines.CoroutineScope
                val p4 = captureO as PagerState
                val p6 = captureP as MutableState<String?>
                val p7 = p1 as Int
                // The folder switch is made before the pager scroll is handed to launch. p6 is then
                // reset to "", not to null.
                p2.switchFolder(p7)
                CoroutineBuilders.launch(p3, null, null,
                    PageScrollCoroutine(p4, p7, null, 1), 3)
                p6.value = ""
                return Unit
            }
            14 -> {
                val p2 = captureN as TextInputService?
                val p3 = captureO as TextFieldValue
                val p4 = captureP as ImeOptions
                val p5 = captureM as LegacyTextFieldState
                val p7 = p1 as DisposableEffectScope
                // Forwards to j with the text field state first and the DisposableEffectScope
                // last, returning its result.
                return j(p5, p2, p3, p4, p7)
            }
            15 -> {
                val p2 = captureM as MutableSet<String?>
                val p3 = captureN as String?
                val p4 = captureO as Set<String>?
                val p5 = captureP as androidx.compose.runtime.State<Set<String>?>
                // Registers p3 in the shared set before building the helper. Adding a name that is
                // already present leaves the set unchanged.
                p2.add(p3)
                return DisposableEffectHelper(p2, p3, p4, p5)
            }
            16 -> {
                val p3 = captureN as List<String?>
                val p4 = captureO as MutableState<String?>
                val p5 = captureM as Function1<String?, Unit>
                val p6 = captureP as String
                val p7 = p1 as LazyListScope
                val pl = ActionSwitch(13)
                p7.items(p3.size,
                    ItemKeyLambda(pl, p3, 1),
                    IndexedRoomLambda(3, p3, false),
                    ListItemRenderer(p3, p4, p5))
                p7.item(content = ChoiceLabelLambda(p6, 13))
                return Unit
            }
            17 -> {
                val p3 = captureM as File
                val p4 = captureN as BitmapHolder
                val p5 = captureO as BitmapHolder
                val p6 = captureP as String?
                val p7 = p1 as DownloadTask
                // Returns a task copy marked COMPLETED with progress 1.0, the file's absolute path
                // and its length in bytes, along with p6 and the values of both holders.
                return DownloadTask.`copy$default`(p7, null, null,
                    DownloadStatus.COMPLETED, 1.0f, 0.0f, 0.0f,
                    p3.getAbsolutePath(), p3.length(), null, null,
                    p6, 0L, null,
                    p4.value as List<VideoDetailInfo>?,
                    p5.value as String?,
                    -275120129, 3)
            }
            18 -> {
                val p2 = captureP as Density
                // Forwards to i with the Density first and the DrawScope argument last.
                return i(p2,
                    captureM as Function1<DrawScope, Unit>,
                    captureO as Function0<Unit>,
                    captureN as Function1<Float, Unit>,
                    p1 as DrawScope)
            }
            19 -> {
                val p2 = captureM as DanmakuManager
                val p3 = captureN as MutableState<Boolean?>
                val p5 = captureO as MutableFloatState
                val p4 = captureP as MutableLongState
                // Forwards the slider value with the captures, passing captureO before captureP to
                // match the called function's parameter order.
                return onFullscreenSliderValueChange(p2, p3, p5, p4, p1 as Float)
            }
            20 -> {
                val p2 = captureM as Context
                val p3 = captureN as LifecycleOwner?
                val p5 = captureO as ExoPlayer
                val p4 = captureP as MutableState<Boolean?>
                // Passes the player third and the flag fourth, and returns whatever the called
                // function returns.
                return fullscreenPlayerDisposableEffect(p2, p3, p5, p4, p1 as DisposableEffectScope)
            }
            21 -> {
                val p5 = captureM as CacheKeyFormatter
                val p2 = captureN as String
                val p4 = captureO as String?
                val p3 = captureP as androidx.datastore.preferences.core.Preferences.Key<Set<String>>
                val p7 = p1 as MutablePreferences
                val p6: Long = 0L
                // If p2 matches the last recorded id, nothing is counted. The entry is moved into
                // set p3 only when findKey returns a key whose name differs from p4.
                if ((CollectionArrays.getOrDefault(p7, CacheKeyFormatter.lastIdKey, "") as String) == p2) {
                    val currentMeta = p5.findKey(p7, p2)
                    if (currentMeta != null && currentMeta.name != p4) {
                        synchronized(p5) {
                            p5.removeKey(p7, p2)
                            val keys = HashSet(CollectionArrays.getOrDefault(p7, p3, HashSet<String>()) as Collection<String>)
                            keys.add(p2)
                            p7.set(p3, keys)
                        }
                    }
                } else {
                    // Otherwise p2 is a new id. The stored count, defaulting to 0, decides whether
                    // one old value must be dropped first.
                    var currentCount = CollectionArrays.getOrDefault(p7, CacheKeyFormatter.countKey, p6) as Long
                    // Only an exact match triggers eviction: a stored count of 29 gives 30 and
                    // evicts, while 28 does not.
                    if (currentCount + 1 == 30L) {
                        // limit reached: drop the smallest stored value across all set entries
                        synchronized(p5) {
                            // The count is read again inside the lock, and the new count is this
                            // snapshot minus one. So 29 becomes 28, and the increment below stores
                            // 29 again.
                            val currentSnapshotCount = CollectionArrays.getOrDefault(p7, CacheKeyFormatter.countKey, p6) as Long
                            var oldestKey = ""
                            var oldestSet: Set<String?> = HashSet()
                            var minTime: String? = null
                            val preferences = p7.asMap()
                            // Scans every Set-valued preference, whatever its key, and keeps the
                            // smallest string by String.compareTo together with the set and key
                            // name it came from. On a tie, the first value found is kept.
                            for ((preferenceKey, preferenceValue) in preferences.entries) {
                                if (preferenceValue is Set<*>) {
                                    val stringSet = preferenceValue as Set<String>
                                    for (time in stringSet) {
                                        if (minTime == null || minTime.compareTo(time) > 0) {
                                            oldestKey = (preferenceKey as androidx.datastore.preferences.core.Preferences.Key<Set<String>>).name
                                            minTime = time
                                            oldestSet = stringSet
                                        }
                                    }
                                }
                            }
                            // The set is copied, the smallest value is removed, and the copy is
                            // written back under a string-set key built from the saved name.
                            val mutableSet = HashSet<String?>(oldestSet)
                            mutableSet.remove(minTime)
                            p7.set(androidx.datastore.preferences.core.stringSetPreferencesKey(oldestKey), mutableSet)
                            currentCount = currentSnapshotCount - 1
                            p7.set(CacheKeyFormatter.countKey, currentCount)
                        }
                    }
                    val normalizedCount = currentCount
                    // p2 is added to a copy of set p3 (an empty set when absent), the count goes
                    // up by one and p2 becomes the last id. An immediate repeat of the same id
                    // therefore takes the first branch.
                    val keys = HashSet(CollectionArrays.getOrDefault(p7, p3, HashSet<String>()) as Collection<String>)
                    keys.add(p2)
                    p7.set(p3, keys)
                    p7.set(CacheKeyFormatter.countKey, normalizedCount + 1)
                    p7.set(CacheKeyFormatter.lastIdKey, p2)
                }
                // Returns null rather than Unit. All the work is done by the changes made to p7.
                return null
            }
            22 -> {
                val p5 = captureM as Color?
                val p3 = captureN as ColorPickerState
                val p6 = captureO as MutableState<Offset>
                val p4 = captureP as MutableState<Boolean?>
                val pos: Offset
                // With a colour, the position lies on a circle around the centre p6. The radius is
                // the smaller of center.x and center.y scaled by the colour's polar distance, so a
                // centre of (150, 100) with distance 0.5 gives a radius of 50.
                if (p5 != null) {
                    val colorToPolar = ColorUtils.toPolar(p5)
                    val angle = (colorToPolar.l as Number).toFloat()
                    val distance = (colorToPolar.m as Number).toFloat()
                    val center = p6.value
                    val t = Math.min(center.x, center.y)
                    val radius = t * distance
                    // degrees to radians
                    val angleRad = -(angle * 0.017453292f)
                    // The polar offset is relative to the origin, so the centre is added to place
                    // it on the canvas.
                    val offsetPolar = OffsetUtils.fromPolar(Offset.Companion, angleRad, radius)
                    pos = offsetPolar + center
                } else {
                    // Without a colour, the thumb goes to the centre itself.
                    pos = p6.value
                }
                // The sampler is set before the position change is applied, and the change is
                // marked CanvasScope.Programmatic.
                val sampler = StateUpdateLambda(p6, p4, 7)
                p3.colorSampler = sampler
                p3.onPositionChanged(pos, false, CanvasScope.Programmatic)
                // The counter rises by one on every call, whether or not a colour was given.
                val counter = p3.updateCount
                val newCount = counter.intValue + 1
                counter.intValue = newCount
                return Unit
            }
            23 -> {
                val p5 = captureM as List<SectionGroup>
                val p2 = captureN as SettingsUiState
                val p3 = captureO as Context
                val p4 = captureP as SettingsViewModel
                val p7 = p1 as LazyGridScope
                // One spanned header comes first. Each group then adds its own spanned header
                // followed by its items, in list order.
                p7.item(span = FunctionDispatcher(27),
                    content = SettingsGridSingletons.headerContent)
                for (group in p5) {
                    p7.item(span = FunctionDispatcher(28),
                        content = FollowingFooterContent(group, 16))
                    val sSum = ItemKeyLambda(
                        FunctionDispatcher(29), group.items, 10)
                    // Null is passed as the content type, so these items have none.
                    p7.items(group.items.size,
                        sSum, null,
                        IndexedRoomLambda(11, group.items, false),
                        ItemRendererLambda(group.items, p2, p3, p4, 3))
                }
                return Unit
            }
            24 -> {
                val p2 = captureM as LazyLayoutPrefetchState
                val p3 = captureN as LazyLayoutItemContentFactory?
                val p5 = captureO as SubcomposeLayoutState
                val p4 = captureP as PrefetchScheduler
                val p7 = p1 as DisposableEffectScope
                // Forwards to e with the prefetch state first and the DisposableEffectScope last.
                return e(p2, p3, p5, p4, p7)
            }
            25 -> {
                val p2 = captureO as androidx.compose.runtime.State<LikeMeUiState>
                val p3 = captureM as Function1<Long, Unit>
                val p4 = captureN as Function1<Int, Unit>
                val p5 = captureP as LikeMeViewModel
                val p7 = p1 as LazyListScope
                // Each section and its header are added only when that section has items. The
                // state is read again at each use, so every check and list comes from its current
                // value.
                if ((p2.value as LikeMeUiState).firstSectionItems.isNotEmpty()) {
                    p7.item(content = IconButtonContent.firstSectionHeader)
                    val list1 = (p2.value as LikeMeUiState).firstSectionItems
                    val h = SelectorLambda(4)
                    p7.items(list1.size,
                        ItemKeyLambda(h, list1, 14),
                        IndexedRoomLambda(15, list1, false),
                        LikeMeItemRenderer(list1, p3, p4, p5, 0))
                }
                if ((p2.value as LikeMeUiState).secondSectionItems.isNotEmpty()) {
                    p7.item(content = IconButtonContent.secondSectionHeader)
                    val list2 = (p2.value as LikeMeUiState).secondSectionItems
                    val h = SelectorLambda(5)
                    p7.items(list2.size,
                        ItemKeyLambda(h, list2, 15),
                        IndexedRoomLambda(16, list2, false),
                        LikeMeItemRenderer(list2, p3, p4, p5, 1))
                }
                // Added whether or not either section was shown.
                p7.item(content = ComposeLambdaDispatcher5(p5, p2, 28))
                return Unit
            }
            26 -> {
                val p4 = captureM as List<Int>
                val p5 = captureN as List<CelebrityDanmaku>
                val p6 = captureO as MutableState<Int?>
                val p7 = captureP as MutableState<IndexedValue<CelebrityDanmaku?>?>
                // Forwards both lists and both states with the DisposableEffectScope and returns
                // the result.
                return liveDanmakuDisposableEffect(p4, p5, p6, p7, p1 as DisposableEffectScope)
            }
            27 -> {
                val p5 = captureM as List<LiveAreaCategory>
                val p2 = captureN as LiveAreaViewModel
                val p3 = captureO as Function3<LiveAreaCategory, LiveAreaViewModel, Int, Unit>
                val p4 = captureP as InputColors
                val p7 = p1 as LazyListScope
                val h = SelectorLambda(29)
                // Each row gets the view model, the three-argument callback and the colours. Keys
                // come from ItemKeyLambda over the categories.
                p7.items(p5.size,
                    ItemKeyLambda(h, p5, 24),
                    ItemContentTypeLambda(p5, 10),
                    LazyItemsContent(p5, p2, p3, p4))
                return Unit
            }
            28 -> {
                val p2 = captureN as MutableFloat
                val p3 = captureO as MouseWheelScrollingLogic
                val p4 = captureP as NestedScrollScope
                val p5 = captureM as Function1<Float, Unit>
                val p7 = p1 as AnimationScope<Float, AnimationVector1D>
                // Forwards the captures and the animation scope to MouseWheelScrollingLogic.a and
                // returns its result.
                return MouseWheelScrollingLogic.a(p2, p3, p4, p5, p7)
            }
            else -> {
                val p3 = captureO as MutableState<String?>
                val p4 = captureP as MutableState<Boolean?>
                val p5 = captureM as PointerInputScope
                val p6 = captureN as ExoPlayer
                val pos = p1 as Offset
                // The tap's x is compared with thirds of the width, computed with integer
                // division. For a width of 900, x above 600 seeks forward, x below 300 seeks back,
                // and anything in between toggles playback.
                val width = p5.size.width
                if (pos.x > width * 2 / 3) {
                    val newPos = p6.getCurrentPosition() + 10000L
                    var duration = p6.getDuration()
                    // A negative duration is treated as 0 before the cap. Seeking forward from
                    // 55000 ms in a 60000 ms item is capped at 60000 rather than going to 65000.
                    if (duration < 0) duration = 0L
                    PlayerPositionUtil.seekTo(p6, if (newPos > duration) duration else newPos)
                    p3.value = "+10s"
                    p4.value = true
                } else if (pos.x < width / 3) {
                    val newPos = p6.getCurrentPosition() - 10000L
                    // A backward seek stops at 0. The label and the visible flag are set only for
                    // seeks, never for the toggle.
                    PlayerPositionUtil.seekTo(p6, if (newPos < 0) 0L else newPos)
                    p3.value = "-10s"
                    p4.value = true
                } else {
                    // The middle third flips playWhenReady without setting a label.
                    p6.setPlayWhenReady(!p6.getPlayWhenReady())
                }
                return Unit
            }
        }
    }
}
