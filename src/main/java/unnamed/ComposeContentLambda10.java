/*
 * Holds one captured object and dispatches on kind. Kinds 0 to 3 act as composable content taking
 * a Composer and an int of flags. Kind 0 runs a nested Function2, and kinds 1 to 3 show a single
 * Text built from the captured object. Any other kind is a two-argument callback that takes a
 * ReplyItem and a long and opens sub-replies on a VideoCommentViewModel.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.android.purebilibili.data.model.response.ReplyItem;
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel;

import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda10 implements Function2 {
    public final int kind;
    public final Object content;

    public ComposeContentLambda10(Object content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                Object obj3 = this.content;
                // When the low two flag bits are not 2, the content must run. Otherwise
                // shouldExecute decides, and a false result reuses the earlier output through
                // skipToGroupEnd.
                if (composer.shouldExecute(
                        (intValue & 3) != 2, intValue & 1)) {
                    // Trace events bracket the content only while a trace is in progress.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1515862563, intValue, -1, "com.android.purebilibili.feature.list.CommonListContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommonListScreen.kt:1890)");
                    }
                    // traceEventEnd runs only when invokeTraced returns true, so that call decides
                    // whether the trace opened above is closed here.
                    if (NodeSetHelper.invokeTraced(composer, 6, (Function2) obj3)) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                kotlin.Unit unitValue2 = kotlin.Unit.INSTANCE;
                Object obj4 = this.content;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-753359967, intValue2, -1, "com.android.purebilibili.feature.cast.DeviceListDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DeviceListDialog.kt:135)");
                    }
                    // Only the title is set; every other Text parameter is left to its default.
                    TextKt.Text_Nvy7gAk(((SessionRequest) obj4).title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue2;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                kotlin.Unit unitValue3 = kotlin.Unit.INSTANCE;
                Object obj5 = this.content;
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-909521910, intValue3, -1, "com.android.purebilibili.feature.message.MessageSessionCategoryRow.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InboxScreen.kt:439)");
                    }
                    EnumWrapper row = (EnumWrapper) obj5;
                    int count = row.unreadCount;
                    String label = row.category.label;
                    // The count is shown only when positive and is capped as text. For example, a
                    // count of 0 gives just the label, 5 gives "label 5", and 120 gives "label
                    // 99+".
                    String r = count > 0 ? label + " " + ((Object) (count > 99 ? "99+" : Integer.valueOf(count))) : label;
                    TextKt.Text_Nvy7gAk(r, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue3;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                kotlin.Unit unitValue4 = kotlin.Unit.INSTANCE;
                Object obj6 = this.content;
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(375260946, intValue4, -1, "com.android.purebilibili.feature.video.ui.components.PagesSelectorFilterBar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PagesSelector.kt:366)");
                    }
                    PageSelectorGroup pageSelectorGroup = (PageSelectorGroup) obj6;
                    // The count is always appended, even when it is 0. For example, label "A" with
                    // count 12 gives "A 12".
                    String groupLabel = pageSelectorGroup.label + " " + pageSelectorGroup.count;
                    TextKt.Text_Nvy7gAk(groupLabel, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitValue4;
            default:
                ReplyItem item = (ReplyItem) obj;
                long j = ((Number) obj2).longValue();
                // Throws NullPointerException on a null item before the view model is called.
                item.getClass();
                ((VideoCommentViewModel) this.content).openSubReply(item, j);
                return kotlin.Unit.INSTANCE;
        }
    }
}
