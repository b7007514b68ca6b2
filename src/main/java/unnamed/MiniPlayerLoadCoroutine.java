/*
 * Coroutine body that switches the mini player over to a player supplied from outside. It resets
 * the manager's displayed state to the new session and texts, clears cover, error, duration and
 * position, and turns loading on. It then releases a previous external player that differs from
 * the new one, registers the manager's listener on the new player and attaches it. It ends by
 * refreshing state, restoring the sampled playing flag and pushing metadata with fallback text.
 * The body has no suspension point, so it runs in one pass.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/**
 * Hands an external player over to the mini player and resets its displayed state.
 */
public final class MiniPlayerLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MiniPlayerManager this$0;

    /**
     * Written into the manager's sessionIdState.
     */
    public final long $coverHeaders;

    public final String $title;

    public final String $subtitle;

    public final String $description;

    public final ExoPlayer $playerWhenReady;
    
    public MiniPlayerLoadCoroutine(final MiniPlayerManager this$0, final long $coverHeaders, final String $title, final String $subtitle,
											final String $description, final ExoPlayer $playerWhenReady, final Continuation $completion) {
		super(2, $completion);
		this.this$0 = this$0;
		this.$coverHeaders = $coverHeaders;
		this.$title = $title;
		this.$subtitle = $subtitle;
		this.$description = $description;
		this.$playerWhenReady = $playerWhenReady;
	}

	@Override
	public final Continuation create(final Object o, final Continuation continuation) {
		return new MiniPlayerLoadCoroutine(this.this$0, this.$coverHeaders, this.$title, this.$subtitle, this.$description, this.$playerWhenReady, continuation);
	}

	/**
	 * Builds a fresh copy for each call and discards invokeSuspend's result, always returning
	 * Unit.
	 */
	@Override
	public final Object invoke(final Object o, final Object o2) {
		((MiniPlayerLoadCoroutine)this.create(o, (Continuation)o2)).invokeSuspend(kotlin.Unit.INSTANCE);
		return kotlin.Unit.INSTANCE;
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		ResultKt.throwOnFailure(o);
		final PlayerStateListener3 playerListener = this.this$0.playerListener;
		this.this$0.sessionIdState.setLongValue(this.$coverHeaders);
		this.this$0.titleState.setValue((Object)this.$title);
		this.this$0.subtitleState.setValue((Object)this.$subtitle);
		this.this$0.artistState.setValue((Object)this.$description);
		this.this$0.artistDisplayState.setValue((Object)this.$description);
		this.this$0.coverUrlState.setValue((Object)null);
		this.this$0.errorState.setValue((Object)null);
		this.this$0.durationState.setLongValue(0L);
		this.this$0.positionState.setLongValue(0L);
		this.this$0.loadingState.setValue((Object)true);
		this.this$0.readyState.setValue((Object)false);
		ExoPlayer existing = this.this$0.externalPlayer;
		// Skipping the release when the same player is passed again keeps the player being
		// installed from being stopped and released.
		if (existing != null && !existing.equals((Object)this.$playerWhenReady)) {
			try {
                existing = this.this$0.externalPlayer;
                if (existing != null) {
                    existing.removeListener((Player.Listener)playerListener);
                }
                existing = this.this$0.externalPlayer;
                if (existing != null) {
                    existing.stop();
                }
                existing = this.this$0.externalPlayer;
                if (existing != null) {
                    existing.release();
                }
			}
			catch (Exception e) {
				// A failure in any release step skips the remaining steps and is only logged; the
				// new player is still installed below.
				final String stringPlus = "Failed to release old external player\n";
				String message = SpacerHelper.buildMessage((Throwable)e, (Object)e, stringPlus, "MiniPlayerManager", "Failed to release old external player");
				if (BiliContentUtils.isLoggable("E")) LogWriter.write("E", "MiniPlayerManager", message);
			}
		}
		this.this$0.externalPlayer = this.$playerWhenReady;
		existing = this.$playerWhenReady;
		// Removing before adding keeps the listener from being registered twice when this player
		// already carries it.
		existing.removeListener((Player.Listener)playerListener);
		existing.addListener((Player.Listener)playerListener);
		this.this$0.setActive(true);
		this.this$0.setPrepared(false);
		this.this$0.attachPlayer((Player)this.$playerWhenReady);
		// The playing flag is read before refreshState and applied after it.
		final boolean playing = this.$playerWhenReady.isPlaying();
		this.this$0.refreshState();
		this.this$0.setPlaying(playing);
		this.this$0.progressState.setLongValue(0L);
		final MiniPlayerManager container = this.this$0;
		String TAG = this.$title;
		// A blank title or description is replaced by a fixed label; the subtitle is passed on
		// unchanged.
		if (TextUtil.isBlank(TAG)) {
			TAG = "\u76f4\u64ad\u4e2d";
		}
		String TAG_2 = this.$description;
		if (TextUtil.isBlank(TAG_2)) {
			TAG_2 = "\u76f4\u64ad";
		}
		container.updateMetadata(TAG, TAG_2, this.$subtitle);
		return kotlin.Unit.INSTANCE;
	}
}
