/*
 * Runnable bound to a Scheduler that either flushes it (kind 0) or, for any other kind, schedules
 * it through the JobParams kept on the scheduler's FiamEventHandler.
 */
package unnamed;

import android.content.Context;

public final class ServiceRunnable implements Runnable {
   public final int kind;
   public final Scheduler owner;

   public ServiceRunnable(Scheduler scheduler, int kind) {
      this.kind = kind;
      this.owner = scheduler;
   }

   @Override
   public final void run() {
      int i = this.kind;
      Scheduler scheduler = this.owner;
      switch (i) {
         case 0:
            scheduler.flush();
            break;
         default:
            FiamEventHandler handler = scheduler.handler;
            JobParams params = (JobParams) handler.params;
            // JobParams is created from the handler's context only on first use and stored on the
            // handler, so later runs reuse it. If creation yields null, scheduling is skipped.
            if (params == null) {
               params = JobParams.create((Context) handler.context);
               handler.params = params;
            }
            JobParams current = (JobParams) handler.params;
            if (current != null) {
               current.schedule(scheduler);
            }
            break;
      }
   }
}
