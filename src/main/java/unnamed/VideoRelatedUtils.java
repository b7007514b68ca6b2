/*
 * Helpers for a related-videos list. Each RelatedVideo is fingerprinted by normalized title, cover
 * file name, title tokens, uploader mid and duration, and isSimilar judges near-duplicates from
 * two fingerprints. That test filters new candidates against what is shown and cleans up a seeded
 * shuffle, which then spaces out similar or same-uploader neighbours. The other methods convert
 * between VideoItem, RelatedVideo and ViewInfo, gather bvids, and evaluate small layout and state
 * conditions.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.layout.ContentScale;

import com.android.purebilibili.data.model.response.Page;
import com.android.purebilibili.data.model.response.RelatedVideo;
import com.android.purebilibili.data.model.response.VideoItem;
import com.android.purebilibili.data.model.response.ViewInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class VideoRelatedUtils {
   public static final Set stopWords;

   /**
    * Returns false if either bvid is blank and true if the bvids match. Otherwise the videos are
    * similar when normalized titles or cover keys are equal and non-blank, or they share 3 or more
    * tokens. They are also similar with 2 tokens and durations at most 30 apart, or with the same
    * positive mid, 1 token and a gap of at most 45.
    */
   public static final boolean isSimilar(RelatedVideo first, RelatedVideo second) {
      if (!StringsKt.isBlank(first.getBvid()) && !StringsKt.isBlank(second.getBvid())) {
         if (!kotlin.jvm.internal.Intrinsics.areEqual(first.getBvid(), second.getBvid())) {
            VideoFingerprint firstPrint = toFingerprint(first);
            String firstCover = firstPrint.coverKey;
            String firstTitle = firstPrint.title;
            VideoFingerprint secondPrint = toFingerprint(second);
            if ((StringsKt.isBlank(firstTitle) || !firstTitle.equals(secondPrint.title))
                    && (StringsKt.isBlank(firstCover) || !firstCover.equals(secondPrint.coverKey))) {
               int sharedTokens = CollectionsKt.intersect((Iterable)firstPrint.tokens, (Iterable)secondPrint.tokens).size();
               int durationGap = Math.abs(firstPrint.duration - secondPrint.duration);
               // Example: 2 shared tokens with durations 300 and 340 give a gap of 40, which fails
               // the 30 limit, so only the same-uploader test with its limit of 45 can still match
               // them.
               if (sharedTokens < 3 && (sharedTokens < 2 || durationGap > 30)) {
                  long mid = firstPrint.mid;
                  if (mid <= 0L || mid != secondPrint.mid || sharedTokens < 1 || durationGap > 45) {
                     return false;
                  }
               }
            }
         }
         return true;
      }
      return false;
   }

   /**
    * Builds the comparison key: the normalized title, the cover's last path segment lowercased
    * after cutting at '?', at most ten title tokens, the owner mid, and the duration clamped at 0.
    */
   public static final VideoFingerprint toFingerprint(RelatedVideo video) {
      String title = normalizeTitle(video.getTitle());
      String cover = StringUtils.substringBefore(StringsKt.trim(video.getPic()).toString(), '?');
      // With no '/' the whole string is kept; 'img/B.JPG' becomes 'b.jpg'.
      String coverKey = StringsKt.substringAfterLast(cover, '/', cover).toLowerCase(Locale.ROOT);
      String tokenSource = normalizeTitle(video.getTitle());
      Set tokens;
      // A blank normalized title gives no tokens, so such a video can only match through its
      // title, cover key or bvid, since the uploader test needs one shared token.
      if (StringsKt.isBlank(tokenSource)) {
         tokens = kotlin.collections.EmptySet.INSTANCE;
      } else {
         // Two passes over the same normalized title: up to 6 distinct tokens mapped through
         // ItemMapper, plus up to 4 from TitleTokenMapper 1. toSet then drops any overlap between
         // them.
         tokens = CollectionsKt.toSet(CollectionsKt.plus(SequenceUtilsKt.toList(SequenceUtilsKt.take(new DistinctIterable(new MappedIterable(new kotlin.text.Regex("").findAll(tokenSource, 0), new ItemMapper(29)), true, new TitleTokenMapper(0)), 6)), SequenceUtilsKt.toList(SequenceUtilsKt.take(new MappedIterable(new kotlin.text.Regex("").findAll(tokenSource, 0), new TitleTokenMapper(1)), 4))));
      }

      return new VideoFingerprint(title, coverKey, tokens, video.getOwner().getMid(), Math.max(0, video.getDuration()));
   }

   // Keeps candidates that are new, not similar to anything already shown and
   // whose uploader does not already appear twice among the first 12 shown items.
   public static final ArrayList selectFreshCandidates(String currentBvid, Set excludedBvids, List existing, ArrayList candidates) {
      // Existing items with a blank bvid are dropped, so they neither block similar candidates nor
      // count toward the uploader limit.
      ArrayList existingWithBvid = new ArrayList<>();
      for (Object item : existing) {
         if (!StringsKt.isBlank(((RelatedVideo) item).getBvid())) {
            existingWithBvid.add(item);
         }
      }
      // shown grows with each accepted candidate, so later candidates are also checked against
      // earlier accepted ones.
      ArrayList<RelatedVideo> shown = new ArrayList<>(existingWithBvid);
      ArrayList<RelatedVideo> accepted = new ArrayList<>();
      candidateLoop:
      for (Object item : candidates) {
         RelatedVideo candidate = (RelatedVideo) item;
         if (StringsKt.isBlank(candidate.getBvid())
                 || kotlin.jvm.internal.Intrinsics.areEqual(candidate.getBvid(), currentBvid)
                 || excludedBvids.contains(candidate.getBvid())) {
            continue;
         }
         // A bvid already accepted in this call is skipped, so duplicates within candidates keep
         // only their first occurrence.
         for (RelatedVideo taken : accepted) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(taken.getBvid(), candidate.getBvid())) {
               continue candidateLoop;
            }
         }
         for (RelatedVideo seen : shown) {
            if (isSimilar(seen, candidate)) {
               continue candidateLoop;
            }
         }
         long mid = candidate.getOwner().getMid();
         if (mid > 0L) {
            // Only the first 12 shown items are counted. Once existing holds 12 or more, accepted
            // candidates never enter that window.
            List recent = CollectionsKt.take(shown, 12);
            int sameOwner = 0;
            for (Object recentItem : recent) {
               if (((RelatedVideo) recentItem).getOwner().getMid() == mid && ++sameOwner < 0) {
                  ArrayUtils.throwCountOverflow();
                  throw null;
               }
            }
            // Example: if mid 7 appears twice in that window, a third video from mid 7 is dropped;
            // a mid of 0 or less skips the limit entirely.
            if (sameOwner >= 2) {
               continue;
            }
         }
         accepted.add(candidate);
         shown.add(candidate);
      }
      return accepted;
   }

   /**
    * Lowercases with Locale.ROOT so the result does not depend on the device locale. It then
    * applies two regex passes that each substitute a single space, and trims, so the result never
    * starts or ends with whitespace.
    */
   public static final String normalizeTitle(String title) {
      String lower = title.toLowerCase(Locale.ROOT);
      String spaced = Pattern.compile("").matcher((CharSequence)lower).replaceAll(" ");
      String padded = NodeSetHelper.concat("", spaced, " ");
      String collapsed = Pattern.compile("").matcher((CharSequence)padded).replaceAll(" ");
      return StringsKt.trim(collapsed).toString();
   }

   public static final ArrayList shuffleDedupe(int seed, List candidates) {
      ArrayList distinctCandidates = HashCombiner.newArrayList(candidates);
      for (Object candidate : candidates) {
         if (!StringsKt.isBlank(((RelatedVideo) candidate).getBvid())) {
            distinctCandidates.add(candidate);
         }
      }
      // The first occurrence of each bvid wins and later ones are dropped before shuffling.
      HashSet<String> seen = new HashSet<>();
      ArrayList<RelatedVideo> unique = new ArrayList<>();
      for (Object candidate : distinctCandidates) {
         if (seen.add(((RelatedVideo) candidate).getBvid())) {
            unique.add((RelatedVideo) candidate);
         }
      }
      // signBits is 0 for a non-negative seed and -1 for a negative one; e.g. seed 5 gives stateA
      // 5, stateB 0 and stateE -6.
      int signBits = seed >> 31;
      int inverted = ~seed;
      XorShiftRandom rng = new XorShiftRandom();
      rng.stateA = seed;
      rng.stateB = signBits;
      rng.stateC = 0;
      rng.stateD = 0;
      rng.stateE = inverted;
      rng.counter = (seed << 10 ^ signBits >>> 4) + 0;
      int combined = seed | signBits | inverted | 0;
      if (combined == 0) {
         ErrorReporter.report("");
         return null;
      }
      // 64 values are drawn and thrown away before shuffling. For the same seed the generator
      // therefore always reaches the same state, and the same input gives the same order.
      for (int i = 0; i < 64; ++i) {
         rng.next();
      }
      // Seeded Fisher-Yates shuffle
      ArrayList<RelatedVideo> mutableCandidates = (ArrayList<RelatedVideo>) CollectionsKt.toMutableList(unique);
      for (int i = mutableCandidates.size() - 1; i > 0; --i) {
         // The nested set writes element j into slot i and returns the old element i, which then
         // lands in slot j, swapping the two.
         int j = rng.nextInt(0, i + 1);
         mutableCandidates.set(j, mutableCandidates.set(i, mutableCandidates.get(j)));
      }
      ArrayList<RelatedVideo> distinctShuffled = new ArrayList<>();
      candidateLoop:
      for (RelatedVideo candidate : mutableCandidates) {
         // Keeps the first of each similar group in shuffled order, so which duplicate survives
         // depends on the seed.
         if (!distinctShuffled.isEmpty()) {
            for (RelatedVideo existing : distinctShuffled) {
               if (isSimilar(existing, candidate)) {
                  continue candidateLoop;
               }
            }
         }
         distinctShuffled.add(candidate);
      }
      if (distinctShuffled.size() <= 1) {
         return distinctShuffled;
      }
      // Reorder so that neighbours are neither similar nor from the same uploader where possible
      ArrayList<RelatedVideo> remaining = new ArrayList<>(distinctShuffled);
      ArrayList<RelatedVideo> interleaved = new ArrayList<>();
      // Greedy pass. Each step takes the first remaining item that is not similar to the last
      // placed one and does not share a positive mid with it. Failing that it takes the first item
      // that is merely not similar, and failing both, the first remaining item.
      while (!remaining.isEmpty()) {
         RelatedVideo last = (RelatedVideo) CollectionsKt.lastOrNull(interleaved);
         Iterator<RelatedVideo> iterator = remaining.iterator();
         int index = -1;
         int idx = 0;
         while (iterator.hasNext()) {
            RelatedVideo item = iterator.next();
            if (last == null || (!isSimilar(last, item))
                    && (((last.getOwner().getMid() <= 0L) || (item.getOwner().getMid() <= 0L)) || (last.getOwner().getMid() != item.getOwner().getMid()))) {
               index = idx;
               break;
            }
            ++idx;
         }
         Integer oIndex = index < 0 ? null : index;
         if (oIndex == null) {
            // idx2 is reset to -1 after each miss, so it stays -1 only when every remaining item
            // is similar to last.
            Iterator<RelatedVideo> iterator2 = remaining.iterator();
            int idx2 = 0;
            int k = 0;
            while (iterator2.hasNext()) {
               RelatedVideo item = iterator2.next();
               if (last == null || (!isSimilar(last, item))) {
                  idx2 = k;
                  break;
               }
               ++k;
               idx2 = -1;
            }
            Integer index2 = idx2 < 0 ? null : idx2;
            // Example: if remaining is [A, B] and both resemble last, both searches fail and A at
            // index 0 is taken, so every item is still placed.
            oIndex = index2 != null ? index2 : 0;
         }
         interleaved.add(remaining.remove(oIndex.intValue()));
      }
      return interleaved;
   }

   /**
    * Reads bvids from ViewInfo and RelatedVideo items and ignores other types and null bvids.
    * Blank bvids are kept, and the returned set collapses repeats.
    */
   public static final Set collectBvids(List items) {
      Collection bvids = HashCombiner.newArrayList(items);
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         String bvid;
         if (item instanceof ViewInfo) {
            bvid = ((ViewInfo)item).getBvid();
         } else if (item instanceof RelatedVideo) {
            bvid = ((RelatedVideo)item).getBvid();
         } else {
            bvid = null;
         }

         if (bvid != null) {
            bvids.add(bvid);
         }
      }

      return CollectionsKt.toSet(bvids);
   }

   public static final ContentScale fitContentScale() {
      return ContentScale.Companion.getFit();
   }

   /**
    * Returns ratio when useRatio is true, otherwise 0.5625, which is 9/16.
    */
   public static final float aspectRatioOr(float ratio, boolean useRatio) {
      boolean keepRatio = false;
      if (useRatio) {
         keepRatio = true;
      }

      float result;
      if (keepRatio) {
         result = ratio;
      } else {
         result = 0.5625F;
      }

      return result;
   }

   /**
    * Returns null when the trimmed bvid is empty. The id is aid when positive, else item.getId(),
    * and aid is unboxed, so it must not be null.
    */
   public static final RelatedVideo toRelatedVideo(VideoItem item) {
      String bvid = StringsKt.trim(item.getBvid()).toString();
      if (bvid.length() == 0) {
         return null;
      } else {
         Long aid = item.getAid();
         long id;
         if (aid.longValue() <= 0L) {
            aid = null;
         }

         if (aid != null) {
            id = aid;
         } else {
            id = item.getId();
         }

         return new RelatedVideo(id, bvid, item.getCid(), item.getTitle(), item.getPic(), item.getOwner(), item.getStat(), item.getDuration());
      }
   }

   /**
    * Builds a minimal ViewInfo. It copies bvid, aid, title, pic, owner and stat, and a single Page
    * carries the duration.
    */
   public static final ViewInfo toViewInfo(RelatedVideo it) {
      return new ViewInfo(
              it.getBvid(),
              it.getAid(),
              0L,
              it.getTitle(),
              "",
              it.getPic(),
              0L,
              null,
              it.getOwner(),
              it.getStat(),
              CollectionsKt.listOf(new Page[]{new Page(
                              0L,
                              0,
                              null,
                              null,
                              it.getDuration(),
                              15,
                              null
                      )}),
              0,
              null,
              null,
              null,
              null,
              false,
              false,
              false,
              false,
              1046724,
              null
      );
   }

   /**
    * Equals the 17-seeded 31-multiplier hash of key then id, since 527 is 17 times 31.
    */
   public static final int hashKey(long id, String key) {
      return Long.hashCode(id) + (key.hashCode() + 527) * 31;
   }

   /**
    * Compares the precomputed hashes first, so a mismatch skips the string comparison.
    */
   public static final boolean sameKey(int first, int second, String key, String otherKey) {
      if (first != second) {
         return false;
      } else {
         boolean matches;
         if (!key.equals(otherKey)) {
            matches = false;
         } else {
            matches = true;
         }

         return matches;
      }
   }

   public static final boolean isPortrait(float ratio, boolean isActivity) {
      return ratio <= 1.01F && !isActivity;
   }

   /**
    * Returns false only when not dragging while refreshing, dismissed and animating all hold.
    */
   public static final boolean allowsRefresh(boolean isDragging, boolean isRefreshing, boolean isDismissed, boolean isAnimating) {
      if (isDragging) return true;
      if (!isRefreshing) return true;
      if (!isDismissed) return true;
      return !isAnimating;
   }

   public static final boolean isEligible(boolean isActivity, boolean isFullscreen, boolean isPipMode, boolean isSuppressed, boolean isTiled) {
      if (!isActivity) return false;
      if (isSuppressed) return false;
      if (isTiled) return false;
      if (isFullscreen) return false;
      return !isPipMode;
   }

   static {
      Set words = CoroutineBuilders.setOf(new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
      stopWords = words;
   }

   public static final boolean isUnrestricted(boolean enabled, boolean available, boolean restricted) {
      if (!enabled) return true;
      if (!available) return true;
      return !restricted;
   }
}
