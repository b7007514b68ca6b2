/*
 * Heuristic scores for ranking items from their text and numbers: a recency bonus, a keyword
 * balance, an engagement adjustment that depends on sort order, and a topic label. The keyword
 * tables are fixed lists of lowercase terms. Matching is plain case-sensitive substring search, so
 * callers pass text that is already lowercased; categoryOf is the exception and lowercases its own
 * input.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class TopicScoring {

    public static final List entertainmentKeywords =
            CollectionsKt.listOf(new String[]{"音乐","vlog","日常","搞笑","轻松","治愈","asmr","旅行","美食","游戏"});

    public static final List learningKeywords =
            CollectionsKt.listOf(new String[]{"教程","科普","知识","学习","原理","实战","复盘","编程","数学","英语","课程","技术","分析","入门","进阶"});

    public static final List topicCategories =
            CollectionsKt.listOf(new ValuePair[]{
                    new ValuePair("music", CollectionsKt.listOf(new String[]{"音乐", "唱", "歌", "演奏", "翻唱", "live"})),
                    new ValuePair("learn", CollectionsKt.listOf(new String[]{"教程", "科普", "知识", "学习", "原理", "实战", "复盘", "编程", "数学", "英语", "课程", "技术", "分析", "入门", "进阶", "kotlin", "android"})),
                    new ValuePair("game", CollectionsKt.listOf(new String[]{"游戏", "实况", "通关", "原神", "崩坏", "minecraft"})),
                    new ValuePair("food", CollectionsKt.listOf(new String[]{"美食", "做饭", "料理", "探店"})),
                    new ValuePair("travel", CollectionsKt.listOf(new String[]{"旅行", "旅游", "城市", "徒步", "露营", "vlog"})),
                    new ValuePair("relax", CollectionsKt.listOf(new String[]{"日常", "搞笑", "轻松", "治愈", "asmr"}))
            });


    // Timestamps are in seconds; the younger the item, the larger the bonus.
    public static final double recencyWeight(long pubSeconds, long nowSeconds) {
        // A non-positive timestamp gives no bonus. A timestamp later than now counts as zero days
        // old and so gets the top bonus.
        if (pubSeconds <= 0L) {
            return 0.0;
        }
        long elapsed = nowSeconds - pubSeconds;
        // Example: 172800 seconds is 2 days, which falls in the 3-day band and scores 0.55.
        double days = (elapsed >= 0L ? elapsed : 0L) / 86400.0;

        if (days <= 1.0) {
            return 0.80;
        } else if (days <= 3.0) {
            return 0.55;
        } else if (days <= 7.0) {
            return 0.30;
        } else if (days <= 30.0) {
            return 0.10;
        } else {
            // Anything older than 30 days gets a small penalty.
            return -0.05;
        }
    }

    public static final double keywordScore(final String lower, final List positive, final List negative) {

        int p;
        // Each positive term that appears counts once, however many times it occurs in the text.
        if (positive != null && positive.isEmpty()) {
            p = 0;
        } else {
            Iterator iterator = positive.iterator();
            p = 0;
            while (iterator.hasNext()) {
                if (StringsKt.contains(lower, (String) iterator.next(), false) && ++p < 0) {
                    ArrayUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        double p2 = p * 0.55;

        int n = 0;
        if (negative == null || !negative.isEmpty()) {
            Iterator iterator = negative.iterator();
            while (iterator.hasNext()) {
                if (StringsKt.contains(lower, (String) iterator.next(), false) && ++n < 0) {
                    ArrayUtils.throwCountOverflow();
                    throw null;
                }
            }
        }

        // Example: 3 positive hits and 1 negative hit give 1.65 - 0.35 = 1.30. 4 positive hits
        // give 2.20, which is clamped to 1.80.
        double scoreWithNeg = p2 - n * 0.35;

        double finalScore = RangesKt.coerceIn(scoreWithNeg, -1.20, 1.80);

        return finalScore;
    }

    public static final double engagementScore(final String lower, final double durationMinutes, final double engRate, final SortOrder order) {

        boolean hasEntertainment = false;
        // Only whether any term occurs matters, not how many terms occur.
        for (Object k : entertainmentKeywords) {
            if (StringsKt.contains(lower, (String) k, false)) {
                hasEntertainment = true;
                break;
            }
        }

        boolean hasLearning = false;
        for (Object k : learningKeywords) {
            if (StringsKt.contains(lower, (String) k, false)) {
                hasLearning = true;
                break;
            }
        }

        switch (order.ordinal()) {
            // Example: a 10-minute item with engRate 0.005 and an entertainment term scores 0.55 +
            // 0.70 = 1.25; if it also has a learning term it scores -0.30.
            case 0 -> {
                double c = (durationMinutes <= 15.0 && engRate < 0.008) ? 0.55 : 0.00;

                double d = hasEntertainment ? 0.70 : 0.00;

                double e = hasLearning ? -1.55 : 0.00;

                double f = durationMinutes > 35.0 ? -0.70 : 0.00;

                return c + d + e + f;
            }
            // Example: a 20-minute item with a learning term scores 0.65 + 1.05 = 1.70, while an
            // 8-minute item with only an entertainment term scores -1.10.
            case 1 -> {
                double g = (durationMinutes >= 10.0 && durationMinutes <= 45.0) ? 0.65 : 0.00;

                double h = hasLearning ? 1.05 : 0.00;

                double i2 = hasEntertainment && durationMinutes < 12.0 ? -1.10 : 0.00;

                return g + h + i2;
            }
            default -> {
                // Any other ordinal reaches ErrorReporter.noBranchMatched, and 0 is returned only
                // if that call returns.
                ErrorReporter.noBranchMatched();

                return 0.0;
            }
        }
    }

    public static final String categoryOf(String text) {
        final String lower = text.toLowerCase(Locale.ROOT);

        ValuePair hit = null;
        search:
        for (Object cat : topicCategories) {
            List keywords = (List) ((ValuePair) cat).second;
            // Categories with an empty keyword list are skipped.
            if (keywords != null && keywords.isEmpty()) {
                continue;
            }
            // Categories are tried in list order and the first hit wins, so text containing both
            // live and vlog is labelled music, not travel.
            for (Object k : keywords) {
                if (StringsKt.contains(lower, (String) k, false)) {
                    hit = (ValuePair) cat;
                    break search;
                }
            }
        }

        // Null when no keyword matches.
        return hit != null ? (String) hit.first : null;
    }
}
