/*
 * Holds the resume state of a suspended ProfileViewModel.loadProfileBangumi call: on resume it
 * stores the incoming result in savedInput and calls the method again with zero ids and itself, so
 * the call continues from the state held here.
 */
package unnamed;

import com.android.purebilibili.feature.profile.ProfileViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileBangumiContinuation extends ContinuationImpl {
    public final ProfileViewModel model;
    public long userIdA;
    public long userIdB;
    public Object savedInput;
    public int labelBits;

    public ProfileBangumiContinuation(ProfileViewModel profileViewModel, Continuation continuation) {
        super(continuation);
        this.model = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedInput = obj;
        // sign bit marks the continuation as resumed
        this.labelBits |= 0x80000000;
        return this.model.loadProfileBangumi(0L, 0L, this);
    }
}
