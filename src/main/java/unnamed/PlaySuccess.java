/*
 * Holds everything a successful playback screen shows as one UiState value: the video info, stream
 * URLs and quality lists, CDN lines, viewer flags, AI summary and audio, notes, background music,
 * subtitle choice and owner counts. All 57 fields are public and final, so any change means
 * building a new instance. The full constructor takes every field, the shorter one fills the rest
 * with defaults, and copy$default rebuilds an instance from an old one plus replacement values
 * chosen by two bit masks. equals and hashCode walk all fields in constructor order, so instances
 * compare by value, and getCdnCount derives a line count from allVideoUrls.
 */
package unnamed;

import com.android.purebilibili.data.model.response.AiAudioInfo;
import com.android.purebilibili.data.model.response.AiSummaryData;
import com.android.purebilibili.data.model.response.BgmInfo;
import com.android.purebilibili.data.model.response.VideoshotData;
import com.android.purebilibili.data.model.response.ViewInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final subclass of UiState, so the instanceof test in equals only ever admits PlaySuccess itself.
 * Lists, sets and maps are stored as the references passed in; neither constructor nor
 * copy$default copies them, so two states built from the same list share it.
 */
public final class PlaySuccess extends UiState {
    /**
     * Must be non-null: hashCode calls info.hashCode() directly and would throw a
     * NullPointerException on null.
     */
    public final ViewInfo info;
    public final String playUrl;
    public final String audioUrl;
    /**
     * copy$default has no parameter for related and never tests its bit, so a copy always keeps
     * the old list; a new list needs the full constructor.
     */
    public final List related;
    public final int currentQuality;
    /**
     * Must be non-null for hashCode, which dereferences it without a null check; the short
     * constructor supplies AutoModeSetting.INSTANCE.
     */
    public final MediaUtils playbackQualityMode;
    public final AdaptiveDashPlaybackSource adaptiveDashSource;
    public final List qualityLabels;
    public final List qualityIds;
    public final List switchableQualityIds;
    /**
     * Starts at 0L from the short constructor and is compared as a plain long in equals.
     */
    public final long startPosition;
    /**
     * Nullable Long; the short constructor leaves it null, and hashCode adds 0 for it in that
     * case.
     */
    public final Long pendingPlaybackTransitionPositionMs;
    public final List cachedDashVideos;
    public final List cachedDashAudios;
    public final boolean isQualitySwitching;
    /**
     * Nullable Integer, null by default; equals compares it through ObjectEquality.safeEquals
     * rather than with !=.
     */
    public final Integer requestedQuality;
    public final boolean isLoggedIn;
    public final boolean isVip;
    public final boolean isFollowing;
    public final boolean isFavorited;
    public final boolean isLiked;
    public final int coinCount;
    /**
     * Must be non-null because hashCode calls emoteMap.hashCode() directly; copy$default never
     * replaces it, since bit 4194304 of mask is not tested.
     */
    public final Map emoteMap;
    public final boolean isInWatchLater;
    public final Set followingMids;
    public final List videoTags;
    public final int currentCdnIndex;
    /**
     * getCdnCount reads its size, so it must be non-null; an empty list still yields a count of 1.
     */
    public final List allVideoUrls;
    public final List allAudioUrls;
    public final List cdnLineDiagnostics;
    public final boolean isCdnProbing;
    public final VideoshotData videoshotData;
    public final int videoCodecId;
    public final int audioCodecId;
    public final String onlineCount;
    public final AiSummaryData aiSummary;
    public final AiSummaryPromptState aiSummaryPrompt;
    /**
     * Must be non-null for hashCode; the short constructor always builds a fresh VideoNoteUiState
     * for it.
     */
    public final VideoNoteUiState videoNoteState;
    public final BgmInfo bgmInfo;
    public final List bgmInfoList;
    public final AiAudioInfo aiAudio;
    public final String currentAudioLang;
    public final long videoDurationMs;
    /**
     * The subtitle fields start disabled, with null languages and track keys, owner cid 0 and
     * shared empty track and cue lists, until copy$default replaces them.
     */
    public final boolean subtitleEnabled;
    public final String subtitleOwnerBvid;
    public final long subtitleOwnerCid;
    public final String subtitlePrimaryLanguage;
    public final String subtitleSecondaryLanguage;
    public final String subtitlePrimaryTrackKey;
    public final String subtitleSecondaryTrackKey;
    public final List subtitleTracks;
    public final boolean subtitlePrimaryLikelyAi;
    public final boolean subtitleSecondaryLikelyAi;
    public final List subtitlePrimaryCues;
    public final List subtitleSecondaryCues;
    /**
     * Both owner counts are nullable Integers and stay null unless set; hashCode counts a null as
     * 0.
     */
    public final Integer ownerFollowerCount;
    public final Integer ownerVideoCount;

    /**
     * Stores each argument unchanged, with no checks. Parameter order equals field order, which is
     * also the bit order copy$default uses, so inserting a field shifts every later mask bit.
     * Nulls are accepted here, but hashCode later needs info, playbackQualityMode, emoteMap and
     * videoNoteState to be non-null, and getCdnCount needs allVideoUrls.
     */
    public PlaySuccess(
        ViewInfo info,
        String playUrl,
        String audioUrl,
        List related,
        int currentQuality,
        MediaUtils playbackQualityMode,
        AdaptiveDashPlaybackSource adaptiveDashSource,
        List qualityLabels,
        List qualityIds,
        List switchableQualityIds,
        long startPosition,
        Long pendingPlaybackTransitionPositionMs,
        List cachedDashVideos,
        List cachedDashAudios,
        boolean isQualitySwitching,
        Integer requestedQuality,
        boolean isLoggedIn,
        boolean isVip,
        boolean isFollowing,
        boolean isFavorited,
        boolean isLiked,
        int coinCount,
        Map emoteMap,
        boolean isInWatchLater,
        Set followingMids,
        List videoTags,
        int currentCdnIndex,
        List allVideoUrls,
        List allAudioUrls,
        List cdnLineDiagnostics,
        boolean isCdnProbing,
        VideoshotData videoshotData,
        int videoCodecId,
        int audioCodecId,
        String onlineCount,
        AiSummaryData aiSummary,
        AiSummaryPromptState aiSummaryPrompt,
        VideoNoteUiState videoNoteState,
        BgmInfo bgmInfo,
        List bgmInfoList,
        AiAudioInfo aiAudio,
        String currentAudioLang,
        long videoDurationMs,
        boolean subtitleEnabled,
        String subtitleOwnerBvid,
        long subtitleOwnerCid,
        String subtitlePrimaryLanguage,
        String subtitleSecondaryLanguage,
        String subtitlePrimaryTrackKey,
        String subtitleSecondaryTrackKey,
        List subtitleTracks,
        boolean subtitlePrimaryLikelyAi,
        boolean subtitleSecondaryLikelyAi,
        List subtitlePrimaryCues,
        List subtitleSecondaryCues,
        Integer ownerFollowerCount,
        Integer ownerVideoCount
    ) {
        super();
        this.info = info;
        this.playUrl = playUrl;
        this.audioUrl = audioUrl;
        this.related = related;
        this.currentQuality = currentQuality;
        this.playbackQualityMode = playbackQualityMode;
        this.adaptiveDashSource = adaptiveDashSource;
        this.qualityLabels = qualityLabels;
        this.qualityIds = qualityIds;
        this.switchableQualityIds = switchableQualityIds;
        this.startPosition = startPosition;
        this.pendingPlaybackTransitionPositionMs = pendingPlaybackTransitionPositionMs;
        this.cachedDashVideos = cachedDashVideos;
        this.cachedDashAudios = cachedDashAudios;
        this.isQualitySwitching = isQualitySwitching;
        this.requestedQuality = requestedQuality;
        this.isLoggedIn = isLoggedIn;
        this.isVip = isVip;
        this.isFollowing = isFollowing;
        this.isFavorited = isFavorited;
        this.isLiked = isLiked;
        this.coinCount = coinCount;
        this.emoteMap = emoteMap;
        this.isInWatchLater = isInWatchLater;
        this.followingMids = followingMids;
        this.videoTags = videoTags;
        this.currentCdnIndex = currentCdnIndex;
        this.allVideoUrls = allVideoUrls;
        this.allAudioUrls = allAudioUrls;
        this.cdnLineDiagnostics = cdnLineDiagnostics;
        this.isCdnProbing = isCdnProbing;
        this.videoshotData = videoshotData;
        this.videoCodecId = videoCodecId;
        this.audioCodecId = audioCodecId;
        this.onlineCount = onlineCount;
        this.aiSummary = aiSummary;
        this.aiSummaryPrompt = aiSummaryPrompt;
        this.videoNoteState = videoNoteState;
        this.bgmInfo = bgmInfo;
        this.bgmInfoList = bgmInfoList;
        this.aiAudio = aiAudio;
        this.currentAudioLang = currentAudioLang;
        this.videoDurationMs = videoDurationMs;
        this.subtitleEnabled = subtitleEnabled;
        this.subtitleOwnerBvid = subtitleOwnerBvid;
        this.subtitleOwnerCid = subtitleOwnerCid;
        this.subtitlePrimaryLanguage = subtitlePrimaryLanguage;
        this.subtitleSecondaryLanguage = subtitleSecondaryLanguage;
        this.subtitlePrimaryTrackKey = subtitlePrimaryTrackKey;
        this.subtitleSecondaryTrackKey = subtitleSecondaryTrackKey;
        this.subtitleTracks = subtitleTracks;
        this.subtitlePrimaryLikelyAi = subtitlePrimaryLikelyAi;
        this.subtitleSecondaryLikelyAi = subtitleSecondaryLikelyAi;
        this.subtitlePrimaryCues = subtitlePrimaryCues;
        this.subtitleSecondaryCues = subtitleSecondaryCues;
        this.ownerFollowerCount = ownerFollowerCount;
        this.ownerVideoCount = ownerVideoCount;
    }

    // Bits in mask and mask2 select the fields that keep this state's value instead of the given one.
    public static PlaySuccess copy$default(
        PlaySuccess playSuccess,
        ViewInfo newInfo,
        String newPlayUrl,
        String newAudioUrl,
        int newCurrentQuality,
        MediaUtils newPlaybackQualityMode,
        AdaptiveDashPlaybackSource newAdaptiveDashSource,
        List newQualityLabels,
        List newQualityIds,
        List newSwitchableQualityIds,
        long newStartPosition,
        Long newPendingPlaybackTransitionPositionMs,
        List newCachedDashVideos,
        List newCachedDashAudios,
        boolean newIsQualitySwitching,
        Integer newRequestedQuality,
        boolean newIsVip,
        boolean newIsFollowing,
        boolean newIsFavorited,
        boolean newIsLiked,
        int newCoinCount,
        boolean newIsInWatchLater,
        Set newFollowingMids,
        List newVideoTags,
        int newCurrentCdnIndex,
        List newAllVideoUrls,
        List newAllAudioUrls,
        List newCdnLineDiagnostics,
        boolean newIsCdnProbing,
        VideoshotData newVideoshotData,
        String newOnlineCount,
        AiSummaryData newAiSummary,
        AiSummaryPromptState newAiSummaryPrompt,
        VideoNoteUiState newVideoNoteState,
        BgmInfo newBgmInfo,
        List newBgmInfoList,
        long newVideoDurationMs,
        boolean newSubtitleEnabled,
        String newSubtitleOwnerBvid,
        long newSubtitleOwnerCid,
        String newSubtitlePrimaryLanguage,
        String newSubtitleSecondaryLanguage,
        String newSubtitlePrimaryTrackKey,
        String newSubtitleSecondaryTrackKey,
        List newSubtitleTracks,
        boolean newSubtitlePrimaryLikelyAi,
        boolean newSubtitleSecondaryLikelyAi,
        List newSubtitlePrimaryCues,
        List newSubtitleSecondaryCues,
        Integer newOwnerFollowerCount,
        Integer newOwnerVideoCount,
        int mask,
        int mask2
    ) {
        // Bit n of mask stands for the field at position n in constructor order. For example, mask
        // = 17 (1 | 16) keeps the old info and currentQuality and takes every other masked field
        // from the arguments.
        ViewInfo info = (mask & 1) != 0 ? playSuccess.info : newInfo;
        String playUrl = (mask & 2) != 0 ? playSuccess.playUrl : newPlayUrl;
        String audioUrl = (mask & 4) != 0 ? playSuccess.audioUrl : newAudioUrl;
        // Bit 8 (position 3) is never read, so related always carries over from playSuccess.
        List related = playSuccess.related;
        // currentQuality is field 4, so its bit is 1 << 4 = 16.
        int currentQuality = (mask & 16) != 0 ? playSuccess.currentQuality : newCurrentQuality;
        MediaUtils playbackQualityMode = (mask & 32) != 0 ? playSuccess.playbackQualityMode : newPlaybackQualityMode;
        AdaptiveDashPlaybackSource adaptiveDashSource = (mask & 64) != 0 ? playSuccess.adaptiveDashSource : newAdaptiveDashSource;
        List qualityLabels = (mask & 128) != 0 ? playSuccess.qualityLabels : newQualityLabels;
        List qualityIds = (mask & 256) != 0 ? playSuccess.qualityIds : newQualityIds;
        List switchableQualityIds = (mask & 512) != 0 ? playSuccess.switchableQualityIds : newSwitchableQualityIds;
        long startPosition = (mask & 1024) != 0 ? playSuccess.startPosition : newStartPosition;
        Long pendingPlaybackTransitionPositionMs = (mask & 2048) != 0 ? playSuccess.pendingPlaybackTransitionPositionMs : newPendingPlaybackTransitionPositionMs;
        List cachedDashVideos = (mask & 4096) != 0 ? playSuccess.cachedDashVideos : newCachedDashVideos;
        List cachedDashAudios = (mask & 8192) != 0 ? playSuccess.cachedDashAudios : newCachedDashAudios;
        boolean qualitySwitching = (mask & 16384) != 0 ? playSuccess.isQualitySwitching : newIsQualitySwitching;
        Integer requestedQuality = (mask & 32768) != 0 ? playSuccess.requestedQuality : newRequestedQuality;
        // isLoggedIn has no parameter, and bit 65536 (position 16) is never tested, so login
        // status always carries over.
        boolean loggedIn = playSuccess.isLoggedIn;
        boolean vip = (mask & 131072) != 0 ? playSuccess.isVip : newIsVip;
        boolean following = (mask & 262144) != 0 ? playSuccess.isFollowing : newIsFollowing;
        boolean favorited = (mask & 524288) != 0 ? playSuccess.isFavorited : newIsFavorited;
        boolean liked = (mask & 1048576) != 0 ? playSuccess.isLiked : newIsLiked;
        int coinCount = (mask & 2097152) != 0 ? playSuccess.coinCount : newCoinCount;
        // emoteMap is field 22, but bit 4194304 is skipped, so the old map is always kept.
        Map emoteMap = playSuccess.emoteMap;
        boolean inWatchLater = (mask & 8388608) != 0 ? playSuccess.isInWatchLater : newIsInWatchLater;
        Set followingMids = (mask & 16777216) != 0 ? playSuccess.followingMids : newFollowingMids;
        List videoTags = (mask & 33554432) != 0 ? playSuccess.videoTags : newVideoTags;
        int currentCdnIndex = (mask & 67108864) != 0 ? playSuccess.currentCdnIndex : newCurrentCdnIndex;
        List allVideoUrls = (mask & 134217728) != 0 ? playSuccess.allVideoUrls : newAllVideoUrls;
        List allAudioUrls = (mask & 268435456) != 0 ? playSuccess.allAudioUrls : newAllAudioUrls;
        List cdnLineDiagnostics = (mask & 536870912) != 0 ? playSuccess.cdnLineDiagnostics : newCdnLineDiagnostics;
        boolean cdnProbing = (mask & 1073741824) != 0 ? playSuccess.isCdnProbing : newIsCdnProbing;
        // videoshotData is field 31, the last one mask covers; 1 << 31 overflows int to
        // Integer.MIN_VALUE, the sign bit, which the test still isolates correctly.
        VideoshotData videoshotData = (mask & Integer.MIN_VALUE) != 0 ? playSuccess.videoshotData : newVideoshotData;
        // Fields from position 32 onward move to mask2. The codec ids at positions 32 and 33 would
        // be bits 1 and 2 there, but neither bit is read, so both ids always carry over.
        int videoCodecId = playSuccess.videoCodecId;
        int audioCodecId = playSuccess.audioCodecId;
        // A mask2 bit is the field position minus 32: onlineCount is field 34, giving 1 << 2 = 4.
        String onlineCount = (mask2 & 4) != 0 ? playSuccess.onlineCount : newOnlineCount;
        AiSummaryData aiSummary = (mask2 & 8) != 0 ? playSuccess.aiSummary : newAiSummary;
        AiSummaryPromptState aiSummaryPrompt = (mask2 & 16) != 0 ? playSuccess.aiSummaryPrompt : newAiSummaryPrompt;
        VideoNoteUiState videoNoteState = (mask2 & 32) != 0 ? playSuccess.videoNoteState : newVideoNoteState;
        BgmInfo bgmInfo = (mask2 & 64) != 0 ? playSuccess.bgmInfo : newBgmInfo;
        List bgmInfoList = (mask2 & 128) != 0 ? playSuccess.bgmInfoList : newBgmInfoList;
        // aiAudio and currentAudioLang (positions 40 and 41, bits 256 and 512) are never tested,
        // so a copy keeps the old audio track choice; changing it needs the full constructor.
        AiAudioInfo aiAudio = playSuccess.aiAudio;
        String currentAudioLang = playSuccess.currentAudioLang;
        long videoDurationMs = (mask2 & 1024) != 0 ? playSuccess.videoDurationMs : newVideoDurationMs;
        boolean subtitleEnabled = (mask2 & 2048) != 0 ? playSuccess.subtitleEnabled : newSubtitleEnabled;
        String subtitleOwnerBvid = (mask2 & 4096) != 0 ? playSuccess.subtitleOwnerBvid : newSubtitleOwnerBvid;
        long subtitleOwnerCid = (mask2 & 8192) != 0 ? playSuccess.subtitleOwnerCid : newSubtitleOwnerCid;
        String subtitlePrimaryLanguage = (mask2 & 16384) != 0 ? playSuccess.subtitlePrimaryLanguage : newSubtitlePrimaryLanguage;
        String subtitleSecondaryLanguage = (mask2 & 32768) != 0 ? playSuccess.subtitleSecondaryLanguage : newSubtitleSecondaryLanguage;
        // The constant is written first here, but the test is the same: bit 16 of mask2 stands for
        // field 48, subtitlePrimaryTrackKey.
        String subtitlePrimaryTrackKey = (65536 & mask2) != 0 ? playSuccess.subtitlePrimaryTrackKey : newSubtitlePrimaryTrackKey;
        String subtitleSecondaryTrackKey = (131072 & mask2) != 0 ? playSuccess.subtitleSecondaryTrackKey : newSubtitleSecondaryTrackKey;
        List subtitleTracks = (262144 & mask2) != 0 ? playSuccess.subtitleTracks : newSubtitleTracks;
        boolean subtitlePrimaryLikelyAi = (524288 & mask2) != 0 ? playSuccess.subtitlePrimaryLikelyAi : newSubtitlePrimaryLikelyAi;
        boolean subtitleSecondaryLikelyAi = (1048576 & mask2) != 0 ? playSuccess.subtitleSecondaryLikelyAi : newSubtitleSecondaryLikelyAi;
        List subtitlePrimaryCues = (2097152 & mask2) != 0 ? playSuccess.subtitlePrimaryCues : newSubtitlePrimaryCues;
        List subtitleSecondaryCues = (4194304 & mask2) != 0 ? playSuccess.subtitleSecondaryCues : newSubtitleSecondaryCues;
        Integer ownerFollowerCount = (8388608 & mask2) != 0 ? playSuccess.ownerFollowerCount : newOwnerFollowerCount;
        // ownerVideoCount is field 56, so 56 − 32 = 24 gives 1 << 24 = 16777216, the highest mask2
        // bit read; any higher bits are ignored.
        Integer ownerVideoCount = (mask2 & 16777216) != 0 ? playSuccess.ownerVideoCount : newOwnerVideoCount;
        // Passes the chosen references straight on, so the copy shares any unchanged lists and
        // objects with playSuccess.
        return new PlaySuccess(
            info,
            playUrl,
            audioUrl,
            related,
            currentQuality,
            playbackQualityMode,
            adaptiveDashSource,
            qualityLabels,
            qualityIds,
            switchableQualityIds,
            startPosition,
            pendingPlaybackTransitionPositionMs,
            cachedDashVideos,
            cachedDashAudios,
            qualitySwitching,
            requestedQuality,
            loggedIn,
            vip,
            following,
            favorited,
            liked,
            coinCount,
            emoteMap,
            inWatchLater,
            followingMids,
            videoTags,
            currentCdnIndex,
            allVideoUrls,
            allAudioUrls,
            cdnLineDiagnostics,
            cdnProbing,
            videoshotData,
            videoCodecId,
            audioCodecId,
            onlineCount,
            aiSummary,
            aiSummaryPrompt,
            videoNoteState,
            bgmInfo,
            bgmInfoList,
            aiAudio,
            currentAudioLang,
            videoDurationMs,
            subtitleEnabled,
            subtitleOwnerBvid,
            subtitleOwnerCid,
            subtitlePrimaryLanguage,
            subtitleSecondaryLanguage,
            subtitlePrimaryTrackKey,
            subtitleSecondaryTrackKey,
            subtitleTracks,
            subtitlePrimaryLikelyAi,
            subtitleSecondaryLikelyAi,
            subtitlePrimaryCues,
            subtitleSecondaryCues,
            ownerFollowerCount,
            ownerVideoCount
        );
    }

    /**
     * Never returns less than 1: three URLs give 3, and an empty list gives 1, so callers can
     * divide or take a modulo by the result without a zero check.
     */
    public final int getCdnCount() {
        return this.allVideoUrls.size() > 0 ? this.allVideoUrls.size() : 1;
    }

    public final List getCdnLineDiagnostics() {
        return this.cdnLineDiagnostics;
    }

    public final Set getFollowingMids() {
        return this.followingMids;
    }

    public final ViewInfo getInfo() {
        return this.info;
    }

    /**
     * Two states are equal only when all 57 fields match. Any field compared here must also feed
     * hashCode, or equal states could hash differently.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // instanceof is also false for null, so equals(null) returns false without a separate
        // check.
        if (!(obj instanceof PlaySuccess)) {
            return false;
        }

        PlaySuccess playSuccess = (PlaySuccess) obj;
        if (!ObjectEquality.safeEquals(this.info, playSuccess.info)) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.playUrl, playSuccess.playUrl)) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.audioUrl, playSuccess.audioUrl)) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.related, playSuccess.related)) {
            return false;
        }
        // Primitive fields are compared with != directly, and reference fields go through
        // ObjectEquality.safeEquals; the method returns at the first mismatch.
        if (this.currentQuality != playSuccess.currentQuality) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.playbackQualityMode, playSuccess.playbackQualityMode)) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.adaptiveDashSource, playSuccess.adaptiveDashSource)) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.qualityLabels, playSuccess.qualityLabels)) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.qualityIds, playSuccess.qualityIds)) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.switchableQualityIds, playSuccess.switchableQualityIds)) {
            return false;
        }
        if (this.startPosition != playSuccess.startPosition) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.pendingPlaybackTransitionPositionMs, playSuccess.pendingPlaybackTransitionPositionMs)) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.cachedDashVideos, playSuccess.cachedDashVideos)) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.cachedDashAudios, playSuccess.cachedDashAudios)) {
            return false;
        }
        if (this.isQualitySwitching != playSuccess.isQualitySwitching) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.requestedQuality, playSuccess.requestedQuality)) {
            return false;
        }
        if (this.isLoggedIn != playSuccess.isLoggedIn) {
            return false;
        }
        if (this.isVip != playSuccess.isVip) {
            return false;
        }
        if (this.isFollowing != playSuccess.isFollowing) {
            return false;
        }
        if (this.isFavorited != playSuccess.isFavorited) {
            return false;
        }
        if (this.isLiked != playSuccess.isLiked) {
            return false;
        }
        if (this.coinCount != playSuccess.coinCount) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.emoteMap, playSuccess.emoteMap)) {
            return false;
        }
        if (this.isInWatchLater != playSuccess.isInWatchLater) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.followingMids, playSuccess.followingMids)) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.videoTags, playSuccess.videoTags)) {
            return false;
        }
        if (this.currentCdnIndex != playSuccess.currentCdnIndex) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.allVideoUrls, playSuccess.allVideoUrls)) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.allAudioUrls, playSuccess.allAudioUrls)) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.cdnLineDiagnostics, playSuccess.cdnLineDiagnostics)) {
            return false;
        }
        if (this.isCdnProbing != playSuccess.isCdnProbing) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.videoshotData, playSuccess.videoshotData)) {
            return false;
        }
        if (this.videoCodecId != playSuccess.videoCodecId) {
            return false;
        }
        if (this.audioCodecId != playSuccess.audioCodecId) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.onlineCount, playSuccess.onlineCount)) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.aiSummary, playSuccess.aiSummary)) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.aiSummaryPrompt, playSuccess.aiSummaryPrompt)) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.videoNoteState, playSuccess.videoNoteState)) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.bgmInfo, playSuccess.bgmInfo)) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.bgmInfoList, playSuccess.bgmInfoList)) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.aiAudio, playSuccess.aiAudio)) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.currentAudioLang, playSuccess.currentAudioLang)) {
            return false;
        }
        if (this.videoDurationMs != playSuccess.videoDurationMs) {
            return false;
        }
        if (this.subtitleEnabled != playSuccess.subtitleEnabled) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.subtitleOwnerBvid, playSuccess.subtitleOwnerBvid)) {
            return false;
        }
        if (this.subtitleOwnerCid != playSuccess.subtitleOwnerCid) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.subtitlePrimaryLanguage, playSuccess.subtitlePrimaryLanguage)) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.subtitleSecondaryLanguage, playSuccess.subtitleSecondaryLanguage)) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.subtitlePrimaryTrackKey, playSuccess.subtitlePrimaryTrackKey)) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.subtitleSecondaryTrackKey, playSuccess.subtitleSecondaryTrackKey)) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.subtitleTracks, playSuccess.subtitleTracks)) {
            return false;
        }
        if (this.subtitlePrimaryLikelyAi != playSuccess.subtitlePrimaryLikelyAi) {
            return false;
        }
        if (this.subtitleSecondaryLikelyAi != playSuccess.subtitleSecondaryLikelyAi) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.subtitlePrimaryCues, playSuccess.subtitlePrimaryCues)) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.subtitleSecondaryCues, playSuccess.subtitleSecondaryCues)) {
            return false;
        }
        if (!ObjectEquality.safeEquals(this.ownerFollowerCount, playSuccess.ownerFollowerCount)) {
            return false;
        }
        // The last comparison returns its result directly, so the method reaches true only after
        // every earlier field has matched.
        return ObjectEquality.safeEquals(this.ownerVideoCount, playSuccess.ownerVideoCount);
    }

    public final Integer getRequestedQuality() {
        return this.requestedQuality;
    }

    public final String getSubtitleOwnerBvid() {
        return this.subtitleOwnerBvid;
    }

    public final long getSubtitleOwnerCid() {
        return this.subtitleOwnerCid;
    }

    /**
     * Mixes the fields in constructor order, the same order equals checks them. Each step
     * multiplies the running value by 31 before adding the next field, either inline or by passing
     * the running value, 31 and the field to a helper in HashMix, ListHash, SetHash or
     * PrimitiveHash.
     */
    @Override
    public final int hashCode() {
        // The seed is info.hashCode() * 31, so a hash of 1 starts the chain at 31 before playUrl
        // is mixed in; a null info throws here.
        int hashCombineString = HashMix.combineString(this.info.hashCode() * 31, 31, this.playUrl);
        String audioUrl = this.audioUrl;
        // Nullable references such as audioUrl add 0 when null, so a missing URL still hashes.
        int hashCombineList = ListHash.combineList((hashCombineString + (audioUrl == null ? 0 : audioUrl.hashCode())) * 31, 31, this.related);
        int hashCombineInt = PrimitiveHash.combineHashInt(this.currentQuality, hashCombineList, 31);
        // playbackQualityMode is dereferenced directly, so it must be non-null.
        int hashCode = (this.playbackQualityMode.hashCode() + hashCombineInt) * 31;
        AdaptiveDashPlaybackSource adaptiveDashSource = this.adaptiveDashSource;
        int hashCombineLong = PrimitiveHash.combineHashLong(ListHash.combineList(ListHash.combineList(ListHash.combineList((hashCode + (adaptiveDashSource == null ? 0 : adaptiveDashSource.hashCode())) * 31, 31, this.qualityLabels), 31, this.qualityIds), 31, this.switchableQualityIds), 31, this.startPosition);
        Long pendingPosition = this.pendingPlaybackTransitionPositionMs;
        int hashCombineBoolean = HashMix.combineBoolean(ListHash.combineList(ListHash.combineList((hashCombineLong + (pendingPosition == null ? 0 : pendingPosition.hashCode())) * 31, 31, this.cachedDashVideos), 31, this.cachedDashAudios), 31, this.isQualitySwitching);
        Integer requestedQuality = this.requestedQuality;
        int hashCombineBoolean2 = HashMix.combineBoolean(HashMix.combineBoolean(HashMix.combineBoolean(HashMix.combineBoolean(HashMix.combineBoolean((hashCombineBoolean + (requestedQuality == null ? 0 : requestedQuality.hashCode())) * 31, 31, this.isLoggedIn), 31, this.isVip), 31, this.isFollowing), 31, this.isFavorited), 31, this.isLiked);
        int hashCombineInt2 = PrimitiveHash.combineHashInt(this.coinCount, hashCombineBoolean2, 31);
        // emoteMap is dereferenced directly, with no null guard.
        int hashCombineList2 = ListHash.combineList(SetHash.combineSet(HashMix.combineBoolean((this.emoteMap.hashCode() + hashCombineInt2) * 31, 31, this.isInWatchLater), 31, this.followingMids), 31, this.videoTags);
        int hashCombineBoolean3 = HashMix.combineBoolean(ListHash.combineList(ListHash.combineList(ListHash.combineList(PrimitiveHash.combineHashInt(this.currentCdnIndex, hashCombineList2, 31), 31, this.allVideoUrls), 31, this.allAudioUrls), 31, this.cdnLineDiagnostics), 31, this.isCdnProbing);
        VideoshotData videoshotData = this.videoshotData;
        int hashCode2 = (hashCombineBoolean3 + (videoshotData == null ? 0 : videoshotData.hashCode())) * 31;
        int hashCombineInt3 = PrimitiveHash.combineHashInt(this.videoCodecId, hashCode2, 31);
        int hashCombineString2 = HashMix.combineString(PrimitiveHash.combineHashInt(this.audioCodecId, hashCombineInt3, 31), 31, this.onlineCount);
        AiSummaryData aiSummaryData = this.aiSummary;
        int hashCode3 = (hashCombineString2 + (aiSummaryData == null ? 0 : aiSummaryData.hashCode())) * 31;
        AiSummaryPromptState aiSummaryPromptState = this.aiSummaryPrompt;
        int hashCode4 = (hashCode3 + (aiSummaryPromptState == null ? 0 : aiSummaryPromptState.hashCode())) * 31;
        // videoNoteState is dereferenced directly; the short constructor always sets it, so states
        // built through it satisfy this.
        int hashCode5 = (this.videoNoteState.hashCode() + hashCode4) * 31;
        BgmInfo bgmInfo = this.bgmInfo;
        int hashCombineList3 = ListHash.combineList((hashCode5 + (bgmInfo == null ? 0 : bgmInfo.hashCode())) * 31, 31, this.bgmInfoList);
        AiAudioInfo aiAudioInfo = this.aiAudio;
        int hashCode6 = (hashCombineList3 + (aiAudioInfo == null ? 0 : aiAudioInfo.hashCode())) * 31;
        String currentAudioLang = this.currentAudioLang;
        int hashCombineBoolean4 = HashMix.combineBoolean(PrimitiveHash.combineHashLong((hashCode6 + (currentAudioLang == null ? 0 : currentAudioLang.hashCode())) * 31, 31, this.videoDurationMs), 31, this.subtitleEnabled);
        String subtitleOwnerBvid = this.subtitleOwnerBvid;
        int hashCombineLong2 = PrimitiveHash.combineHashLong((hashCombineBoolean4 + (subtitleOwnerBvid == null ? 0 : subtitleOwnerBvid.hashCode())) * 31, 31, this.subtitleOwnerCid);
        String subtitlePrimaryLanguage = this.subtitlePrimaryLanguage;
        int hashCode7 = (hashCombineLong2 + (subtitlePrimaryLanguage == null ? 0 : subtitlePrimaryLanguage.hashCode())) * 31;
        String subtitleSecondaryLanguage = this.subtitleSecondaryLanguage;
        int hashCode8 = (hashCode7 + (subtitleSecondaryLanguage == null ? 0 : subtitleSecondaryLanguage.hashCode())) * 31;
        String subtitlePrimaryTrackKey = this.subtitlePrimaryTrackKey;
        int hashCode9 = (hashCode8 + (subtitlePrimaryTrackKey == null ? 0 : subtitlePrimaryTrackKey.hashCode())) * 31;
        String subtitleSecondaryTrackKey = this.subtitleSecondaryTrackKey;
        int hashCombineList4 = ListHash.combineList(ListHash.combineList(HashMix.combineBoolean(HashMix.combineBoolean(ListHash.combineList((hashCode9 + (subtitleSecondaryTrackKey == null ? 0 : subtitleSecondaryTrackKey.hashCode())) * 31, 31, this.subtitleTracks), 31, this.subtitlePrimaryLikelyAi), 31, this.subtitleSecondaryLikelyAi), 31, this.subtitlePrimaryCues), 31, this.subtitleSecondaryCues);
        Integer ownerFollowerCount = this.ownerFollowerCount;
        int hashCode10 = (hashCombineList4 + (ownerFollowerCount == null ? 0 : ownerFollowerCount.hashCode())) * 31;
        Integer ownerVideoCount = this.ownerVideoCount;
        // The final field is added without a further * 31, and a null ownerVideoCount adds 0.
        return hashCode10 + (ownerVideoCount != null ? ownerVideoCount.hashCode() : 0);
    }

    public final boolean isCdnProbing() {
        return this.isCdnProbing;
    }

    public final boolean isFavorited() {
        return this.isFavorited;
    }

    public final boolean isFollowing() {
        return this.isFollowing;
    }

    public final boolean isLiked() {
        return this.isLiked;
    }

    @Override
    public final String toString() {
        // The text starts with "Success(", not the class name, and lists every field in
        // constructor order; string concatenation prints null references as "null".
        return "Success(info=" + this.info + ", playUrl=" + this.playUrl + ", audioUrl=" + this.audioUrl + ", related=" + this.related + ", currentQuality=" + this.currentQuality + ", playbackQualityMode=" + this.playbackQualityMode + ", adaptiveDashSource=" + this.adaptiveDashSource + ", qualityLabels=" + this.qualityLabels + ", qualityIds=" + this.qualityIds + ", switchableQualityIds=" + this.switchableQualityIds + ", startPosition=" + this.startPosition + ", pendingPlaybackTransitionPositionMs=" + this.pendingPlaybackTransitionPositionMs + ", cachedDashVideos=" + this.cachedDashVideos + ", cachedDashAudios=" + this.cachedDashAudios + ", isQualitySwitching=" + this.isQualitySwitching + ", requestedQuality=" + this.requestedQuality + ", isLoggedIn=" + this.isLoggedIn + ", isVip=" + this.isVip + ", isFollowing=" + this.isFollowing + ", isFavorited=" + this.isFavorited + ", isLiked=" + this.isLiked + ", coinCount=" + this.coinCount + ", emoteMap=" + this.emoteMap + ", isInWatchLater=" + this.isInWatchLater + ", followingMids=" + this.followingMids + ", videoTags=" + this.videoTags + ", currentCdnIndex=" + this.currentCdnIndex + ", allVideoUrls=" + this.allVideoUrls + ", allAudioUrls=" + this.allAudioUrls + ", cdnLineDiagnostics=" + this.cdnLineDiagnostics + ", isCdnProbing=" + this.isCdnProbing + ", videoshotData=" + this.videoshotData + ", videoCodecId=" + this.videoCodecId + ", audioCodecId=" + this.audioCodecId + ", onlineCount=" + this.onlineCount + ", aiSummary=" + this.aiSummary + ", aiSummaryPrompt=" + this.aiSummaryPrompt + ", videoNoteState=" + this.videoNoteState + ", bgmInfo=" + this.bgmInfo + ", bgmInfoList=" + this.bgmInfoList + ", aiAudio=" + this.aiAudio + ", currentAudioLang=" + this.currentAudioLang + ", videoDurationMs=" + this.videoDurationMs + ", subtitleEnabled=" + this.subtitleEnabled + ", subtitleOwnerBvid=" + this.subtitleOwnerBvid + ", subtitleOwnerCid=" + this.subtitleOwnerCid + ", subtitlePrimaryLanguage=" + this.subtitlePrimaryLanguage + ", subtitleSecondaryLanguage=" + this.subtitleSecondaryLanguage + ", subtitlePrimaryTrackKey=" + this.subtitlePrimaryTrackKey + ", subtitleSecondaryTrackKey=" + this.subtitleSecondaryTrackKey + ", subtitleTracks=" + this.subtitleTracks + ", subtitlePrimaryLikelyAi=" + this.subtitlePrimaryLikelyAi + ", subtitleSecondaryLikelyAi=" + this.subtitleSecondaryLikelyAi + ", subtitlePrimaryCues=" + this.subtitlePrimaryCues + ", subtitleSecondaryCues=" + this.subtitleSecondaryCues + ", ownerFollowerCount=" + this.ownerFollowerCount + ", ownerVideoCount=" + this.ownerVideoCount + ")";
    }

    // Fields not passed here start out empty, null, zero or false.
    public PlaySuccess(
        ViewInfo info,
        String playUrl,
        String audioUrl,
        List related,
        int currentQuality,
        AdaptiveDashPlaybackSource adaptiveDashSource,
        List qualityLabels,
        List qualityIds,
        List switchableQualityIds,
        List cachedDashVideos,
        List cachedDashAudios,
        boolean isLoggedIn,
        boolean isVip,
        boolean isFollowing,
        boolean isFavorited,
        boolean isLiked,
        int coinCount,
        Map emoteMap,
        List allVideoUrls,
        List allAudioUrls,
        List cdnLineDiagnostics,
        int videoCodecId,
        int audioCodecId,
        AiAudioInfo aiAudio,
        String currentAudioLang,
        long videoDurationMs
    ) {
        // Hard-wires the defaults for fields not passed. The values that are not empty, null, zero
        // or false are playbackQualityMode = AutoModeSetting.INSTANCE and a newly built
        // VideoNoteUiState, both non-null as hashCode requires. Empty collections reuse the shared
        // SharedEmptyList and SharedEmptySet instances.
        this(
            info,
            playUrl,
            audioUrl,
            related,
            currentQuality,
            AutoModeSetting.INSTANCE,
            adaptiveDashSource,
            qualityLabels,
            qualityIds,
            switchableQualityIds,
            0L,
            null,
            cachedDashVideos,
            cachedDashAudios,
            false,
            null,
            isLoggedIn,
            isVip,
            isFollowing,
            isFavorited,
            isLiked,
            coinCount,
            emoteMap,
            false,
            SharedEmptySet.INSTANCE,
            SharedEmptyList.INSTANCE,
            0,
            allVideoUrls,
            allAudioUrls,
            cdnLineDiagnostics,
            false,
            null,
            videoCodecId,
            audioCodecId,
            "",
            null,
            null,
            new VideoNoteUiState(false, null, null, null, null, 0, null, 32767),
            null,
            SharedEmptyList.INSTANCE,
            aiAudio,
            currentAudioLang,
            videoDurationMs,
            false,
            null,
            0L,
            null,
            null,
            null,
            null,
            SharedEmptyList.INSTANCE,
            false,
            false,
            SharedEmptyList.INSTANCE,
            SharedEmptyList.INSTANCE,
            null,
            null
        );
    }
}
