/*
 * Maps numeric video quality codes to display names and decides whether a quality can be used,
 * given login, VIP, HDR and audio flags. pickDefaultQuality runs the accepted codes through
 * resolveQuality and returns the first one that comes back QualityOk.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;
import java.util.Map;

public final class VideoQualityUtils {
   public static final Map qualityNames;
   public static final List supportedQualities;

   static {
      qualityNames = MapBuilders.mapOf(new ValuePair[]{new ValuePair(127, "8K"), new ValuePair(126, "杜比视界"), new ValuePair(125, "HDR 真彩"), new ValuePair(120, "4K"), new ValuePair(116, "1080P60"), new ValuePair(112, "1080P+"), new ValuePair(80, "1080P"), new ValuePair(74, "720P60"), new ValuePair(64, "720P"), new ValuePair(32, "480P"), new ValuePair(16, "360P")});
      supportedQualities = kotlin.collections.CollectionsKt.listOf(new Integer[]{127, 126, 125, 120, 116, 112, 80, 74, 64, 32, 16});
   }

   public static QualityResult resolveQuality(int quality, List supportedQualities, boolean isLoggedIn, boolean isVip, boolean isHdrEnabled, boolean isAudioEnabled) {
      String qualityName = qualityName(quality);
      // The checks run in order, so the VIP check comes first. For example, 116 without VIP gives
      // RequiresVip even when not logged in, and 80 with VIP but not logged in gives
      // QualityNeedsMember.
      if (quality >= 112 && !isVip) {
         return new RequiresVip(qualityName);
      } else if (quality >= 80 && !isLoggedIn) {
         return new QualityNeedsMember(qualityName);
      } else if (quality == 126 && !isAudioEnabled && !supportedQualities.contains(quality)) {
         return new QualityNeedsLogin(qualityName);
      } else {
         return quality == 125 && !isHdrEnabled && !supportedQualities.contains(quality) ? new QualityNeedsLogin(qualityName) : QualityOk.INSTANCE;
      }
   }

   public static int pickDefaultQuality(List accepts, boolean isLoggedIn, boolean isVip, boolean isHdrEnabled, boolean isAudioEnabled) {
      if (!accepts.isEmpty()) {
         List sorted = CollectionsKt.sortedWith(accepts, Comparators.DESCENDING);
         for (Number number : (List<Number>) sorted) {
            int quality = number.intValue();
            // With an empty supported list, 125 and 126 pass only on their flags. For example,
            // with accepts [64, 80, 116], logged in without VIP and a highest-first order, 116
            // gives RequiresVip and 80 is returned.
            if (resolveQuality(quality, kotlin.collections.EmptyList.INSTANCE, isLoggedIn, isVip, isHdrEnabled, isAudioEnabled) instanceof QualityOk) {
               return quality;
            }
         }
         // When no code passes, the first sorted code is returned; 64 is used when accepts is
         // empty.
         Integer first = (Integer) CollectionsKt.firstOrNull(sorted);
         if (first != null) {
            return first;
         }
      }
      return 64;
   }

   public static String qualityName(int quality) {
      String name = (String) qualityNames.get(quality);
      return name == null ? "其他画质" : name;
   }
}
