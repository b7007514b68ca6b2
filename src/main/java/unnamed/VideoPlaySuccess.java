/*
 * Immutable success result of loading a video for playback. It carries the view info, stream URLs,
 * the related list, quality choices, cached DASH tracks, an emote map, the viewer's login, VIP and
 * interaction flags, coin count, duration, AI audio data and an adaptive DASH source. Equality
 * covers every stored field, and hashCode mixes that same set of fields with a multiplier of 31.
 * toString prints them in the same order.
 */
package unnamed;

import com.android.purebilibili.data.model.response.AiAudioInfo;
import com.android.purebilibili.data.model.response.ViewInfo;

import java.util.List;
import java.util.Map;

public final class VideoPlaySuccess extends LoadResult2 {
   public final ViewInfo info;
   public final String playUrl;
   public final String audioUrl;
   public final List related;
   public final int quality;
   public final int resolvedTargetQuality;
   public final List qualityIds;
   public final List qualityLabels;
   public final List switchableQualityIds;
   public final List cachedDashVideos;
   public final List cachedDashAudios;
   public final Map emoteMap;
   public final boolean isLoggedIn;
   public final boolean isVip;
   public final boolean isFollowing;
   public final boolean isFavorited;
   public final boolean isLiked;
   public final int coinCount;
   public final long duration;
   public final AiAudioInfo aiAudio;
   public final String curAudioLang;
   public final AdaptiveDashPlaybackSource adaptiveDashSource;

   /**
    * Stores every argument as given, without copying or checking, so the lists and map are the
    * caller's own objects.
    */
   public VideoPlaySuccess(ViewInfo info, String playUrl, String audioUrl, List related, int quality,
         int resolvedTargetQuality, List qualityIds, List qualityLabels, List switchableQualityIds,
         List cachedDashVideos, List cachedDashAudios, Map emoteMap, boolean isLoggedIn, boolean isVip,
         boolean isFollowing, boolean isFavorited, boolean isLiked, int coinCount, long duration,
         AiAudioInfo aiAudio, String curAudioLang, AdaptiveDashPlaybackSource adaptiveDashSource) {
      super();
      this.info = info;
      this.playUrl = playUrl;
      this.audioUrl = audioUrl;
      this.related = related;
      this.quality = quality;
      this.resolvedTargetQuality = resolvedTargetQuality;
      this.qualityIds = qualityIds;
      this.qualityLabels = qualityLabels;
      this.switchableQualityIds = switchableQualityIds;
      this.cachedDashVideos = cachedDashVideos;
      this.cachedDashAudios = cachedDashAudios;
      this.emoteMap = emoteMap;
      this.isLoggedIn = isLoggedIn;
      this.isVip = isVip;
      this.isFollowing = isFollowing;
      this.isFavorited = isFavorited;
      this.isLiked = isLiked;
      this.coinCount = coinCount;
      this.duration = duration;
      this.aiAudio = aiAudio;
      this.curAudioLang = curAudioLang;
      this.adaptiveDashSource = adaptiveDashSource;
   }

   public final AdaptiveDashPlaybackSource getAdaptiveDashSource() {
      return adaptiveDashSource;
   }

   public final AiAudioInfo getAiAudio() {
      return aiAudio;
   }

   public final String getAudioUrl() {
      return audioUrl;
   }

   public final int getCoinCount() {
      return coinCount;
   }

   public final String getCurAudioLang() {
      return curAudioLang;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity returns true at once; otherwise the other object must be a VideoPlaySuccess that
      // matches field by field.
      if (this != other) {
         if (other instanceof VideoPlaySuccess) {
            VideoPlaySuccess that = (VideoPlaySuccess) other;
            // info and switchableQualityIds are compared with a direct equals call, so both must
            // be non-null on this object; the other object-typed fields go through the
            // null-tolerant Equality.areEqual.
            if (info.equals(that.info) && Equality.areEqual(playUrl, that.playUrl)
                  && Equality.areEqual(audioUrl, that.audioUrl) && Equality.areEqual(related, that.related)
                  && quality == that.quality && resolvedTargetQuality == that.resolvedTargetQuality
                  && Equality.areEqual(qualityIds, that.qualityIds)
                  && Equality.areEqual(qualityLabels, that.qualityLabels)
                  && switchableQualityIds.equals(that.switchableQualityIds)
                  && Equality.areEqual(cachedDashVideos, that.cachedDashVideos)
                  && Equality.areEqual(cachedDashAudios, that.cachedDashAudios)
                  && Equality.areEqual(emoteMap, that.emoteMap) && isLoggedIn == that.isLoggedIn
                  && isVip == that.isVip && isFollowing == that.isFollowing && isFavorited == that.isFavorited
                  && isLiked == that.isLiked && coinCount == that.coinCount && duration == that.duration
                  && Equality.areEqual(aiAudio, that.aiAudio) && Equality.areEqual(curAudioLang, that.curAudioLang)
                  && Equality.areEqual(adaptiveDashSource, that.adaptiveDashSource)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   public final Map getEmoteMap() {
      return emoteMap;
   }

   public final ViewInfo getInfo() {
      return info;
   }

   public final String getPlayUrl() {
      return playUrl;
   }

   @Override
   public final int hashCode() {
      // Each step multiplies the running value by 31 before the next field is mixed in; info is
      // dereferenced directly, so it must be non-null here.
      int result = HashMix.withString(info.hashCode() * 31, 31, playUrl);
      // A null audioUrl adds 0.
      result = ListHashMix.withList((result + (audioUrl == null ? 0 : audioUrl.hashCode())) * 31, 31, related);
      result = NumberMix.withInt(quality, result, 31);
      // The five lists are folded in declaration order, so reordering these calls changes every
      // hash value.
      result = ListHashMix.withList(ListHashMix.withList(ListHashMix.withList(ListHashMix.withList(
            ListHashMix.withList(NumberMix.withInt(resolvedTargetQuality, result, 31), 31, qualityIds), 31,
            qualityLabels), 31, switchableQualityIds), 31, cachedDashVideos), 31, cachedDashAudios);
      // emoteMap is dereferenced directly and must be non-null; the five boolean flags follow it
      // in declaration order.
      result = HashMix.withBoolean(HashMix.withBoolean(HashMix.withBoolean(HashMix.withBoolean(
            HashMix.withBoolean((emoteMap.hashCode() + result) * 31, 31, isLoggedIn), 31, isVip), 31,
            isFollowing), 31, isFavorited), 31, isLiked);
      // the two zeros stand for videoCodecId and audioCodecId, which are always 0
      result = NumberMix.withInt(0,
            NumberMix.withInt(0, NumberMix.withLong(NumberMix.withInt(coinCount, result, 31), 31, duration), 31),
            31);
      // Nullable trailing fields add 0 when null, and the last one is added without a final
      // multiply.
      result = (result + (aiAudio == null ? 0 : aiAudio.hashCode())) * 31;
      result = (result + (curAudioLang == null ? 0 : curAudioLang.hashCode())) * 31;
      return result + (adaptiveDashSource != null ? adaptiveDashSource.hashCode() : 0);
   }

   public final List getQualityIds() {
      return qualityIds;
   }

   public final List getQualityLabels() {
      return qualityLabels;
   }

   public final int getResolvedTargetQuality() {
      return resolvedTargetQuality;
   }

   public final List getSwitchableQualityIds() {
      return switchableQualityIds;
   }

   public final boolean isFavorited() {
      return isFavorited;
   }

   public final boolean isFollowing() {
      return isFollowing;
   }

   public final boolean isLiked() {
      return isLiked;
   }

   @Override
   public final String toString() {
      // The printed name is Success, not the class name.
      StringBuilder builder = new StringBuilder("Success(info=");
      builder.append(info);
      builder.append(", playUrl=");
      builder.append(playUrl);
      builder.append(", audioUrl=");
      builder.append(audioUrl);
      builder.append(", related=");
      builder.append(related);
      builder.append(", quality=");
      // Labels are passed to the appender helpers between the values they separate, so argument
      // order decides the printed order.
      IntPairAppender.append(quality, resolvedTargetQuality, ", resolvedTargetQuality=", ", qualityIds=", builder);
      ObjectPairAppender.append(builder, qualityIds, ", qualityLabels=", qualityLabels, ", switchableQualityIds=");
      ObjectPairAppender.append(builder, switchableQualityIds, ", cachedDashVideos=", cachedDashVideos,
            ", cachedDashAudios=");
      builder.append(cachedDashAudios);
      builder.append(", emoteMap=");
      builder.append(emoteMap);
      builder.append(", isLoggedIn=");
      BooleanPairAppender.append(builder, isLoggedIn, ", isVip=", isVip, ", isFollowing=");
      BooleanPairAppender.append(builder, isFollowing, ", isFavorited=", isFavorited, ", isLiked=");
      return builder.append(isLiked).append(", coinCount=").append(coinCount).append(", duration=").append(duration)
            .append(", videoCodecId=0, audioCodecId=0, aiAudio=").append(aiAudio).append(", curAudioLang=")
            .append(curAudioLang).append(", adaptiveDashSource=").append(adaptiveDashSource).append(")").toString();
   }
}
