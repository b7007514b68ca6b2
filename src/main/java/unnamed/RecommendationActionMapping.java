/*
 * Maps each RecommendationFeedbackLocalAction ordinal to a branch number from 1 to 4 for use in
 * switch statements. Constants missing at run time are skipped through the caught
 * NoSuchFieldError, and any constant not listed keeps 0.
 */
package unnamed;

import com.android.purebilibili.data.model.response.RecommendationFeedbackLocalAction;

public abstract class RecommendationActionMapping {
    public static final int[] $SwitchMap$com$android$purebilibili$data$model$response$RecommendationFeedbackLocalAction;

    static {
        // Sized from values(), so every ordinal is a valid index.
        int[] iArr = new int[RecommendationFeedbackLocalAction.values().length];
        try {
            iArr[RecommendationFeedbackLocalAction.CATEGORY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[RecommendationFeedbackLocalAction.SIMILAR_CONTENT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[RecommendationFeedbackLocalAction.VIDEO_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[RecommendationFeedbackLocalAction.CREATOR.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$android$purebilibili$data$model$response$RecommendationFeedbackLocalAction = iArr;
    }
}
