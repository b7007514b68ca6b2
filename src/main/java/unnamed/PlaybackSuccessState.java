/*
 * Holds one immutable snapshot of a successful episode playback: season and episode, stream URLs,
 * the chosen and offered qualities, and the viewer's login, VIP, like and coin status. copy
 * derives a new snapshot by replacing a chosen subset of the editable fields. equals, hashCode and
 * toString cover all twelve fields in declaration order, giving value semantics.
 */
package unnamed;

import com.android.purebilibili.data.model.response.BangumiDetail;
import com.android.purebilibili.data.model.response.BangumiEpisode;

import java.util.List;

public final class PlaybackSuccessState extends BangumiPlayState {
    public final BangumiDetail seasonDetail;
    public final BangumiEpisode currentEpisode;
    /**
     * Carried alongside currentEpisode; copy always keeps the state's value.
     */
    public final int currentEpisodeIndex;
    /**
     * playUrl and audioUrl may be null: equals compares them with a null-safe check, and hashCode
     * counts a null as 0.
     */
    public final String playUrl;
    public final String audioUrl;
    public final int quality;
    /**
     * acceptQuality and acceptDescription must be non-null, because equals calls equals on this
     * instance's lists directly.
     */
    public final List acceptQuality;
    public final List acceptDescription;
    public final boolean isLoggedIn;
    public final boolean isVip;
    public final boolean isLiked;
    public final int coinCount;

    public PlaybackSuccessState(BangumiDetail seasonDetail, BangumiEpisode currentEpisode, int currentEpisodeIndex, String playUrl, String audioUrl, int quality, List acceptQuality, List acceptDescription, boolean isLoggedIn, boolean isVip, boolean isLiked, int coinCount) {
        this.seasonDetail = seasonDetail;
        this.currentEpisode = currentEpisode;
        this.currentEpisodeIndex = currentEpisodeIndex;
        this.playUrl = playUrl;
        this.audioUrl = audioUrl;
        this.quality = quality;
        this.acceptQuality = acceptQuality;
        this.acceptDescription = acceptDescription;
        this.isLoggedIn = isLoggedIn;
        this.isVip = isVip;
        this.isLiked = isLiked;
        this.coinCount = coinCount;
    }

    // A set bit in mask keeps the state's current value instead of the given one.
    public static PlaybackSuccessState copy(PlaybackSuccessState state, BangumiDetail seasonDetail, String playUrl, String audioUrl, int quality, boolean isLiked, int coinCount, int mask) {
        // Only bits 0x1, 0x8, 0x10, 0x20, 0x400 and 0x800 are read; episode, index, both quality
        // lists, login and VIP always come from state. Example: mask 0x420 keeps the state's
        // quality and isLiked, while detail, both URLs and coinCount take the arguments.
        BangumiDetail detail = (mask & 1) != 0 ? state.seasonDetail : seasonDetail;
        String newPlayUrl = (mask & 8) != 0 ? state.playUrl : playUrl;
        String newAudioUrl = (mask & 0x10) != 0 ? state.audioUrl : audioUrl;
        int newQuality = (mask & 0x20) != 0 ? state.quality : quality;
        boolean newIsLiked = (mask & 0x400) != 0 ? state.isLiked : isLiked;
        int newCoinCount = (mask & 0x800) != 0 ? state.coinCount : coinCount;
        return new PlaybackSuccessState(detail, state.currentEpisode, state.currentEpisodeIndex, newPlayUrl, newAudioUrl, newQuality, state.acceptQuality, state.acceptDescription, state.isLoggedIn, state.isVip, newIsLiked, newCoinCount);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaybackSuccessState)) {
            return false;
        }
        PlaybackSuccessState other = (PlaybackSuccessState) o;
        // Fields are compared in declaration order, and the chain stops at the first mismatch;
        // areEqual tolerates nulls on either side, but the two lists are compared with equals on
        // this instance's values.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.seasonDetail, other.seasonDetail) && kotlin.jvm.internal.Intrinsics.areEqual(this.currentEpisode, other.currentEpisode) && this.currentEpisodeIndex == other.currentEpisodeIndex && kotlin.jvm.internal.Intrinsics.areEqual(this.playUrl, other.playUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.audioUrl, other.audioUrl) && this.quality == other.quality && this.acceptQuality.equals(other.acceptQuality) && this.acceptDescription.equals(other.acceptDescription) && this.isLoggedIn == other.isLoggedIn && this.isVip == other.isVip && this.isLiked == other.isLiked && this.coinCount == other.coinCount) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // seasonDetail and currentEpisode are dereferenced directly, so a null in either makes
        // hashCode throw NullPointerException even though equals accepts it.
        int result = this.seasonDetail.hashCode() * 31;
        result = (this.currentEpisode.hashCode() + result) * 31;
        result = GeneralHelpers.combineHashInt(this.currentEpisodeIndex, result, 31);
        String url = this.playUrl;
        // Each step adds the next field's hash and then multiplies by 31, so reordering these
        // steps changes every hash value.
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        String audio = this.audioUrl;
        result = (result + (audio != null ? audio.hashCode() : 0)) * 31;
        int combined = ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(HashHelpers.combineHashObject(HashHelpers.combineHashObject(GeneralHelpers.combineHashInt(this.quality, result, 31), 31, this.acceptQuality), 31, this.acceptDescription), 31, this.isLoggedIn), 31, this.isVip), 31, this.isLiked);
        // coinCount is added last without a further multiply, which closes the chain.
        return Integer.hashCode(this.coinCount) + combined;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Success(seasonDetail=");
        sb.append(this.seasonDetail);
        sb.append(", currentEpisode=");
        sb.append(this.currentEpisode);
        sb.append(", currentEpisodeIndex=");
        // Labels and values are passed to the helpers in declaration order, continuing the text
        // that starts with the Success( prefix.
        BuilderAppender.appendIntString(sb, ", playUrl=", this.currentEpisodeIndex, this.playUrl, ", audioUrl=");
        GeneralHelpers.appendStringIntString(sb, this.audioUrl, this.quality, ", quality=", ", acceptQuality=");
        ComposeNodeSetter.appendObjectPair(sb, this.acceptQuality, ", acceptDescription=", this.acceptDescription, ", isLoggedIn=");
        BuilderHelpers.appendBooleans(sb, this.isLoggedIn, ", isVip=", this.isVip, ", isLiked=");
        sb.append(this.isLiked);
        sb.append(", coinCount=");
        sb.append(this.coinCount);
        sb.append(")");
        return sb.toString();
    }
}
