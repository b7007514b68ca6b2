/*
 * Provides many orderings in one Comparator, chosen by the kind passed at construction. Each
 * compare casts from Object, so a caller must pair a kind with the element type its branch expects
 * or get a ClassCastException. Descending orders come from comparing the second argument against
 * the first rather than negating the result. Booleans order false before true, so reversed Boolean
 * branches put true items first.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.android.purebilibili.data.model.response.DynamicAuthorModule;
import com.android.purebilibili.data.model.response.DynamicItem;
import com.android.purebilibili.data.model.response.RelationTagItem;
import com.android.purebilibili.data.model.response.SessionItem;

import java.io.File;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            // Newest createdAt first: a task created at 200 sorts before one created at 100.
            case 0:
                Comparable comparable = Long.valueOf(((DownloadTask) obj2).createdAt);
                Long l = Long.valueOf(((DownloadTask) obj).createdAt);
                return comparable.compareTo(l);
            case 1:
                // Completed tasks sort ahead of incomplete ones, because the second argument's
                // flag is compared against the first's.
                return ((Boolean) ((DownloadTask) obj2).isCompleted()).compareTo((Boolean) ((DownloadTask) obj).isCompleted());
            case 2:
                // Oldest createdAt first.
                return ((Long) ((DownloadTask) obj).createdAt).compareTo(Long.valueOf(((DownloadTask) obj2).createdAt));
            case 3:
                // Non-empty entries first, then positive counts, then the rest
                ItemRecord itemRecord = (ItemRecord) obj;
                // Example: a record with empty entries and count 3 gets rank 1, so it sorts after
                // any record that has entries.
                Integer rank = Integer.valueOf(!itemRecord.entries.isEmpty() ? 0 : itemRecord.count > 0 ? 1 : 2);
                ItemRecord otherItemRecord = (ItemRecord) obj2;
                Integer otherRank = Integer.valueOf(!otherItemRecord.entries.isEmpty() ? 0 : otherItemRecord.count > 0 ? 1 : 2);
                return rank.compareTo(otherRank);
            case 4:
                // Latest publish time first; an item without an author module counts as time 0, so
                // it sorts after items with a positive timestamp.
                DynamicAuthorModule module_author = ((DynamicItem) ((ValuePair) obj2).second).getModules().getModule_author();
                Long publishTime = Long.valueOf(module_author != null ? module_author.getPub_ts() : 0L);
                DynamicAuthorModule otherModuleAuthor = ((DynamicItem) ((ValuePair) obj).second).getModules().getModule_author();
                return publishTime.compareTo(Long.valueOf(otherModuleAuthor != null ? otherModuleAuthor.getPub_ts() : 0L));
            case 5:
                // Selected items first.
                return ((Boolean) ((FlagItem) obj2).selected).compareTo((Boolean) ((FlagItem) obj).selected);
            case 6:
                // Files by name; case 13 is the same.
                return AppHelpers.compareNullable(((File) obj).getName(), ((File) obj2).getName());
            case 7:
                return ((Comparable) ((KeyedItem) obj).key).compareTo(((KeyedItem) obj2).key);
            case 8:
                return ((Float) ((ScoredItem) obj).score).compareTo(((ScoredItem) obj2).score);
            case 9:
                // Tags with id -10 sort first because their flag is false; cases 9 and 10 are
                // identical.
                return Boolean.valueOf(((RelationTagItem) obj).getTagid() != -10L).compareTo(Boolean.valueOf(((RelationTagItem) obj2).getTagid() != -10L));
            case 10:
                return Boolean.valueOf(((RelationTagItem) obj).getTagid() != -10L).compareTo(Boolean.valueOf(((RelationTagItem) obj2).getTagid() != -10L));
            case 11:
                ListItemState listItemState = (ListItemState) obj;
                ListItemState listItemState2 = (ListItemState) obj2;
                RecyclerView view = listItemState.view;
                // Items with a view come before items without one. Between two items that agree on
                // that, flagged items come first, then higher index, then lower position.
                boolean viewMissing = view == null;
                boolean otherViewMissing = listItemState2.view == null;
                if (viewMissing != otherViewMissing) {
                    if (view == null) {
                        return 1;
                    }
                } else {
                    boolean flagged = listItemState.flagged;
                    if (flagged == listItemState2.flagged) {
                        // Reversed subtraction gives descending index: index 5 against 2 yields
                        // -3, which places the index 5 item first.
                        int indexDiff = listItemState2.index - listItemState.index;
                        if (indexDiff == 0) {
                            // Ascending position breaks ties: positions 4 and 7 give -3, keeping
                            // the item at position 4 first.
                            int positionDiff = listItemState.position - listItemState2.position;
                            if (positionDiff == 0) {
                                return 0;
                            }
                            return positionDiff;
                        }
                        return indexDiff;
                    } else if (!flagged) {
                        return 1;
                    }
                }
                // Reached when only the other item lacks a view, or when only this item is
                // flagged.
                return -1;
            case 12:
                // Largest top_ts first.
                return ((Long) ((SessionItem) obj2).getTop_ts()).compareTo(Long.valueOf(((SessionItem) obj).getTop_ts()));
            case 13:
                return AppHelpers.compareNullable(((File) obj).getName(), ((File) obj2).getName());
            case 14:
                // Descending by the pair's second value; case 16 is identical.
                return AppHelpers.compareNullable((Comparable) ((ValuePair) obj2).second, (Comparable) ((ValuePair) obj).second);
            case 15:
                // HLS first, then plain streams, then everything else
                int streamRank = kotlin.jvm.internal.Intrinsics.areEqual(((StreamItem) obj).type, "http_hls") ? 0 : kotlin.jvm.internal.Intrinsics.areEqual(((StreamItem) obj).type, "http_stream") ? 1 : 2;
                int otherStreamRank = kotlin.jvm.internal.Intrinsics.areEqual(((StreamItem) obj2).type, "http_hls") ? 0 : kotlin.jvm.internal.Intrinsics.areEqual(((StreamItem) obj2).type, "http_stream") ? 1 : 2;
                // Example: http_stream ranks 1 and any other type ranks 2, so the stream sorts
                // before it.
                return Integer.valueOf(streamRank).compareTo(otherStreamRank);
            case 16:
                return AppHelpers.compareNullable((Comparable) ((ValuePair) obj2).second, (Comparable) ((ValuePair) obj).second);
            case 17:
                // Lyric lines in ascending time order.
                return ((Long) ((LyricLine) obj).time).compareTo(Long.valueOf(((LyricLine) obj2).time));
            case 18:
                // Case-insensitive string order, so "apple" and "Apple" compare equal.
                return ((String) obj).compareToIgnoreCase((String) obj2);
            case 19:
                // Same newest-first order as case 0.
                return new Long(((DownloadTask) obj2).createdAt).compareTo(Long.valueOf(((DownloadTask) obj).createdAt));
            case 20:
                return ((Long) ((EnumHolder) obj).value).compareTo(Long.valueOf(((EnumHolder) obj2).value));
            case 21:
                return AppHelpers.compareNullable(((ResourceRef) obj).info.name, ((ResourceRef) obj2).info.name);
            case 22:
                // Ascending by ordinal, which is the enum's declaration order; case 23 repeats it.
                return ((Integer) ((Priority) obj).ordinal()).compareTo(Integer.valueOf(((Priority) obj2).ordinal()));
            case 23:
                return ((Integer) ((Priority) obj).ordinal()).compareTo(Integer.valueOf(((Priority) obj2).ordinal()));
            case 24:
                // Unknown capabilities sort last
                List order = SectionOrder.order;
                int indexOf = order.indexOf((PluginCapability) obj);
                // A capability absent from SectionOrder.order gets Integer.MAX_VALUE, so any two
                // absent ones compare equal and both sort after every listed one.
                Integer position = Integer.valueOf(indexOf < 0 ? Integer.MAX_VALUE : indexOf);
                int otherIndex = order.indexOf((PluginCapability) obj2);
                return position.compareTo(Integer.valueOf(otherIndex < 0 ? Integer.MAX_VALUE : otherIndex));
            case 25:
                return ((Integer) ((Candidate) obj).node.index).compareTo(((Candidate) obj2).node.index);
            case 26:
                // Map entries ordered by key through compareNullable; cases 26 and 27 use Integer
                // keys and case 28 uses Long keys.
                return AppHelpers.compareNullable((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 27:
                return AppHelpers.compareNullable((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 28:
                return AppHelpers.compareNullable((Long) ((Map.Entry) obj).getKey(), (Long) ((Map.Entry) obj2).getKey());
            default:
                // Any other kind, negative values included, sorts pairs by their first value in
                // descending order.
                return AppHelpers.compareNullable((Comparable) ((ValuePair) obj2).first, (Comparable) ((ValuePair) obj).first);
        }
    }
}
