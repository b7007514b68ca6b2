package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeCasUtil {
    // Retries while the field still holds the expected node, so spurious CAS failures don't report false.
    public static boolean compareAndSetRef(Unsafe target, WaitableFuture owner, long statements, WaitNode attribute, WaitNode decimalPart) {
        boolean success;
        do {
            success = target.compareAndSwapObject(owner, statements, attribute, decimalPart);
            if (success) {
                return true;
            }
        } while (target.getObject(owner, statements) == attribute);
        return false;
    }
}
