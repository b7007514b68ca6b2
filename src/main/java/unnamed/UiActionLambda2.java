/*
 * Callback action that dispatches on kind to one of thirteen bodies, each reading the five
 * captured slots as its own mix of Compose states, callbacks and context. Kinds 0, 10 and 11
 * return another function's result, and the rest return Unit after changing state, except that
 * kind 7 can return null. Those bodies edit rule lists, check or request a permission, update a
 * plugin, clear caches, feedback or watch-later items, or settle a value against a threshold. The
 * constructors put their arguments into the slots in different orders, so each kind depends on the
 * constructor that built it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropValue;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;

import unnamed.JsonRulePlugin;
import com.android.purebilibili.data.model.response.VideoItem;
import com.android.purebilibili.feature.video.ui.overlay.PlaybackIssueSignal;
import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt;
import com.android.purebilibili.feature.video.ui.section.VideoPlayerSectionKt;
import com.android.purebilibili.feature.watchlater.WatchLaterViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UiActionLambda2 implements Function0 {
    // Selects which captured action invoke() runs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds the kind 5 permission action: context in first, permission name in second, launcher
     * in third, result callback in fourth and rationale flag in fifth.
     */
    public UiActionLambda2(Context context, String str, Function1 function1, cp4 launcher, MutableState mutableState) {
        this.kind = 5;
        this.first = context;
        this.second = str;
        this.fourth = function1;
        this.third = launcher;
        this.fifth = mutableState;
    }

    public UiActionLambda2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * The callback goes to fourth and the first MutableState to third, whatever kind is passed.
     */
    public UiActionLambda2(Object obj, Function1 function1, Object obj2, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.first = obj;
        this.fourth = function1;
        this.second = obj2;
        this.third = mutableState;
        this.fifth = mutableState2;
    }

    /**
     * Builds kind 2: the Function0 run last in first, the three list states in second, third and
     * fifth, and the text callback in fourth.
     */
    public UiActionLambda2(Function1 function1, Function0 function0, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 2;
        this.fourth = function1;
        this.first = function0;
        this.second = mutableState;
        this.third = mutableState2;
        this.fifth = mutableState3;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // Short local aliases: obj5 is first, obj4 second, obj3 third, obj2 fourth and obj fifth.
        Object obj = this.fifth;
        Object obj2 = this.fourth;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (i) {
            case 0:
                return BackdropScaffoldKt.l((BackdropValue) obj5, (Density) obj4, (AnimationSpec) obj3, (Function1) obj2, (SnackbarHostState) obj);
            case 1:
                MutableState mutableState = (MutableState) obj5;
                String str = kotlin.text.StringsKt.trim((CharSequence) (String) mutableState.getValue()).toString();
                // Input that is empty after trimming is ignored. The field is cleared only when a
                // rule was actually added.
                if (str.length() != 0) {
                    // The trimmed text is passed in through a StringArgLambda built with variant
                    // 5, together with the four states in second to fifth.
                    RuleListEditor.updateRuleLists((MutableIntState) obj4, (MutableState) obj3, (MutableState) obj2, (MutableState) obj, new StringArgLambda(str, 5));
                    mutableState.setValue("");
                }
                return unitValue;
            case 2:
                // Merges three rule lists. The states in second and third hold plain entries, and
                // the one in fifth holds rules that go through RuleParser.normalizeRule.
                List list3 = (List) ((MutableState) obj4).getValue();
                List list4 = (List) ((MutableState) obj3).getValue();
                List list5 = (List) ((MutableState) obj).getValue();
                list3.getClass();
                list4.getClass();
                list5.getClass();
                kotlin.text.Regex regex = RuleParser.pattern;
                ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
                Iterator it = list3.iterator();
                while (it.hasNext()) {
                    arrayList5.add(kotlin.text.StringsKt.trim((CharSequence) (String) it.next()).toString());
                }
                ArrayList arrayList6 = new ArrayList();
                int size2 = arrayList5.size();
                for (int i4 = 0; i4 < size2; i4++) {
                    Object obj9 = arrayList5.get(i4);
                    // Entries that are empty after trimming are dropped, here and for the second
                    // list.
                    if (((String) obj9).length() > 0) {
                        arrayList6.add(obj9);
                    }
                }
                ArrayList arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list4, 10));
                Iterator it2 = list4.iterator();
                while (it2.hasNext()) {
                    arrayList7.add(kotlin.text.StringsKt.trim((CharSequence) (String) it2.next()).toString());
                }
                ArrayList arrayList8 = new ArrayList();
                int size3 = arrayList7.size();
                for (int i5 = 0; i5 < size3; i5++) {
                    Object obj10 = arrayList7.get(i5);
                    if (((String) obj10).length() > 0) {
                        arrayList8.add(obj10);
                    }
                }
                // The merged text is the trimmed lists in order, then the normalized rules.
                // Duplicates are removed by a linked set that keeps the first occurrence, and the
                // rest is joined by newlines, so [" a "], ["a","b"] and [] give "a\nb". The text
                // is passed to the callback in fourth, and then first runs.
                ArrayList arrayList9 = new ArrayList();
                Iterator it3 = list5.iterator();
                while (it3.hasNext()) {
                    // A null from normalizeRule drops that rule.
                    String rule = RuleParser.normalizeRule((String) it3.next());
                    if (rule != null) {
                        arrayList9.add(rule);
                    }
                }
                ((Function1) obj2).invoke(kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.toMutableSet(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(arrayList6, arrayList8), arrayList9))), "\n", "", "", -1, "...", null));
                ((Function0) obj5).invoke();
                return unitValue;
            case 3:
                // Launches LazyGridScrollSuspend (variant 13) in the scope from first with the
                // grid state and three states; the action returns without waiting for it.
                CoroutineBuilders.launch((CoroutineScope) obj5, null, null, new LazyGridScrollSuspend((LazyGridState) obj4, (MutableFloatState) obj3, (MutableState) obj2, (MutableFloatState) obj, null, 13), 3);
                return unitValue;
            case 4:
                // Builds a new plugin that keeps id, version, author, type and iconUrl from the
                // captured one. It takes its two strings from the states in second and third and
                // its list from fifth, then hands it to the callback in fourth.
                JsonRulePlugin config = (JsonRulePlugin) obj5;
                String str3 = (String) ((State) obj4).getValue();
                String str4 = (String) ((State) obj3).getValue();
                List list6 = (List) ((State) obj).getValue();
                com.android.purebilibili.core.plugin.json.JsonRulePlugin$Companion companion = JsonRulePlugin.Companion;
                ((Function1) obj2).invoke(new JsonRulePlugin(config.id, str3, str4, config.version, config.author, config.type, config.iconUrl, list6));
                return unitValue;
            case 5:
                Context context = (Context) obj5;
                String str5 = (String) obj4;
                // On API 29 and above, WRITE_EXTERNAL_STORAGE counts as granted without a check.
                // Otherwise a zero from checkSelfPermission means granted. Without a grant, either the rationale
                // flag is set or the launcher in third is asked.
                if ((str5.equals("android.permission.WRITE_EXTERNAL_STORAGE") && Build.VERSION.SDK_INT >= 29) || androidx.core.content.ContextCompat.checkSelfPermission(context, str5) == 0) {
                    ((Function1) obj2).invoke(Boolean.TRUE);
                } else if (PermissionUtils.shouldShowRationale(context, str5)) {
                    ((MutableState) obj).setValue(Boolean.TRUE);
                } else {
                    ((cp4) obj3).r0(str5);
                }
                return unitValue;
            case 6:
                // With nothing selected, a short toast asks the user to pick at least one item and
                // no state changes. Otherwise the selection is copied into third, fourth is set
                // false and fifth true.
                if (((Set) ((State) obj4).getValue()).isEmpty()) {
                    Toast.makeText((Context) obj5, "请至少选择一项要清理的缓存", 0).show();
                } else {
                    ((MutableState) obj3).setValue((Set) ((State) obj4).getValue());
                    ((MutableState) obj2).setValue(Boolean.FALSE);
                    ((MutableState) obj).setValue(Boolean.TRUE);
                }
                return unitValue;
            case 7:
                // Dispatches on the ordinal of the build type: 0 runs second, 1 runs third and 2
                // runs fourth, and each of these clears the state in fifth afterwards.
                int iOrdinal = ((AppBuildInfo) obj5).type.ordinal();
                if (iOrdinal == 0) {
                    ((Function0) obj4).invoke();
                } else if (iOrdinal == 1) {
                    ((Function0) obj3).invoke();
                } else if (iOrdinal != 2) {
                    // Any other ordinal reports an unreachable case and returns null without
                    // clearing fifth.
                    ErrorReporter.reportUnreachable();
                    return null;
                } else {
                    ((Function0) obj2).invoke();
                }
                ((MutableState) obj).setValue(null);
                return unitValue;
            case 8:
                TodayWatchHolder holder = (TodayWatchHolder) obj5;
                // Starts BackgroundTaskLambda (variant 15) on the holder's scope and does not wait
                // for it. It then resets the feedback snapshot, empties the list, posts a message
                // that local recommendations will be relearned, and sets fifth false.
                CoroutineBuilders.launch(holder.scope, null, null, new BackgroundTaskLambda(holder, null, 15), 3);
                ((MutableState) obj4).setValue(new TodayWatchFeedbackSnapshot(null, null, null, 15));
                ((MutableState) obj3).setValue(kotlin.collections.CollectionsKt.emptyList());
                ((MutableState) obj2).setValue("已清空，本地推荐将重新学习");
                ((MutableState) obj).setValue(Boolean.FALSE);
                return unitValue;
            case 9:
                ((MutableState) obj5).setValue(Boolean.FALSE);
                float current = ((Number) ((MutableState) obj4).getValue()).floatValue();
                float fFloatValue = ((Number) ((State) obj3).getValue()).floatValue();
                // The value is kept only when the limit in third is positive and the current value
                // in second reaches 22% of it. With a limit of 100, 30 passes and is set to 100,
                // while 10 is reset to 0. A NaN current also fails the test and is reset.
                if (fFloatValue <= 0.0f || !(current >= fFloatValue * 0.22f)) {
                    ((MutableState) obj4).setValue(Float.valueOf(0.0f));
                } else {
                    ((MutableState) obj2).setValue(Boolean.TRUE);
                    ((MutableState) obj).setValue(Boolean.TRUE);
                    float target = ((Number) ((State) obj3).getValue()).floatValue();
                    ((MutableState) obj4).setValue(Float.valueOf(!(target < 0.0f) ? target : 0.0f));
                }
                return unitValue;
            case 10:
                // Kinds 10 and 11 return whatever the called handler returns.
                return VideoPlayerOverlayKt.handlePlaybackIssue((Context) obj5, (Function1) obj2, (PlaybackIssueSignal) obj4, (MutableState) obj3, (MutableState) obj);
            case 11:
                return VideoPlayerSectionKt.handleSectionAction((Context) obj5, (CoroutineScope) obj4, (MutableState) obj3, (PlayerController) obj2, (State) obj);
            default:
                // Keeps the listed videos whose bvid is in the selection set from third, maps them
                // to numeric ids and passes those to deleteItems.
                Iterable iterable = ((WatchLaterState) ((State) obj4).getValue()).items;
                ArrayList arrayList11 = new ArrayList();
                for (Object obj11 : iterable) {
                    if (((Set) ((MutableState) obj3).getValue()).contains(((VideoItem) obj11).getBvid())) {
                        arrayList11.add(obj11);
                    }
                }
                ArrayList<Long> arrayList12 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList11, 10));
                Iterator it5 = arrayList11.iterator();
                while (it5.hasNext()) {
                    arrayList12.add(Long.valueOf(((VideoItem) it5.next()).getId()));
                }
                ((WatchLaterViewModel) obj5).deleteItems(arrayList12);
                ((MutableState) obj3).setValue(kotlin.collections.SetsKt.emptySet());
                // After the delete request, the selection is emptied and the flags in fourth and
                // fifth are set false.
                Boolean bool = Boolean.FALSE;
                ((MutableState) obj2).setValue(bool);
                ((MutableState) obj).setValue(bool);
                return unitValue;
        }
    }
}
