/*
 * Observes lifecycle events in one of two ways chosen by kind. Kind 0 forwards every event, along
 * with its thunk, ExoPlayer and state, to the fullscreen overlay handler. Any other kind creates a
 * listener on start and disposes of it on stop.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import com.android.purebilibili.feature.video.ui.overlay.FullscreenPlayerOverlayKt;

import kotlin.jvm.functions.Function1;

public final class FullscreenOverlayObserver implements LifecycleEventObserver {
    public final int $lifecycleObserverKind;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleProvider, Lifecycle.Event lifecycleEvent) {
        switch (this.$lifecycleObserverKind) {
            case 0:
                FullscreenPlayerOverlayKt.onPlayerLifecycleEvent((DispatchingThunk) this.first, (ExoPlayer) this.second, (MutableState) this.third, lifecycleProvider, lifecycleEvent);
                break;
            default:
                ObserverTarget observerTarget = (ObserverTarget) this.first;
                BitmapHolder bitmapHolder = (BitmapHolder) this.second;
                Function1 function1 = (Function1) this.third;
                // ON_START stores what function1 returns for the target in the holder; ON_STOP
                // disposes of that listener and clears the holder, so each start pairs with one
                // dispose and the next start makes a fresh listener.
                switch (lifecycleEvent) {
                    case ON_START:
                        bitmapHolder.value = function1.invoke(observerTarget);
                        break;
                    case ON_STOP:
                        {
                            Listener listener = (Listener) bitmapHolder.value;
                            // The null check covers a stop with nothing stored, such as a stop
                            // before any start or a factory that returned null.
                            if (listener != null) {
                                listener.dispose();
                            }
                            bitmapHolder.value = null;
                            break;
                        }
                    // Other events, such as ON_RESUME or ON_DESTROY, leave the holder alone.
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * The three slots are untyped; the casts in onStateChanged decide what each must hold for the
     * given kind.
     */
    public FullscreenOverlayObserver(int i, Object obj, Object obj2, Object obj3) {
        this.$lifecycleObserverKind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
