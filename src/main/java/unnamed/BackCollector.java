/*
 * Turns a back gesture into a stream of events that a coroutine consumes. onBackStarted opens a
 * fresh channel and launches a collector in the given scope, and onBackProgressed offers each
 * event into that channel. onBackPressed closes the channel normally to signal completion, while
 * onBackCancelled closes it with a CancellationException and cancels the job. The channel, job and
 * cancelled flag are shared state that each callback resets or replaces. setActive pushes the
 * enabled state to both registered callbacks.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function2;

public final class BackCollector extends BackCallbackBase {
    public EventChannel channel;
    public LaunchedJob job;
    /**
     * Set to true only when onBackStarted opens a channel; press and cancel both reset it to
     * false.
     */
    public boolean cancelled;
    public final CoroutineScope scope;
    public Function2 collector;

    public BackCollector(CoroutineScope coroutineScope, BackHandlerParams backHandlerParams) {
        super(backHandlerParams);
        this.scope = coroutineScope;
        this.collector = new DynamicScreenAction(2, 0, null);
    }

    @Override
    public final void onBackCancelled() {
        EventChannel eventChannel = this.channel;
        if (eventChannel != null) {
            eventChannel.closeWith(new CancellationException("onBack cancelled"), true);
        }
        JobHandle jobHandle = this.job;
        if (jobHandle != null) {
            jobHandle.cancel(null);
        }
        this.channel = null;
        this.job = null;
        this.cancelled = false;
    }

    @Override
    public final void onBackPressed() {
        // A leftover channel that no gesture start opened is torn down first, so the press gets a
        // fresh collector.
        if (this.channel != null && !this.cancelled) {
            onBackCancelled();
        }
        if (this.channel == null) {
            this.cancelled = false;
            this.channel = ThrowableUtils.newChannel(-2, 4, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
            BackFlowCollector collectorBlock = new BackFlowCollector(this, null, 2);
            this.job = CoroutineBuilders.launch(this.scope, null, null, collectorBlock, 3);
        }
        EventChannel eventChannel = this.channel;
        if (eventChannel != null) {
            // Closing with no cause completes the stream, so the collector can finish normally
            // instead of being cancelled.
            eventChannel.close(null);
        }
        this.cancelled = false;
    }

    @Override
    public final void onBackProgressed(BackEventData event) {
        SingleEventFlow singleEventFlow = this.channel;
        if (singleEventFlow != null) {
            singleEventFlow.offer(event);
        }
    }

    @Override
    public final void onBackStarted() {
        // Any earlier gesture is cancelled first, so a new start never leaves an old channel and
        // job running alongside the new ones.
        onBackCancelled();
        if (super.isEnabled()) {
            this.cancelled = true;
            this.channel = ThrowableUtils.newChannel(-2, 4, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
            BackFlowCollector collectorBlock = new BackFlowCollector(this, null, 2);
            this.job = CoroutineBuilders.launch(this.scope, null, null, collectorBlock, 3);
        }
    }

    public final void setActive(boolean z) {
        // Disabling cancels only when the callback is enabled, a job exists, and that job is no
        // longer active.
        if (!z && super.isEnabled()) {
            JobHandle jobHandle = this.job;
            if (jobHandle != null && !jobHandle.isActive()) {
                onBackCancelled();
            }
        }
        ((BackCallbackHolder) this.callback).setEnabled(z);
        ((BackDispatcherCallback) this.dispatcherCallback).setEnabled(z);
    }
}
