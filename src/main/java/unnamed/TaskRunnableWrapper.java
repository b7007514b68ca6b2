/*
 * Future completed by running a wrapped Runnable; a throw from the task is recorded as the
 * failure, then rethrown.
 */
package unnamed;

public final class TaskRunnableWrapper extends FutureTaskBase implements Runnable {
    public final Runnable task;

    public TaskRunnableWrapper(Runnable runnable) {
        runnable.getClass();
        this.task = runnable;
    }

    @Override
    public final String pendingToString() {
        String obj = this.task.toString();
        int length = obj.length();
        // Capacity length + 7 fits exactly: 6 characters for the prefix and 1 for the closing
        // bracket.
        return GeneralHelpers.appendThreeStrings(new StringBuilder(length + 7), "task=[", obj, "]");
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable th) {
            FailureValue failureValue = new FailureValue(th);
            // Completion runs only if the value moves from null to the failure; an already set
            // value is kept.
            if (FutureAtomics.HELPER.casValue(this, null, failureValue)) {
                FutureTaskBase.complete(this);
            }
            throw th;
        }
    }
}
