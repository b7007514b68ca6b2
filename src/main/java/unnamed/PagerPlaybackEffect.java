/*
 * Coroutine body shared by two Compose effects, chosen by the constructor used. Variant 0 renders
 * a JS plugin item once both its config and an enabled plugin are held in state. Variant 1 runs
 * when a Boolean flag is set: it compares the bvid of the pager's current page with the stored
 * bvid and the player's current media id, clears the flag, and on a match resets the stored
 * playback state and raises a resume flag. create copies the captured values into a fresh
 * instance, and invoke runs that copy, so each launch has its own state.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.android.purebilibili.data.model.response.RelatedVideo;
import com.android.purebilibili.data.model.response.ViewInfo;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class PagerPlaybackEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int classId;
    /**
     * CoroutineScope in variant 0, ExoPlayer in variant 1.
     */
    public final Object scopeOrPlayer;
    /**
     * SnapshotStateMap in variant 0, PagerState in variant 1.
     */
    public final Object mapOrPager;
    /**
     * Context in variant 0, SnapshotStateList of page items in variant 1.
     */
    public final Object contextOrList;
    /**
     * JsonHolder in variant 0, MutableIntState in variant 1, which is reset to -1.
     */
    public final Object holderOrIndex;
    /**
     * Holds an InstalledJsPlugin in variant 0 and a String bvid in variant 1.
     */
    public final MutableState currentBvid$delegate;
    public final MutableState pendingSeek$delegate;
    public final MutableState playPosition$delegate;
    public final MutableState resumeFlag$delegate;
    /**
     * Holds a JsModuleConfig in variant 0 and a Boolean trigger flag in variant 1.
     */
    public final MutableState showFlag$delegate;

    public PagerPlaybackEffect(MutableState mutableState, MutableState mutableState2, Context context, SnapshotStateMap snapshotStateMap, CoroutineScope coroutineScope, MutableState mutableState3, MutableState mutableState4, JsonHolder jsonHolder, MutableState mutableState5, Continuation continuation) {
        super(2, continuation);
        this.classId = 0;
        this.showFlag$delegate = mutableState;
        this.currentBvid$delegate = mutableState2;
        this.contextOrList = context;
        this.mapOrPager = snapshotStateMap;
        this.scopeOrPlayer = coroutineScope;
        this.playPosition$delegate = mutableState3;
        this.pendingSeek$delegate = mutableState4;
        this.holderOrIndex = jsonHolder;
        this.resumeFlag$delegate = mutableState5;
    }

    public PagerPlaybackEffect(SnapshotStateList snapshotStateList, PagerState pagerState, ExoPlayer exoPlayer, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableIntState mutableIntState, MutableState mutableState5, Continuation continuation) {
        super(2, continuation);
        this.classId = 1;
        this.contextOrList = snapshotStateList;
        this.mapOrPager = pagerState;
        this.scopeOrPlayer = exoPlayer;
        this.showFlag$delegate = mutableState;
        this.currentBvid$delegate = mutableState2;
        this.playPosition$delegate = mutableState3;
        this.pendingSeek$delegate = mutableState4;
        this.holderOrIndex = mutableIntState;
        this.resumeFlag$delegate = mutableState5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.classId;
        Object obj2 = this.holderOrIndex;
        Object obj3 = this.mapOrPager;
        Object obj4 = this.scopeOrPlayer;
        Object obj5 = this.contextOrList;
        switch (i) {
            case 0:
                return new PagerPlaybackEffect(this.showFlag$delegate, this.currentBvid$delegate, (Context) obj5, (SnapshotStateMap) obj3, (CoroutineScope) obj4, this.playPosition$delegate, this.pendingSeek$delegate, (JsonHolder) obj2, this.resumeFlag$delegate, continuation);
            default:
                return new PagerPlaybackEffect((SnapshotStateList) obj5, (PagerState) obj3, (ExoPlayer) obj4, this.showFlag$delegate, this.currentBvid$delegate, this.playPosition$delegate, this.pendingSeek$delegate, (MutableIntState) obj2, this.resumeFlag$delegate, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((PagerPlaybackEffect) create(coroutineScope, continuation)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((PagerPlaybackEffect) create(coroutineScope, continuation)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        String bvid;
        int i = this.classId;
        MutableState mutableState = this.resumeFlag$delegate;
        Object obj2 = this.holderOrIndex;
        Object obj3 = this.scopeOrPlayer;
        Object obj4 = this.mapOrPager;
        Object obj5 = this.contextOrList;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        MutableState mutableState2 = this.currentBvid$delegate;
        MutableState mutableState3 = this.showFlag$delegate;
        switch (i) {
            case 0:
                // Rethrows when the coroutine is resumed with a failure result.
                ResultKt.throwOnFailure(obj);
                JsModuleConfig jsModuleConfig = (JsModuleConfig) mutableState3.getValue();
                InstalledJsPlugin installedJsPlugin = (InstalledJsPlugin) mutableState2.getValue();
                // All three conditions are required: a missing config, a missing plugin or a
                // disabled plugin skips rendering.
                if (jsModuleConfig != null && installedJsPlugin != null && installedJsPlugin.enabled) {
                    PluginItemView.render((Context) obj5, (SnapshotStateMap) obj4, (CoroutineScope) obj3, mutableState2, mutableState3, this.playPosition$delegate, this.pendingSeek$delegate, (JsonHolder) obj2, mutableState, jsModuleConfig);
                }
                return unitValue;
            default:
                // One boxed zero is used for both the position and the pending-seek reset.
                Long l = 0L;
                ResultKt.throwOnFailure(obj);
                // With the flag false the effect does nothing, and the flag stays false.
                if (((Boolean) mutableState3.getValue()).booleanValue()) {
                    // getOrNull yields null when the current page index is past the list's end.
                    // Such a page, or an item that is neither ViewInfo nor RelatedVideo,
                    // contributes an empty bvid.
                    Object orNull = CollectionsKt.getOrNull((SnapshotStateList) obj5, ((PagerState) obj4).getCurrentPage());
                    if (orNull instanceof ViewInfo) {
                        str = ((ViewInfo) orNull).getBvid();
                    } else if (orNull instanceof RelatedVideo) {
                        str = ((RelatedVideo) orNull).getBvid();
                    } else {
                        str = "";
                    }
                    // Read again for isSameVideo; with no suspension since the check above, it is
                    // the value already found true.
                    boolean booleanValue = ((Boolean) mutableState3.getValue()).booleanValue();
                    String str2 = (String) mutableState2.getValue();
                    MediaItem currentMediaItem = ((ExoPlayer) obj3).getCurrentMediaItem();
                    // The player's media id is passed when there is a current item, and null
                    // otherwise.
                    boolean isSameVideo = ComposeScopeProvider.isSameVideo(str, str2, (currentMediaItem == null || (bvid = currentMediaItem.mediaId) == null) ? null : bvid, booleanValue);
                    // The flag is cleared whatever the comparison gives, so each raising of the
                    // flag is handled once.
                    mutableState3.setValue(Boolean.FALSE);
                    if (isSameVideo) {
                        // On a match, the stored bvid becomes null, both positions become 0, the
                        // index becomes -1 and the resume flag is set true.
                        mutableState2.setValue(null);
                        this.playPosition$delegate.setValue(l);
                        this.pendingSeek$delegate.setValue(l);
                        ((MutableIntState) obj2).setIntValue(-1);
                        MutableStateUtil.set(mutableState, true);
                    }
                }
                return unitValue;
        }
    }
}
