/*
 * Task that asks the context's reporter for one value, chosen by actionType, and passes it the
 * callback that receives the result; if the task is cancelled instead, the callback gets null.
 */
package unnamed;

import java.util.Objects;

public final class MeasurementRunnable extends AdTask {
    /**
     * 0 is the GMP app id, 1 the cached app instance id, 2 a new event id, 3 the current screen
     * name, and any other value the current screen class.
     */
    public final int actionType;

    public final ConditionalPropertyCallback callback;
    
    public final AdContext wrapper;

    public MeasurementRunnable(AdContext wrapper, ConditionalPropertyCallback condition, int i) {
        super(wrapper, true);
        this.actionType = i;
        this.callback = condition;
        // requireNonNull runs after the superclass constructor has already received the context,
        // so a null context is rejected here only once super has run.
        this.wrapper = Objects.requireNonNull(wrapper);
    }

    // This overload skips the null check on the context.
    public MeasurementRunnable(AdContext wrapper, ConditionalPropertyCallback condition, int i, boolean z) {
        super(wrapper, true);
        this.actionType = i;
        this.callback = condition;
        this.wrapper = wrapper;
    }

    @Override
    public final void execute() {
		int i = this.actionType;
		switch (i) {
			case 0: {
				AdReporter reporter = this.wrapper.reporter;
				ComponentChecks.requireComponent(reporter);
				reporter.getGmpAppId(this.callback);
				return;
			}
			case 1: {
				AdReporter reporter = this.wrapper.reporter;
				ComponentChecks.requireComponent(reporter);
				reporter.getCachedAppInstanceId(this.callback);
				return;
			}
			case 2: {
				AdReporter reporter = this.wrapper.reporter;
				ComponentChecks.requireComponent(reporter);
				reporter.generateEventId(this.callback);
				return;
			}
			case 3: {
				AdReporter reporter = this.wrapper.reporter;
				ComponentChecks.requireComponent(reporter);
				reporter.getCurrentScreenName(this.callback);
				return;
			}
			// Covers 4 and every other value outside 0 to 3, including negatives.
			default: {
				AdReporter reporter = this.wrapper.reporter;
				ComponentChecks.requireComponent(reporter);
				reporter.getCurrentScreenClass(this.callback);
				return;
			}
		}
    }

    @Override
    public final void cancel() {
		// All branches deliver null, so cancellation behaves the same for every actionType.
		int i = this.actionType;
		ConditionalPropertyCallback callback = this.callback;
		switch (i) {
			case 0:
				callback.deliver(null);
				return;
			case 1:
				callback.deliver(null);
				return;
			case 2:
				callback.deliver(null);
				return;
			case 3:
				callback.deliver(null);
				return;
			default:
				callback.deliver(null);
				return;
		}
    }
}
