/*
 * Click callback that passes a SpaceAudioItem's id to a stored Function1. Both branches do the
 * same thing, so kind has no effect on the outcome.
 */
package unnamed;

import com.android.purebilibili.data.model.response.SpaceAudioItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SpaceAudioClickAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final SpaceAudioItem item;

    public SpaceAudioClickAction(Function1 callback, SpaceAudioItem spaceAudioItem, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = spaceAudioItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The id is read from the item at click time, not copied at construction.
                this.callback.invoke(this.item.getId());
                return kotlin.Unit.INSTANCE;
            default:
                this.callback.invoke(this.item.getId());
                return kotlin.Unit.INSTANCE;
        }
    }
}
