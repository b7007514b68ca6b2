/*
 * One-argument callback whose selector, fixed at construction, decides which of thirty targets
 * handles the argument. Selectors 0 to 9 reach VideoPlayerOverlayKt and 10 to 26 reach
 * VideoPlayerSectionKt. Selector 27 formats a byte as hex in place, 28 calls
 * WavyProgressIndicatorDefaults, and any other value goes to WbiUtils.formatByte. Each branch
 * casts the argument to the type its target expects. A wrong type throws ClassCastException, and a
 * null that is unboxed throws NullPointerException.
 */
package unnamed;

import androidx.compose.material3.WavyProgressIndicatorDefaults;

import com.android.purebilibili.core.network.WbiUtils;
import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt;
import com.android.purebilibili.feature.video.ui.section.VideoPlayerSectionKt;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class VideoUiFunctionRouter implements Function1 {
    /**
     * Any value below 0 or above 28 falls to the default byte-format branch.
     */
    public final int selector;

    public VideoUiFunctionRouter(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.selector) {
            case 0:
                // Each cast must match the target's parameter type, for example a ResizeMode for
                // selector 0 and a Long for selector 4.
                return VideoPlayerOverlayKt.onResizeModeChange((ResizeMode)argument);
            case 1:
                return VideoPlayerOverlayKt.onIndexChange((Integer)argument);
            case 2:
                return VideoPlayerOverlayKt.onCountChange((Integer)argument);
            case 3:
                return VideoPlayerOverlayKt.onLevelChange((Integer)argument);
            case 4:
                return VideoPlayerOverlayKt.onPositionChange((Long)argument);
            case 5:
                return VideoPlayerOverlayKt.onDurationChange((Long)argument);
            case 6:
                return VideoPlayerOverlayKt.onTextChange((String)argument);
            case 7:
                return VideoPlayerOverlayKt.onTextSubmit((String)argument);
            case 8:
                return VideoPlayerOverlayKt.onOptionChange((Integer)argument);
            case 9:
                return VideoPlayerOverlayKt.onLabelChange((String)argument);
            case 10:
                return VideoPlayerSectionKt.onPageChange((Integer)argument);
            case 11:
                return VideoPlayerSectionKt.onTabChange((Integer)argument);
            case 12:
                return VideoPlayerSectionKt.onSeek((Long)argument);
            case 13:
                return VideoPlayerSectionKt.onQueryChange((String)argument);
            case 14:
                return VideoPlayerSectionKt.onLinkClick((String)argument);
            case 15:
                return VideoPlayerSectionKt.onItemSelect((Integer)argument);
            case 16:
                return VideoPlayerSectionKt.onScaleChange((Float)argument);
            case 17:
                return VideoPlayerSectionKt.onTagClick((String)argument);
            case 18:
                return VideoPlayerSectionKt.onModeChange((Integer)argument);
            case 19:
                return VideoPlayerSectionKt.onSubtitleModeChange((SubtitleMode)argument);
            case 20:
                return VideoPlayerSectionKt.onMessageSend((String)argument);
            case 21:
                return VideoPlayerSectionKt.onSelectionChange((Integer)argument);
            case 22:
                return VideoPlayerSectionKt.onStepChange((Integer)argument);
            case 23:
                return VideoPlayerSectionKt.onSlotChange((Integer)argument);
            case 24:
                return VideoPlayerSectionKt.onFilterChange((Integer)argument);
            case 25:
                return VideoPlayerSectionKt.onSortChange((Integer)argument);
            case 26:
                return VideoPlayerSectionKt.onLayoutChange((Integer)argument);
            case 27: {
                // two-digit lowercase hex of a byte
                byte value = (Byte)argument;
                Object[] formatArgs = new Object[1];
                formatArgs[0] = value;
                // Formatter prints a negative Byte as unsigned, so 10 gives 0a and -1 gives ff.
                return String.format("%02x", Arrays.copyOf(formatArgs, 1));
            }
            case 28:
                return WavyProgressIndicatorDefaults.a((Float)argument);
            default:
                return WbiUtils.formatByte((Byte)argument);
        }
    }
}
