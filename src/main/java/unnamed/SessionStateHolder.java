/*
 * Process-wide static state for a remote session: the current session, a pending job, a version
 * counter, and a MutableStateFlow of CastPlaybackState exposed read-only through state. reset
 * cancels any pending job, clears session and version, and pushes a fresh default
 * CastPlaybackState so collectors of state see the reset.
 */
package unnamed;

public abstract class SessionStateHolder {
    public static RemoteSession session;
    public static JobHandle pendingJob;
    public static int version;
    public static final kotlinx.coroutines.flow.MutableStateFlow stateFlow = StateFlowFactory.create(new CastPlaybackState());
    public static final ReadOnlyState state = new ReadOnlyState(SessionStateHolder.stateFlow);
    public static final CoroutineScopeHandle scope;

    static {
        ComposeRegistry dispatcher = ed2.a;
        // The coroutine scope is built once, at class load, from DispatcherHolder.dispatcher.
        scope = AnimatorScaleUtil.create(DispatcherHolder.dispatcher);
    }

    public static void reset() {
        uy3 job = SessionStateHolder.pendingJob;
        if (job != null) {
            // The job is cancelled before its reference is dropped, so it does not keep running
            // unreachable from here.
            job.cancel(null);
        }
        pendingJob = null;
        session = null;
        version = 0;
        CastPlaybackState castPlaybackState = new CastPlaybackState();
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = SessionStateHolder.stateFlow;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(castPlaybackState);
    }
}
