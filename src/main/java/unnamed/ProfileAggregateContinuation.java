/*
 * Keeps a profile view model's loadProfileAggregate call resumable across suspension, with fields
 * for a user id, a timestamp, image data, the resumed result and the step state.
 */
package unnamed;

import com.android.purebilibili.data.model.response.WbiImg;
import com.android.purebilibili.feature.profile.ProfileViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileAggregateContinuation extends ContinuationImpl {
    public long userId;
    public long timestamp;
    public WbiImg wbiImages;
    public Object result;
    public int state;
    public final ProfileViewModel viewModel;

    public ProfileAggregateContinuation(ProfileViewModel profileViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = profileViewModel;
    }

    /**
     * Saves the result and sets state's sign bit as a resumption marker, then calls
     * loadProfileAggregate again with placeholder zeros and null plus this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.loadProfileAggregate(0L, 0L, null, this);
    }
}
