/*
 * A no-argument action whose behavior depends on switchIndex. Index 0 resets four pieces of state
 * (a tab label list and set, and a section list and set) to defaults, then launches three
 * coroutines in the captured scope. Any other index reads the state in tabList as a Boolean busy
 * flag. When the flag is true, it shows a short toast saying an update check is in progress;
 * otherwise it launches an UpdateCheckTask with variant 1 for index 1 or variant 2 for every other
 * index.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class MainTabsInitAction implements Function0 {
    public final /* synthetic */ int switchIndex;
    public final /* synthetic */ Context context;
    public final /* synthetic */ CoroutineScope scope;
    public final /* synthetic */ MutableState tabList;
    public final /* synthetic */ MutableState tabSet;
    public final /* synthetic */ MutableState sectionList;
    public final /* synthetic */ MutableState sectionSet;

    /**
     * Always builds the index 0 action. Its parameter order differs from the other constructor,
     * which takes the index last.
     */
    public /* synthetic */ MainTabsInitAction(CoroutineScope scope, MutableState tabList, MutableState tabSet, MutableState sectionList, MutableState sectionSet, Context context) {
        this.switchIndex = 0;
        this.scope = scope;
        this.tabList = tabList;
        this.tabSet = tabSet;
        this.sectionList = sectionList;
        this.sectionSet = sectionSet;
        this.context = context;
    }

    public /* synthetic */ MainTabsInitAction(Context context, CoroutineScope scope, MutableState tabList, MutableState tabSet, MutableState sectionList, MutableState sectionSet, int switchIndex) {
        this.switchIndex = switchIndex;
        this.context = context;
        this.scope = scope;
        this.tabList = tabList;
        this.tabSet = tabSet;
        this.sectionList = sectionList;
        this.sectionSet = sectionSet;
    }

    @Override
    public final Object invoke() {
        int i = this.switchIndex;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CoroutineScope coroutineScope = this.scope;
        switch (i) {
            case 0:
                List defaultLabels = CollectionsKt.listOf(new String[]{"HOME", "DYNAMIC", "HISTORY", "LISTEN_VIDEO", "PROFILE"});
                this.tabList.setValue(defaultLabels);
                // The set holds the same five labels as the list, and the section set below is
                // derived from the default section list, so each list and set pair describes one
                // configuration.
                Set defaultLabelsSet = CoroutineBuilders.setOf(new String[]{"HOME", "DYNAMIC", "HISTORY", "LISTEN_VIDEO", "PROFILE"});
                this.tabSet.setValue(defaultLabelsSet);
                List defaultItems = SectionsList.defaultSections;
                this.sectionList.setValue(defaultItems);
                Set defaultItemsSet = CollectionsKt.toSet(defaultItems);
                this.sectionSet.setValue(defaultItemsSet);
                Context context = this.context;
                // Each launched task gets the context and one list/set pair. The values are
                // written before launching, so the tasks start from the defaults just set.
                CoroutineBuilders.launch(coroutineScope, null, null, new FontLoadEffect(context, this.tabList, this.tabSet, null, 0), 3);
                CoroutineBuilders.launch(coroutineScope, null, null, new FontLoadEffect(context, this.sectionList, this.sectionSet, null, 1), 3);
                CoroutineBuilders.launch(coroutineScope, null, null, new ContextWorkTask(context, null, 0), 3);
                break;
            case 1:
                // Here tabList must hold a Boolean, or the cast throws. The Toast duration 0 is
                // Toast.LENGTH_SHORT.
                if (((Boolean) this.tabList.getValue()).booleanValue()) {
                    Toast.makeText(this.context, "正在检查更新，请稍候", 0).show();
                    break;
                } else {
                    CoroutineBuilders.launch(coroutineScope, null, null, new UpdateCheckTask(this.tabList, this.tabSet, this.context, this.sectionList, this.sectionSet, null, 1), 3);
                    break;
                }
            // Catches every index other than 0 and 1, so both 2 and 9 start variant 2.
            default:
                if (((Boolean) this.tabList.getValue()).booleanValue()) {
                    Toast.makeText(this.context, "正在检查更新，请稍候", 0).show();
                    break;
                } else {
                    CoroutineBuilders.launch(coroutineScope, null, null, new UpdateCheckTask(this.tabList, this.tabSet, this.context, this.sectionList, this.sectionSet, null, 2), 3);
                    break;
                }
        }
        return unit;
    }
}
