/*
 * Restart lambda shared by four chip composables. When Compose invokes it with a composer, variant
 * picks which chip to call again with the captured label, enabled flag, click callback and changed
 * flags. Cases 0 and 1 call the chips directly and return Unit. The remaining cases hand off to
 * restartActionChip helpers and return their result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.android.purebilibili.feature.search.SearchScreenKt;
import com.android.purebilibili.feature.video.ui.section.VideoNoteSectionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchingComposableLambda implements Function2 {
    /**
     * 0 selects LiveAreaChip.Chip, 1 CommentReplyKt.ActionChip, 2 the search-screen helper, and
     * any other value the video-note helper.
     */
    public final int variant;
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;

    public DispatchingComposableLambda(String label, boolean enabled, Function0 onClick, int changedFlags, int variant) {
        this.variant = variant;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        Function0 onClick = this.onClick;
        boolean enabled = this.enabled;
        String label = this.label;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).intValue();
                    LiveAreaChip.Chip(label, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    CommentReplyKt.ActionChip(label, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // These two branches pass the raw captured changedFlags and the incoming int
                    // on unchanged, leaving flag handling to the helper.
                    return SearchScreenKt.restartActionChip(this.label, this.enabled, this.onClick, this.changedFlags, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    return VideoNoteSectionKt.restartActionChip(this.label, this.enabled, this.onClick, this.changedFlags, composer, intValue);
                }
        }
    }
}
