/*
 * Cleanup actions that run when a composition effect is disposed; each class picks its action from
 * a kind or mode field set at construction. Kind 0 of PlayerDisposableEffect and mode 0 of the
 * variant drop a key from a set of tracked keys and notify listeners in reverse order. The other
 * kind of PlayerDisposableEffect saves download progress, detaches danmaku, releases the player,
 * and restores the activity's orientation and window appearance. The variant's mode 1 saves
 * playback state, releases the player unless the shared manager still holds it, and resets window
 * brightness. The untyped fields are cast per branch.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;
import androidx.media3.exoplayer.ExoPlayer;
import com.bytedance.danmaku.render.engine.control.DanmakuController;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import androidx.media3.common.Player;
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;
import java.util.WeakHashMap;

public final class PlayerDisposableEffect implements DisposableEffectResult {
    /**
     * 0 selects the key-cleanup branch; any other value selects the player-teardown branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public PlayerDisposableEffect(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0: {
                // Collects the content keys of the entries still shown
                List entries = (List) ((State) this.fourth).getValue();
                ArrayList contentKeys;
                // RandomAccess lists use indexed access and other lists use iteration; both keep
                // the entry order.
                if (entries instanceof RandomAccess) {
                    contentKeys = new ArrayList<>(entries.size());
                    int size = entries.size();
                    for (int i = 0; i < size; i++) {
                        contentKeys.add(((MetadataEntry) entries.get(i)).contentKey);
                    }
                } else {
                    // collectionSizeOrDefault returns the size for any Collection, so the initial
                    // capacity matches the list.
                    contentKeys = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
                    Iterator iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        contentKeys.add(((MetadataEntry) iterator.next()).contentKey);
                    }
                }
                // The conditions short-circuit in order. The key is removed from the second set
                // only when no shown entry still uses it. Callbacks run only when that removal
                // actually happened and the third set does not hold the key. Example: if the key
                // is still shown, nothing changes; if it is gone, present in the second set and
                // absent from the third, every callback receives it.
                if (!contentKeys.contains(this.first) && ((Set) this.second).remove(this.first)
                        && !((Set) this.third).contains(this.first)) {
                    // Callbacks run from last to first
                    List callbacks = (List) ((State) this.fifth).getValue();
                    if (callbacks instanceof RandomAccess) {
                        // An empty list gives a start index of -1, so no callback runs.
                        for (int i = callbacks.size() - 1; i >= 0; i--) {
                            ((JavaScriptClass) callbacks.get(i)).adapterClass.invoke(this.first);
                        }
                    } else {
                        Iterator iterator = kotlin.collections.CollectionsKt.reversed(callbacks).iterator();
                        while (iterator.hasNext()) {
                            ((JavaScriptClass) iterator.next()).adapterClass.invoke(this.first);
                        }
                    }
                }
                return;
            }
            default: {
                Activity activity = (Activity) this.fifth;
                MiniPlayerManager miniPlayerManager = (MiniPlayerManager) this.fourth;
                DownloadTask downloadTask = (DownloadTask) this.first;
                ExoPlayer exoPlayer = (ExoPlayer) this.second;
                // Position and duration are read here, before the player is released further down;
                // the clamped progress goes to the download record named by the task's file name.
                DownloadManager2.INSTANCE.updateProgress(downloadTask.fileName(), true, new DatabaseMapLambda(EmptyCallback.clampProgress(exoPlayer.getCurrentPosition(), exoPlayer.getDuration()), 10));
                DanmakuManager danmakuManager = (DanmakuManager) this.third;
                danmakuManager.getClass();
                Log.d("DanmakuManager", "📎 detachView: Pausing and clearing controller");
                DanmakuController controller = danmakuManager.controller;
                // A null controller is skipped; both references are cleared either way, so the
                // manager keeps no view.
                if (controller != null) {
                    controller.pause();
                }
                danmakuManager.controller = null;
                danmakuManager.attachedView = null;
                miniPlayerManager.getClass();
                ExoPlayer exoPlayer2 = miniPlayerManager.currentPlayer;
                // The mini player manager releases its own state only when this player is its
                // current or pending one.
                if (exoPlayer2 == exoPlayer || miniPlayerManager.pendingPlayer == exoPlayer) {
                    miniPlayerManager.releasePlayer();
                } else if (exoPlayer2 == exoPlayer) {
                    exoPlayer.hashCode();
                    exoPlayer.removeListener(miniPlayerManager.playerListener);
                    miniPlayerManager.currentPlayer = null;
                }
                // The player itself is released in every case of this branch.
                exoPlayer.release();
                if (activity != null) {
                    // -1 is SCREEN_ORIENTATION_UNSPECIFIED, so the activity stops forcing any
                    // orientation.
                    activity.setRequestedOrientation(-1);
                }
                if (activity != null) {
                    Window window = activity.getWindow();
                    View contentView = activity.getWindow().getDecorView();
                    InsetsControllerHolder callbackInvoker = new InsetsControllerHolder(contentView);
                    int i = Build.VERSION.SDK_INT;
                    (i >= 35 ? new InsetsControllerApi35(window, callbackInvoker, 1) : i >= 30 ? new LegacyInsetsController(window, callbackInvoker, 1) : new LegacyInsetsController(window, callbackInvoker, 0)).applyAppearance(519);
                }
                return;
            }
        }
    }
}

final class PlayerDisposableEffectVariant implements DisposableEffectResult {
   /**
    * The Set-based constructor sets 0 and the PlayerViewModel constructor sets 1.
    */
   public final int mode;
   public final Object target;
   public final Object context;
   public final Object item;
   public final Object holder;

   public PlayerDisposableEffectVariant(Set target, Object item, Set context, State holder) {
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
               // Unlike kind 0 of PlayerDisposableEffect, the key is removed unconditionally here;
               // listeners run only if it was present and the context set does not hold it.
               boolean removed = entries.remove(key);
               if (!((Set) this.context).contains(key) && removed) {
                  List value = (List) ((State) this.holder).getValue();
                  if (value instanceof RandomAccess) {
                     // Walks from the last listener down to index 0; an empty list makes i equal
                     // -1, which skips the loop.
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
                     Iterator iterator = CollectionsKt.reversed(value).iterator();
                     while (iterator.hasNext()) {
                        ((ListenerEntry) iterator.next()).onRemove.invoke(key);
                     }
                  }
               }
               return;
            }
         default:
            {
               ((PlayerViewModel) this.target).flushPlaybackHeartbeatSnapshot("dispose");
               ((PlayerViewModel) this.target).saveCurrentPosition();
               SharedPlayerManager manager = SharedPlayerManager.Companion.getInstance((Context) this.context);
               boolean enabled = manager.isEnabled();
               Activity activity = null;
               // Leaving this labeled block skips every release step and goes straight to the
               // brightness reset.
               release: {
                  // A player still owned by the shared manager is not released here.
                  if (enabled) {
                     ExoPlayer player = (ExoPlayer) this.item;
                     // When sharing is enabled and the manager holds this player in either slot,
                     // the player is kept and none of its listeners or jobs are touched.
                     if (manager.primaryPlayer == player || manager.secondaryPlayer == player) {
                        break release;
                     }
                  }
                  ContentTabState state = (ContentTabState) this.holder;
                  state.player.removeListener(state.listener);
                  state.player.removeAnalyticsListener(state.analyticsListener);
                  Object lock = PlayerRegistry.LOCK;
                  ExoPlayer statePlayer = state.player;
                  // The registry map is a WeakHashMap, which is not thread-safe, so the lookup,
                  // cancel and removal all happen under its lock; the job is cancelled before its
                  // entry is removed.
                  synchronized (PlayerRegistry.LOCK) {
                     WeakHashMap jobs = PlayerRegistry.entries;
                     PlayerJob job = (PlayerJob) jobs.get(statePlayer);
                     if (job != null) {
                        ((PlayerJobImpl) job).cancel(null);
                     }
                     PlayerJob removedJob = (PlayerJob) jobs.remove(statePlayer);
                  }
                  Player player = (ExoPlayer) this.item;
                  // If the manager tracks this player as primary even with sharing off, its
                  // listener is detached and the slot is cleared so that the manager no longer
                  // points at a released player.
                  if (manager.primaryPlayer == player) {
                     player.hashCode();
                     player.removeListener(manager.playerListener);
                     manager.primaryPlayer = null;
                  }
                  ExoPlayer releasedPlayer = (ExoPlayer) this.item;
                  Context applicationContext = ((Context) this.context).getApplicationContext();
                  // The release work runs later on the main thread, after dispose returns, and is
                  // given the application context instead of the context passed in.
                  new Handler(Looper.getMainLooper()).post(new IndexedRunnable(releasedPlayer, applicationContext, 21));
               }
               Context context = (Context) this.context;
               // Brightness is reset only when the context is a HostActivity that has a window and
               // window attributes.
               if (context instanceof HostActivity) {
                  activity = (HostActivity) context;
               }
               if (activity != null) {
                  Window window = activity.getWindow();
                  if (window != null) {
                     WindowManager.LayoutParams attributes = window.getAttributes();
                     if (attributes != null) {
                        // -1.0F is BRIGHTNESS_OVERRIDE_NONE, which ends this window's brightness
                        // override.
                        attributes.screenBrightness = -1.0F;
                        window.setAttributes(attributes);
                     }
                  }
               }
               return;
            }
      }
   }

   public PlayerDisposableEffectVariant(PlayerViewModel target, Context context, ExoPlayer item, ContentTabState holder) {
      this.mode = 1;
      this.target = target;
      this.context = context;
      this.item = item;
      this.holder = holder;
   }
}
