/*
 * Wraps one of eight tap or click actions as a single Function0, with the kind number each
 * constructor fixes (0 to 7) choosing the action. Up to six captured values sit in the untyped
 * slots first through fifth plus the MutableState slot state. Each constructor puts its arguments
 * into particular slots, and invoke casts those slots back to the same types for that kind, so a
 * constructor's slot layout and the casts in its case must change together. Several kinds update
 * Compose state at once and then start coroutine work in the captured scope. Others hand
 * everything to a navigation or player overlay function and return whatever it returns.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.Player;

import com.android.purebilibili.data.model.response.ViewInfo;
import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt;
import com.android.purebilibili.navigation.AppNavigationKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionLauncher implements Function0 {
    /**
     * Set once by each constructor to 0 through 7; invoke handles kind 7 in its default branch.
     */
    public final int $lambdaActionLauncherKind;
    /**
     * first through fifth are untyped; what each holds depends on the kind, as laid out by the
     * matching constructor.
     */
    public final Object first;
    /**
     * The only slot typed as MutableState; every constructor fills it, for example with the text
     * input in kind 0, the busy flag in kind 2 or the pending share target in kind 7.
     */
    public final MutableState state;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Copies every slot into locals, then branches on the kind; most branches return Unit, kind 5
     * returns what the launch call returns, and kinds 1 and 6 return their delegate's result.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$lambdaActionLauncherKind;
        MutableState mutableState = this.state;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Object fifth = this.fifth;
        Object third = this.third;
        Object second = this.second;
        Object fourth = this.fourth;
        Object first = this.first;
        switch (i) {
            case 0:
                {
                    // Kind 0: the text input is in state, the list state in second, the filter
                    // settings in first and a flag state in fifth.
                    AdFilterSettings adFilterSettings = (AdFilterSettings) first;
                    MutableState mutableState2 = (MutableState) second;
                    CoroutineScope coroutineScope = (CoroutineScope) third;
                    Context context = (Context) fourth;
                    MutableState mutableState3 = (MutableState) fifth;
                    // Only a non-empty input changes the list. Example: with list [a] and input "
                    // b ", the list becomes [a, b] and the filter is rebuilt with it.
                    if (StringUtils.isNotEmpty((String) mutableState.getValue())) {
                        // CollectionsKt.plus returns a new list instead of changing the old one,
                        // so the state receives a new value that observers can detect.
                        mutableState2.setValue(CollectionsKt.plus((List) mutableState2.getValue(), StringsKt.trim((String) mutableState.getValue()).toString()));
                        // The list handed to the new config is read back from the state just
                        // updated, so it already includes the added entry.
                        AdFilterSettings.applyFilter(adFilterSettings, coroutineScope, context, AdFilterConfig.create(adFilterSettings.config, false, false, false, null, (List) mutableState2.getValue(), 63));
                    }
                    // The flag is cleared and the input emptied even when nothing was added, so
                    // submitting an empty input still resets both.
                    mutableState3.setValue(Boolean.FALSE);
                    mutableState.setValue("");
                    return unitValue;
                }
            case 1:
                // Kind 1 passes the scene, list, callbacks, both states and the mini player
                // manager to the navigation handler and returns its result.
                return AppNavigationKt.onSharedEntryAction((SharedEntryScene) first, (List) fifth, (NavCallbacks) third, mutableState, (MutableState) second, (MiniPlayerManager) fourth);
            case 2:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) third;
                    ProfileLoader profileLoader = (ProfileLoader) first;
                    Context context = (Context) fourth;
                    CdnSettingsProbeTarget cdnSettingsProbeTarget = (CdnSettingsProbeTarget) fifth;
                    MutableState mutableState2 = (MutableState) second;
                    // The flag in state is set true before the coroutine starts, and that same
                    // state goes to ActionCoroutine along with the state in second.
                    mutableState.setValue(Boolean.TRUE);
                    CoroutineBuilders.launch(coroutineScope, null, null, new ActionCoroutine(profileLoader, context, cdnSettingsProbeTarget, mutableState2, mutableState, null), 3);
                    return unitValue;
                }
            case 3:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) third;
                    Context context = (Context) fourth;
                    PluginEntry pluginEntry = (PluginEntry) first;
                    MutableState mutableState2 = (MutableState) second;
                    MutableState mutableState3 = (MutableState) fifth;
                    // Kind 3 changes nothing itself; it starts a ListEffect coroutine with the
                    // context, plugin entry and all three states.
                    CoroutineBuilders.launch(coroutineScope, null, null, new ListEffect(context, pluginEntry, mutableState, mutableState2, mutableState3, null, 16), 3);
                    return unitValue;
                }
            case 4:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) third;
                    BlockedUpImporter blockedUpImporter = (BlockedUpImporter) first;
                    ViewInfo viewInfo = (ViewInfo) second;
                    Context context = (Context) fourth;
                    State state = (State) fifth;
                    // Kind 4 likewise only launches ListEffect, passing the importer, video info,
                    // context, the read-only state and the state slot.
                    CoroutineBuilders.launch(coroutineScope, null, null, new ListEffect(blockedUpImporter, viewInfo, context, state, mutableState, null, 17), 3);
                    return unitValue;
                }
            case 5:
                {
                    Function1 function1 = (Function1) first;
                    CoroutineScope coroutineScope = (CoroutineScope) third;
                    Function1 function12 = (Function1) second;
                    ComposableFunction composableFunction = (ComposableFunction) fifth;
                    MutableFloatState mutableFloatState = (MutableFloatState) fourth;
                    // Kind 5 marks the state true, plays a light haptic through first, passes the
                    // value in fifth to the callback in second, sets the float state to 8.0, and
                    // then starts a ControlsHideTimer with the same state.
                    mutableState.setValue(Boolean.TRUE);
                    // getClass() throws a NullPointerException on a null first before the haptic
                    // call, though the state has already been set.
                    function1.getClass();
                    function1.invoke(HapticFeedbackType2.LIGHT);
                    function12.invoke(composableFunction);
                    mutableFloatState.setFloatValue(8.0f);
                    return CoroutineBuilders.launch(coroutineScope, null, null, new ControlsHideTimer(mutableState, null, 3), 3);
                }
            case 6:
                // Kind 6 passes the scope, player, callback and states to the player overlay
                // handler and returns its result.
                return VideoPlayerOverlayKt.onPlayerControlAction((CoroutineScope) third, (Player) first, (Function1) fifth, mutableState, (State) fourth, (MutableState) second);
            default:
                {
                    // Kind 7 handles one share sheet item; what happens depends on the position of
                    // the item's share target.
                    VideoShareSheetItem videoShareSheetItem = (VideoShareSheetItem) first;
                    Context context = (Context) fourth;
                    ActionButtonData actionButtonData = (ActionButtonData) second;
                    String str = actionButtonData.url;
                    CoroutineScope coroutineScope = (CoroutineScope) third;
                    Function0 function0 = (Function0) fifth;
                    ShareTarget shareTarget = videoShareSheetItem.target;
                    // Positions 0, 1 and 3 start cover preparation only while state holds null, so
                    // repeated taps during a running preparation are ignored; position 2 only
                    // copies the link and calls the callback in fifth.
                    switch (shareTarget.ordinal()) {
                        case 0:
                        case 1:
                            {
                                String link = shareTarget.link;
                                // Also requires the target to carry a link, which is passed to the
                                // coroutine; a null link means nothing happens.
                                if (link != null && ((ShareTarget) mutableState.getValue()) == null) {
                                    // Storing the target before launching is what blocks a second
                                    // launch until the state is set back to null.
                                    mutableState.setValue(shareTarget);
                                    // The URL copied comes from the action button data, not from
                                    // the target's link.
                                    MathUtils.copyText(context, str, "视频链接");
                                    Toast.makeText(context, "链接已复制，正在准备视频封面", 0).show();
                                    CoroutineBuilders.launch(coroutineScope, null, null, new ActionCoroutine(context, actionButtonData, link, videoShareSheetItem, function0, mutableState, null), 3);
                                }
                                break;
                            }
                        case 2:
                            MathUtils.copyText(context, str, "视频链接");
                            Toast.makeText(context, "已复制链接", 0).show();
                            function0.invoke();
                            break;
                        case 3:
                            if (((ShareTarget) mutableState.getValue()) == null) {
                                mutableState.setValue(shareTarget);
                                MathUtils.copyText(context, str, "视频链接");
                                Toast.makeText(context, "链接已复制，正在准备视频封面", 0).show();
                                // Same steps as positions 0 and 1 but with no link check, and
                                // TripleActionWorker does the background work.
                                CoroutineBuilders.launch(coroutineScope, null, null, new TripleActionWorker(context, actionButtonData, function0, mutableState, null), 3);
                            }
                            break;
                        default:
                            // Any other position reports an error and makes invoke return null
                            // instead of Unit.
                            ErrorReporter.report();
                            unitValue = null;
                            break;
                    }
                    return unitValue;
                }
        }
    }

    /**
     * Kind 0; the first MutableState argument becomes the input text read in invoke, and the third
     * becomes the flag that invoke sets false.
     */
    public ActionLauncher(AdFilterSettings adFilterSettings, CoroutineScope coroutineScope, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.$lambdaActionLauncherKind = 0;
        this.first = adFilterSettings;
        this.state = mutableState;
        this.second = mutableState2;
        this.third = coroutineScope;
        this.fourth = context;
        this.fifth = mutableState3;
    }

    /**
     * Kind 1; the list goes in fifth and the mini player manager in fourth, matching the casts in
     * case 1.
     */
    public ActionLauncher(SharedEntryScene sharedEntryScene, List list, NavCallbacks navCallbacks, MutableState mutableState, MutableState mutableState2, MiniPlayerManager miniPlayerManager) {
        this.$lambdaActionLauncherKind = 1;
        this.first = sharedEntryScene;
        this.fifth = list;
        this.third = navCallbacks;
        this.state = mutableState;
        this.second = mutableState2;
        this.fourth = miniPlayerManager;
    }

    /**
     * Kind 4; the view info goes in second and the read-only state in fifth.
     */
    public ActionLauncher(BlockedUpImporter blockedUpImporter, CoroutineScope coroutineScope, Context context, MutableState mutableState, State state, ViewInfo viewInfo) {
        this.$lambdaActionLauncherKind = 4;
        this.third = coroutineScope;
        this.first = blockedUpImporter;
        this.second = viewInfo;
        this.fourth = context;
        this.fifth = state;
        this.state = mutableState;
    }

    /**
     * Kind 3; the plugin entry goes in first and the three states in state, second and fifth.
     */
    public ActionLauncher(CoroutineScope coroutineScope, Context context, PluginEntry pluginEntry, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.$lambdaActionLauncherKind = 3;
        this.third = coroutineScope;
        this.fourth = context;
        this.first = pluginEntry;
        this.state = mutableState;
        this.second = mutableState2;
        this.fifth = mutableState3;
    }

    /**
     * Kind 2; the first MutableState argument becomes the busy flag that invoke sets true, and the
     * last goes to second.
     */
    public ActionLauncher(CoroutineScope coroutineScope, MutableState mutableState, ProfileLoader profileLoader, Context context, CdnSettingsProbeTarget cdnSettingsProbeTarget, MutableState mutableState2) {
        this.$lambdaActionLauncherKind = 2;
        this.third = coroutineScope;
        this.state = mutableState;
        this.first = profileLoader;
        this.fourth = context;
        this.fifth = cdnSettingsProbeTarget;
        this.second = mutableState2;
    }

    /**
     * Kind 6; the player goes in first, the callback in fifth and the read-only state in fourth.
     */
    public ActionLauncher(CoroutineScope coroutineScope, Player player, Function1 function1, MutableState mutableState, State state, MutableState mutableState2) {
        this.$lambdaActionLauncherKind = 6;
        this.third = coroutineScope;
        this.first = player;
        this.fifth = function1;
        this.state = mutableState;
        this.fourth = state;
        this.second = mutableState2;
    }

    /**
     * Kind 7; state holds the pending share target and has to be null for any cover preparation to
     * start.
     */
    public ActionLauncher(VideoShareSheetItem videoShareSheetItem, Context context, ActionButtonData actionButtonData, CoroutineScope coroutineScope, Function0 function0, MutableState mutableState) {
        this.$lambdaActionLauncherKind = 7;
        this.first = videoShareSheetItem;
        this.fourth = context;
        this.second = actionButtonData;
        this.third = coroutineScope;
        this.fifth = function0;
        this.state = mutableState;
    }

    /**
     * Kind 5; the haptic callback goes in first, the second callback in second and the float state
     * in fourth.
     */
    public ActionLauncher(Function1 function1, CoroutineScope coroutineScope, MutableState mutableState, Function1 function12, ComposableFunction composableFunction, MutableFloatState mutableFloatState) {
        this.$lambdaActionLauncherKind = 5;
        this.first = function1;
        this.third = coroutineScope;
        this.state = mutableState;
        this.second = function12;
        this.fifth = composableFunction;
        this.fourth = mutableFloatState;
    }
}
