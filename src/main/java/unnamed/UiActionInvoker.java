/*
 * A single Function0 that runs one of thirty actions chosen by kind, casting the stored first and
 * second objects to the types that action needs. Some cases forward to one library or screen
 * function and return its result. Others compute a value from state, or call callbacks and return
 * Unit. kind is final, so an instance always runs the same case, and a kind that does not match
 * the stored types fails with ClassCastException when invoke runs.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import android.content.Context;
import android.widget.Toast;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.AppBarWithSearchColors;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarScrollBehavior;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.NextFrameEndCallbackQueue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.retain.RetainKt;
import androidx.compose.runtime.retain.RetainedValueHolder;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.compose.ui.unit.Density;

import com.android.purebilibili.data.model.response.RelatedVideo;
import com.android.purebilibili.data.model.response.SpaceAggregateArchiveItem;
import com.android.purebilibili.feature.profile.ProfileViewModel;
import com.android.purebilibili.feature.video.ui.overlay.MiniPlayerOverlayKt;
import com.android.purebilibili.feature.video.ui.overlay.PlaybackOrderSelectionSheetKt;

import dev.chrisbanes.haze.HazeState;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class UiActionInvoker implements Function0 {
    public final Object second;
    public final Object first;
    /**
     * Any value other than 0 to 28, negative ones included, goes to the default branch, which
     * treats first as a Function1 and second as a SearchSuggestionItem.
     */
    public final int kind;

    public UiActionInvoker(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // index and none both start as null. Several cases return none as their null result or use
        // it to hold a value briefly.
        Integer index = null;
        Object none = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                return MiniPlayerOverlayKt.readOverlayState((MutableLongState) first, (MutableState) second);
            }
            // Cases 1 to 5, like 0, 8, 23 and 26 to 28, only forward the pair to a helper and
            // return its result unchanged.
            case 1: {
                return NavigationBarKt.g((Density) first, (MutableIntState) second);
            }
            case 2: {
                return NavigationDrawerKt.I((DrawerState) first, (MutableFloatState) second);
            }
            case 3: {
                return NavigationDrawerKt.y((DrawerValue) first, (Function1) second);
            }
            case 4: {
                return NextFrameEndCallbackQueue.a((NextFrameEndCallbackQueue) first, (Function0) second);
            }
            case 5: {
                return ObjectSerializer.a((String) first, (ObjectSerializer) second);
            }
            // Hands the PlayerState to the callback and returns Unit, not the callback's own
            // result.
            case 6: {
                ((Function1) first).invoke((PlayerState) second);
                return unit;
            }
            case 7: {
                LazyListState listState = (LazyListState) first;
                State stateHolder = (State) second;
                // Takes the last visible list item. With no visible items, lastOrNull gives null
                // and the case answers false.
                LazyListItemInfo info = (LazyListItemInfo) CollectionsKt.lastOrNull(listState.getLayoutInfo().getVisibleItemsInfo());
                if (info != null) {
                    none = info.getIndex();
                    index = (Integer) none;
                }
                // The result is true once the last visible index is within four of the last video
                // index. With 20 videos the last index is 19, so index 15 gives true and index 14
                // gives false.
                return none == null || index.intValue() < CollectionsKt.getLastIndex(((PartitionFeedUiState) stateHolder.getValue()).videos) - 4 ? false : true;
            }
            case 8: {
                return PlaybackOrderSelectionSheetKt.onOrderSelected((Function1) first, (PlaybackOrder) second);
            }
            case 9: {
                ActionPair pair = (ActionPair) first;
                Context context = (Context) second;
                // primaryAction always runs first, and its Boolean decides the branch: true
                // launches ContextLauncher with the context, false runs secondaryAction, so only
                // one of the two follows.
                if (((Boolean) pair.primaryAction.invoke())) {
                    ContextLauncher.launch(context);
                } else {
                    pair.secondaryAction.invoke();
                }
                return unit;
            }
            case 10: {
                PluginInfo info = (PluginInfo) first;
                MutableState state = (MutableState) second;
                String value = (String) state.getValue();
                MediaControlBase control = info.plugin;
                // Toggles the selection. If the stored id equals the plugin's id, the state
                // becomes null, and otherwise it becomes that id. For example, stored "a" with
                // plugin "a" gives null, and stored null gives "a".
                state.setValue(!kotlin.jvm.internal.Intrinsics.areEqual(value, control.getId()) ? control.getId() : none);
                return unit;
            }
            // Cases 11, 12, 14, 18, 20 and the default share one pattern: they pass one field of
            // second to the Function1 in first and return Unit.
            case 11: {
                ((Function1) first).invoke(((InstalledBiliPaiJsPlugin) second).manifest.id);
                return unit;
            }
            case 12: {
                ((Function1) first).invoke(((PluginEntry) second).plugin);
                return unit;
            }
            case 13: {
                PluginEntry entry = (PluginEntry) first;
                Context context = (Context) second;
                PluginInstaller installer = PluginInstaller.INSTANCE;
                String pluginId = entry.plugin.id;
                ObservableState flow = PluginInstaller.pluginStates;
                // A non-null id removes only that entry from the plugin state map. A null id
                // replaces the whole map with an empty one, so every plugin's state is dropped.
                if (pluginId != null) {
                    flow.updateState(null, MapsKt.minus((Map) flow.getValue(), pluginId));
                } else {
                    flow.getClass();
                    flow.updateState(null, kotlin.collections.MapsKt.emptyMap());
                }
                // Persisting comes after the state update, so what is saved reflects the removal.
                // The toast uses duration 0, which is Toast.LENGTH_SHORT.
                PluginInstaller.persist();
                Toast.makeText(context, "", 0).show();
                return unit;
            }
            case 14: {
                ((Function1) first).invoke(((RelatedVideo) second).getBvid());
                return unit;
            }
            case 15: {
                PagerState pagerState = (PagerState) first;
                IntState intState = (MutableIntState) second;
                boolean scrollInProgress = pagerState.isScrollInProgress();
                int currentPage = pagerState.getCurrentPage();
                int intValue = intState.getIntValue();
                Set set = VideoRelatedUtils.stopWords;
                // Reports the pager's page only when no scroll is in progress and it differs from
                // the stored int, and null otherwise. Settled on page 3 with 2 stored gives 3,
                // while mid-scroll or 3 stored gives null.
                return (!scrollInProgress && currentPage != intValue) ? Integer.valueOf(currentPage) : none;
            }
            // Stores the Function2 as the collector's callback and replaces any callback set
            // before.
            case 16: {
                ((BackCollector) first).collector = (Function2) second;
                return unit;
            }
            case 17: {
                // Appends .preferences_pb to the holder's name, so a holder named settings yields
                // settings.preferences_pb. That name goes with the context to
                // ThrowableUtils.dataStoreFile, whose result is returned.
                return ThrowableUtils.dataStoreFile((Context) first, ((SingletonDataStoreHolder) second).name.concat(".preferences_pb"));
            }
            case 18: {
                ((Function1) first).invoke(((SelectedEntry) second).value);
                return unit;
            }
            case 19: {
                ProfileViewModel model = (ProfileViewModel) first;
                Function0 function = (Function0) second;
                // logout is called before function, so the follow-up runs only after logout has
                // returned.
                model.logout();
                function.invoke();
                return unit;
            }
            case 20: {
                ((Function1) first).invoke(((UserSuccess) second).user.editableAccount);
                return unit;
            }
            case 21: {
                SpaceAggregateArchiveItem item = (SpaceAggregateArchiveItem) first;
                Function1 function = (Function1) second;
                String bvid = item.getBvid();
                // Only a non-blank bvid reaches the callback. A blank one such as three spaces is
                // dropped, and nothing is called.
                if (!StringsKt.isBlank(bvid)) {
                    none = bvid;
                }
                if (none != null) {
                    function.invoke(none);
                }
                return unit;
            }
            case 22: {
                FadeController controller = (FadeController) first;
                List list = (List) second;
                // Picks a label by mode. Hidden gives "", and loading gives entry 0 past half
                // progress and "" otherwise. Progress gives entry 1, finished entry 2 and
                // collapsing entry 3. A list too short for the index yields "", so finished with a
                // two-item list gives "".
                IndicatorMode mode = controller.getMode();
                boolean isHidden = kotlin.jvm.internal.Intrinsics.areEqual(mode, HiddenMode.INSTANCE);
                Object fallback = "";
                if (!isHidden) {
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(mode, LoadingMode.INSTANCE)) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(mode, ProgressMode.INSTANCE)) {
                            return (String)(1 < list.size() ? list.get(1) : fallback);
                        }
                        if (kotlin.jvm.internal.Intrinsics.areEqual(mode, Finished.INSTANCE)) {
                            return (String)(2 < list.size() ? list.get(2) : fallback);
                        }
                        if (kotlin.jvm.internal.Intrinsics.areEqual(mode, CollapsingMode.INSTANCE)) {
                            return (String)(3 < list.size() ? list.get(3) : fallback);
                        }
                        ErrorReporter.unreachable();
                        return none;
                    }
                    if (controller.getProgress() > 0.5) {
                        return (String)(list.size() > 0 ? list.get(0) : fallback);
                    }
                }
                return "";
            }
            case 23: {
                return Recomposer.d((ComposeCompositionState) first, (ControlledComposition) second);
            }
            // Blur is turned on exactly when the stored Boolean is false, the opposite of the
            // flag.
            case 24: {
                ((HazeState) first).setBlurEnabled(!(Boolean) ((MutableState) second).getValue());
                return unit;
            }
            case 25: {
                Regex regex = (Regex) first;
                CharSequence sequence = (CharSequence) second;
                // These getClass calls throw NullPointerException early for a null regex, sequence
                // or matcher. The search then starts at offset 0 of the whole sequence.
                regex.getClass();
                sequence.getClass();
                Matcher matcher = regex.nativePattern.matcher(sequence);
                matcher.getClass();
                return CoroutineBuilders.findMatch(matcher, 0, sequence);
            }
            case 26: {
                return RetainKt.a((RetainedValueHolder) first, (RetainedValuesStore) second);
            }
            case 27: {
                return SealedClassSerializer.b((String) first, (SealedClassSerializer) second);
            }
            case 28: {
                return SearchBarKt.i((SearchBarScrollBehavior) first, (AppBarWithSearchColors) second);
            }
            default: {
                ((Function1) first).invoke(((SearchSuggestionItem) second).value);
                return unit;
            }
        }
    }
}
