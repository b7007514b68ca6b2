/*
 * Composable slot lambda. Given a Composer and an Integer of changed flags, it forwards its
 * captured title, key, enabled flag, width and height to one of three recompose functions picked
 * by variant. Variants 0 and 1 read content as a String and recompose video card text or sub-text.
 * Any other variant reads content as a Function0 and recomposes the AI summary action. The
 * six-argument constructor fixes variant 2, so it always takes the default branch; the
 * seven-argument constructor lets the caller pick the branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.android.purebilibili.feature.home.components.cards.VideoCardKt;
import com.android.purebilibili.feature.video.ui.section.AiSummarySectionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotInvoker implements Function2 {
    public final int variant;
    public final String title;
    public final long key;
    public final boolean enabled;
    /**
     * Typed as Object so one field can hold either the String text or the Function0 action.
     */
    public final Object content;
    public final int width;
    public final int height;

    public ComposeSlotInvoker(String title, long key, boolean enabled, Function0 content, int width, int height) {
        this.variant = 2;
        this.title = title;
        this.key = key;
        this.enabled = enabled;
        this.content = content;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Object content = this.content;
        // Variant and content type must match: 0 and 1 need a String, any other value needs a
        // Function0, or the cast throws ClassCastException.
        switch (variant) {
            case 0:
                {
                    String text = (String) content;
                    Composer composer = (Composer) composerArg;
                    // The changed flags are unboxed from Integer, so a null value throws
                    // NullPointerException.
                    int intValue = (Integer) changedArg;
                    return VideoCardKt.recomposeVideoCardText(title, text, this.enabled, key, width, height, composer, intValue);
                }
            case 1:
                {
                    String text = (String) content;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return VideoCardKt.recomposeVideoCardSubText(title, text, this.enabled, key, width, height, composer, intValue);
                }
            default:
                {
                    Function0 function = (Function0) content;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return AiSummarySectionKt.recomposeAiSummaryAction(title, key, this.enabled, function, width, height, composer, intValue);
                }
        }
    }

    public ComposeSlotInvoker(String title, String content, boolean enabled, long key, int width, int height, int variant) {
        this.variant = variant;
        this.title = title;
        this.content = content;
        this.enabled = enabled;
        this.key = key;
        this.width = width;
        this.height = height;
    }
}
