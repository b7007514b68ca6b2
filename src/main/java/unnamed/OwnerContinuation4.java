/*
 * Continuation that records a resumed value and calls ProfileRepository.fetchList again with
 * itself.
 */
package unnamed;

public final class OwnerContinuation4 extends CoroutineContinuation {
    public Object result;
    public int label;
    public final ProfileRepository repository;

    public OwnerContinuation4(ProfileRepository profileRepository, CoroutineContinuation continuation) {
        super(continuation);
        this.repository = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and leaves the other bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchList(null, this);
    }
}
