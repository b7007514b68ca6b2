/*
 * Saves the resume result and re-enters ProfileViewModel.fetchProfileContributionVideos when the
 * coroutine continues.
 */
package unnamed;

import com.android.purebilibili.feature.profile.ProfileViewModel;

import kotlin.coroutines.Continuation;

public final class ProfileContributionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ProfileViewModel this$0;
    public int label;

    public ProfileContributionContinuation(ProfileViewModel $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR-ing in the sign bit marks a resumption, so the 0L and null arguments passed below are
        // not taken as a new request.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchProfileContributionVideos(0L, null, this);
    }
}
