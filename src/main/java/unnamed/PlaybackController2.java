package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;

public interface PlaybackController2 extends MediaControlBase {
  PlaybackState getSessionState();

  PlaybackState getMediaState();

  Object startSession(Context context, SessionRequest request, SessionListener listener,
                      kotlin.coroutines.jvm.internal.ContinuationImpl $completion);

  void attach(Context context);

  void release();

  /**
   * Adds nothing beyond attach, so overriding attach is enough.
   */
  default void initialize(Context context) {
    attach(context);
  }

  /**
   * Unsupported by default: returns a Failure holding the exception instead of throwing.
   * Implementations that can control playback override this.
   */
  default Object play(Continuation $completion) {
    kotlin.Result.Failure failure = new kotlin.Result.Failure(
            new UnsupportedOperationException("播放控制不支持")
    );
    return failure;
  }

  default Object pause(Continuation $completion) {
    kotlin.Result.Failure failure = new kotlin.Result.Failure(
            new UnsupportedOperationException("暂停控制不支持")
    );
    return failure;
  }

  default Object seekTo(long positionMs,
                        Continuation $completion) {
    kotlin.Result.Failure failure = new kotlin.Result.Failure(
            new UnsupportedOperationException("进度控制不支持")
    );
    return failure;
  }

  /**
   * Returns the shared default state unless overridden.
   */
  default PlaybackState getPlaybackState() {
    return PlaybackStateHolder.DEFAULT;
  }
}
