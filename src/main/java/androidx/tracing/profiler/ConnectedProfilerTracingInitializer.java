/*
 * Runs as a startup initializer with no dependencies that turns on tracing and installs a global
 * tracer. It reads whether the profiler receiver component is enabled and stores the answer in a
 * shared tracing flag. It then builds a profiler tracer and installs the tracer's lazily created
 * global tracer, but only while the default tracer is still in place. It returns the profiler
 * tracer on success, or logs an error and returns null.
 */
package androidx.tracing.profiler;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

import unnamed.Collections2;
import unnamed.ContextHolder;
import unnamed.Dispatchers;
import unnamed.GlobalTracer;
import unnamed.Initializer;
import unnamed.Job;
import unnamed.Logger;
import unnamed.CoroutineScopes;
import unnamed.ProfilerTracer;
import unnamed.Scheduler;
import unnamed.Tracing;
import unnamed.TraceConfig;
import unnamed.TraceStore;
import unnamed.TracerFactory;
import unnamed.TracingFlags;

public final class ConnectedProfilerTracingInitializer implements Initializer {
    @Override // unnamed.Initializer
    public final List dependencies() {
        // Returns an empty dependency list, so nothing needs to be initialized before this.
        return Collections2.EMPTY;
    }

    @Override // unnamed.Initializer
    public final Object create(Context context) {
        char c;
        Context applicationContext = context.getApplicationContext();
        ComponentName componentName = new ComponentName(context, ConnectedProfilerTracingEnabledReceiver.class);
        // Only the explicitly enabled state (1) selects 3; the default state (0) and the disabled
        // state (2) both fall through to 2.
        if (applicationContext.getPackageManager().getComponentEnabledSetting(componentName) == 1) {
            c = 3;
        } else {
            c = 2;
        }
        // Sets the flag to true only when the receiver is explicitly enabled, for example when the
        // state is 1 and c is 3.
        TracingFlags.enabled = c == 3;
        context.getApplicationContext();
        Scheduler scheduler = Tracing.scheduler;
        // The tracer is built before the check below, so it is constructed even when installation
        // is later refused.
        ProfilerTracer tracer = new ProfilerTracer(new ContextHolder(context, (byte) 18), new TracerFactory(new TraceStore(new ContextHolder(context, (byte) 19), (byte) 16), CoroutineScopes.combine(Job.Z, Dispatchers.Y)), true, new TraceConfig((byte) 12));
        GlobalTracer defaultTracer = GlobalTracer.c;
        // Reading the lazy value forces the global tracer to be created before the check.
        GlobalTracer globalTracer = (GlobalTracer) tracer.lazyTracer.getValue();
        // Only one global tracer may be installed per process.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(GlobalTracer.d, GlobalTracer.c)) {
            // Returning null here leaves the tracer that is already installed in place.
            Logger.error("A Tracer has already been configured. setGlobalTracer() should only be called once per process.");
            return null;
        }
        // Replacing the default with this tracer makes any later call to this method fail the
        // check above.
        GlobalTracer.d = globalTracer;
        return tracer;
    }
}
