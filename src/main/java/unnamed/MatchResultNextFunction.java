package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * This is a function reference to next(). invoke calls next() on any
 * MatchResultHolder.
 */
public final class MatchResultNextFunction extends ReceiverFunctionRef implements Function1 {
    public static final MatchResultNextFunction INSTANCE = new MatchResultNextFunction(1, MatchResultHolder.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MatchResultHolder holder = (MatchResultHolder) obj;
        return holder.next();
    }

    public MatchResultNextFunction(int i, Class cls, String name, String signature, int flags) {
        super(i, cls, name, signature, flags);
    }
}
