/*
 * Reports an uncaught exception through the resource provider's reporter, tagged with the thread
 * string given at construction. checkReady runs on the provider first, and the method is
 * synchronized so concurrent failures are reported one at a time.
 */
package unnamed;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
   public final SessionStore owner;

   public final String thread;

   public CrashHandler(SessionStore owner, String thread) {
      this.owner = owner;
      this.thread = thread;
   }

   @Override
   public final synchronized void uncaughtException(Thread failedThread, Throwable throwable) {
      ResourceProvider provider = ((AppMeasurementHost)this.owner.host).resourceProvider;
      AppMeasurementHost.checkReady(provider);
      provider.reporter.report(throwable, this.thread);
   }
}
