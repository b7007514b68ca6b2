package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * Continuation frame for FadeController.animateTo. Its fields keep locals and a state label across
 * suspensions so the animation can resume where it stopped.
 */
public final class FloatResultContinuation extends ContinuationImpl {
    public float progress;
    public ky3 source;
    public kotlin.jvm.internal.Ref.LongRef task;
    public int step;
    public Object result;
    public int label;
    public final FadeController controller;

    public FloatResultContinuation(FadeController fadeController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = fadeController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells animateTo it is resuming with this frame, not starting a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.controller.animateTo(0.0f, this);
    }
}
