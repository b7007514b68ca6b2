/*
 * Turns a clicked video's bvid and cid into a HomeVideoClickRequest in GRID mode. The request also
 * carries the captured VideoItem's dynamic id, cover, vertical flag and the source tag, and goes
 * to the onClick callback.
 */
package unnamed;

import com.android.purebilibili.data.model.response.VideoItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Both cases build the same request with display mode GRID. bvidArg must be a String and cidArg a
 * non-null Long, or the cast or unboxing throws.
 */
public final class GridVideoClickHandler implements Function2 {
    /**
     * Any value other than 0 takes the default branch, which builds an identical request, so the
     * outcome does not depend on this field.
     */
    public final int caseIndex;
    public final Function1 onClick;
    public final String sourceTag;
    public final VideoItem item;

    public GridVideoClickHandler(Function1 onClick, VideoItem item, String sourceTag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onClick = onClick;
        this.item = item;
        this.sourceTag = sourceTag;
    }

    @Override
    public final Object invoke(Object bvidArg, Object cidArg) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                String bvid = (String) bvidArg;
                long cid = ((Long) cidArg).longValue();
                // The item's fields are read when the click happens, not when the handler is
                // built, so changes to the item by then are reflected.
                this.onClick.invoke(new HomeVideoClickRequest(bvid, this.item.getDynamicId(), cid, this.item.getPic(), this.item.isVertical(), DisplayMode3.GRID, this.sourceTag));
                return unitValue;
            }
            default: {
                String bvid = (String) bvidArg;
                long cid = ((Long) cidArg).longValue();
                this.onClick.invoke(new HomeVideoClickRequest(bvid, this.item.getDynamicId(), cid, this.item.getPic(), this.item.isVertical(), DisplayMode3.GRID, this.sourceTag));
                return unitValue;
            }
        }
    }
}
