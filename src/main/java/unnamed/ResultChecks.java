package unnamed;

import kotlin.ResultKt;

/**
 * Rethrows the exception held by a failed kotlin.Result value (the resumed value of a suspend call);
 * any other value passes. Java code calls kotlin.ResultKt.throwOnFailure itself; this is for Kotlin code,
 * to which that function is internal.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
