/*
 * Pairs the details of the first video with a list of recommended items; equality, hashing and
 * printing use both fields.
 */
package unnamed;

import com.android.purebilibili.data.model.response.ViewInfo;

import java.util.ArrayList;

public final class StoryPortraitFeed {
    public final ViewInfo initialInfo;
    public final ArrayList recommendations;

    public StoryPortraitFeed(ViewInfo viewInfo, ArrayList arrayList) {
        this.initialInfo = viewInfo;
        this.recommendations = arrayList;
    }

    /**
     * Both fields must be non-null: equals and hashCode call methods on them directly, and the
     * list is compared element by element.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StoryPortraitFeed) {
                StoryPortraitFeed storyPortraitFeed = (StoryPortraitFeed) obj;
                if (this.initialInfo.equals(storyPortraitFeed.initialInfo) && this.recommendations.equals(storyPortraitFeed.recommendations)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Takes the first field's hash times 31 plus the list's hash: hashes 2 and 5 give 67.
        return this.recommendations.hashCode() + (this.initialInfo.hashCode() * 31);
    }

    public final String toString() {
        return "StoryPortraitFeed(initialInfo=" + this.initialInfo + ", recommendations=" + this.recommendations + ")";
    }
}
