package unnamed;

public final class SuspendContinuation5 extends ft1 {
   public Object result;
   public int resumeState;
   public final BilibiliApiRepository owner;

   public SuspendContinuation5(BilibiliApiRepository owner, ft1 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the re-entry into the suspending call
      this.resumeState |= Integer.MIN_VALUE;
      Object outcome = this.owner.fetch(null, this);
      return outcome == su1.COROUTINE_SUSPENDED ? outcome : new oe6(outcome);
   }
}
