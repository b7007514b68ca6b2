/*
 * Maps each SearchType ordinal to a fixed case number from 1 to 9 for switch statements. Switches
 * that use it keep working even if the enum's constants are reordered, because they branch on
 * these numbers instead of raw ordinals. Any constant not listed maps to 0, which a switch treats
 * as its default case.
 */
package unnamed;

import com.android.purebilibili.data.model.response.SearchType;

public abstract class SearchTypeSwitchMap2 {

    /**
     * Sized to the enum's constant count at runtime; every slot starts at 0 until assigned below.
     */
    public static final int[] $SwitchMap$com$android$purebilibili$data$model$response$SearchType = new int[SearchType.values().length];

    static {
        // Each assignment has its own try, so a constant missing from the enum at runtime
        // (NoSuchFieldError) skips only that entry instead of failing class initialisation.
        try {
            $SwitchMap$com$android$purebilibili$data$model$response$SearchType[SearchType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$android$purebilibili$data$model$response$SearchType[SearchType.UP.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$android$purebilibili$data$model$response$SearchType[SearchType.BANGUMI.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$android$purebilibili$data$model$response$SearchType[SearchType.MEDIA_FT.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$com$android$purebilibili$data$model$response$SearchType[SearchType.LIVE.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$com$android$purebilibili$data$model$response$SearchType[SearchType.LIVE_USER.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            $SwitchMap$com$android$purebilibili$data$model$response$SearchType[SearchType.ARTICLE.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            $SwitchMap$com$android$purebilibili$data$model$response$SearchType[SearchType.TOPIC.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            $SwitchMap$com$android$purebilibili$data$model$response$SearchType[SearchType.PHOTO.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
    }
}
