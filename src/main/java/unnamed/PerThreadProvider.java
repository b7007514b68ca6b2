package unnamed;

public abstract class PerThreadProvider {
   /**
    * One loop per thread. This class never removes an entry, so a loop stays bound until its
    * thread ends.
    */
   public static final ThreadLocal threadLocal = new ThreadLocal<>();

   // Returns this thread's loop, creating one bound to the current thread on first use.
   public static ThreadLoop current() {
      ThreadLocal local = threadLocal;
      ThreadLoop loop = (ThreadLoop) local.get();
      if (loop == null) {
         loop = new BlockingThreadLoop(Thread.currentThread());
         local.set(loop);
      }

      return loop;
   }
}
