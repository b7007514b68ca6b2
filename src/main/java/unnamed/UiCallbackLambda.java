/*
 * Packages many unrelated UI and background callbacks as one no-argument function. An index chosen
 * at construction picks the branch that invoke runs, and two Object slots hold that branch's
 * captured values. The two constructors differ only in argument order. Each branch casts primary
 * and secondary to the types it expects, so the constructor call must pair the index with matching
 * objects. Any index outside 0 to 28 runs the final video-item branch.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.Intent;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.FocusableNode;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.material.DrawerValue;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.ButtonGroupMenuState;
import androidx.compose.material3.ClickableAppBarItem;
import androidx.compose.material3.ClickableButtonGroupItem;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.ModalWideNavigationRailOverrideScope;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.tooling.CompositionErrorContextImpl;
import androidx.work.impl.WorkDatabase;

import com.android.purebilibili.data.model.response.DynamicAuthorModule;
import com.android.purebilibili.data.model.response.PrivateMessageItem;
import com.android.purebilibili.data.model.response.RelationTagItem;
import com.android.purebilibili.data.model.response.UgcSeason;
import com.android.purebilibili.data.model.response.VideoItem;
import com.android.purebilibili.feature.list.FavoriteViewModel;
import com.android.purebilibili.feature.message.ChatViewModel;
import com.android.purebilibili.feature.video.ui.overlay.CommandDanmakuOverlayKt;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.internal.EnumSerializer;

public final class UiCallbackLambda implements Function0 {
    /**
     * Fixed per instance, so one object always runs the same branch.
     */
    public final int index;
    /**
     * primary and secondary change type from branch to branch. Most branches treat secondary as
     * the subject and primary as the state, callback or context it acts on.
     */
    public final Object primary;
    public final Object secondary;

    public UiCallbackLambda(int index, Object primary, boolean a, Object secondary) {
        this.index = index;
        this.primary = primary;
        this.secondary = secondary;
    }

    public UiCallbackLambda(Object secondary, Object primary, int index) {
        this.index = index;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 0:
                // Order matters here: the transaction runs to completion before scheduling starts,
                // so scheduling is not part of the transaction.
                String workSpecIds = (String) this.secondary;
                NotificationHelper dispatcher = (NotificationHelper) this.primary;
                WorkDatabase workDatabase = dispatcher.workDatabase;
                workDatabase.getClass();
                workDatabase.runInTransaction(new RunnableWrapper(new DatabaseTaskRunnable(4, workDatabase, workSpecIds, dispatcher), 6));
                Schedulers.scheduleWorkSpecs(dispatcher.scheduler, workDatabase, dispatcher.workSpecs);
                return kotlin.Unit.INSTANCE;
            case 1:
                // Same pattern as the branch above, but with a UUID instead of the id string and a
                // different runnable inside the transaction.
                UUID uuid = (UUID) this.secondary;
                NotificationHelper dispatcher2 = (NotificationHelper) this.primary;
                WorkDatabase workDatabase2 = dispatcher2.workDatabase;
                workDatabase2.getClass();
                workDatabase2.runInTransaction(new RunnableWrapper(new DispatchRunnable2(dispatcher2, uuid, 9), 6));
                Schedulers.scheduleWorkSpecs(dispatcher2.scheduler, dispatcher2.workDatabase, dispatcher2.workSpecs);
                return kotlin.Unit.INSTANCE;
            // Withdraws the captured private message through the chat view model.
            case 2:
                ((ChatViewModel) this.secondary).withdrawMessage((PrivateMessageItem) this.primary);
                return kotlin.Unit.INSTANCE;
            case 3:
                // This branch and several later ones only forward their two captured values to a
                // static helper of the named library class and return whatever it returns.
                return ClickableAppBarItem.g((ClickableAppBarItem) this.secondary, (AppBarMenuState) this.primary);
            case 4:
                return ClickableButtonGroupItem.d((ClickableButtonGroupItem) this.secondary, (ButtonGroupMenuState) this.primary);
            case 5:
                UgcSeason season = (UgcSeason) this.secondary;
                Context context = (Context) this.primary;
                long mid = season.getMid();
                // The space URL is built from the season owner's mid, the "/lists/" path, the
                // season id and the "?type=season" suffix, and is then placed after the title on a
                // new line.
                String seasonUrl = GeneralHelpers.appendLongAndString(season.getId(), "?type=season", PathBuilders.newBuilderWithLong(mid, "https://space.bilibili.com/", "/lists/"));
                String shareText = UiHelpers.concatThree(season.getTitle(), "\n", seasonUrl);
                // A plain-text SEND intent wrapped in a chooser, so the user picks the target app;
                // the captured context must be able to start activities.
                Intent sharingIntent = new Intent("android.intent.action.SEND");
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra("android.intent.extra.TEXT", shareText);
                context.startActivity(Intent.createChooser(sharingIntent, "分享合集"));
                return kotlin.Unit.INSTANCE;
            case 6:
                DanmakuCommand command = (DanmakuCommand) this.secondary;
                // Returns the result of the overlay's command-click handler for the captured
                // command and state.
                return CommandDanmakuOverlayKt.onCommandClick(command, (MutableState) this.primary);
            case 7:
                FavoriteViewModel viewModel = (FavoriteViewModel) this.secondary;
                State state = (State) this.primary;
                // Returns 0 when there is no view model or the list has at most one entry, and
                // otherwise its size, so sizes 1 and 3 give 0 and 3.
                return viewModel == null || ((List) state.getValue()).size() <= 1 ? 0 : ((List) state.getValue()).size();
            case 8:
                FavoriteViewModel viewModel2 = (FavoriteViewModel) this.secondary;
                MutableState state2 = (MutableState) this.primary;
                viewModel2.cleanInvalidResourcesInSelectedFolder$app_release();
                // The flag is cleared only after the cleanup call returns.
                state2.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 9:
                CoroutineScope scope = (CoroutineScope) this.secondary;
                Function0 action = (Function0) this.primary;
                // Launches the wrapped action in the scope and returns at once, without waiting
                // for it to finish.
                CoroutineBuilders.launch(scope, null, null, new DispatchSuspendLambda(action, null, 3), 3);
                return kotlin.Unit.INSTANCE;
            case 10:
                CompositionErrorContextImpl errorContext = (CompositionErrorContextImpl) this.secondary;
                // primary is passed uncast, so its type is whatever the helper accepts.
                return CompositionErrorContextImpl.b(errorContext, this.primary);
            // Calls the captured one-argument function with the panel scope and discards its
            // result.
            case 11:
                ((Function1)this.secondary).invoke((PanelScope)this.primary);
                return kotlin.Unit.INSTANCE;
            case 12:
                AnimationSpecHolder animDefault = (AnimationSpecHolder) this.secondary;
                return DefaultModalWideNavigationRailOverride.i(animDefault, (ModalWideNavigationRailOverrideScope) this.primary);
            case 13:
                CoroutineScope scope2 = (CoroutineScope) this.secondary;
                ModalWideNavigationRailOverrideScope railScope = (ModalWideNavigationRailOverrideScope) this.primary;
                return DefaultModalWideNavigationRailOverride.a(scope2, railScope);
            case 14:
                CoroutineScope scope3 = (CoroutineScope) this.secondary;
                Animatable animatable = (Animatable) this.primary;
                return DefaultModalWideNavigationRailOverride.h(scope3, animatable);
            case 15:
                TextContextMenuItem item = (TextContextMenuItem) this.secondary;
                return DefaultTextContextMenuDropdownProvider_androidKt.k(item, (TextContextMenuSession) this.primary);
            case 16:
                TextContextMenuDataProvider provider = (TextContextMenuDataProvider) this.secondary;
                return DefaultTextContextMenuDropdownProvider_androidKt.e(provider, (Function0) this.primary);
            case 17:
                DrawerState state3 = (DrawerState) this.secondary;
                return DrawerKt.q(state3, (CoroutineScope) this.primary);
            case 18:
                BottomDrawerState state4 = (BottomDrawerState) this.secondary;
                return DrawerKt.x(state4, (CoroutineScope) this.primary);
            case 19:
                DrawerValue drawerVal = (DrawerValue) this.secondary;
                return DrawerKt.m(drawerVal, (Function1) this.primary);
            case 20:
                DisplayMode2 mode = (DisplayMode2) this.secondary;
                Function1 invoker = (Function1) this.primary;
                DisplayMode2 sidebar = DisplayMode2.SIDEBAR;
                // Toggles between two modes: SIDEBAR becomes HORIZONTAL, and any other value, null
                // included, becomes SIDEBAR.
                invoker.invoke(mode == sidebar ? DisplayMode2.HORIZONTAL : sidebar);
                return kotlin.Unit.INSTANCE;
            case 21:
                // Unlike most branches, primary holds the serializer here and secondary holds the
                // name.
                EnumSerializer generator = (EnumSerializer) this.primary;
                String name = (String) this.secondary;
                return EnumSerializer.a(generator, name);
            case 22:
                BitmapHolder holder = (BitmapHolder) this.secondary;
                return FocusableNode.b(holder, (FocusableNode) this.primary);
            case 23:
                RelationTagItem tag = (RelationTagItem) this.secondary;
                MutableState selectedState = (MutableState) this.primary;
                // Builds a new set instead of changing the old one, removing the tag id if present
                // and adding it if absent. With {1, 2}, tag 2 gives {1} and tag 3 gives {1, 2, 3}.
                selectedState.setValue(((Set) selectedState.getValue()).contains(Long.valueOf(tag.getTagid())) ? SetUtils.minus((Set) selectedState.getValue(), Long.valueOf(tag.getTagid())) : SetUtils.plus((Set) selectedState.getValue(), Long.valueOf(tag.getTagid())));
                return kotlin.Unit.INSTANCE;
            case 24:
                List ids = (List) this.secondary;
                MutableState selectedIds = (MutableState) this.primary;
                Set current = (Set) selectedIds.getValue();
                ids.getClass();
                current.getClass();
                // Duplicate ids collapse here. An empty list leaves the selection unchanged, but
                // it is still written back below.
                Set longSet = CollectionsKt.toSet(ids);
                if (!longSet.isEmpty()) {
                    // Deselect all when every id is already selected, otherwise select all
                    boolean allExist = true;
                    for (Object param : longSet) {
                        // Each id is unboxed and then boxed again as a Long for the lookup, so the
                        // selection set must hold Long values to match.
                        if (!current.contains(((Number) param).longValue())) {
                            allExist = false;
                            break;
                        }
                    }
                    // Example: selection {1, 2, 3} with ids [1, 2] gives {3}, while ids [2, 4]
                    // gives {1, 2, 3, 4}.
                    if (allExist) {
                        current = SetsKt.minus(current, longSet);
                    } else {
                        current = SetsKt.plus(current, longSet);
                    }
                }
                selectedIds.setValue(current);
                return kotlin.Unit.INSTANCE;
            case 25:
                Long selectedId = (Long) this.secondary;
                MutableState selectedMidState = (MutableState) this.primary;
                // Replaces the whole stored value with the captured id.
                selectedMidState.setValue(selectedId);
                return kotlin.Unit.INSTANCE;
            case 26:
                // The author's mid is passed to the callback held in secondary.
                DynamicAuthorModule module = (DynamicAuthorModule) this.primary;
                ((Function1)this.secondary).invoke(module.getMid());
                return kotlin.Unit.INSTANCE;
            case 27:
                OpenBangumiNavKey navKey = (OpenBangumiNavKey) this.secondary;
                Function2 callback = (Function2) this.primary;
                // A null key skips the callback entirely; otherwise the callback gets the season
                // id and the episode id.
                if (navKey != null) {
                    callback.invoke(navKey.seasonId, navKey.episodeId);
                }
                return kotlin.Unit.INSTANCE;
            case 28:
                MovableContentStateReference refRef = (MovableContentStateReference) this.primary;
                // The composer comes from secondary and the state reference from primary, and they
                // are passed in that order.
                GapComposer composer = (GapComposer) this.secondary;
                return GapComposer.c(composer, refRef);
            default:
                VideoItem item2 = (VideoItem) this.secondary;
                Function2 callback2 = (Function2) this.primary;
                String bvid = item2.getBvid();
                long aid = item2.getAid();
                // A positive aid wins and otherwise the item id is passed, so aid 0 with id 77
                // gives (bvid, 77) and aid 5 gives (bvid, 5).
                Long candidate = aid > 0 ? aid : null;
                callback2.invoke(bvid, candidate != null ? candidate.longValue() : item2.getId());
                return kotlin.Unit.INSTANCE;
        }
    }
}
