/*
 * Single-method contract for starting work that yields a ListenableFuture, allowed to throw
 * ExecutionException.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public interface FutureCall {
    ListenableFuture call() throws ExecutionException;
}
