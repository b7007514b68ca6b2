/*
 * Zero-argument click callback that passes the stored LiveFavoriteTagEntry to the stored
 * one-argument function, then returns Unit.
 */
package unnamed;

import com.android.purebilibili.data.model.response.LiveFavoriteTagEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickAction implements Function0 {
    public final int kind;
    public final LiveFavoriteTagEntry f$0;
    public final Function1 f$1;

    /**
     * The parameter order differs from the field order: the function comes first, the entry second
     * and kind last.
     */
    public ClickAction(Function1 function1, LiveFavoriteTagEntry liveFavoriteTagEntry, int kind) {
        this.kind = kind;
        this.f$1 = function1;
        this.f$0 = liveFavoriteTagEntry;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 onSelect = this.f$1;
                onSelect.invoke(this.f$0);
                break;
            default:
                Function1 onSelect2 = this.f$1;
                onSelect2.invoke(this.f$0);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
