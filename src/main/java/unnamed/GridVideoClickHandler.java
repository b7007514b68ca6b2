package unnamed;

import com.android.purebilibili.data.model.response.VideoItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Both cases build the same request with display mode GRID. obj must be a String and obj2 a
 * non-null Long, or the cast or unboxing throws.
 */
public final class GridVideoClickHandler implements Function2 {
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
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0: {
                String str = (String) obj;
                long longValue = ((Long) obj2).longValue();
                this.onClick.invoke(new HomeVideoClickRequest(str, this.item.getDynamicId(), longValue, this.item.getPic(), this.item.isVertical(), DisplayMode3.GRID, this.sourceTag));
                return unitValue;
            }
            default: {
                String str = (String) obj;
                long longValue = ((Long) obj2).longValue();
                this.onClick.invoke(new HomeVideoClickRequest(str, this.item.getDynamicId(), longValue, this.item.getPic(), this.item.isVertical(), DisplayMode3.GRID, this.sourceTag));
                return unitValue;
            }
        }
    }
}
