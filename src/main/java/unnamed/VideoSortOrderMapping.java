/*
 * Maps each VideoSortOrder constant's ordinal to a case number from 1 to 4 for switch statements;
 * constants not listed keep 0.
 */
package unnamed;

import com.android.purebilibili.data.model.response.VideoSortOrder;

public abstract class VideoSortOrderMapping {
    public static final int[] $SwitchMap$com$android$purebilibili$data$model$response$VideoSortOrder;

    static {
        int[] mapping = new int[VideoSortOrder.values().length];
        // Each lookup sits in its own try, so a constant missing from the enum at run time throws
        // NoSuchFieldError, which is swallowed, and the rest still map.
        try {
            mapping[VideoSortOrder.PUBDATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VideoSortOrder.OLDEST_PUBDATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VideoSortOrder.CLICK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VideoSortOrder.STOW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$android$purebilibili$data$model$response$VideoSortOrder = mapping;
    }
}
