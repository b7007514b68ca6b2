/*
 * Compose callback that stores every argument of an AI summary composable and reruns it when given
 * a Composer and a changed-flag integer. Kind 0 calls aiSummaryCard and any other kind calls
 * aiSummarySection, with identical stored arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.android.purebilibili.data.model.response.AiSummaryData;
import com.android.purebilibili.feature.video.ui.section.AiSummarySectionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AiSummarySectionLambda implements Function2 {
    /**
     * Chooses the composable: 0 selects the card and every other value selects the section.
     */
    public final int kind;
    public final Function0 onRetry;
    public final AiSummaryData summary;
    public final Function1 onToggle;
    public final Modifier modifier;
    public final int collapsedLines;
    public final int flags;

    public AiSummarySectionLambda(AiSummaryData aiSummaryData, Function1 onToggle, Function0 onRetry, Modifier modifier, int collapsedLines, int flags, int kind) {
        this.kind = kind;
        this.summary = aiSummaryData;
        this.onToggle = onToggle;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.collapsedLines = collapsedLines;
        this.flags = flags;
    }

    /**
     * The first argument must be a Composer and the second an Integer, or the casts throw
     * ClassCastException. A null second argument fails on unboxing.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        switch (i) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The incoming changed value is passed through unchanged, and the composable's
                // return value becomes this call's result.
                return AiSummarySectionKt.aiSummaryCard(summary, onToggle, onRetry, modifier, collapsedLines, flags, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return AiSummarySectionKt.aiSummarySection(summary, onToggle, onRetry, modifier, collapsedLines, flags, composer, intValue);
            }
        }
    }
}
