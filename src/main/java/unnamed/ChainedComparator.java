/*
 * Orders pairs of items of many types, among them DashVideo and DashAudio streams, DownloadTask,
 * SubtitleTrackMeta, LyricLine, search pairs and SponsorSegment. The integer kind picks one branch
 * of compare. Most branches first call the comparator held in delegate and apply their own key
 * only when it returns 0, so instances can be nested into a multi-key sort whose innermost
 * delegate decides first. Kinds 6, 22 and 24 use delegate as data instead, and kind 18 ignores it.
 * Each branch casts both items to its own type, so a comparator built for one kind must only see
 * items of that type, or ClassCastException follows.
 */
package unnamed;

import com.android.purebilibili.data.model.response.DashAudio;
import com.android.purebilibili.data.model.response.DashVideo;
import com.android.purebilibili.data.model.response.SessionItem;
import com.android.purebilibili.data.model.response.SponsorSegment;

import java.util.Comparator;
import java.util.Map;

/**
 * Comparator whose ordering is chosen by {@code kind}; most variants ask the delegate first
 * and only break ties with their own key.
 */
public final class ChainedComparator implements Comparator {

    /**
     * Either the comparator consulted before the branch's own key, or the value the branch
     * measures against: the target string in kind 6, the reference LyricLine in kind 22 and the
     * ScoreFunction in kind 24.
     */
    public final Object delegate;
    /**
     * Selects the branch in compare; any value outside 0 to 28, negatives included, reaches the
     * default SponsorSegment branch, which casts delegate to SegmentComparator.
     */
    public final int kind;

    /**
     * The no-argument form builds kind 18, which compares ListenArtist names case-insensitively;
     * that branch never reads the stored CASE_INSENSITIVE_ORDER.
     */
    public ChainedComparator() {
        this.kind = 18;
        this.delegate = String.CASE_INSENSITIVE_ORDER;
    }

    /**
     * Returns negative, zero or positive as item1 sorts before, equal to or after item2. Branches
     * that read the key from item2 first (kinds 0, 1, 2, 4, 6, 7, 8, 11, 12, 15, 16, 17, 24) sort
     * that key descending; the others ascend.
     */
    @Override
    public final int compare(Object item1, Object item2) {
        switch(this.kind) {
            case 0:
                // Ties left by the codec preference comparator go to the higher bandwidth: for
                // item1 at 1500 and item2 at 2000 the result is positive, so 2000 comes first.
                int variantCompare = ((CodecPreferenceComparator) delegate).compare(item1, item2);
                if (variantCompare != 0) return variantCompare;
                DashVideo dash1 = (DashVideo) item1;
                DashVideo dash2 = (DashVideo) item2;
                return Integer.valueOf(dash2.getBandwidth())
                             .compareTo(dash1.getBandwidth());
            case 1:
                // Same scheme for audio: the higher getBandwidth wins any tie the delegate leaves.
                int audioCompare = ((AudioBandwidthComparator) delegate).compare(item1, item2);
                if (audioCompare != 0) return audioCompare;
                DashAudio audio1 = (DashAudio) item1;
                DashAudio audio2 = (DashAudio) item2;
                return Integer.valueOf(audio2.getBandwidth())
                             .compareTo(audio1.getBandwidth());
            case 2:
                // Ties go to the AbiEntry with the larger sortValue.
                int keyedComp = ((KeyedComparator2) delegate).compare(item1, item2);
                if (keyedComp != 0) return keyedComp;
                AbiEntry abi1 = (AbiEntry) item1;
                AbiEntry abi2 = (AbiEntry) item2;
                return Long.valueOf(abi2.sortValue)
                             .compareTo(abi1.sortValue);
            case 3:
                // Ties left by the nested ChainedComparator are broken by subtitle name through
                // AppHelpers.compareNullable.
                int delegateChoiceOne = ((ChainedComparator) delegate).compare(item1, item2);
                if (delegateChoiceOne != 0) return delegateChoiceOne;
                SubtitleTrackMeta meta10 = (SubtitleTrackMeta) item1;
                SubtitleTrackMeta meta11 = (SubtitleTrackMeta) item2;
                return AppHelpers.compareNullable(meta10.name, meta11.name);
            case 4:
                // Ties go to the larger subtitle id.
                int secondaryFallback = ((KeyedComparator2) delegate).compare(item1, item2);
                if (secondaryFallback != 0) return secondaryFallback;
                SubtitleTrackMeta meta20 = (SubtitleTrackMeta) item1;
                SubtitleTrackMeta meta21 = (SubtitleTrackMeta) item2;
                return Long.valueOf(meta21.id)
                             .compareTo(meta20.id);
            case 5:
                // sortKey is cast to Comparable, so it must implement it; ordering then comes from
                // AppHelpers.compareNullable.
                int primaryResult = ((KeyedComparator2) delegate).compare(item1, item2);
                if (primaryResult != 0) return primaryResult;
                NamedItem item10 = (NamedItem) item1;
                NamedItem item11 = (NamedItem) item2;
                return AppHelpers.compareNullable((Comparable) item10.sortKey, (Comparable) item11.sortKey);
            case 6:
                // delegate is the target string here: the item with the greater
                // StringDistance.distance to it comes first, e.g. distance 2 for item1 and 5 for
                // item2 gives a positive result, so item2 leads.
                String targetRef = (String) delegate;
                return Integer.valueOf(StringDistance.distance((String) item2, targetRef))
                             .compareTo(StringDistance.distance((String) item1, targetRef));
            case 7:
                // Ties go to in-progress tasks: with item2 in progress and item1 not,
                // true.compareTo(false) is positive, so item2 comes first.
                int statusChanges = ((SortComparator) delegate).compare(item1, item2);
                if (statusChanges != 0) return statusChanges;
                DownloadTask state1 = (DownloadTask) item2;
                DownloadTask state0 = (DownloadTask) item1;
                return Boolean.valueOf(state1.isInProgress())
                             .compareTo(state0.isInProgress());
            case 8:
                // Ties go to the newest createdAt first.
                int cmpFirst = ((ChainedComparator) delegate).compare(item1, item2);
                if (cmpFirst != 0) return cmpFirst;
                DownloadTask downTask1 = (DownloadTask) item2;
                DownloadTask downTask0 = (DownloadTask) item1;
                return Long.valueOf(downTask1.createdAt)
                             .compareTo(downTask0.createdAt);
            case 9:
                // Ties are ordered by fileName ascending; the value is cast to Comparable, so it
                // must implement it.
                int directResult = ((SortComparator) delegate).compare(item1, item2);
                if (directResult != 0) return directResult;
                DownloadTask name0 = (DownloadTask) item1;
                DownloadTask name1 = (DownloadTask) item2;
                return ((Comparable) name0.fileName())
                             .compareTo(name1.fileName());
            case 10:
                // Ties go to the lower rank first.
                int listCompared = ((ListComparator) delegate).compare(item1, item2);
                if (listCompared != 0) return listCompared;
                ItemRecord rec10 = (ItemRecord) item1;
                ItemRecord rec11 = (ItemRecord) item2;
                return Integer.valueOf(rec10.rank)
                             .compareTo(rec11.rank);
            case 11:
                // Ties go to the higher position first.
                int subPlacement = ((ChainedComparator) delegate).compare(item1, item2);
                if (subPlacement != 0) return subPlacement;
                ItemRecord posA = (ItemRecord) item2;
                ItemRecord posB = (ItemRecord) item1;
                return Integer.valueOf(posA.position)
                             .compareTo(posB.position);
            case 12:
                // Ties go to the record with more entries, counted by entries.size().
                int sizeMetric = ((ChainedComparator) delegate).compare(item1, item2);
                if (sizeMetric != 0) return sizeMetric;
                ItemRecord sizeA = (ItemRecord) item2;
                ItemRecord sizeB = (ItemRecord) item1;
                return Integer.valueOf(sizeA.entries.size())
                             .compareTo(sizeB.entries.size());
            case 13:
                // Ties are ordered by the pair's first value read through Number.intValue, so 2.9
                // and 2.1 both become 2 and compare equal.
                int headCmp = ((SortComparator) delegate).compare(item1, item2);
                if (headCmp != 0) return headCmp;
                ValuePair pair10 = (ValuePair) item1;
                ValuePair pair11 = (ValuePair) item2;
                return Integer.valueOf(((Number) pair10.first).intValue())
                             .compareTo(((Number) pair11.first).intValue());
            case 14:
                // Ties are broken by label through AppHelpers.compareNullable.
                int matchC = ((ChainedComparator) delegate).compare(item1, item2);
                if (matchC != 0) return matchC;
                FlagItem label0 = (FlagItem) item1;
                FlagItem label1 = (FlagItem) item2;
                return AppHelpers.compareNullable(label0.label, label1.label);
            case 15:
                // Ties go to enabled items first, since item2's flag is compared against item1's.
                int flagComp = ((SortComparator) delegate).compare(item1, item2);
                if (flagComp != 0) return flagComp;
                FlagItem enabled0 = (FlagItem) item1;
                FlagItem enabled1 = (FlagItem) item2;
                return Boolean.valueOf(enabled1.enabled)
                             .compareTo(enabled0.enabled);
            case 16:
                // Ties go to the most recent lastUpdated.
                int timeA = ((ChainedComparator) delegate).compare(item1, item2);
                if (timeA != 0) return timeA;
                FlagItem updated0 = (FlagItem) item1;
                FlagItem updated1 = (FlagItem) item2;
                return Long.valueOf(updated1.lastUpdated)
                             .compareTo(updated0.lastUpdated);
            case 17:
                // Ties go to the newest getSession_ts.
                int idx = ((SortComparator) delegate).compare(item1, item2);
                if (idx != 0) return idx;
                SessionItem item20 = (SessionItem) item2;
                SessionItem item21 = (SessionItem) item1;
                return Long.valueOf(item20.getSession_ts())
                             .compareTo(item21.getSession_ts());
            case 18:
                // Compares names with no delegate step, so "abc" and "ABC" tie at 0.
                ListenArtist artist0 = (ListenArtist) item1;
                ListenArtist artist1 = (ListenArtist) item2;
                return String.CASE_INSENSITIVE_ORDER.compare(artist0.name, artist1.name);
            case 19:
                // Ties are ordered by the number parseContainerFormat returns for each container,
                // lowest first.
                int typeMetric = ((SortComparator) delegate).compare(item1, item2);
                if (typeMetric != 0) return typeMetric;
                StreamItem container0 = (StreamItem) item1;
                StreamItem container1 = (StreamItem) item2;
                return Integer.valueOf(ParcelAndComposeHelpers.parseContainerFormat(container0.container))
                             .compareTo(ParcelAndComposeHelpers.parseContainerFormat(container1.container));
            case 20:
                int delegateValue = ((ChainedComparator) delegate).compare(item1, item2);
                if (delegateValue != 0) return delegateValue;
                StreamItem codec10 = (StreamItem) item1;
                StreamItem codec11 = (StreamItem) item2;

                // avc first, then hevc, then everything else
                int score1 = kotlin.jvm.internal.Intrinsics.areEqual(codec10.codec, "avc") ? 0
                             : (kotlin.jvm.internal.Intrinsics.areEqual(codec10.codec, "hevc") ? 1 : 2);
                int score2 = kotlin.jvm.internal.Intrinsics.areEqual(codec11.codec, "avc") ? 0
                             : (kotlin.jvm.internal.Intrinsics.areEqual(codec11.codec, "hevc") ? 1 : 2);

                // Only exact, case-sensitive matches score 0 or 1, because areEqual compares whole
                // strings: "avc1", "HEVC" or a null codec all score 2 and tie with each other.
                return Integer.valueOf(score1).compareTo(score2);

            case 21:
                // Items are ValuePairs whose first is a LyricCandidate; ties go to the lower
                // CoroutineTimeout.sourceRank of its source.
                int lyricComparison = ((SortComparator) delegate).compare(item1, item2);
                if (lyricComparison != 0) return lyricComparison;
                LyricCandidate lyrical1 = (LyricCandidate) ((ValuePair) item1).first;
                LyricCandidate lyrical2 = (LyricCandidate) ((ValuePair) item2).first;
                return Integer.valueOf(CoroutineTimeout.sourceRank(lyrical1.source))
                             .compareTo(CoroutineTimeout.sourceRank(lyrical2.source));
            case 22:
                // Closest in time to the delegate line comes first
                LyricLine centerLine = (LyricLine) delegate;
                long abs1 = Math.abs(((LyricLine) item1).time - centerLine.time);
                long abs2 = Math.abs(((LyricLine) item2).time - centerLine.time);
                return Long.valueOf(abs1).compareTo(abs2);

            case 23:
                // Ties go to the earlier time.
                int timeFallback = ((ChainedComparator) delegate).compare(item1, item2);
                if (timeFallback != 0) return timeFallback;
                LyricLine lTime1 = (LyricLine) item1;
                LyricLine lTime2 = (LyricLine) item2;
                return Long.valueOf(lTime1.time)
                             .compareTo(lTime2.time);

            case 24:
                // delegate is a ScoreFunction here: entries whose key scores higher come first,
                // e.g. 0.8 before 0.3. Float.compareTo ranks NaN above every other value, so a NaN
                // score sorts first.
                ScoreFunction scoreRef = (ScoreFunction) delegate;
                Map.Entry entry1 = (Map.Entry) item2;
                Map.Entry entry0 = (Map.Entry) item1;
                return Float.valueOf(scoreRef.score(entry1.getKey()))
                             .compareTo(scoreRef.score(entry0.getKey()));

            case 25:
                // Ties are ordered by the enum's ordinal, which is its declaration order.
                int enumSortNum = ((SortComparator) delegate).compare(item1, item2);
                if (enumSortNum != 0) return enumSortNum;
                EnumHolder enum0 = (EnumHolder) item1;
                EnumHolder enum1 = (EnumHolder) item2;
                return Integer.valueOf(enum0.value.ordinal())
                             .compareTo(enum1.value.ordinal());

            case 26:
                // Ties go to the lower priority number first.
                int searchPrior = ((SortComparator) delegate).compare(item1, item2);
                if (searchPrior != 0) return searchPrior;
                Candidate stat10 = (Candidate) item1;
                Candidate stat11 = (Candidate) item2;
                return Integer.valueOf(stat10.priority)
                             .compareTo(stat11.priority);

            case 27:
                // Ties go to the SearchResult with the shorter text, by length.
                int cmpLev = ((SortComparator) delegate).compare(item1, item2);
                if (cmpLev != 0) return cmpLev;
                ValuePair searchObj0 = (ValuePair) item1;
                ValuePair searchObj1 = (ValuePair) item2;
                return Integer.valueOf(((SearchResult) searchObj0.second).text.length())
                             .compareTo(((SearchResult) searchObj1.second).text.length());

            case 28:
                // Ties are broken by SearchResult text through AppHelpers.compareNullable.
                int fallbackList = ((ChainedComparator) delegate).compare(item1, item2);
                if (fallbackList != 0) return fallbackList;
                ValuePair searchObj20 = (ValuePair) item1;
                ValuePair searchObj21 = (ValuePair) item2;
                return AppHelpers.compareNullable(((SearchResult) searchObj20.second).text, ((SearchResult) searchObj21.second).text);

            default:
                // Ties left by the SegmentComparator go to the segment that ends earlier, by
                // getEndTimeMs.
                int cmpDefault = ((SegmentComparator) delegate).compare(item1, item2);
                if (cmpDefault != 0) return cmpDefault;
                SponsorSegment spon0 = (SponsorSegment) item1;
                SponsorSegment spon1 = (SponsorSegment) item2;
                return Long.valueOf(spon0.getEndTimeMs())
                             .compareTo(spon1.getEndTimeMs());
        }
    }

    /**
     * delegate must be of the type the chosen branch casts it to, e.g. a CodecPreferenceComparator
     * for kind 0; a wrong type fails only when compare runs.
     */
    public ChainedComparator(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
}
