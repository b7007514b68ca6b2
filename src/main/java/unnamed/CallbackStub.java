/*
 * Every JobCallback hook here, for request, response and error alike, does nothing but call
 * Unsupported.throwUnsupported, whatever params and result it is given.
 */
package unnamed;

public final class CallbackStub extends JobCallback {

    @Override
    public final void onRequest(JobParams params, JobResult result) {
        Unsupported.throwUnsupported();
    }

    @Override
    public final void onResponse(JobParams params, JobResult result) {
        Unsupported.throwUnsupported();
    }

    @Override
    public final void onError(JobParams params, JobResult result) {
        Unsupported.throwUnsupported();
    }
}
