/*
 * One Comparator class covering many element types, with the ordering chosen by kind when it is
 * constructed. Each compare call casts both arguments to the type its kind expects, so a
 * comparator must only be used on lists of that type, or it throws ClassCastException. Many kinds
 * share identical logic: 0–2 compare TimedItem time, 5–8 and 10 compare FilterEntry sortKey, 16–17
 * compare File path length, and 21–24 and 26 compare DanmakuData show time.
 */
package unnamed;

import kotlin.text.StringsKt;
import com.android.purebilibili.data.model.response.DashVideo;
import com.android.purebilibili.data.model.response.RelationTagItem;
import com.bytedance.danmaku.render.engine.data.DanmakuData;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;

public final class KeyedComparator2 implements Comparator {
    /**
     * Values 0 to 28 choose a case; any other value falls to the default, which compares
     * DownloadAssetState.
     */
    public final int kind;

    public KeyedComparator2(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Comparing obj2 against obj gives descending order: times 9 and 5 sort as 9 then
                // 5.
                return Long.valueOf(((TimedItem) obj2).time).compareTo(((TimedItem) obj).time);
            case 1:
                return Long.valueOf(((TimedItem) obj2).time).compareTo(((TimedItem) obj).time);
            case 2:
                return Long.valueOf(((TimedItem) obj2).time).compareTo(((TimedItem) obj).time);
            case 3:
                // A tagid of -10 maps to false, and false sorts before true, so those tags come
                // first and the rest keep their relative order under a stable sort.
                return Boolean.valueOf(((RelationTagItem) obj).getTagid() != -10).compareTo(Boolean.valueOf(((RelationTagItem) obj2).getTagid() != -10));
            case 4:
                // Higher score first; case 9 is the same.
                return Long.valueOf(((AdFilterUpProfile) obj2).score).compareTo(((AdFilterUpProfile) obj).score);
            case 5:
                return Long.valueOf(((FilterEntry) obj2).sortKey).compareTo(((FilterEntry) obj).sortKey);
            case 6:
                return Long.valueOf(((FilterEntry) obj2).sortKey).compareTo(((FilterEntry) obj).sortKey);
            case 7:
                return Long.valueOf(((FilterEntry) obj2).sortKey).compareTo(((FilterEntry) obj).sortKey);
            case 8:
                return Long.valueOf(((FilterEntry) obj2).sortKey).compareTo(((FilterEntry) obj).sortKey);
            case 9:
                return Long.valueOf(((AdFilterUpProfile) obj2).score).compareTo(((AdFilterUpProfile) obj).score);
            case 10:
                return Long.valueOf(((FilterEntry) obj2).sortKey).compareTo(((FilterEntry) obj).sortKey);
            case 11:
                // Higher DashVideo id first.
                return Integer.valueOf(((DashVideo) obj2).getId()).compareTo(((DashVideo) obj).getId());
            case 12:
                // Entries naming arm64 or x86 rank 1, all others rank 0
                String lowerCase = ((AbiEntry) obj).name.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                int otherRank = 1;
                // Both the "universal" branch and the fallback yield 0, so only arm64 or x86
                // matter. Comparing "arm64-v8a" with "armeabi" gives 1 against 0, a positive
                // result, so rank-0 entries sort first in ascending order.
                int rank = (StringsKt.contains(lowerCase, "arm64", false) || StringsKt.contains(lowerCase, "x86", false)) ? 1 : StringsKt.contains(lowerCase, "universal", false) ? 0 : 0;
                String lowerCase2 = ((AbiEntry) obj2).name.toLowerCase(Locale.ROOT);
                lowerCase2.getClass();
                if (!StringsKt.contains(lowerCase2, "arm64", false) && !StringsKt.contains(lowerCase2, "x86", false)) {
                    otherRank = StringsKt.contains(lowerCase2, "universal", false) ? 0 : 0;
                }
                return Integer.valueOf(rank).compareTo(otherRank);
            case 13:
                // Orders plugins by their manifest sourceUrl through AppHelpers.compareNullable.
                return AppHelpers.compareNullable(((InstalledBiliPaiJsPlugin) obj).manifest.sourceUrl, ((InstalledBiliPaiJsPlugin) obj2).manifest.sourceUrl);
            case 14:
                // Arguments are swapped, so the subtitle track with the higher rank comes first.
                return Integer.valueOf(EncodeUtils.rank((SubtitleTrackMeta) obj2))
                        .compareTo(EncodeUtils.rank((SubtitleTrackMeta) obj));
            case 15:
                // Ascending by id.
                return Long.valueOf(((IdItem) obj).id).compareTo(((IdItem) obj2).id);
            case 16:
                // A longer absolute path comes first: "/a/b/c" (6) sorts before "/a/b" (4).
                return Integer.valueOf(((File) obj2).getAbsolutePath().length())
                        .compareTo(((File) obj).getAbsolutePath().length());
            case 17:
                return Integer.valueOf(((File) obj2).getAbsolutePath().length())
                        .compareTo(((File) obj).getAbsolutePath().length());
            case 18:
                // Arguments are swapped, so names sort in descending order.
                return AppHelpers.compareNullable((Comparable) ((NamedItem) obj2).name, (Comparable) ((NamedItem) obj).name);
            case 19:
                // Ascending by the held item's level.
                return Integer.valueOf(((LevelHolder) obj).item.level)
                        .compareTo(((LevelHolder) obj2).item.level);
            case 20:
                // Returns the raw weight difference, so the higher weight comes first: weights 3
                // and 7 give 4, placing 7 first.
                return ((WeightedItem) obj2).weight() - ((WeightedItem) obj).weight();
            case 21:
                // Earlier show time first.
                return Long.valueOf(((DanmakuData) obj).getShowAtTime()).compareTo(
                        ((DanmakuData) obj2).getShowAtTime());
            case 22:
                return Long.valueOf(((DanmakuData) obj).getShowAtTime()).compareTo(
                        ((DanmakuData) obj2).getShowAtTime());
            case 23:
                return Long.valueOf(((DanmakuData) obj).getShowAtTime()).compareTo(
                        ((DanmakuData) obj2).getShowAtTime());
            case 24:
                return Long.valueOf(((DanmakuData) obj).getShowAtTime()).compareTo(
                        ((DanmakuData) obj2).getShowAtTime());
            case 25:
                // Ascending by timestamp; case 27 is the same.
                return Long.valueOf(((TimestampItem) obj).timestamp)
                        .compareTo(((TimestampItem) obj2).timestamp);
            case 26:
                return Long.valueOf(((DanmakuData) obj).getShowAtTime()).compareTo(
                        ((DanmakuData) obj2).getShowAtTime());
            case 27:
                return Long.valueOf(((TimestampItem) obj).timestamp)
                        .compareTo(((TimestampItem) obj2).timestamp);
            case 28:
                // Ascending by segment index.
                return Integer.valueOf(((DanmakuSegment) obj).index)
                        .compareTo(((DanmakuSegment) obj2).index);
            default:
                // A higher kind ordinal comes first.
                return Integer.valueOf(((DownloadAssetState) obj2).kind.ordinal())
                        .compareTo(((DownloadAssetState) obj).kind.ordinal());
        }
    }
}
