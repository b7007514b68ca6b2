/*
 * Orders DashVideo entries by a base comparator, then breaks ties by codec rank. A normalized
 * codec equal to preferredCodec ranks 2, one equal to secondaryCodec ranks 1 and anything else
 * ranks 0, and higher ranks sort first.
 */
package unnamed;

import com.android.purebilibili.data.model.response.DashVideo;

import java.util.Comparator;

public final class CodecPreferenceComparator implements Comparator {
    public final KeyedComparator2 baseComparator;
    public final String preferredCodec;
    public final String secondaryCodec;

    public CodecPreferenceComparator(KeyedComparator2 keyedComparator2, String preferredCodec, String secondaryCodec) {
        this.baseComparator = keyedComparator2;
        this.preferredCodec = preferredCodec;
        this.secondaryCodec = secondaryCodec;
    }

    @Override
    public final int compare(Object first, Object second) {
        // The base ordering wins, and codec rank is consulted only when it reports a tie.
        int iCompare = this.baseComparator.compare(first, second);
        if (iCompare != 0) {
            return iCompare;
        }
        String secondCodec = BangumiUiStateKt.normalizeCodec(((DashVideo) second).getCodecs());
        int i = PlayerHelpers.safeEquals(secondCodec, this.preferredCodec) ? 2 : PlayerHelpers.safeEquals(secondCodec, this.secondaryCodec) ? 1 : 0;
        String firstCodec = BangumiUiStateKt.normalizeCodec(((DashVideo) first).getCodecs());
        // The arguments are swapped so ranks sort in descending order. If first is preferred (2)
        // and second is other (0), Integer.compare(0, 2) = -1, so first comes earlier.
        return Integer.compare(i, PlayerHelpers.safeEquals(firstCodec, this.preferredCodec) ? 2 : PlayerHelpers.safeEquals(firstCodec, this.secondaryCodec) ? 1 : 0);
    }
}
