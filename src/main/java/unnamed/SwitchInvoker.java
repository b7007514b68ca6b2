/*
 * Lets one class stand in for many different no-argument callbacks. Each instance captures two
 * objects and a kind number. invoke casts both objects to the types that kind's branch expects,
 * then either delegates to a helper and returns its result or runs a short body and returns Unit.
 * Several inline bodies pass the second object to a function held in the first. The longest branch
 * turns a blocked-user list into shareable text, a readable listing followed by a marker line and
 * a JSON encoding, and hands it to the share helper.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.material.AnchoredDraggableState;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material3.ButtonGroupKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.AnimatedShapeKt;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;

import com.android.purebilibili.core.database.entity.BlockedUp;
import com.android.purebilibili.data.model.response.AiOutline;
import com.android.purebilibili.data.model.response.AiPartOutline;
import com.android.purebilibili.data.model.response.BangumiEpisode;
import com.android.purebilibili.data.model.response.ViewInfo;
import com.android.purebilibili.feature.home.HomeViewModel;
import com.android.purebilibili.feature.settings.SettingsViewModel;
import com.android.purebilibili.feature.video.ui.overlay.AdvancedDanmakuOverlayKt;
import com.android.purebilibili.feature.video.ui.section.AiSummarySectionKt;
import com.android.purebilibili.navigation.AppNavigationKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.json.Json;

public final class SwitchInvoker implements Function0 {
    /**
     * Chooses the branch in invoke; the runtime types of first and second must match what that
     * branch casts them to, or invoke throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Arguments come in the order first, second, kind; since all three fields are final, an
     * instance always runs the same branch on the same captured objects.
     */
    public SwitchInvoker(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Runs the lambda body selected by kind on the two captured values.
    @Override
    public final Object invoke() {
        int i = this.kind;
        // Running position while the blocked users are listed.
        int index = 0;
        switch (i) {
            case 0:
                return AdvancedDanmakuOverlayKt.overlayItemsLambda((List) this.first, (State) this.second);
            case 1:
                return AiSummarySectionKt.outlineClickLambda((Function1) this.first, (AiOutline) this.second);
            case 2:
                return AiSummarySectionKt.partOutlineClickLambda((Function1) this.first, (AiPartOutline) this.second);
            case 3:
                return AnchoredDraggableState.d((AnchoredDraggableState) this.first, this.second);
            case 4:
                return AndroidTextContextMenuToolbarProvider.a((BitmapHolder) this.first, (Function0) this.second);
            case 5:
                return AnimateAsStateKt.a((AnimationSpecHolder) this.first, this.second);
            case 6:
                return AnimatedShapeKt.a((AnimationSpecHolder) this.first, (RoundedCornerShape) this.second);
            case 7:
                return AnimatedShapeKt.b((AnimationSpecHolder) this.first, (CornerBasedShape) this.second);
            // Reads the state's current Number value, narrows it with intValue (so 250.9 becomes
            // 250) and saves it as the shared transition duration.
            case 8:
                ((SettingsViewModel) this.first).setVideoSharedTransitionCustomDurationMillis(((Number) ((MutableState) this.second).getValue()).intValue());
                return kotlin.Unit.INSTANCE;
            case 9:
                return AppNavigationKt.homeActionLambda((Function0) this.first, (HomeViewModel) this.second);
            case 10:
                return AppNavigationKt.miniPlayerLambda((MiniPlayerManager) this.first, (Function0) this.second);
            case 11:
                return AppNavigationKt.navListLambda((List) this.first, (NavCallbacks) this.second);
            case 12:
                return AppNavigationKt.preferencesLambda((SharedPreferences) this.first, (MutableState) this.second);
            case 13:
                // Only the captured data holder is null-checked: when it is null the callback is
                // skipped and Unit is still returned.
                DataHolder dataHolder = (DataHolder) this.first;
                Function1 function1 = (Function1) this.second;
                if (dataHolder != null) {
                    function1.invoke(dataHolder);
                }
                return kotlin.Unit.INSTANCE;
            case 14:
                ((Function1) this.first).invoke((ItemEvent) this.second);
                return kotlin.Unit.INSTANCE;
            case 15:
                Function2 function2 = (Function2) this.first;
                ViewInfo viewInfo = (ViewInfo) this.second;
                // The two-argument callback receives the ViewInfo's bvid first and its cid second.
                function2.invoke(viewInfo.getBvid(), viewInfo.getCid());
                return kotlin.Unit.INSTANCE;
            // Stores the second function as the receiver's callback without calling it.
            case 16:
                ((CallbackReceiver) this.first).callback = (Function0) this.second;
                return kotlin.Unit.INSTANCE;
            case 17:
                return BackdropScaffoldKt.x((BackdropScaffoldState) this.first, (Density) this.second);
            case 18:
                ((Function1) this.first).invoke((BangumiEpisode) this.second);
                return kotlin.Unit.INSTANCE;
            // Passes the wrapper's value field, not the wrapper itself, to the captured function.
            case 19:
                ((Function1) this.first).invoke(((ValueWrapper) this.second).value);
                return kotlin.Unit.INSTANCE;
            case 20:
                ((Function1) this.first).invoke((ChangeEvent) this.second);
                return kotlin.Unit.INSTANCE;
            case 21:
                SubscriptionHolder subscriptionHolder = (SubscriptionHolder) this.first;
                SubscriptionKey key = (SubscriptionKey) this.second;
                BaseValueNotifier baseValueNotifier = subscriptionHolder.notifier;
                // Dereferences the notifier first, so a missing one fails with
                // NullPointerException before the lock is taken.
                baseValueNotifier.getClass();
                synchronized (baseValueNotifier.lock) {
                    // Under the notifier's lock, stop runs only when this key was actually present
                    // and its removal left no listeners, so removing an absent or already removed
                    // key never stops the notifier again.
                    if (baseValueNotifier.listeners.remove(key) && baseValueNotifier.listeners.isEmpty()) {
                        baseValueNotifier.stop();
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 22:
                // Unlike the other delegating branches, this one passes second before first to its
                // helper.
                return BasicTextFieldKt.s((MutableState) this.second, (TextFieldValue) this.first);
            case 23:
                return BasicTextKt.s((TextLinkScope) this.first, (AnnotatedString) this.second);
            case 24:
                return BasicTooltipKt.g((CoroutineScope) this.first, (TooltipState) this.second);
            case 25:
                // Rebuilds the candidate list so that each copy's flag is true exactly when its id
                // is absent from the set: ids a, b, c with set {b} give true, false, true.
                Set set = (Set) this.first;
                MutableState mutableState = (MutableState) this.second;
                Iterable iterable = (List) mutableState.getValue();
                // These calls throw NullPointerException on a null list or set before any work is
                // done.
                iterable.getClass();
                set.getClass();
                // Pre-sizes the result to the list's size, or to 10 when the value is not a
                // Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (BatchDownloadCandidate batchDownloadCandidate : (Iterable<BatchDownloadCandidate>) iterable) {
                    arrayList.add(BatchDownloadCandidate.copy(batchDownloadCandidate, 0, 0, !set.contains(batchDownloadCandidate.id), 8191));
                }
                // Replaces the state's value with the new list; the old list object is left
                // unchanged.
                mutableState.setValue(arrayList);
                return kotlin.Unit.INSTANCE;
            case 26:
                ((Function1) this.first).invoke((ActionEvent2) this.second);
                return kotlin.Unit.INSTANCE;
            case 27:
                ((Function1) this.first).invoke((JsModuleConfig) this.second);
                return kotlin.Unit.INSTANCE;
            case 28:
                Context context = (Context) this.first;
                State state = (State) this.second;
                Set sharedKeys = ShareHelper.sharedKeys;
                Object value = state.getValue();
                Json json = BlockedUpJson.json;
                List<BlockedUp> list = (List) value;
                list.getClass();
                String exportText;
                // An empty list yields a header saying there are no blocked users, then the marker
                // line and the encoded empty list, with no per-user entries.
                if (list.isEmpty()) {
                    exportText = UiHelpers.concat("BiliPai 黑名单导出\n暂无黑名单用户\n\nBILIPAI_BLOCKED_UPS_V1\n", BlockedUpJson.encodeBlockedUps(list));
                } else {
                    ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (Object item : list) {
                        // position is the 1-based number printed before each entry, while index
                        // stays 0-based.
                        int position = index + 1;
                        // index can only go negative if the counter has wrapped past
                        // Integer.MAX_VALUE, and in that case this branch always throws.
                        if (index < 0) {
                            ArrayUtils.throwIndexOverflow();
                            throw null;
                        }
                        BlockedUp blockedUp = (BlockedUp) item;
                        String name = blockedUp.name;
                        long mid = blockedUp.mid;
                        // A null or blank name is replaced by a label built from the mid and fixed
                        // prefix text, so every entry still has a title.
                        if (StringUtils.isNullOrBlank(name)) {
                            name = SpacerHelper.withPrefix(mid, "UP主");
                        }
                        // The status word depends only on the suspected-deactivated flag.
                        String status = blockedUp.suspectedDeactivated ? "疑似已注销" : "正常";
                        String homepage = SpacerHelper.withPrefix(mid, "https://space.bilibili.com/");
                        StringBuilder sb = new StringBuilder();
                        // Each entry starts with its number and name, then a UID line, then a
                        // status line; the second user with mid 42 gives "2. name", then "UID:
                        // 42", then its status.
                        sb.append(position + ". " + name + "\n");
                        sb.append("UID: " + mid + "\n");
                        sb.append("状态: ".concat(status));
                        Number level = blockedUp.level;
                        // The level, then the primary and secondary tags, are added to the status
                        // line with " · " only when present; blank tags count as absent.
                        if (level != null) {
                            sb.append(" · LV" + level.intValue());
                        }
                        String primaryTag = blockedUp.primaryTag;
                        if (StringUtils.isNullOrBlank(primaryTag)) {
                            primaryTag = null;
                        }
                        if (primaryTag != null) {
                            sb.append(" · ".concat(primaryTag));
                        }
                        String secondaryTag = blockedUp.secondaryTag;
                        if (StringUtils.isNullOrBlank(secondaryTag)) {
                            secondaryTag = null;
                        }
                        if (secondaryTag != null) {
                            sb.append(" · ".concat(secondaryTag));
                        }
                        // Ends the status line; the fans, archive count and signature lines after
                        // it are each optional and each ends with its own newline.
                        sb.append('\n');
                        Number fans = blockedUp.fans;
                        if (fans != null) {
                            sb.append("粉丝: " + fans.longValue() + "\n");
                        }
                        Number archiveCount = blockedUp.archiveCount;
                        if (archiveCount != null) {
                            sb.append("投稿: " + archiveCount.intValue() + "\n");
                        }
                        String sign = blockedUp.sign;
                        if (StringUtils.isNullOrBlank(sign)) {
                            sign = null;
                        }
                        if (sign != null) {
                            // The signature is trimmed of surrounding whitespace before it is
                            // printed.
                            sb.append("签名: " + StringsKt.trim(sign).toString() + "\n");
                        }
                        // The homepage line comes last and has no newline, because entries are
                        // separated when they are joined.
                        sb.append("主页: ".concat(homepage));
                        entries.add(sb.toString());
                        index = position;
                    }
                    // Joins the entries with a blank line between them; limit -1 means no
                    // truncation, so the "..." text never appears.
                    String joined = CollectionsKt.joinToString(entries, "\n\n", "", "", -1, "...", null);
                    int size = list.size();
                    String encodeBlockedUps = BlockedUpJson.encodeBlockedUps(list);
                    // Builds the header with the user count, then the joined entries, then the
                    // marker line, and appends the JSON encoding of the same list, so the readable
                    // text and the payload come from the same users.
                    exportText = Outlines.builderWithCount(size, "BiliPai 黑名单导出（", " 个用户）\n\n", joined, "\n\nBILIPAI_BLOCKED_UPS_V1\n").append(encodeBlockedUps).toString();
                }
                // Hands the finished text to the share helper along with a title and a chooser
                // label.
                ShareHelper.shareText(context, "BiliPai 黑名单", exportText, "分享黑名单");
                return kotlin.Unit.INSTANCE;
            // Every kind outside 0 to 28 lands here.
            default:
                return ButtonGroupKt.g((AnimationSpec) this.first, (State) this.second);
        }
    }
}
