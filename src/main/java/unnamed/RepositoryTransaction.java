/*
 * A suspend lambda that treats key as SQL text, prepares it on the runner's connection, passes the
 * statement to block and returns block's result. The statement is closed on both paths: on success
 * with no cause, and on failure with the thrown error before that error propagates. Each invoke
 * creates a fresh copy bound to the given continuation, so one instance can be run more than once.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class RepositoryTransaction extends SuspendLambda implements Function1<Object, Object> {
    public final RequestRunner repository;
    public final String key;
    public final Function1 block;

    public RepositoryTransaction(RequestRunner repositoryTransactionRunner, String key, Function1 block, Continuation continuation) {
        super(1, continuation);
        this.repository = repositoryTransactionRunner;
        this.key = key;
        this.block = block;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        RequestRunner requestRunner = this.repository;
        String str = this.key;
        Function1 function1 = this.block;
        return new RepositoryTransaction(requestRunner, str, function1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((RepositoryTransaction) create((Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any statement is prepared.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.sqlite.SQLiteStatement statement = this.repository.connection.prepare(this.key);
        Function1 function1 = this.block;
        Object result;
        try {
            result = function1.invoke(statement);
        } catch (Throwable th) {
            // Close with the failure as cause, then rethrow it
            CoroutineTimeout.closeWith(statement, th);
            throw th;
        }
        CoroutineTimeout.closeWith(statement, null);
        return result;
    }
}
