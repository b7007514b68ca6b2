/*
 * Singleton function object that maps a DynamicItem to its feed key by calling
 * SetUtils.dynamicFeedItemKey, usable wherever a one-argument function is expected.
 */
package unnamed;

import com.android.purebilibili.data.model.response.DynamicItem;

import kotlin.jvm.functions.Function1;

public final class DynamicFeedItemKeyFunction extends ReceiverFunctionRef implements Function1 {
    public static final DynamicFeedItemKeyFunction INSTANCE = new DynamicFeedItemKeyFunction(1, SetUtils.class, "dynamicFeedItemKey", "dynamicFeedItemKey(Lcom/android/purebilibili/data/model/response/DynamicItem;)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object obj) {
        DynamicItem dynamicItem = (DynamicItem) obj;
        // A null item throws NullPointerException here, before the key helper runs; an argument of
        // another type fails the cast above.
        dynamicItem.getClass();
        return SetUtils.dynamicFeedItemKey(dynamicItem);
    }

    public DynamicFeedItemKeyFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
