/*
 * Immutable navigation key for the story screen. It carries a seed video's bvid, aid, cover and
 * title, plus a route that is "story" unless the masked constructor supplies another. equals and
 * hashCode use only the four seed fields, never route. Two extra constructors fill in defaults
 * from a bit mask, with opposite bit meanings.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.navigation3.BiliPaiNavKey$Story$Companion;

import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred(parameters = 1)
public final class StoryNavKey implements NavKey {

    public static final BiliPaiNavKey$Story$Companion Companion = new BiliPaiNavKey$Story$Companion();
    public final String route;
    public final String seedBvid;
    public final long seedAid;
    public final String seedCover;
    public final String seedTitle;

    public StoryNavKey(long seedAid, String seedBvid, String seedCover, String seedTitle) {
        this.seedBvid = seedBvid;
        this.seedAid = seedAid;
        this.seedCover = seedCover;
        this.seedTitle = seedTitle;
        // This constructor always uses "story"; only the six-argument constructor can set another
        // route.
        this.route = "story";
    }

    @Override
    public final String getRouteBase() {
        return this.route;
    }

    public final String getSeedBvid() {
        return this.seedBvid;
    }

    public final long getSeedAid() {
        return this.seedAid;
    }

    public final String getSeedCover() {
        return this.seedCover;
    }

    public final String getSeedTitle() {
        return this.seedTitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryNavKey)) {
            return false;
        }
        StoryNavKey storyNavKey = (StoryNavKey) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.seedBvid, storyNavKey.seedBvid) && this.seedAid == storyNavKey.seedAid && kotlin.jvm.internal.Intrinsics.areEqual(this.seedCover, storyNavKey.seedCover) && kotlin.jvm.internal.Intrinsics.areEqual(this.seedTitle, storyNavKey.seedTitle);
    }

    @Override
    public final int hashCode() {
        // Hashes bvid and aid with factor 31, then passes that, 31 and the cover to
        // ComposeErrors.hashString and adds the title hash. A null seedBvid or seedTitle makes
        // this throw NullPointerException.
        return this.seedTitle.hashCode() + ComposeErrors.hashString((this.seedBvid.hashCode() * 31 + Long.hashCode(this.seedAid)) * 31, 31, this.seedCover);
    }

    @Override
    public final String toString() {
        StringBuilder appendStart = new StringBuilder("Story(seedBvid=").append(this.seedBvid).append(", seedCid=").append(this.seedAid);
        ComposeErrors.appendStrings(appendStart, ", seedCover=", this.seedCover, ", seedTitle=", this.seedTitle);
        appendStart.append(")");
        return appendStart.toString();
    }

    // Fields whose bit is clear in mask take their default values.
    public StoryNavKey(long seedAid, String seedBvid, String seedCover, String seedTitle, String route, int mask) {
        // A clear bit picks the default: bit 1 bvid "", 2 aid 0, 4 cover "", 8 title "", 16 route
        // "story". For example, mask 5 keeps bvid and cover, sets aid to 0 and title to "", and
        // uses "story".
        String bvid = (mask & 1) == 0 ? "" : seedBvid;
        seedAid = (mask & 2) == 0 ? 0L : seedAid;
        this.seedBvid = bvid;
        this.seedAid = seedAid;
        if ((mask & 4) == 0) {
            this.seedCover = "";
        } else {
            this.seedCover = seedCover;
        }
        if ((mask & 8) == 0) {
            this.seedTitle = "";
        } else {
            this.seedTitle = seedTitle;
        }
        if ((mask & 16) == 0) {
            this.route = "story";
        } else {
            this.route = route;
        }
    }

    public StoryNavKey(long seedAid, String seedBvid, int mask, String seedCover) {
        // Here a set bit picks the default, the opposite of the constructor above. Mask 3 gives
        // aid 0 and bvid "" but keeps cover; title is always "" and route "story".
        this((mask & 2) != 0 ? 0L : seedAid, (mask & 1) != 0 ? "" : seedBvid, (mask & 4) != 0 ? "" : seedCover, "");
    }
}
