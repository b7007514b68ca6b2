/*
 * Function reference to DynamicFeedKeys.dynamicFeedItemKey, so a DynamicItem can be turned into
 * its String key wherever a Function1 is expected. The shared INSTANCE records arity 1, the owner
 * class, the name and the JVM signature for the reference base class.
 */
package unnamed;

import com.android.purebilibili.data.model.response.DynamicItem;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class DynamicFeedKeyFunction extends ReceiverFunctionRef implements Function1 {
    public static final DynamicFeedKeyFunction INSTANCE = new DynamicFeedKeyFunction(1, DynamicFeedKeys.class, "dynamicFeedItemKey", "dynamicFeedItemKey(Lcom/android/purebilibili/data/model/response/DynamicItem;)Ljava/lang/String;", 1);

    @Override
    public Object invoke(Object argument) {
        DynamicItem item = (DynamicItem)argument;
        // A null item fails here with NullPointerException, while a non-DynamicItem argument
        // already fails in the cast above.
        Objects.requireNonNull(item);
        return DynamicFeedKeys.dynamicFeedItemKey(item);
    }


    public DynamicFeedKeyFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
