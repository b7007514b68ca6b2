/*
 * A no-argument function object that stores four captured values and a selector, and runs one of
 * six actions from invoke. Selector 0 decides whether a contribution grid should request more
 * items. Selector 1 starts sequential playback of a space's video list from its first entry.
 * Selectors 2, 3 and 4 forward to swipe-to-dismiss and video-screen helpers. Any other selector
 * moves a running work request to the foreground and sends a notify intent to the foreground
 * service. The four-argument constructor fixes selector 1, and the five-argument one fills first
 * through fourth in parameter order.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.Intent;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.model.WorkSpec;

import com.android.purebilibili.data.model.response.SpaceVideoItem;
import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;

import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class LambdaSwitch implements Function0 {
    public final /* synthetic */ int selector;
    public final /* synthetic */ Object fourth;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;

    /**
     * This puts the state in fourth and the three functions in first, second and third, which is
     * exactly the layout that case 1 reads back.
     */
    public LambdaSwitch(SpaceUiState spaceUiState, Function1 function1, Function2 function2, Function2 function22) {
        this.selector = 1;
        this.fourth = spaceUiState;
        this.first = function1;
        this.second = function2;
        this.third = function22;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                LazyGridState lazyGridState = (LazyGridState) this.first;
                HomeTab homeTab = (HomeTab) this.second;
                SpaceSelection spaceSelection = (SpaceSelection) this.third;
                SpaceUiState spaceUiState = (SpaceUiState) this.fourth;
                LazyGridItemInfo lazyGridItemInfo = (LazyGridItemInfo) kotlin.collections.CollectionsKt.lastOrNull(lazyGridState.getLayoutInfo().getVisibleItemsInfo());
                boolean z = false;
                // When no item is visible, the last visible index falls back to 0.
                int index = lazyGridItemInfo != null ? lazyGridItemInfo.getIndex() : 0;
                int totalItemsCount = lazyGridState.getLayoutInfo().getTotalItemsCount();
                // A load-more is signalled only on the contribution tab, for plain or charging
                // videos, when more pages exist, nothing is loading and the grid is not empty.
                if (homeTab == HomeTab.CONTRIBUTION && CollectionsKt.listOf(new VideoKind[]{VideoKind.VIDEO, VideoKind.CHARGING_VIDEO}).contains(spaceSelection.videoKind) && spaceUiState.hasMore && !spaceUiState.isLoading && totalItemsCount > 0) {
                    // The trigger fires six items before the end. With 40 items the threshold
                    // becomes 34, so the result turns true once the last visible index reaches 34.
                    totalItemsCount -= 6;
                    if (index >= totalItemsCount) {
                        z = true;
                    }
                }
                return z;
            case 1:
                SpaceUiState spaceUiState2 = (SpaceUiState) this.fourth;
                Function1 function1 = (Function1) this.first;
                Function2 function2 = (Function2) this.second;
                Function2 function22 = (Function2) this.third;
                // Playback starts from the first video. An empty list, or a first item without a
                // bvid, makes this case do nothing.
                SpaceVideoItem spaceVideoItem = (SpaceVideoItem) kotlin.collections.CollectionsKt.firstOrNull(spaceUiState2.videos);
                String bvid = spaceVideoItem != null ? spaceVideoItem.getBvid() : null;
                if (bvid != null) {
                    List list = spaceUiState2.videos;
                    // When resolve returns null, the playlist is left untouched and no callback
                    // runs.
                    zh7 resolve = AudioPlayScreenKt.resolve(bvid, list);
                    if (resolve != null) {
                        PlaylistManager playlistManager = PlaylistManager.INSTANCE;
                        PlaylistManager.setPlaylist(resolve.a, resolve.b, PlaylistSource.SPACE);
                        // function1 maps the bvid to a long, and negative results are clamped to
                        // 0; for example -5 becomes 0.
                        long longValue3 = ((Number) function1.invoke(bvid)).longValue();
                        if (longValue3 < 0) {
                            longValue3 = 0;
                        }
                        PlaylistManager.setPlayMode(PlayMode.SEQUENTIAL);
                        // function2 takes precedence. function22 runs only when function2 is null,
                        // and both receive the same bvid and clamped value.
                        if (function2 != null) {
                            function2.invoke(bvid, Long.valueOf(longValue3));
                        } else {
                            function22.invoke(bvid, Long.valueOf(longValue3));
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                return SwipeToDismissBoxKt.a((SwipeToDismissBoxValue) this.first, (Density) this.second, (Function1) this.third, (Function1) this.fourth);
            case 3:
                return VideoDetailScreenKt.animateRouteSheet((Animatable) this.first, (Animatable) this.second, (VideoDetailRouteSheetMotion) this.third, (MutableState) this.fourth);
            case 4:
                return VideoDetailScreenKt.onPlaySuccess((PlaySuccess) this.first, (CoroutineScope) this.second, (PlayerViewModel) this.third, (Context) this.fourth);
            default:
                ForegroundUpdater foregroundUpdater = (ForegroundUpdater) this.first;
                UUID uuid = (UUID) this.second;
                ForegroundNotification foregroundNotification = (ForegroundNotification) this.third;
                Context context = (Context) this.fourth;
                String uuid2 = uuid.toString();
                // The work spec is looked up by the string form of the UUID.
                WorkSpec workSpec = foregroundUpdater.workSpecDao.getWorkSpec(uuid2);
                // If the spec is missing or its b.a() check returns true, the code reports through
                // Debug.fail and returns null without touching the processor.
                if (workSpec == null || workSpec.b.a()) {
                    Debug.fail("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    return null;
                }
                WorkProcessor processor = foregroundUpdater.processor;
                // Moving the runner between maps happens under the processor lock, so
                // enqueuedWorkMap and foregroundWorkMap change together.
                synchronized (processor.lock) {
                    WorkLogger.getInstance().info(WorkProcessor.TAG, "Moving WorkSpec (" + uuid2 + ") to the foreground");
                    WorkerRunner workerRunner = (WorkerRunner) processor.enqueuedWorkMap.remove(uuid2);
                    // If the id is not in enqueuedWorkMap, nothing is moved and no start intent is
                    // sent. The notify intent below is still sent.
                    if (workerRunner != null) {
                        // The wake lock is created and acquired only when none is held, so later
                        // moves reuse it.
                        if (processor.foregroundLock == null) {
                            (processor.foregroundLock = WakeLockFactory.newWakeLock(processor.context)).acquire();
                        }
                        processor.foregroundWorkMap.put(uuid2, workerRunner);
                        Intent startIntent = ForegroundDispatcher.startForegroundIntent(processor.context, ThrowableUtils.toGenerationalId(workerRunner.workSpec), foregroundNotification);
                        processor.context.startForegroundService(startIntent);
                    }
                }
                GenerationalWorkId generationalId = ThrowableUtils.toGenerationalId(workSpec);
                String str = ForegroundDispatcher.TAG;
                // Builds an ACTION_NOTIFY intent carrying the notification id, the service type,
                // the notification itself and the spec's generational id (workSpecId and
                // generation).
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundNotification.notificationId);
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundNotification.foregroundServiceType);
                intent.putExtra("KEY_NOTIFICATION", foregroundNotification.notification);
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                intent.putExtra("KEY_GENERATION", generationalId.generation);
                context.startService(intent);
                // Both exits of this branch return null, while case 1 returns Unit.
                return null;
        }
    }

    /**
     * Fields are filled in parameter order first, second, third, fourth, which differs from their
     * declaration order.
     */
    public LambdaSwitch(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.selector = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }
}
