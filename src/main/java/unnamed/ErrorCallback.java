/*
 * Single-method callback that receives the Exception of a failed operation.
 */
package unnamed;

public interface ErrorCallback {
   void onError(Exception exc);
}
