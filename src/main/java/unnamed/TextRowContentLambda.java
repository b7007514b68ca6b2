/*
 * Adapts a captured string into three-argument row or tooltip content: invoke receives a scope, a
 * Composer and change flags, and forwards them with the string to one content function chosen by
 * kind. Kind 0 goes to the time-picker tooltip helper, kinds 1 to 6 to video-card row helpers, and
 * any other kind to the note section's row helper.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TimePickerDialogDefaults;
import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;

import com.android.purebilibili.feature.home.components.cards.VideoCardKt;
import com.android.purebilibili.feature.video.ui.section.VideoNoteSectionKt;

import kotlin.jvm.functions.Function3;

public final class TextRowContentLambda implements Function3 {
    /**
     * Chooses the target; values outside 0 to 6, negatives included, reach the note row content.
     */
    public final int kind;
    public final String text;

    /**
     * Argument order is text first and kind second, the reverse of the field order, so swapped
     * call sites compile only if types allow.
     */
    public TextRowContentLambda(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    /**
     * The casts expect p1 to be the scope the target needs, p2 the active Composer and p3 the
     * boxed change flags; the target's return value is passed through unchanged.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Object obj;
        switch (this.kind) {
            case 0:
                obj = TimePickerDialogDefaults.a(this.text, (TooltipScope) p1, (Composer) p2, (Integer) p3);
                break;
            case 1:
                obj = VideoCardKt.labelRowContent(this.text, (RowScope) p1, (Composer) p2, (Integer) p3);
                break;
            case 2:
                obj = VideoCardKt.badgeRowContent(this.text, (RowScope) p1, (Composer) p2, (Integer) p3);
                break;
            case 3:
                obj = VideoCardKt.tagRowContent(this.text, (RowScope) p1, (Composer) p2, (Integer) p3);
                break;
            case 4:
                obj = VideoCardKt.captionRowContent(this.text, (RowScope) p1, (Composer) p2, (Integer) p3);
                break;
            case 5:
                obj = VideoCardKt.chipRowContent(this.text, (RowScope) p1, (Composer) p2, (Integer) p3);
                break;
            case 6:
                obj = VideoCardKt.hintRowContent(this.text, (RowScope) p1, (Composer) p2, (Integer) p3);
                break;
            default:
                obj = VideoNoteSectionKt.noteTextRowContent(this.text, (RowScope) p1, (Composer) p2, (Integer) p3);
                break;
        }
        return obj;
    }
}
