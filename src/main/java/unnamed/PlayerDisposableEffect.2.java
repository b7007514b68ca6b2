package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Mode 0, from the Set constructor, unregisters a key and notifies listeners. Mode 1, from the
 * view model constructor, tears down a player. The Object fields are cast per mode.
 */
public final class PlayerDisposableEffect implements DisposableEffectResult {
   public final int mode;
   public final Object target;
   public final Object context;
   public final Object item;
   public final Object holder;

   public PlayerDisposableEffect(Set target, Object item, Set context, State holder) {
      this.mode = 0;
      this.target = target;
      this.item = item;
      this.context = context;
      this.holder = holder;
   }

   @Override
   public final void dispose() {
      switch (this.mode) {
         case 0:
            {
               Set entries = (Set) this.target;
               Object key = this.item;
               boolean removed = entries.remove(key);
               // Listeners run only if this call actually removed the key and the context set does
               // not still hold it.
               if (!((Set) this.context).contains(key) && removed) {
                  List value = (List) ((State) this.holder).getValue();
                  // Listeners are notified last to first: random-access lists by index, others
                  // through a reversed iterator. An empty list notifies nobody.
                  if (value instanceof RandomAccess) {
                     int i = value.size() - 1;
                     if (i >= 0) {
                        while (true) {
                           int next = i - 1;
                           ((ListenerEntry) value.get(i)).onRemove.invoke(key);
                           if (next < 0) {
                              return;
                           }
                           i = next;
                        }
                     }
                  } else {
                     Iterator iterator = CollectionUtils.reversed(value).iterator();
                     while (iterator.hasNext()) {
                        ((ListenerEntry) iterator.next()).onRemove.invoke(key);
                     }
                  }
               }
               return;
            }
         // The heartbeat and position are saved before any listener removal or release below.
         default:
            {
               ((PlayerViewModel) this.target).flushPlaybackHeartbeatSnapshot("dispose");
               ((PlayerViewModel) this.target).saveCurrentPosition();
               // When the manager is enabled and the player is its primary or secondary,
               // listeners, job and player are left alone and only brightness is reset.
               SharedPlayerManager manager = SharedPlayerManager.Companion.getInstance((Context) this.context);
               boolean enabled = manager.isEnabled();
               Activity activity = null;
               release: {
                  // A player still owned by the shared manager is not released here.
                  if (enabled) {
                     ExoPlayer player = (ExoPlayer) this.item;
                     if (manager.primaryPlayer == player || manager.secondaryPlayer == player) {
                        break release;
                     }
                  }
                  ContentTabState state = (ContentTabState) this.holder;
                  state.player.removeListener(state.listener);
                  state.player.removeAnalyticsListener(state.analyticsListener);
                  Object lock = PlayerRegistry.LOCK;
                  ExoPlayer statePlayer = state.player;
                  // The player's job is cancelled and its registry entry removed under the
                  // registry lock.
                  synchronized (PlayerRegistry.LOCK) {
                     WeakHashMap jobs = PlayerRegistry.entries;
                     PlayerJob job = (PlayerJob) jobs.get(statePlayer);
                     if (job != null) {
                        ((PlayerJobImpl) job).cancel(null);
                     }
                     PlayerJob removedJob = (PlayerJob) jobs.remove(statePlayer);
                  }
                  Player player = (ExoPlayer) this.item;
                  // Reaching here with the player still primary means the manager is disabled. Its
                  // listener is detached and the slot cleared.
                  if (manager.primaryPlayer == player) {
                     player.hashCode();
                     player.removeListener(manager.playerListener);
                     manager.primaryPlayer = null;
                  }
                  ExoPlayer releasedPlayer = (ExoPlayer) this.item;
                  Context applicationContext = ((Context) this.context).getApplicationContext();
                  // The player and application context go to a runnable posted on the main looper,
                  // so it runs after dispose returns. Using the application context keeps the
                  // activity out of the posted runnable.
                  new Handler(Looper.getMainLooper()).post(new IndexedRunnable(releasedPlayer, applicationContext, 21));
               }
               // Runs on both paths. A brightness of -1 means no window override, so the system
               // setting applies again.
               Context context = (Context) this.context;
               if (context instanceof HostActivity) {
                  activity = (HostActivity) context;
               }
               if (activity != null) {
                  Window window = activity.getWindow();
                  if (window != null) {
                     WindowManager.LayoutParams attributes = window.getAttributes();
                     if (attributes != null) {
                        attributes.screenBrightness = -1.0F;
                     }
                  }
               }
               return;
            }
      }
   }

   public PlayerDisposableEffect(PlayerViewModel target, Context context, ExoPlayer item, ContentTabState holder) {
      this.mode = 1;
      this.target = target;
      this.context = context;
      this.item = item;
      this.holder = holder;
   }
}
