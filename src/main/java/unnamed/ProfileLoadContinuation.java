/*
 * Coroutine continuation for ProfileViewModel.performProfileLoad: it stores the resume value, sets
 * the sign bit of its label and calls the load again with itself so the suspended call can resume.
 */
package unnamed;

import com.android.purebilibili.data.model.response.NavData;
import com.android.purebilibili.feature.profile.ProfileViewModel;

import kotlin.coroutines.Continuation;

public final class ProfileLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ProfileViewModel viewModel;
    /**
     * userId, boxedUserId, cacheKey and navData are mutable fields that this class never writes.
     */
    public long userId;
    public Long boxedUserId;
    public String cacheKey;
    public NavData navData;
    public Object result;
    public int label;

    public ProfileLoadContinuation(ProfileViewModel viewModel, Continuation $completion) {
        super($completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = label | Integer.MIN_VALUE;
        Object tmp0 = viewModel.performProfileLoad(0L, null, this);
        return tmp0;
    }
}
