/*
 * Shared stateless function returning the m field of its lr9 argument; any other argument type
 * fails the cast.
 */
package unnamed;

import java.util.function.Function;

public final class MemberSelector implements Function {
    public static final MemberSelector INSTANCE = new MemberSelector();

    @Override
    public final Object apply(Object obj) {
        return ((lr9) obj).m;
    }
}
