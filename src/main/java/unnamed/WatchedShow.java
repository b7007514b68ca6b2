package unnamed;

import com.android.purebilibili.feature.dynamic.model.WatchedShow$$serializer;
import com.android.purebilibili.feature.dynamic.model.WatchedShow$Companion;
import kotlinx.serialization.Serializable;

/** The "watched" counter of a live card in a dynamic: the number and its short and long texts. */
@Serializable
public final class WatchedShow {
    public static final WatchedShow$Companion Companion = new WatchedShow$Companion();
    public final int num;
    public final String aSmallText;
    public final String aLargeText;

    /** seen: bit n set when element n was read. */
    public WatchedShow(int seen, int num, String aSmallText, String aLargeText) {
        this.num = (seen & 1) == 0 ? 0 : num;
        this.aSmallText = (seen & 2) == 0 ? "" : aSmallText;
        this.aLargeText = (seen & 4) == 0 ? "" : aLargeText;
    }
}
