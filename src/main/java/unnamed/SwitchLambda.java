/*
 * Bundles many unrelated zero-argument callbacks into one Function0: each instance stores a case
 * number and up to four captured objects, and invoke casts those objects to the types its case
 * expects before running that case's body. The constructors differ only in which argument lands in
 * which of the four slots, so a caller must pair a constructor with a case whose casts match that
 * placement, or a cast in invoke can throw ClassCastException. Cases either forward to a helper
 * and return its result, update Compose state and launch coroutine work, or compute a value such
 * as an offset or a scene-key map; most return Unit.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.widget.Toast;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material.BottomDrawerValue;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetValue;
import androidx.compose.material.DrawerKt;
import androidx.compose.material3.BottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.LongState;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.composer.gapbuffer.SlotReader;
import androidx.compose.runtime.composer.gapbuffer.changelist.ChangeList;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.unit.Density;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.android.purebilibili.data.model.response.DynamicItem;
import com.android.purebilibili.data.model.response.VideoItem;
import com.android.purebilibili.feature.list.FavoriteViewModel;
import com.android.purebilibili.feature.list.HistoryViewModel;
import com.android.purebilibili.feature.message.ChatViewModel;
import com.android.purebilibili.feature.search.SearchScreenKt;
import com.android.purebilibili.feature.space.SeasonSeriesDetailViewModel;
import com.android.purebilibili.feature.video.ui.overlay.BottomControlBarKt;
import com.android.purebilibili.navigation.AppNavigationKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Several no-argument callbacks share this class; caseId selects which body runs.
public final class SwitchLambda implements Function0 {
    /**
     * Selects the branch in invoke; cases 0 to 28 each have a body, and every other value,
     * including negatives, runs the default body that builds build-fingerprint info from three
     * strings.
     */
    public final int caseId;
    /**
     * The four slots have no fixed meaning; what each holds depends on caseId and on which
     * constructor filled it, and invoke casts them per case.
     */
    public final Object second;
    public final Object first;
    public final Object fourth;
    public final Object third;

    /**
     * Arguments map in the order first, third, fourth, second, so the MutableState parameter
     * always ends up in second; Java picks among the five-argument constructors by the caller's
     * static argument types, so the declared types decide the placement.
     */
    public SwitchLambda(Object obj, Object obj2, Object obj3, MutableState mutableState, int i) {
        this.caseId = i;
        this.first = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.second = mutableState;
    }

    /**
     * Arguments map in the order first, second, fourth, third, keeping both MutableState
     * parameters in the second and third slots.
     */
    public SwitchLambda(Object obj, MutableState mutableState, Object obj2, MutableState mutableState2, int i) {
        this.caseId = i;
        this.first = obj;
        this.second = mutableState;
        this.fourth = obj2;
        this.third = mutableState2;
    }

    /**
     * Arguments map in the order first, third, second, fourth, so the MutableState parameter in
     * position three lands in second.
     */
    public SwitchLambda(Object obj, Object obj2, MutableState mutableState, Object obj3, int i) {
        this.caseId = i;
        this.first = obj;
        this.third = obj2;
        this.second = mutableState;
        this.fourth = obj3;
    }

    /**
     * Fixes caseId to 24 and places the arguments exactly where case 24 reads them: gesture mode
     * in second, target position in first, player in fourth and the flag state in third.
     */
    public SwitchLambda(MutableState mutableState, MutableLongState mutableLongState, ExoPlayer exoPlayer, MutableState mutableState2) {
        this.caseId = 24;
        this.second = mutableState;
        this.first = mutableLongState;
        this.fourth = exoPlayer;
        this.third = mutableState2;
    }

    /**
     * Stores the four objects in slot order with no reordering, unlike the typed overloads.
     */
    public SwitchLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke() {
        // Fields are copied into locals once so each case can cast them to its own types; Unit is
        // returned by every case that acts only through side effects.
        final int i = this.caseId;
        Object third = this.third;
        Object fourth = this.fourth;
        final Object first = this.first;
        final Object second = this.second;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                // Returns whatever the drag helper returns, so this case's result is not
                // necessarily Unit.
                return AppNavigationKt.handleMiniPlayerDrag((DraggingState) first, (MutableState) second, (MutableState) third, (MiniPlayerState) fourth);
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) first;
                final MutableState mutableState = (MutableState) second;
                final AppLanguage appLanguage = (AppLanguage) third;
                final Context context = (Context) fourth;
                // The state is cleared before the background task is launched, so it no longer
                // holds its old value while that task runs.
                mutableState.setValue(null);
                CoroutineBuilders.launch(coroutineScope, null, null, new BackgroundTask(appLanguage, context, null, 7), 3);
                return unit;
            case 2:
                Player player = (ExoPlayer) first;
                MutableState mutableState2 = (MutableState) second;
                FloatState floatState = (MutableFloatState) third;
                LongState longState = (MutableLongState) fourth;
                // A seek happens only when the mode is Seek and the stored float's magnitude
                // exceeds 20, so a value of -25 seeks while 15 does not.
                if (((PlayerMode) mutableState2.getValue()) == PlayerMode.Seek && Math.abs(floatState.getFloatValue()) > 20.0f) {
                    player.seekTo(longState.getLongValue());
                }
                // The mode is reset to None on every call, whether or not a seek was issued.
                mutableState2.setValue(PlayerMode.None);
                return unit;
            case 3:
                return BasicTooltipKt.a((Function0) first, (TooltipState) third, (CoroutineScope) fourth, (MutableState) second);
            case 4:
                final Function3 function3 = (Function3) first;
                final MutableIntState mutableIntState = (MutableIntState) fourth;
                final State state = (MutableState) second;
                final State state2 = (MutableState) third;
                // The boolean state is unboxed, so it must hold a non-null Boolean; the callback
                // receives the current int, the options built from that flag, and the list state's
                // value.
                function3.invoke(mutableIntState.getIntValue(), new DownloadOptions(((Boolean) state.getValue()).booleanValue()), (List) state2.getValue());
                return unit;
            case 5:
                Float f = (Float) first;
                Function3 function32 = (Function3) second;
                // A null float skips the callback entirely; otherwise the value is unboxed and
                // reboxed before being passed with both navigators.
                if (f != null) {
                    function32.invoke((HomeNavigator) third, (HomeNavigator) fourth, Float.valueOf(f.floatValue()));
                }
                return unit;
            case 6:
                Animatable animatable = (Animatable) first;
                final State state3 = (MutableState) second;
                final State state4 = (MutableState) third;
                FloatState floatState2 = (MutableFloatState) fourth;
                Float f2 = (Float) state3.getValue();
                // Returns the computed opening offset only when the flag state is true and the
                // float state is non-null; for example a false flag, or a true flag with a null
                // float, falls back to the animatable's current value as a Float.
                return (((Boolean) state4.getValue()).booleanValue() && f2 != null) ? SpecFactory.offsetFor(AnchorState.OPENING, floatState2.getFloatValue(), f2.floatValue()) : Float.valueOf(((Number) animatable.getValue()).floatValue());
            case 7:
                CoroutineScope coroutineScope2 = (CoroutineScope) first;
                State state5 = (MutableState) second;
                BlacklistRepository blacklistRepository = (BlacklistRepository) fourth;
                MutableState mutableState3 = (MutableState) third;
                // The boolean state guards the launch, so while it holds true no new task is
                // started; the same state and the third state are handed to the task.
                if (!((Boolean) state5.getValue()).booleanValue()) {
                    CoroutineBuilders.launch(coroutineScope2, null, null, new BackgroundAction(blacklistRepository, state5, mutableState3, null, 3), 3);
                }
                return unit;
            case 8:
                CoroutineScope coroutineScope3 = (CoroutineScope) first;
                State state6 = (MutableState) second;
                BlockedUpImporter blockedUpImporter = (BlockedUpImporter) fourth;
                MutableState mutableState4 = (MutableState) third;
                // Same guard as the previous case: no job is launched while the boolean state
                // holds true, and both states are passed into the job.
                if (!((Boolean) state6.getValue()).booleanValue()) {
                    CoroutineBuilders.launch(coroutineScope3, null, null, new BackgroundJob(blockedUpImporter, state6, mutableState4, null, 3), 3);
                }
                return unit;
            case 9:
                CoroutineScope coroutineScope4 = (CoroutineScope) first;
                MutableState mutableState5 = (MutableState) second;
                CoroutineBuilders.launch(coroutineScope4, null, null, new BackgroundTask((Context) third, (ThemeSettings) fourth, null, 18), 3);
                // The flag is set to false right after the launch call, not from inside the
                // launched task.
                mutableState5.setValue(Boolean.FALSE);
                return unit;
            case 10:
                return BottomControlBarKt.onOptionClick((Function1) first, (ControlBarOption) third, (Function1) fourth, (MutableState) second);
            case 11:
                return BottomSheetKt.c((SheetState) first, (CoroutineScope) second, (Animatable) third, (Function0) fourth);
            case 12:
                return BottomSheetScaffoldKt.p((BottomSheetValue) first, (Density) second, (AnimationSpec) third, (Function1) fourth);
            case 13:
                ChatViewModel chatViewModel = (ChatViewModel) first;
                MutableState mutableState6 = (MutableState) second;
                State state7 = (State) fourth;
                MutableState mutableState7 = (MutableState) third;
                // The menu is collapsed first on every call, before either branch below runs.
                ChatMenuState.setExpanded(mutableState6, false);
                // When Intrinsics.areEqual matches intercepted against TRUE, the view model toggles. Otherwise
                // the third state is set to true instead.
                if (kotlin.jvm.internal.Intrinsics.areEqual(((ChatUiState) state7.getValue()).session.intercepted, Boolean.TRUE)) {
                    chatViewModel.toggleIntercept();
                } else {
                    mutableState7.setValue(Boolean.TRUE);
                }
                return unit;
            case 14:
                SortMode sortMode = (SortMode) first;
                FavoriteViewModel favoriteViewModel = (FavoriteViewModel) second;
                HistoryViewModel historyViewModel = (HistoryViewModel) third;
                SeasonSeriesDetailViewModel seasonSeriesDetailViewModel = (SeasonSeriesDetailViewModel) fourth;
                // Ordinal 0 falls through and does nothing; ordinals 1, 2 and 3 call loadMore on
                // the favorite, history or season-series view model respectively, each only when
                // that view model is non-null.
                int ordinal = sortMode.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                // Any ordinal beyond 3 reaches this call and, if it returns, the
                                // case returns null rather than Unit.
                                Preconditions.throwUnreachable();
                                return null;
                            }
                            if (seasonSeriesDetailViewModel != null) {
                                seasonSeriesDetailViewModel.loadMore();
                            }
                        } else if (historyViewModel != null) {
                            historyViewModel.loadMore();
                        }
                    } else if (favoriteViewModel != null) {
                        favoriteViewModel.loadMore();
                    }
                }
                return unit;
            case 15:
                CoroutineScope coroutineScope5 = (CoroutineScope) first;
                MutableState mutableState8 = (MutableState) second;
                CoroutineBuilders.launch(coroutineScope5, null, null, new BackgroundAction((Context) third, (Function0) fourth, mutableState8, null, 8), 3);
                return unit;
            case 16:
                return DrawerKt.t((BottomDrawerValue) first, (Density) second, (Function1) third, (AnimationSpec) fourth);
            case 17:
                OpenBangumiNavKey openKey = (OpenBangumiNavKey) first;
                // A non-null key takes priority and is opened with its season and episode ids
                // through the two-argument callback in fourth.
                if (openKey != null) {
                    ((Function2) fourth).invoke(openKey.seasonId, openKey.episodeId);
                } else {
                    // Without a key, the item id is passed to the one-argument callback only when
                    // that callback is non-null; the dynamic item must then be non-null, since
                    // getId_str is called on it.
                    final Function1 function1 = (Function1) second;
                    if (function1 != null) {
                        final DynamicItem dynamicItem = (DynamicItem) third;
                        function1.invoke(dynamicItem.getId_str());
                    }
                }
                return unit;
            case 18:
                GapComposer composer = (GapComposer) first;
                return GapComposer.f(composer, (ChangeList) second, (SlotReader) third, (MovableContentStateReference) fourth);
            case 19:
                final VideoItem video = (VideoItem) first;
                final Context context2 = (Context) third;
                final MutableState mutableState9 = (MutableState) second;
                CoroutineScope coroutineScope6 = (CoroutineScope) fourth;
                // The cover URL is derived from the video's picture field and checked for
                // blankness before any work starts.
                String buildCoverUrl = AppHelper.TEN_SCHEME.buildCoverUrl(video.getPic());
                if (kotlin.text.StringsKt.isBlank(buildCoverUrl)) {
                    // Toast duration 0 is Toast.LENGTH_SHORT; the state is cleared in both
                    // branches, and in the other branch only after the launch call.
                    Toast.makeText(context2, "\u65e0\u6cd5\u83b7\u53d6\u5c01\u9762\u5730\u5740", 0).show();
                    mutableState9.setValue(null);
                } else {
                    CoroutineBuilders.launch(coroutineScope6, null, null, new BackgroundAction(context2, buildCoverUrl, video, null, 22), 3);
                    mutableState9.setValue(null);
                }
                return unit;
            case 20:
                final Function1 function12 = (Function1) first;
                final VideoItem video2 = (VideoItem) third;
                final MutableState state8 = (MutableState) second;
                State followState = (State) fourth;
                // Builds a preview request from the video's bvid, cid, picture and vertical flag
                // plus a description of the current follow state, hands it to the callback, then
                // clears the second state.
                DrawerState2 state9 = new DrawerState2(video2.getBvid(), video2.getCid(), video2.getPic(), video2.isVertical(), IntentSource.PREVIEW, AbstractQueuedSync.describe((FollowState) followState.getValue()));
                function12.invoke(state9);
                state8.setValue(null);
                return unit;
            case 21:
                return InfiniteTransitionKt.a(first, (InfiniteTransition.TransitionAnimationState) second, third, (InfiniteRepeatableSpec) fourth);
            case 22:
                CoroutineScope coroutineScope8 = (CoroutineScope) first;
                final MutableState mutableState10 = (MutableState) second;
                final MutableState state12 = (MutableState) third;
                final Function1 function13 = (Function1) fourth;
                // Each call bumps the counter, for example from 4 to 5, so the launched task can
                // be given the counter state it runs against.
                mutableState10.setValue(Integer.valueOf(((Number) mutableState10.getValue()).intValue() + 1));
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) state12.getValue();
                // Any earlier job stored in the state is cancelled before the new one is launched
                // and stored, so only the latest launch from this path remains uncancelled.
                if (job != null) {
                    job.cancel((java.util.concurrent.CancellationException) null);
                }
                state12.setValue(CoroutineBuilders.launch(coroutineScope8, null, null, new DebounceTask(function13, mutableState10, null, 28), 3));
                return unit;
            case 23:
                SnapshotStateMap snapshotStateMap = (SnapshotStateMap) first;
                SnapshotStateList snapshotStateList = (SnapshotStateList) second;
                Transition transition = (Transition) third;
                ScoreFunction scoreFunction = (ScoreFunction) fourth;
                hp4 sceneKeyMap = new hp4();
                ArrayList arrayList = new ArrayList();
                // Map entries are ordered by a comparator built from the score function and then
                // reduced to their NavStackState values.
                Iterable sortedEntries = kotlin.collections.CollectionsKt.sortedWith(snapshotStateMap.entrySet(), new ChainedComparator(scoreFunction, 24));
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedEntries, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedEntries) {
                    arrayList2.add((NavStackState) entry.getValue());
                }
                // Keep the first occurrence of each stack state
                for (Object item : arrayList2) {
                    NavStackState navStackState = (NavStackState) item;
                    if (!arrayList.contains(navStackState)) {
                        arrayList.add(navStackState);
                    }
                }
                // States from the snapshot list come first, followed by the deduplicated sorted
                // states, and this order decides which keys count as already seen.
                List orderedStates = kotlin.collections.CollectionsKt.plus(snapshotStateList, arrayList);
                Set linkedHashSet = new LinkedHashSet();
                // Compares the transition's target with the first sorted state;
                // CollectionsKt.first throws NoSuchElementException when the map is empty.
                boolean targetIsLast = kotlin.jvm.internal.Intrinsics.areEqual(transition.getTargetState(), kotlin.collections.CollectionsKt.first(arrayList));
                for (Object stateItem : orderedStates) {
                    NavStackState navStackState2 = (NavStackState) stateItem;
                    Iterable<a65> entries = navStackState2.getEntries();
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                    for (a65 navEntry : entries) {
                        arrayList3.add(navEntry.b);
                    }
                    ArrayList arrayList4 = new ArrayList();
                    for (Object key : arrayList3) {
                        // Collects this state's entry keys that no earlier state in the order has
                        // contributed yet.
                        if (!linkedHashSet.contains(key)) {
                            arrayList4.add(key);
                        }
                    }
                    Set newKeys = kotlin.collections.CollectionsKt.toSet(arrayList4);
                    // When the target is not the first sorted state, every non-target state is
                    // mapped to the full key set of the target's entries.
                    if (!targetIsLast && !kotlin.jvm.internal.Intrinsics.areEqual(transition.getTargetState(), navStackState2)) {
                        AnimatedSceneKey sceneKey = new AnimatedSceneKey(navStackState2);
                        Iterable<a65> entries2 = ((NavStackState) transition.getTargetState()).getEntries();
                        ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries2, 10));
                        for (a65 navEntry2 : entries2) {
                            arrayList5.add(navEntry2.b);
                        }
                        sceneKeyMap.put(sceneKey, kotlin.collections.CollectionsKt.toSet(arrayList5));
                    } else {
                        AnimatedSceneKey animatedSceneKey = new AnimatedSceneKey(navStackState2);
                        // Otherwise the state is mapped to a copy of the keys seen before it; for
                        // example with stacks A holding keys x, y and B holding y, z in that
                        // order, A maps to an empty set and B to x and y.
                        sceneKeyMap.put(animatedSceneKey, kotlin.collections.CollectionsKt.toMutableSet(linkedHashSet));
                    }
                    // Seen keys are updated only after the mapping, so a state never sees its own
                    // keys in its set.
                    linkedHashSet.addAll(newKeys);
                }
                // In the same non-first case the target itself is put with an empty set after the
                // loop, so this put comes after any put made for the target inside the loop.
                if (!targetIsLast) {
                    NavStackState navStackState3 = (NavStackState) transition.getTargetState();
                    sceneKeyMap.put(new AnimatedSceneKey(navStackState3), kotlin.collections.SetsKt.emptySet());
                }
                return sceneKeyMap.b();
            case 24:
                MutableState mutableState11 = (MutableState) second;
                MutableLongState mutableLongState = (MutableLongState) first;
                ExoPlayer exoPlayer = (ExoPlayer) fourth;
                MutableState state13 = (MutableState) third;
                // The player seeks only in Seek mode, but the flag and the mode are reset on every
                // call.
                if (((GestureMode) mutableState11.getValue()) == GestureMode.Seek) {
                    PlayerPositionUtil.seekTo(exoPlayer, mutableLongState.getLongValue());
                }
                state13.setValue(Boolean.FALSE);
                mutableState11.setValue(GestureMode.None);
                return unit;
            case 25:
                Function1 resetCallback = (Function1) first;
                MutableFloatState scaleState = (MutableFloatState) second;
                MutableFloatState offsetXState = (MutableFloatState) third;
                MutableFloatState offsetYState = (MutableFloatState) fourth;
                // Restores the identity transform, scale 1 and both offsets 0, before notifying
                // the callback with true.
                scaleState.setFloatValue(1.0f);
                offsetXState.setFloatValue(0.0f);
                offsetYState.setFloatValue(0.0f);
                resetCallback.invoke(Boolean.TRUE);
                return unit;
            case 26:
                return SearchScreenKt.scrollToTop((CoroutineScope) first, (LazyGridState) second, (LazyListState) third, (State) fourth);
            case 27:
                return SearchScreenKt.showScrollToTop((LazyListState) first, (LazyGridState) second, (LazyListState) third, (PagerState) fourth);
            case 28:
                HapticFeedback hapticFeedback = (HapticFeedback) first;
                Context context3 = (Context) third;
                MutableIntState mutableIntState3 = (MutableIntState) fourth;
                MutableState mutableState12 = (MutableState) second;
                // The counter is incremented before it is read, so the first tap counts as 1 and
                // gives 6 remaining.
                mutableIntState3.setIntValue(mutableIntState3.getIntValue() + 1);
                List list = UiMessages.refreshSuccessMessages;
                int intValue = 7 - mutableIntState3.getIntValue();
                // Remaining taps are 7 minus the count. Counts 1 to 3 give 6 to 4 and a counted
                // message. Counts 4 to 6 give fixed messages. Count 7 gives 0, and any count past
                // 7 goes negative and takes its message from a random pick over easterEggClickMessages.
                final String str2 = intValue > 3 ? StringConcat.wrapNumber(intValue, "再点 ", " 次有惊喜！") : intValue == 3 ? "就快了！还差 3 次..." : intValue == 2 ? "还差 2 次！加油！" : intValue == 1 ? "最后一次！" : intValue == 0 ? "🎉 恭喜发现开发者彩蛋！" : (String) kotlin.collections.CollectionsKt.random(UiMessages.easterEggClickMessages, kotlin.random.Random.Default);
                // Remaining is clamped at 0 here for the haptic choice only; the message above
                // still uses the unclamped value.
                int remaining = 7 - mutableIntState3.getIntValue();
                if (remaining < 0) {
                    remaining = 0;
                }
                // A long-press haptic is used when remaining is 1 or 0, which means from the sixth
                // tap on, and a lighter text-handle haptic for earlier taps.
                hapticFeedback.performHapticFeedback_CdsT49E(remaining <= 1 ? HapticFeedbackType.Companion.getLongPress_5zf0vsI() : HapticFeedbackType.Companion.getTextHandleMove_5zf0vsI());
                // From the seventh tap on, every tap sets the flag to true and shows the message.
                if (mutableIntState3.getIntValue() >= 7) {
                    mutableState12.setValue(Boolean.TRUE);
                    Toast.makeText(context3, str2, 0).show();
                } else if (mutableIntState3.getIntValue() >= 2 || remaining <= 3) {
                    Toast.makeText(context3, str2, 0).show();
                }
                return unit;
            default:
                String str3 = (String) first;
                MutableState mutableState13 = (MutableState) second;
                String str4 = (String) fourth;
                String str5 = (String) third;
                // These getClass calls throw NullPointerException if any of the three strings is
                // null, before any text is built.
                str3.getClass();
                str5.getClass();
                str4.getClass();
                // The third string is shown unless isBlank holds for it, in which case the first
                // string is used.
                String str6 = kotlin.text.StringsKt.isBlank(str5) ? str3 : str5;
                StringBuilder sb = new StringBuilder();
                sb.append("完整 SHA-256：\n");
                sb.append(str6);
                // The fourth string is appended after a blank line unless isBlank holds for it.
                if (!kotlin.text.StringsKt.isBlank(str4)) {
                    sb.append("\n\n");
                    sb.append(str4);
                }
                // The resulting info pairs the algorithm label and the first string with the
                // assembled text, a fixed button label and the fingerprint view mode.
                mutableState13.setValue(new AppBuildInfo("SHA-256", str3, sb.toString(), "查看证明", ViewBuildCheckMode.VIEW_BUILD_FINGERPRINT));
                return unit;
        }
    }

    /**
     * Fixes caseId to 4 and stores the callback in first, the int state in fourth and the two
     * MutableStates in second and third, matching the casts in case 4.
     */
    public SwitchLambda(Function3 function3, MutableIntState mutableIntState, MutableState mutableState, MutableState mutableState2) {
        this.caseId = 4;
        this.first = function3;
        this.fourth = mutableIntState;
        this.second = mutableState;
        this.third = mutableState2;
    }
}
