/*
 * Holds one process-wide ComponentHolder that supplies a CctTransportFactory, and turns each
 * TransportPayload into a TransportJob bound to the "cct" backend. initialize must run with a
 * Context before getInstance returns anything but null, and it builds the graph at most once
 * through ServiceGraphBuilder. Each factory keeps two clocks, an event store and a SessionHolder,
 * and its constructor queues a TaskRunnable on the guard's executor.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class CctTransportFactory {
   /**
    * Volatile so that the unlocked first check in initialize and the read in getInstance see the
    * holder published inside the synchronized block.
    */
   public static volatile ComponentHolder component = null;
   
   public final ClockSource wallClock;
   public final ClockSource uptimeClock;
   public final EventStore eventStore;
   public final SessionHolder config;

   public CctTransportFactory(
         ClockSource wallClock,
         ClockSource uptimeClock,
         EventStore eventStore,
         SessionHolder config,
         SuspendStateOwner initializationGuard) {
      this.wallClock = wallClock;
      this.uptimeClock = uptimeClock;
      this.eventStore = eventStore;
      this.config = config;
      ((Executor) initializationGuard.executor).execute(
            new TaskRunnable(initializationGuard, 13));
   }

   public static CctTransportFactory getInstance() {
      // Reads the volatile field once into a local, so the null check and the provider call use
      // the same holder.
      ComponentHolder instance = component;
      if (instance != null) {
         return (CctTransportFactory) instance.provider.get();
      } else {
         // Before initialize has run, callers get a warning and null rather than an exception.
         ErrorReporter.warn("Not initialized!");
         return null;
      }
   }

   public static void initialize(Context context) {
      // Double-checked locking: the outer test skips the lock on later calls, and the inner test
      // stops two racing threads from both building a graph.
      if (component == null) {
         synchronized (CctTransportFactory.class) {
            if (component == null) {
               ServiceGraphBuilder componentBuilder = new ServiceGraphBuilder();
               // getClass() throws NullPointerException for a null context before the builder is
               // touched.
               context.getClass();
               componentBuilder.context = context;
               component = componentBuilder.build();
            }
         }
      }
   }

   public final TransportJob buildTransportEvent(TransportPayload payload) {
      Set<Encoding> encodings = payload instanceof TransportPayload ?
            Collections.unmodifiableSet(TransportPayload.ENCODINGS) : Collections.singleton(new Encoding("proto"));
      
      Builder builder = MediaPeriodId.builder();
      payload.getClass();
      builder.backend = "cct";
      
      String scope = payload.scope;
      String key = payload.key;
      byte[] extras = null;
      // Extras are set only when scope or key is present, and with both null the context carries
      // null extras. Otherwise the string that concat4 builds from "1$", the scope, a backslash
      // and the key (empty when null) is encoded as UTF-8.
      if (key != null || scope != null) {
         String joined = PathShapes2.concat4("1$", scope, "\\", key == null ? "" : key);
         extras = joined.getBytes(Charset.forName("UTF-8"));
      }
      builder.extras = extras;
      
      MediaPeriodId context = builder.build();
      return new TransportJob(encodings, context, this);
   }
}
