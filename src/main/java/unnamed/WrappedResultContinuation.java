package unnamed;

public final class WrappedResultContinuation extends ft1 {
    public Object result;
    public int label;
    public final BilibiliApiRepository owner;

    public WrappedResultContinuation(BilibiliApiRepository bilibiliApiRepository, ft1 continuation) {
        super(continuation);
        this.owner = bilibiliApiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchFavoriteList with the fixed arguments 0L, 0 and false. The suspend marker
        // is returned unwrapped, and any other result is wrapped in oe6.
        Object fetchFavoriteList = this.owner.fetchFavoriteList(0L, 0, false, this);
        if (fetchFavoriteList == su1.COROUTINE_SUSPENDED) {
            return fetchFavoriteList;
        }
        return new oe6(fetchFavoriteList);
    }
}
