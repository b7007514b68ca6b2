/*
 * Lookup table that turns a SearchType into a switch branch number from 1 to 6. It is indexed by
 * ordinal, so the branch numbers do not depend on where each constant is declared in the enum.
 */
package unnamed;

import com.android.purebilibili.data.model.response.SearchType;

/**
 * Maps SearchType ordinals to branch indices for when expressions.
 */
public abstract class SearchTypeOrdinals {
    public static final int[] $SwitchMap$com$android$purebilibili$data$model$response$SearchType;

    static {
        // Sized to the enum as loaded at run time. Any slot not filled below stays 0, which
        // matches no numbered branch.
        int[] map = new int[SearchType.values().length];
        // Each entry sits in its own try. If the loaded enum lacks a constant, the
        // NoSuchFieldError is caught and only that entry is left at 0.
        try {
            map[SearchType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SearchType.UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SearchType.BANGUMI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[SearchType.MEDIA_FT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[SearchType.LIVE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[SearchType.ARTICLE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$android$purebilibili$data$model$response$SearchType = map;
    }
}
