/*
 * Coroutine body that gives a view model its ExoPlayer and then asks it to load play data for one
 * season, episode and cid. create copies the captured values into a fresh instance tied to the
 * given continuation, and invoke runs that fresh instance. The body has no suspension point, so it
 * finishes in a single invokeSuspend call.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.media3.exoplayer.ExoPlayer;

import com.android.purebilibili.feature.bangumi.BangumiPlayerViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoadBangumiPlayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long cid;
    public final long episodeId;
    public final BangumiPlayerViewModel model;
    public final ExoPlayer player;
    public final long seasonId;

    public LoadBangumiPlayCoroutine(BangumiPlayerViewModel bangumiPlayerViewModel, ExoPlayer exoPlayer, long seasonId, long episodeId, long cid, Continuation continuation) {
        super(2, continuation);
        this.model = bangumiPlayerViewModel;
        this.player = exoPlayer;
        this.seasonId = seasonId;
        this.episodeId = episodeId;
        this.cid = cid;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBangumiPlayCoroutine(this.model, this.player, this.seasonId, this.episodeId, this.cid, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadBangumiPlayCoroutine)this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with a failed Result.
        kotlin.ResultKt.throwOnFailure(obj);
        // The player is attached before loading starts, so the model already holds it when
        // loadBangumiPlay runs.
        this.model.attachPlayer(this.player);
        this.model.loadBangumiPlay(this.seasonId, this.episodeId, this.cid);
        return kotlin.Unit.INSTANCE;
    }
}
