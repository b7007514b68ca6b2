/*
 * Supplies random values from the calling thread's ThreadLocalRandom. nextIntInRange includes from
 * and excludes until, and it throws IllegalArgumentException if from is not below until.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomSourceBase {
    @Override // unnamed.RandomSourceBase
    public final int nextIntInRange(int from, int until) {
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override // unnamed.RandomSourceBase
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        current.getClass();
        return current;
    }
}
