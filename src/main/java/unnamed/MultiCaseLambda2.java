/*
 * Packs a case number and up to three captured values into one no-argument function. invoke
 * switches on kind and runs that case's body, casting first, second and third to the types the
 * body expects. Cases 0 through 24 mostly call screen helpers, or update a state and invoke a
 * callback. Any other kind runs the unique-work update path. The stored values must have the
 * runtime types the chosen case expects, or the casts throw ClassCastException. Two constructors
 * fix the kind and place their arguments in slots that differ from parameter order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.view.Window;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.material.SwipeableKt;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Density;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import com.android.purebilibili.data.model.response.VideoItem;
import com.android.purebilibili.data.model.response.VideoSortOrder;
import com.android.purebilibili.feature.home.components.cards.VideoCardKt;
import com.android.purebilibili.feature.search.SearchScreenKt;
import com.android.purebilibili.feature.settings.share.SettingsShareViewModel;
import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;
import com.android.purebilibili.feature.video.ui.overlay.NextEpisodeTarget;
import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt;
import com.android.purebilibili.feature.video.ui.section.VideoDetailMotionBudgetPolicyKt;
import com.android.purebilibili.feature.video.ui.section.VideoPlayerSectionKt;
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel;
import com.android.purebilibili.feature.watchlater.WatchLaterViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Synthesized helper for multi-case lambdas
public final class MultiCaseLambda2 implements Function0 {
    // selects which lambda body invoke() runs
    public final int kind;
    /**
     * Read by most cases as a callback, view model or helper object; which type it must be depends
     * on kind.
     */
    public final Object first;
    /**
     * Usually the value being acted on, such as a selected option, a sort order or, in the default
     * case, the unique work name.
     */
    public final Object second;
    /**
     * Usually a MutableState or State that the case reads or writes; in the default case it is the
     * WorkRequestSpec.
     */
    public final Object third;

    /**
     * Fixes kind 20, storing the target in second and the one-argument callback in first, which
     * matches how case 20 casts its slots.
     */
    public MultiCaseLambda2(NextEpisodeTarget target, Function1 function1, Function2 function2) {
        this.kind = 20;
        this.second = target;
        this.first = function1;
        this.third = function2;
    }

    /**
     * General form: the caller chooses kind and supplies the three slots in order, so their types
     * must fit that case.
     */
    public MultiCaseLambda2(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fixes kind 10, storing the value in second, the AnimationSpec in third and the callback in
     * first; case 10 passes them on in the order third, first, second.
     */
    public MultiCaseLambda2(Object obj, AnimationSpec animationSpec, Function1 function1) {
        this.kind = 10;
        this.second = obj;
        this.third = animationSpec;
        this.first = function1;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Used only by case 16; it stays false unless one of that case's two flags is true.
        boolean z = false;
        ValuePair pair = null;
        // Stays null on every failing path of the default case, so those paths return null instead
        // of Unit.
        Object result = null;
        switch (i) {
            case 0:
                // Cases 0 through 4 each pass a callback, a search option and a MutableState to
                // the matching SearchScreenKt selector.
                return SearchScreenKt.selectOrderOption((Function1) this.first, (SearchOrderOption) this.second, (MutableState) this.third);
            case 1:
                return SearchScreenKt.selectDurationOption((Function1) this.first, (SearchDurationOption) this.second, (MutableState) this.third);
            case 2:
                return SearchScreenKt.selectTypeOption((Function1) this.first, (SearchTypeOption) this.second, (MutableState) this.third);
            case 3:
                return SearchScreenKt.selectPartitionOption((Function1) this.first, (SearchPartitionOption) this.second, (MutableState) this.third);
            case 4:
                return SearchScreenKt.selectTimeRangeOption((Function1) this.first, (SearchTimeRangeOption) this.second, (MutableState) this.third);
            case 5:
                UriHandler uriHandler = (UriHandler) this.first;
                String str = ((SplashInfo) this.second).url;
                MutableState mutableState = (MutableState) this.third;
                // The state is cleared before the URL is opened, so it is already reset even if
                // openUri throws.
                mutableState.setValue(null);
                uriHandler.openUri(str);
                return kotlin.Unit.INSTANCE;
            case 6:
                ShareSettingsUiState uiState = (ShareSettingsUiState) this.first;
                SettingsShareViewModel settingsShareViewModel = (SettingsShareViewModel) this.second;
                MutableState mutableState2 = (MutableState) this.third;
                // Two-step dismissal. When preview entries exist and the flag is false, the first
                // call only sets the flag to true. A call with no entries, or with the flag
                // already true, dismisses the preview.
                if (!uiState.importPreview.entries.isEmpty() && !((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.TRUE);
                } else {
                    settingsShareViewModel.dismissImportPreview();
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                Function1 function1 = (Function1) this.first;
                VideoSortOrder videoSortOrder = (VideoSortOrder) this.second;
                MutableState mutableState3 = (MutableState) this.third;
                // The state is set to false before the chosen order reaches the callback.
                mutableState3.setValue(Boolean.FALSE);
                function1.invoke(videoSortOrder);
                return kotlin.Unit.INSTANCE;
            case 8:
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                ActionPair actionPair = (ActionPair) this.first;
                Context context = (Context) this.second;
                NotificationPermission notificationPermission = (NotificationPermission) this.third;
                // The primary action's Boolean result picks the branch: true requests notification
                // permission for the given context, and false runs the secondary action instead.
                if (((Boolean) actionPair.primaryAction.invoke()).booleanValue()) {
                    NotificationPermission.request(context, notificationPermission);
                }
                else {
                    actionPair.secondaryAction.invoke();
                }
                return unitValue;
            case 9:
                Function3 function3 = (Function3) this.first;
                Function0 function0 = (Function0) this.second;
                StoryPortraitExitSnapshot storyPortraitExitSnapshot = (StoryPortraitExitSnapshot) ((MutableState) this.third).getValue();
                // A stored snapshot takes priority: its bvid, its timeMillis boxed as a Long and
                // an empty string go to the three-argument callback. With no snapshot, the
                // fallback function runs.
                if (storyPortraitExitSnapshot != null) {
                    function3.invoke(storyPortraitExitSnapshot.bvid, Long.valueOf(storyPortraitExitSnapshot.timeMillis), "");
                }
                else {
                    function0.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                // The slots are read in the order set by the fixed-kind constructor that takes an
                // AnimationSpec.
                return SwipeableKt.c((AnimationSpec) this.third, (Function1) this.first, this.second);
            case 11:
                return TextLinkScope.e((TextLinkScope) this.first, (AnnotatedString.Range) this.second, (UriHandler) this.third);
            case 12:
                return TimePickerKt.j0((AnalogTimePickerState) this.first, (Density) this.second, (MutableState) this.third);
            case 13:
                Function1 function12 = (Function1) this.first;
                ResizeMode resizeMode = (ResizeMode) this.second;
                Function0 function02 = (Function0) this.third;
                // The resize mode is delivered before the follow-up action runs.
                function12.invoke(resizeMode);
                function02.invoke();
                return kotlin.Unit.INSTANCE;
            case 14:
                return VideoCardKt.openCardMenu((Function1) this.first, (Function2) this.second, (_ElegantVideoCard$menuButtonCoordsRef$1$1) this.third);
            case 15:
                VideoCommentViewModel videoCommentViewModel = (VideoCommentViewModel) this.first;
                Function0 function03 = (Function0) this.second;
                // A visible sub-reply panel is closed, and the fallback action runs only when the
                // panel is hidden.
                if (((SubReplyPanelState) ((State) this.third).getValue()).visible) {
                    videoCommentViewModel.closeSubReply();
                }
                else {
                    function03.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 16:
                PagerState pagerState = (PagerState) this.first;
                State state = (State) this.second;
                State state2 = (State) this.third;
                boolean isScrollInProgress = pagerState.isScrollInProgress();
                // z becomes true if either State holds true; together with the pager's scroll flag
                // it decides the budget. For example, not scrolling with one flag set passes
                // (false, true).
                if (((Boolean) state.getValue()).booleanValue() || ((Boolean) state2.getValue()).booleanValue()) {
                    z = true;
                }
                return VideoDetailMotionBudgetPolicyKt.resolveVideoDetailMotionBudget(isScrollInProgress, z);
            case 17:
                return VideoDetailScreenKt.restoreWindowInsets((Window) this.first, (WindowInsetsController2) this.second, (SystemBarsSnapshot) this.third);
            case 18:
                return VideoDetailScreenKt.onPlaySuccess((PlaySuccess) this.first, (PlayerViewModel) this.second, (MutableState) this.third);
            case 19:
                return VideoPlayerOverlayKt.openLauncher((Context) this.first, (LauncherHandle) this.second, (MutableState) this.third);
            case 20:
                // The target is read from second because the fixed-kind-20 constructor stores it
                // there.
                return VideoPlayerOverlayKt.playNextEpisode((NextEpisodeTarget) this.second, (Function1) this.first, (Function2) this.third);
            case 21:
                return VideoPlayerOverlayKt.finishSeek((Function0) this.first, (MutableFloatState) this.second, (MutableState) this.third);
            case 22:
                return VideoPlayerSectionKt.computeDragProgress((MutableFloatState) this.first, (MutableFloatState) this.second, (MutableFloatState) this.third);
            case 23:
                WatchLaterViewModel watchLaterViewModel = (WatchLaterViewModel) this.first;
                ClearMode clearMode = (ClearMode) this.second;
                MutableState mutableState4 = (MutableState) this.third;
                // The management action runs with the chosen mode before the state is cleared to
                // null.
                watchLaterViewModel.runManagementAction$app_release(clearMode);
                mutableState4.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 24:
                // Builds a play-all action from the three slots and runs it at once, returning its
                // result.
                return new WatchLaterPlayAllAction((Function3) this.first, (Function3) this.second, (State) this.third).invoke();
            default:
                // Default case: applies a request to work enqueued under the unique name str2. It
                // reads first as the helper holding the database, processor and schedulers, second
                // as the name, and third as the request.
                NotificationHelper notificationHelper = (NotificationHelper) this.first;
                String str2 = (String) this.second;
                WorkRequestSpec workRequestSpec = (WorkRequestSpec) this.third;
                WorkSpecDao dao = notificationHelper.workDatabase.workSpecDao();
                List idStates = dao.getWorkSpecIdAndStatesForName(str2);
                // Only zero or one existing entries are allowed; a name that matches several
                // entries fails with the chain message and returns null.
                if (idStates.size() <= 1) {
                    WorkIdState current = (WorkIdState) CollectionsKt.firstOrNull(idStates);
                    // With no existing work, the request is enqueued alone under the name with the
                    // KEEP policy.
                    if (current == null) {
                        List list4 = CollectionsKt.listOf(new WorkRequestSpec[]{workRequestSpec});
                        WorkEnqueuer.enqueue(new UniqueWorkContinuation(notificationHelper, str2, UniqueWorkPolicy.KEEP, list4, 0));
                    }
                    else {
                        String str3 = current.id;
                        WorkSpec existing = dao.getWorkSpec(str3);
                        // An id with no stored spec is reported and the case returns null.
                        if (existing == null) {
                            ErrorReporter.reportInvalidArgument(VectorPathHelpers.concat("WorkSpec with ", str3, ", that matches a name \"", str2, "\", wasn't found"));
                            return result;
                        }
                        // The stored spec must be periodic; otherwise the type-change failure is
                        // raised and null is returned.
                        if (!existing.isPeriodic()) {
                            IllegalArgumentHelper.fail("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.");
                            return result;
                        }
                        // Cancelled work is deleted, and the request is enqueued fresh under the
                        // same name instead of being updated in place.
                        if (current.state == WorkState.CANCELLED) {
                            dao.delete(str3);
                            List list5 = CollectionsKt.listOf(new WorkRequestSpec[]{workRequestSpec});
                            WorkEnqueuer.enqueue(new UniqueWorkContinuation(notificationHelper, str2, UniqueWorkPolicy.KEEP, list5, 0));
                        }
                        else {
                            // Derived from the request's own spec together with the existing id.
                            WorkSpec updated = WorkSpec.b(workRequestSpec.workSpec, current.id, null, null, 0, 0L, 0, 0, 0L, 0, 33554430);
                            WorkProcessor processor = notificationHelper.processor;
                            // Each getClass() call throws a NullPointerException on a null field,
                            // so a missing processor, database, configuration or scheduler list
                            // stops the update before anything is changed.
                            processor.getClass();
                            WorkDatabase workDatabase = notificationHelper.workDatabase;
                            workDatabase.getClass();
                            RuntimeConfig runtimeConfig = notificationHelper.configuration;
                            runtimeConfig.getClass();
                            List list6 = notificationHelper.schedulers;
                            list6.getClass();
                            Set<String> set = workRequestSpec.tags;
                            String str6 = "OneTime";
                            String str5 = updated.id;
                            // Re-reads the stored spec by the updated id; if none exists, the
                            // invalid state is reported and null is returned.
                            WorkSpec previous = workDatabase.workSpecDao().getWorkSpec(str5);
                            if (previous == null) {
                                ErrorReporter.reportInvalidState(GeneralHelpers.concatThreeStrings("Worker with ", str5, " doesn't exist"));
                                return result;
                            }
                            // Finished work is left untouched and the case still returns Unit;
                            // only unfinished work is updated.
                            if (!previous.state.isFinished()) {
                                // The XOR is true when exactly one spec is periodic. For example,
                                // a periodic previous spec with a one-time update throws "Can't
                                // update Periodic Worker to OneTime Worker".
                                if (previous.isPeriodic() ^ updated.isPeriodic()) {
                                    throw new UnsupportedOperationException(ComposeNodeSetter.appendAndBuild(new StringBuilder("Can't update ").append(previous.isPeriodic() ? "Periodic" : "OneTime").append(" Worker to "), updated.isPeriodic() ? "Periodic" : str6, " Worker. Update operation must preserve worker's type."));
                                }
                                boolean running;
                                // Whether a worker is currently running for this id is read while
                                // holding the processor's lock.
                                synchronized (processor.lock) {
                                    running = processor.findWorker(str5) != null;
                                }
                                // When no worker is running, every scheduler cancels the id so
                                // that the schedule call below can place the new spec.
                                if (!running) {
                                    Iterator it = list6.iterator();
                                    while (it.hasNext()) {
                                        ((WorkSpecDao2) it.next()).cancel(str5);
                                    }
                                }
                                WorkSpecUpdate workSpecUpdate = new WorkSpecUpdate(workDatabase, previous, updated, list6, str5, set, running);
                                // The stored spec change, wrapped in WorkSpecUpdate, is applied
                                // inside one database transaction.
                                workDatabase.runInTransaction(new RunnableWrapper(workSpecUpdate, 6));
                                // Rescheduling happens only when no worker was found running.
                                if (!running) {
                                    Schedulers.schedule(runtimeConfig, workDatabase, list6);
                                }
                            }
                        }
                    }
                    // Reached by every non-failing path when at most one entry matched, including
                    // enqueue-new, delete-and-enqueue and finished work.
                    result = kotlin.Unit.INSTANCE;
                }
                else {
                    IllegalArgumentHelper.fail("Can't apply UPDATE policy to the chains of work.");
                }
                return result;
        }
    }
}
