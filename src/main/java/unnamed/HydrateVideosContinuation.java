/*
 * Continuation for ProfileViewModel.hydrateProfileContributionVideos: J$0 and J$1 hold two long
 * values across suspension, and invokeSuspend stores the result, sets the sign bit of label and
 * calls the method again with zero longs, null and itself.
 */
package unnamed;

import com.android.purebilibili.feature.profile.ProfileViewModel;

import kotlin.coroutines.Continuation;

public final class HydrateVideosContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long J$0;
    public long J$1;
    public int label;
    public Object result;
    public final /* synthetic */ ProfileViewModel this$0;

    public HydrateVideosContinuation(ProfileViewModel profileViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.hydrateProfileContributionVideos(0L, 0L, null, this);
    }
}
