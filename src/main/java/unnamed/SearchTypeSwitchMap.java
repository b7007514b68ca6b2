/*
 * Lookup table that maps each SearchType constant's ordinal to a fixed case number, for use by
 * switch statements over SearchType. The numbers run from 1 for VIDEO to 9 for PHOTO, in the order
 * assigned below. Slots that are not assigned keep 0.
 */
package unnamed;

import com.android.purebilibili.data.model.response.SearchType;

public abstract class SearchTypeSwitchMap {
    public static final int[] $SwitchMap$com$android$purebilibili$data$model$response$SearchType;

    static {
        // Sized from the runtime constant count, so every ordinal has a slot.
        int[] iArr = new int[SearchType.values().length];
        try {
            iArr[SearchType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SearchType.UP.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[SearchType.BANGUMI.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[SearchType.MEDIA_FT.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[SearchType.LIVE.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[SearchType.LIVE_USER.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[SearchType.ARTICLE.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[SearchType.TOPIC.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[SearchType.PHOTO.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        // Published only after all slots are filled, in the class's static initializer.
        $SwitchMap$com$android$purebilibili$data$model$response$SearchType = iArr;
    }
}
