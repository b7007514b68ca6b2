package unnamed;

import kotlin.ResultKt;

/**
 * Rethrows the exception held by a failed kotlin.Result value (the resumed value of a suspend call);
 * any other value passes.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
