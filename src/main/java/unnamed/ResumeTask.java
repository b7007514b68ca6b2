/*
 * A scheduled task that, when run, resumes the captured ScreenshotContinuation on the target owner
 * with Unit. Task handles the long passed to its constructor, and toString appends the
 * continuation to Task's description.
 */
package unnamed;

public final class ResumeTask extends Task {
    public final Owner2 target;
    public final ScreenshotContinuation dispatcher;

    public ResumeTask(Owner2 owner, long j, ScreenshotContinuation screenshotContinuation) {
        super(j);
        this.target = owner;
        this.dispatcher = screenshotContinuation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.dispatcher.resumeOn(this.target, kotlin.Unit.INSTANCE);
    }

    @Override // unnamed.Task
    public final String toString() {
        return super.toString() + this.dispatcher;
    }
}
