/*
 * Lifecycle observer that, on resume, schedules an emoji load on the main thread and then
 * unregisters itself, so each registration posts at most one load.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitObserver implements LifecycleCallbacks {
    public final ObservedLifecycle lifecycle;

    /**
     * The initializer argument is not kept; only the lifecycle is stored, so this observer can
     * remove itself later.
     */
    public EmojiInitObserver(EmojiCompatInitializer emojiCompatInitializer, ObservedLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * On API 28 and later an asynchronous main-looper handler is used, whose messages are not held
     * back by sync barriers; older versions use a plain Handler. Either way the runnable waits 500
     * ms.
     */
    @Override
    public final void onResume(LifecycleProvider lifecycleProvider) {
        // Post the load once, shortly after the first resume, then stop observing.
        (Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper())).postDelayed(new EmojiLoadRunnable(0), 500L);
        this.lifecycle.removeObserver(this);
    }
}
