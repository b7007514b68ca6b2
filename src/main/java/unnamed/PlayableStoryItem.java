/*
 * Value class pairing a story item with the aid, playback id and bvid used to play it. equals and
 * hashCode are built from those same four fields, so equal items hash equal. toRelatedVideo maps
 * the item into a RelatedVideo, taking the ids from this object and the title, cover, owner, stats
 * and duration from the story.
 */
package unnamed;

import com.android.purebilibili.data.model.response.Owner;
import com.android.purebilibili.data.model.response.RelatedVideo;
import com.android.purebilibili.data.model.response.Stat;
import com.android.purebilibili.data.model.response.StoryItem;

public final class PlayableStoryItem {
   public final StoryItem storyItem;
   public final long aid;
   public final long playbackId;
   public final String bvid;

   public PlayableStoryItem(StoryItem storyItem, long aid, long playbackId, String bvid) {
      this.storyItem = storyItem;
      this.aid = aid;
      this.playbackId = playbackId;
      this.bvid = bvid;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof PlayableStoryItem) {
            PlayableStoryItem item = (PlayableStoryItem)other;
            // All four fields must match; the story item and bvid are compared with equals, and
            // the two ids by value.
            if (this.storyItem.equals(item.storyItem) && this.aid == item.aid && this.playbackId == item.playbackId && this.bvid.equals(item.bvid)) {
               return true;
            }
         }

         return false;
      }
   }

   public final RelatedVideo toRelatedVideo() {
      StoryItem item = this.storyItem;
      String title = item.getTitle();
      String pic = item.getCover();
      Owner owner = StoryPartsKt.toViewOwner(item);
      Stat stat = StoryPartsKt.toViewStat(item);
      int duration = item.getDuration();
      // Negative durations are clamped to 0; for example, -5 becomes 0, while 0 and positive
      // values pass through unchanged.
      if (duration < 0) {
         duration = 0;
      }

      // The three ids come from this object, not from the story item; 0L and null fill the two
      // remaining arguments.
      return new RelatedVideo(this.aid, this.bvid, this.playbackId, title, pic, duration, 0L, owner, stat, null);
   }

   @Override
   public int hashCode() {
      // Folds the story item's hash, then aid, then playbackId into one value with multiplier 31
      // through the helper, and adds the bvid hash last.
      return this.bvid.hashCode() + (GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(this.storyItem.hashCode() * 31, 31, this.aid), 31, this.playbackId));
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("PlayableStoryItem(source=");
      builder.append(this.storyItem);
      builder.append("");
      builder.append(this.aid);
      BuilderAppends.appendLong(this.playbackId, "", ", playbackId=", builder);
      return ComposeNodeSetter.appendAndBuild(builder, this.bvid, ")");
   }
}
