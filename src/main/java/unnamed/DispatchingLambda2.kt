/*
 * Packs many small one-argument callbacks into one Function1 type. Each instance holds two
 * captured values and a case number, and invoke picks a branch by that number, casts the captures
 * and the argument to the types that branch expects, and runs it. The branches build lazy list
 * content, write settings to SharedPreferences, register lifecycle and content observers and
 * return disposal wrappers, merge follow state, step a frame-clock fade, update window insets, or
 * forward to library helpers. The caller must pair each case number with captures of the matching
 * types, because nothing checks them before the casts.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle

import kotlinx.coroutines.CoroutineScope

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.hardware.input.InputManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.provider.Settings
import android.widget.Toast
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManagerKt
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.material.MutableWindowInsets
import androidx.compose.material.ScaffoldKt
import androidx.compose.material3.PrecisionPointer_androidKt
import androidx.compose.material3.SearchBarState
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntSize
import androidx.work.impl.model.Preference
import com.android.purebilibili.data.model.response.BangumiType
import com.android.purebilibili.data.model.response.RelationTagItem
import com.android.purebilibili.feature.partition.PartitionFeedViewModel
import com.android.purebilibili.feature.profile.ProfileViewModel
import com.android.purebilibili.feature.space.SpaceViewModel
import kotlinx.serialization.KSerializer

/**
 * Holds no state beyond the three constructor values, so one instance can be invoked any number of
 * times. Depending on the case, the result is Unit, a Boolean, a disposal wrapper, or whatever a
 * forwarded helper returns.
 */
class DispatchingLambda2(
    val first: Any?,
    val second: Any?,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Takes the function first and the captured argument second, then swaps them, storing the
     * argument in first and the function in second. This matches branches such as 26, which read
     * the callback from second.
     */
    constructor(func: Function1<*, *>, arg: Any?, caseVal: Int) : this(arg, func, caseVal)

    /**
     * A capture or argument that does not fit the branch chosen by caseIndex throws
     * ClassCastException here, not when the instance is built.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val uiState = first as PartitionFeedUiState
                val onVideoClick = second as Function1<String, Unit>
                val scope = p1 as LazyListScope
                val videos = uiState.videos
                val keyFactory = GridKeyFactory(3)
                // Emits one lazy item per video, with keys and content types computed per index
                // from videos, so the list can track and reuse rows as the feed grows.
                scope.items(
                    count = videos.size,
                    key = ItemKeyLambda(keyFactory, videos, 6),
                    contentType = GridContentType(videos, 23),
                    itemContent = composableLambdaInstance(
                        2039820996,
                        true,
                        GridItemContent(19, videos, onVideoClick)
                    )
                )
                // The loading footer is appended after the videos, and only while isLoading is
                // true; its fixed key keeps it a single item.
                if (uiState.isLoading) {
                    scope.item(key = "partition_loading_more", content = TitleSubtitleComposables.loadingMoreItem)
                }
                return Unit
            }
            1 -> {
                val onCategoryClick = second as Function1<Any, Unit>
                val viewModel = first as PartitionFeedViewModel
                val category = p1 as PartitionCategory
                // Some category ids map to a bangumi type, and those categories leave the
                // partition feed through onCategoryClick instead of loading a partition. For
                // example, id 13 sends BangumiType.ANIME.value to the callback, while any id not
                // listed falls through to selectPartition.
                val bangumiType = when (category.id) {
                    11 -> BangumiType.TV_SHOW.value
                    13 -> BangumiType.ANIME.value
                    23 -> BangumiType.MOVIE.value
                    167 -> BangumiType.GUOCHUANG.value
                    177 -> BangumiType.DOCUMENTARY.value
                    else -> null
                }

                if (bangumiType != null) {
                    onCategoryClick.invoke(bangumiType)
                } else {
                    viewModel.selectPartition(category)
                }

                return Unit
            }
            2 -> {
                val context = first as SharedPreferences
                val showStatsState = second as MutableState<Boolean>
                val it = p1 as Boolean
                // Updates the in-memory state before persisting so the switch redraws at once;
                // apply writes to disk asynchronously.
                showStatsState.value = it
                context.edit().putBoolean("show_stats", it).apply()
                return Unit
            }
            3 -> {
                val context = first as Context
                val item = second as InstalledUiSkinPackage
                val checked = p1 as Boolean
                // When unchecked, both ids become null, and putString with null removes the key,
                // so turning the skin off clears the stored selection instead of keeping old ids.
                val skinId = if (checked) item.manifest.id else null
                val packageName = if (checked) item.installId else null
                // Uses the application context for the preferences handle; mode 0 is
                // Context.MODE_PRIVATE.
                context.applicationContext.getSharedPreferences("ui_skin_settings", 0)
                    .edit()
                    .putBoolean("enabled", checked)
                    .putString("selected_skin_id", skinId)
                    .putString("selected_install_id", packageName)
                    .apply()
                return Unit
            }
            4 -> {
                val lifecycleOwner = first as LifecycleOwner
                val observerState = second as MutableState<Any?>
                // The adapter receives the state it writes into, and the returned wrapper keeps
                // the owner and this exact observer together for the effect's disposal.
                val observer = LifecycleObserverAdapter(observerState, 3)
                lifecycleOwner.lifecycle.addObserver(observer)
                return DisposableWrapper(lifecycleOwner, observer, 11)
            }
            5 -> {
                val bottomBarHeightPxState = first as MutableIntState
                val miniPlayerHeightPxState = second as MutableIntState
                val it = p1 as IntSize
                bottomBarHeightPxState.intValue = it.width
                miniPlayerHeightPxState.intValue = it.height
                return Unit
            }
            6 -> {
                val previousState = first as ButtonStateInput
                val stateBridge = second as MutableState<Any?>
                val input = p1 as ButtonStateSnapshot
                val currentFollowing = input.primaryActive
                val currentFollowerOnly = input.secondaryActive
                // Flags are merged with OR, so once the previous state is active this path never
                // turns it off, and a count rises by one only on a false-to-true change. Example:
                // previous primaryActive false with primaryCount 10, and input primaryActive true,
                // gives newFollowing true and followingCount 11. Passing that result back as the
                // previous state gives a delta of 0, and the count stays 11.
                val newFollowing = previousState.primaryActive || currentFollowing
                val newFollowerOnly = previousState.secondaryActive || currentFollowerOnly

                val followingDelta = if (!previousState.primaryActive && newFollowing) 1 else 0
                val isFollowing = if (!previousState.secondaryActive && newFollowerOnly) 1 else 0
                val followingCount = previousState.primaryCount + followingDelta
                val followerCount = previousState.secondaryCount + isFollowing

                // Counts only grow by 0 or 1 here, so the clamp to zero matters only when the
                // previous counts are already negative.
                stateBridge.value = ButtonStateResult(
                    newFollowing,
                    newFollowerOnly,
                    if (followingCount < 0) 0 else followingCount,
                    if (followerCount < 0) 0 else followerCount
                )
                return Unit
            }
            7 -> {
                // Forwards the captures and the effect scope to the library helper unchanged; the
                // helper's return value becomes this callback's result.
                return PrecisionPointer_androidKt.a(
                    first as InputManager,
                    second as MutableState<Any?>,
                    p1 as DisposableEffectScope
                )
            }
            8 -> {
                val disposableHolder = first as DisposableHolder
                val item = second as BackCollector
                disposableHolder.register(item)
                return DisposableWrapper(disposableHolder, item, 17)
            }
            9 -> {
                val db = first as PreferenceDaoImpl
                val pref = second as Preference
                val conn = p1 as SqliteConnection
                db.insertAdapter.insert(conn, pref)
                return Unit
            }
            10 -> {
                return ProfileViewModel.applyUserSuccess(
                    first as List<*>,
                    second as BitmapHolder,
                    p1 as UserSuccess
                )
            }
            11 -> {
                val envelopeEvaluator = first as AudioTrack
                val stateController = second as FadeController
                val wasFading = stateController.animator
                val audioFrames = p1 as Long

                val previousFrames = envelopeEvaluator.lastFrameNanos
                // -1 marks that no frame has been seen yet. The first frame only records its
                // timestamp and returns false, because there is no interval to advance by.
                if (previousFrames != -1L) {
                    envelopeEvaluator.lastFrameNanos = audioFrames
                    // Converts the nanosecond gap to seconds. For example, frames at 1_000_000_000
                    // and 1_016_000_000 ns advance the animator by 0.016 s.
                    val deltaSeconds = (audioFrames - previousFrames) / 1_000_000_000f
                    // The Boolean from advance is passed back unchanged as this callback's result.
                    val isFading = wasFading.advance(deltaSeconds)

                    // Both the raw progress and its eased form are published. Easing is applied to
                    // the value after advancing, not before.
                    val volume = wasFading.value.toFloat()
                    stateController.progress.floatValue = volume

                    val eased = Easings.transform(volume, stateController.easing)
                    stateController.easedProgress.floatValue = eased

                    return isFading
                } else {
                    envelopeEvaluator.lastFrameNanos = audioFrames
                    return false
                }
            }
            12 -> {
                return Recomposer.f(
                    first as Recomposer,
                    second as Throwable?,
                    p1 as Throwable?
                )
            }
            13 -> {
                return Recomposer.b(
                    first as ControlledComposition,
                    second as ComposeCompositionState,
                    p1
                )
            }
            14 -> {
                val resolver = first as ContentResolver
                val animationScaleState = second as MutableState<Any?>

                // The observer dispatches through a Handler on the main looper, so change
                // callbacks arrive on the main thread that also writes the state.
                val observer = ContentObserverHolder(resolver, animationScaleState, Handler(Looper.getMainLooper()))
                // Passing false observes only this exact settings URI, not its descendants.
                resolver.registerContentObserver(
                    Settings.Global.getUriFor("animator_duration_scale"),
                    false,
                    observer
                )

                // Reads the current scale right after registering, so the state is correct even if
                // the setting never changes.
                animationScaleState.value = AnimatorScaleUtil.readDurationScale(resolver)
                return DisposableWrapper(resolver, observer, 18)
            }
            15 -> {
                val lifecycleOwner = first as LifecycleOwner?
                val holder = second as LifecycleHolder

                val observer = LifecycleObserverAdapter(holder, 4)
                // With a null owner no observer is attached, yet the observer is still created and
                // handed to the wrapper.
                lifecycleOwner?.lifecycle?.addObserver(observer)

                // Without a lifecycle owner the holder is treated as resumed right away
                if (lifecycleOwner == null) {
                    holder.lifecycleState = Lifecycle.Event.ON_RESUME.targetState
                    holder.refresh()
                }

                return DisposableWrapperWithState(5, lifecycleOwner, observer, holder)
            }
            16 -> {
                val holder = first as WindowInsetsHolder
                val windowInsets = second as WindowInsets
                val excludedInsets = p1 as WindowInsets
                // exclude keeps, on each side, what is left after subtracting excludedInsets,
                // never going below zero. For example, a bottom of 48 minus 48 leaves 0.
                val updatedInsets = windowInsets.exclude(excludedInsets)
                holder.insetsState.value = updatedInsets
                return Unit
            }
            17 -> {
                val paddingContribution = first as MutableWindowInsets
                val allWindowInsets = second as WindowInsets
                val paddingValues = p1 as WindowInsets
                return ScaffoldKt.c(paddingContribution, allWindowInsets, paddingValues)
            }
            18 -> {
                val keyboardController = first as String
                val focusRequesterState = second as State<Any?>
                // Reads the callback from the state at call time, so the function most recently
                // stored receives the string, not the one present when this instance was built.
                val focusRequester = focusRequesterState.value as Function1<String, Unit>
                focusRequester(keyboardController)
                return Unit
            }
            19 -> {
                val duration1 = first as AnimationSpec<Any>
                val duration2 = second as AnimationSpec<Any>
                val podScaleFactor = p1 as List<*>
                return SearchBarState.Companion.d(duration1, duration2, podScaleFactor)
            }
            20 -> {
                val seenStrings = first as State<Any?>
                val onItemClick = second as Function1<String, Unit>
                val scope = p1 as LazyListScope
                // Emits the header before the trending rows so it sits above them.
                scope.item(content = ListItemKey.headerItem)
                // Reading seenStrings.value inside the list builder makes the content depend on
                // that state. The value must be a SearchTrendingUiState, or the cast throws.
                val trendingItems = (seenStrings.value as SearchTrendingUiState).items
                val keyFactory = SearchItemLambda(8)
                scope.items(
                    count = trendingItems.size,
                    key = ItemKeyLambda(keyFactory, trendingItems, 8),
                    contentType = GridContentType(trendingItems, 25),
                    itemContent = composableLambdaInstance(
                        2039820996,
                        true,
                        TrendingItemContent(trendingItems, onItemClick, seenStrings)
                    )
                )
                return Unit
            }
            21 -> {
                return SelectionContainerKt.l(
                    first as CoroutineScope,
                    second as Clipboard,
                    p1 as AnnotatedString
                )
            }
            22 -> {
                return SelectionManager.b(
                    first as SelectionManager,
                    second as Function1<Any?, Any?>,
                    p1 as Selection
                )
            }
            23 -> {
                return SelectionManagerKt.b(
                    first as SelectionManager,
                    second as ContextMenuState,
                    p1 as ContextMenuScope
                )
            }
            24 -> {
                return SelectionManager_androidKt.h(
                    first as SelectionManager,
                    second as Context,
                    p1 as TextContextMenuBuilderScope
                )
            }
            25 -> {
                return SerializableSaverKt.a(
                    first as KSerializer<Any>,
                    second as SerializerHolder,
                    p1 as Bundle?
                )
            }
            26 -> {
                (second as Function1<Any?, Any?>).invoke((first as ClickEvent).payload)
                return Unit
            }
            27 -> {
                return `SnapshotStateList$Companion$CREATOR$1`.a(
                    first as Parcel,
                    second as ClassLoader?,
                    p1 as Int?
                )
            }
            28 -> {
                val viewModel = first as SpaceViewModel
                val tag = second as RelationTagItem
                // Only the tag id is passed on, so the view model toggles its selection by id.
                viewModel.toggleFollowGroupSelection(tag.tagid)
                return Unit
            }
            else -> {
                // Any caseIndex outside 0 to 28, including negative ones, lands in this branch. A
                // wrong index therefore fails on these casts instead of being ignored.
                val context = second as NotificationPermission
                val isGranted = p1 as Boolean
                // A granted permission hands both the context and the permission object on. A
                // denial only shows a short toast and changes no state.
                if (isGranted) {
                    NotificationPermission.onPermissionGranted(first as Context, context)
                } else {
                    val appContext = first as Context
                    Toast.makeText(appContext, "通知权限未开启", Toast.LENGTH_SHORT).show()
                }
                return Unit
            }
        }
    }
}
