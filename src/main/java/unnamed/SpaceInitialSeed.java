/*
 * Immutable snapshot of the data used to seed a user space screen. It holds the user and stat
 * records, content lists with their counts, home-section lists with counts, tab lists, and the
 * default main tab, sub tab and contribution tab. equals, hashCode and toString cover every field
 * in declaration order. The three header records may be null. The lists and defaults are
 * dereferenced without null checks in equals and hashCode.
 */
package unnamed;

import com.android.purebilibili.data.model.response.RelationStatData;
import com.android.purebilibili.data.model.response.SpaceUserInfo;
import com.android.purebilibili.data.model.response.UpStatData;

import java.util.ArrayList;
import java.util.List;

public final class SpaceInitialSeed {
    public final SpaceUserInfo userInfo;
    public final RelationStatData relationStat;
    public final UpStatData upStat;
    public final ArrayList videos;
    /**
     * Each count is stored separately from its list, and nothing here ties it to the list's size.
     */
    public final int totalVideos;
    public final List audios;
    public final int totalAudios;
    public final List articles;
    public final int totalArticles;
    public final ArrayList homeFavoriteFolders;
    public final int homeFavoriteFolderCount;
    public final List homeCoinVideos;
    public final int homeCoinVideoCount;
    public final List homeLikeVideos;
    public final int homeLikeVideoCount;
    public final List homeBangumiItems;
    public final int homeBangumiCount;
    public final List homeComicItems;
    public final int homeComicCount;
    public final List mainTabs;
    public final ArrayList contributionTabs;
    public final HomeTab defaultMainTab;
    public final VideoKind defaultSubTab;
    public final String defaultContributionTabId;

    public SpaceInitialSeed(final SpaceUserInfo userInfo, final RelationStatData relationStat, final UpStatData upStat, final ArrayList videos, final int totalVideos, final List audios, final int totalAudios, final List articles, final int totalArticles, final ArrayList homeFavoriteFolders, final int homeFavoriteFolderCount, final List homeCoinVideos, final int homeCoinVideoCount, final List homeLikeVideos, final int homeLikeVideoCount, final List homeBangumiItems, final int homeBangumiCount, final List homeComicItems, final int homeComicCount, final List mainTabs, final ArrayList contributionTabs, final HomeTab defaultMainTab, final VideoKind defaultSubTab, final String defaultContributionTabId) {
        // Only the three defaults are null-checked and fail fast. The lists are stored as given,
        // without copying, so later changes to a passed list show through this object.
        defaultMainTab.getClass();
        defaultSubTab.getClass();
        defaultContributionTabId.getClass();
        this.userInfo = userInfo;
        this.relationStat = relationStat;
        this.upStat = upStat;
        this.videos = videos;
        this.totalVideos = totalVideos;
        this.audios = audios;
        this.totalAudios = totalAudios;
        this.articles = articles;
        this.totalArticles = totalArticles;
        this.homeFavoriteFolders = homeFavoriteFolders;
        this.homeFavoriteFolderCount = homeFavoriteFolderCount;
        this.homeCoinVideos = homeCoinVideos;
        this.homeCoinVideoCount = homeCoinVideoCount;
        this.homeLikeVideos = homeLikeVideos;
        this.homeLikeVideoCount = homeLikeVideoCount;
        this.homeBangumiItems = homeBangumiItems;
        this.homeBangumiCount = homeBangumiCount;
        this.homeComicItems = homeComicItems;
        this.homeComicCount = homeComicCount;
        this.mainTabs = mainTabs;
        this.contributionTabs = contributionTabs;
        this.defaultMainTab = defaultMainTab;
        this.defaultSubTab = defaultSubTab;
        this.defaultContributionTabId = defaultContributionTabId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        else if (o instanceof SpaceInitialSeed) {
            final SpaceInitialSeed spaceInitialSeed = (SpaceInitialSeed)o;
            // Header records are compared null-safely with areEqual. Lists are compared with their
            // own equals, so a null list on this side throws NullPointerException. The two enums
            // are compared by identity.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.userInfo, spaceInitialSeed.userInfo) && kotlin.jvm.internal.Intrinsics.areEqual(this.relationStat, spaceInitialSeed.relationStat) && kotlin.jvm.internal.Intrinsics.areEqual(this.upStat, spaceInitialSeed.upStat) && this.videos.equals(spaceInitialSeed.videos) && this.totalVideos == spaceInitialSeed.totalVideos && this.audios.equals(spaceInitialSeed.audios) && this.totalAudios == spaceInitialSeed.totalAudios && this.articles.equals(spaceInitialSeed.articles) && this.totalArticles == spaceInitialSeed.totalArticles && this.homeFavoriteFolders.equals(spaceInitialSeed.homeFavoriteFolders) && this.homeFavoriteFolderCount == spaceInitialSeed.homeFavoriteFolderCount && this.homeCoinVideos.equals(spaceInitialSeed.homeCoinVideos) && this.homeCoinVideoCount == spaceInitialSeed.homeCoinVideoCount && this.homeLikeVideos.equals(spaceInitialSeed.homeLikeVideos) && this.homeLikeVideoCount == spaceInitialSeed.homeLikeVideoCount && this.homeBangumiItems.equals(spaceInitialSeed.homeBangumiItems) && this.homeBangumiCount == spaceInitialSeed.homeBangumiCount && this.homeComicItems.equals(spaceInitialSeed.homeComicItems) && this.homeComicCount == spaceInitialSeed.homeComicCount && this.mainTabs.equals(spaceInitialSeed.mainTabs) && this.contributionTabs.equals(spaceInitialSeed.contributionTabs) && this.defaultMainTab == spaceInitialSeed.defaultMainTab && this.defaultSubTab == spaceInitialSeed.defaultSubTab && kotlin.jvm.internal.Intrinsics.areEqual(this.defaultContributionTabId, spaceInitialSeed.defaultContributionTabId);
        }
        else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A null header record contributes 0, so its hash stays defined.
        int hash = (this.userInfo == null ? 0 : this.userInfo.hashCode()) * 31;
        hash = ((this.relationStat == null ? 0 : this.relationStat.hashCode()) + hash) * 31;
        hash = ((this.upStat == null ? 0 : this.upStat.hashCode()) + hash) * 31;
        // Each step computes (hash + fieldHash) * 31. For example, a running value of 2 and a list
        // hash of 5 give (5 + 2) * 31 = 217.
        hash = (this.videos.hashCode() + hash) * 31;
        // Each helper call folds in one int count and then the following list with factor 31,
        // keeping the declaration order.
        hash = HashCombiner.combineWithList(GeneralHelpers.combineHashInt(this.totalVideos, hash, 31), 31, this.audios);
        hash = HashCombiner.combineWithList(GeneralHelpers.combineHashInt(this.totalAudios, hash, 31), 31, this.articles);
        hash = GeneralHelpers.combineHashInt(this.totalArticles, hash, 31);
        hash = (this.homeFavoriteFolders.hashCode() + hash) * 31;
        hash = HashCombiner.combineWithList(GeneralHelpers.combineHashInt(this.homeFavoriteFolderCount, hash, 31), 31, this.homeCoinVideos);
        hash = HashCombiner.combineWithList(GeneralHelpers.combineHashInt(this.homeCoinVideoCount, hash, 31), 31, this.homeLikeVideos);
        hash = HashCombiner.combineWithList(GeneralHelpers.combineHashInt(this.homeLikeVideoCount, hash, 31), 31, this.homeBangumiItems);
        hash = HashCombiner.combineWithList(GeneralHelpers.combineHashInt(this.homeBangumiCount, hash, 31), 31, this.homeComicItems);
        hash = HashCombiner.combineWithList(GeneralHelpers.combineHashInt(this.homeComicCount, hash, 31), 31, this.mainTabs);
        hash = (this.contributionTabs.hashCode() + hash) * 31;
        hash = (this.defaultMainTab.hashCode() + hash) * 31;
        hash = (this.defaultSubTab.hashCode() + hash) * 31;
        // The last field is added without a final multiply, so this string's hash is added
        // directly.
        return this.defaultContributionTabId.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Lists are printed through their own toString, so large lists produce long output.
        return "SpaceInitialSeed(userInfo=" + this.userInfo + ", relationStat=" + this.relationStat + ", upStat=" + this.upStat + ", videos=" + this.videos + ", totalVideos=" + this.totalVideos + ", audios=" + this.audios + ", totalAudios=" + this.totalAudios + ", articles=" + this.articles + ", totalArticles=" + this.totalArticles + ", homeFavoriteFolders=" + this.homeFavoriteFolders + ", homeFavoriteFolderCount=" + this.homeFavoriteFolderCount + ", homeCoinVideos=" + this.homeCoinVideos + ", homeCoinVideoCount=" + this.homeCoinVideoCount + ", homeLikeVideos=" + this.homeLikeVideos + ", homeLikeVideoCount=" + this.homeLikeVideoCount + ", homeBangumiItems=" + this.homeBangumiItems + ", homeBangumiCount=" + this.homeBangumiCount + ", homeComicItems=" + this.homeComicItems + ", homeComicCount=" + this.homeComicCount + ", mainTabs=" + this.mainTabs + ", contributionTabs=" + this.contributionTabs + ", defaultMainTab=" + this.defaultMainTab + ", defaultSubTab=" + this.defaultSubTab + ", defaultContributionTabId=" + this.defaultContributionTabId + ")";
    }
}
