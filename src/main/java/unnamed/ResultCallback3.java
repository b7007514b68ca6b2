/*
 * Callback reporting an operation's outcome as either an error or a result.
 */
package unnamed;

public interface ResultCallback3 {
   void onFailure(Throwable error);

   void onSuccess(Object result);
}
