/*
 * Holds a volatile Handler slot, a lock object and a fixed pool of four threads made by
 * NamedThreadFactory3, with a helper that builds an asynchronous Handler.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainHandlerExecutor extends PlatformUtils {
    public volatile Handler mainHandler;
    public final Object lock2 = new Object();
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new NamedThreadFactory3());

    /**
     * API 28 and later use AndroidCompatHelper. Older releases reflectively call Handler's hidden
     * Looper, Callback, boolean constructor with async set to true. Any reflection or constructor
     * failure falls back to an ordinary Handler.
     */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return AndroidCompatHelper.createAsyncHandler(looper);
        }
        try {
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException unused) {
            return new Handler(looper);
        } catch (InvocationTargetException unused2) {
            return new Handler(looper);
        }
    }
}
