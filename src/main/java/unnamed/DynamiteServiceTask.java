/*
 * Runs one of two actions for an AppMeasurementDynamiteService, chosen by option. Option 0 builds
 * a task state on the host's scheduler and schedules a DeferredCallback that carries the listener.
 * Any other value reports the host's enabled flag to the listener through the host's event
 * dispatcher.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class DynamiteServiceTask implements Runnable {
   public final int option;
   public final BundleListener listener;
   public final AppMeasurementDynamiteService service;

   public DynamiteServiceTask(AppMeasurementDynamiteService service, BundleListener listener, int option) {
      this.option = option;
      this.listener = listener;
      this.service = service;
   }

   @Override
   public final void run() {
      switch (this.option) {
         case 0: {
            MeasurementScheduler scheduler = this.service.e.getScheduler();
            BundleListener listener = this.listener;
            // The worker-thread and initialization checks run before the state is built.
            scheduler.checkOnWorkerThread();
            scheduler.checkInitialized();
            TaskState state = scheduler.buildState(false);
            scheduler.schedule(new DeferredCallback(11, scheduler, state, listener));
            return;
         }
         default: {
            AppMeasurementDynamiteService service = this.service;
            EventDispatcher dispatcher = service.e.eventDispatcher;
            AppMeasurementHost.ensureInitialized(dispatcher);
            AppMeasurementHost host = service.e;
            // A null enabledState is reported as false.
            boolean enabled = host.enabledState != null && host.enabledState;
            dispatcher.dispatchResult(this.listener, enabled);
            return;
         }
      }
   }
}
