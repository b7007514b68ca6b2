/*
 * Thread factory that makes threads through the platform default factory, names each one with a
 * prefix and a running number, and wraps every task in a DispatchRunnable2 that also receives this
 * factory.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
    public final AtomicLong threadCount = new AtomicLong();
    public final String name;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public NamedThreadFactory2(String str, int i, StrictMode.ThreadPolicy threadPolicy) {
        this.name = str;
        this.priority = i;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // The task is wrapped with this factory and code 15 before the thread is created. priority
        // and threadPolicy are not applied in this method.
        Thread newThread = DEFAULT_FACTORY.newThread(new DispatchRunnable2(this, runnable, 15));
        Locale locale = Locale.ROOT;
        long andIncrement = this.threadCount.getAndIncrement();
        // getAndIncrement numbers threads from 0 for each factory, e.g. "io Thread #0" and then
        // "io Thread #1". Numbers stay unique under concurrent calls.
        newThread.setName(this.name + " Thread #" + andIncrement);
        return newThread;
    }
}
