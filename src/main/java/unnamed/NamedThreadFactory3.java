/*
 * Creates named threads in one of three ways, chosen by kind, which only the constructors set. The
 * three ways are numbered disk-I/O threads, numbered continuation threads whose task is wrapped
 * first, or threads from the default factory under one fixed name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory3 implements ThreadFactory {
    /**
     * Holds an AtomicInteger when kind is 0, an AtomicLong when kind is 1 and a ThreadFactory when
     * kind is 2; the casts in newThread rely on this pairing.
     */
    public final Object counter;
    public final int kind;

    public NamedThreadFactory3(AtomicLong atomicLong) {
        this.kind = 1;
        this.counter = atomicLong;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(runnable);
                // getAndIncrement numbers threads from 0 upward without duplicates, even under
                // concurrent calls.
                thread.setName("arch_disk_io_" + ((AtomicInteger) this.counter).getAndIncrement());
                return thread;
            case 1:
                runnable = new RunnableWrapper(runnable, 0);
                Thread continuationThread = Executors.defaultThreadFactory().newThread(runnable);
                continuationThread.setName("awaitEvenIfOnMainThread task continuation executor" + ((AtomicLong) this.counter).getAndIncrement());
                return continuationThread;
            default:
                Thread frontendThread = ((ThreadFactory) this.counter).newThread(runnable);
                frontendThread.setName("ScionFrontendApi");
                return frontendThread;
        }
    }

    public NamedThreadFactory3() {
        this.kind = 0;
        this.counter = new AtomicInteger(0);
    }

    public NamedThreadFactory3(AdContext adContext) {
        this.kind = 2;
        this.counter = Executors.defaultThreadFactory();
    }
}
