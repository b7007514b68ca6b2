/*
 * Wraps a Throwable as a failure value; getClass in the constructor rejects a null throwable
 * before it is stored.
 */
package unnamed;

public final class FailedResult2 {
   public final Throwable failure;

   static {
      // One instance is built when the class loads and then discarded.
      new FailedResult2(new FailureThrowable("Failure occurred while trying to finish a future.", 1));
   }

   public FailedResult2(Throwable t) {
      boolean flag = CompletableSignal.captureCauses;
      t.getClass();
      this.failure = t;
   }
}
