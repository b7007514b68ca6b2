/*
 * Builds the kotlinx.serialization serializer for the whole NavKey sealed hierarchy, so a
 * navigation key can be encoded with its serial name as a type discriminator and decoded back to
 * the right subtype. The single entry point, serializer(), assembles two index-aligned arrays, one
 * of subtype classes and one of serializers, and passes them to SealedClassSerializer. Object
 * subtypes get ObjectSerializer instances built inline, while subtypes that carry data reuse their
 * generated serializer singletons. Nothing is cached here, so each call builds a fresh serializer
 * graph.
 */
package com.android.purebilibili.navigation3;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import unnamed.ArticleDetail;
import unnamed.ChatKey;
import unnamed.DynamicDetailNavKey;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.ExternalMediaNavKey;
import unnamed.FollowingNavKey;
import unnamed.JsPluginContent;
import unnamed.LiveNavKey;
import unnamed.LiveAreaDetailKey;
import unnamed.MusicDetailKey;
import unnamed.NativeMusicNavKey;
import unnamed.OfflineVideoPlayerKey;
import unnamed.BiliPaiNavKey$PluginsSettings;
import unnamed.BiliPaiNavKey$SeasonSeriesDetail;
import unnamed.SettingsState;
import unnamed.SpaceNavKey;
import unnamed.StoryNavKey;
import unnamed.TopicDetailNavKey;
import unnamed.UnknownNavKey;
import unnamed.SharedEntryScene;
import unnamed.WebNavKey;
import unnamed.NavKey;
import unnamed.RawTimeRange;
import unnamed.BangumiNavKey;
import unnamed.BangumiDetailKey;
import unnamed.BangumiPlayerKey;
import unnamed.CategoryKey2;

/**
 * Holds the static entry point for the NavKey serializer; it has no fields besides INSTANCE, so no
 * call depends on an earlier one.
 */
public final class BiliPaiNavKey$Companion {
    /**
     * Eagerly created singleton through which callers reach serializer(); since the class holds no
     * other state, any instance would behave the same.
     */
    public static final BiliPaiNavKey$Companion INSTANCE = new BiliPaiNavKey$Companion();

    /**
     * Returns a new SealedClassSerializer on each call. When encoding, it looks up the value's
     * runtime class in subclasses and delegates to the serializer at the same index, writing that
     * serializer's serial name as the discriminator. When decoding, it reads the serial name first
     * and picks the serializer registered under it. For example, encoding DownloadList finds it at
     * index 11 and delegates to downloadListSerializer, whose serial name ends in .DownloadList.
     */
    public final KSerializer<NavKey> serializer() {
        // The polymorphic base. A NavKey whose runtime class is not in subclasses finds no entry
        // in this serializer's own table, so encoding it then depends on the serializers module
        // and fails when the module has none either.
        KClass baseClass = Reflection.getOrCreateKotlinClass(NavKey.class);
        // Subclass list, read pairwise with subclassSerializers by index. Both arrays must keep the
        // same length (61 each) and the same order. The library rejects arrays of different
        // length, and a shifted entry would silently pair a class with another subtype's
        // serializer. A new subtype goes into both arrays at the same position. Entries are sorted
        // by serial name, not by class name. For example, index 4 pairs RawTimeRange with the
        // AudioMode serializer, and index 47 pairs BiliPaiNavKey$SeasonSeriesDetail with the SeasonSeriesDetail
        // serializer.
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(BiliPaiNavKey$AnimationSettings.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$AppearanceSettings.class), Reflection.getOrCreateKotlinClass(ArticleDetail.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$AtMe.class), Reflection.getOrCreateKotlinClass(RawTimeRange.class), Reflection.getOrCreateKotlinClass(BangumiNavKey.class), Reflection.getOrCreateKotlinClass(BangumiDetailKey.class), Reflection.getOrCreateKotlinClass(BangumiPlayerKey.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$BottomBarSettings.class), Reflection.getOrCreateKotlinClass(CategoryKey2.class), Reflection.getOrCreateKotlinClass(ChatKey.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$DownloadList.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$Dynamic.class), Reflection.getOrCreateKotlinClass(DynamicDetailNavKey.class), Reflection.getOrCreateKotlinClass(ExternalMediaNavKey.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$Favorite.class), Reflection.getOrCreateKotlinClass(FollowingNavKey.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$History.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$Home.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$IconSettings.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$Inbox.class), Reflection.getOrCreateKotlinClass(JsPluginContent.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$LikeMe.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$LikedVideos.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$ListenVideo.class), Reflection.getOrCreateKotlinClass(LiveNavKey.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$LiveArea.class), Reflection.getOrCreateKotlinClass(LiveAreaDetailKey.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$LiveFollowing.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$LiveList.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$LiveSearch.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$Login.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$MainHost.class), Reflection.getOrCreateKotlinClass(MusicDetailKey.class), Reflection.getOrCreateKotlinClass(NativeMusicNavKey.class), Reflection.getOrCreateKotlinClass(OfflineVideoPlayerKey.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$Onboarding.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$OpenSourceLicenses.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$Partition.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$PermissionSettings.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$PlaybackSettings.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$PluginsSettings.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$Profile.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$ReplyMe.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$Search.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$SearchTrending.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$SeasonSeriesDetail.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$Settings.class), Reflection.getOrCreateKotlinClass(SettingsState.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$SettingsSearch.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$SettingsShare.class), Reflection.getOrCreateKotlinClass(SpaceNavKey.class), Reflection.getOrCreateKotlinClass(StoryNavKey.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$SystemNotice.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$TipsSettings.class), Reflection.getOrCreateKotlinClass(TopicDetailNavKey.class), Reflection.getOrCreateKotlinClass(UnknownNavKey.class), Reflection.getOrCreateKotlinClass(SharedEntryScene.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$WatchLater.class), Reflection.getOrCreateKotlinClass(WebNavKey.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$WebDavBackup.class)};
        // One ObjectSerializer for each object subtype; the empty array attaches no extra
        // annotations to the object's descriptor.
        // For a Kotlin object subtype, ObjectSerializer writes an empty structure and returns the
        // given INSTANCE when decoding, so identity comparisons still hold after a round trip. The
        // string is the serial name written as the type discriminator. Renaming it means data
        // encoded under the old name no longer decodes to this subtype.
        ObjectSerializer animationSettingsSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.AnimationSettings", BiliPaiNavKey$AnimationSettings.INSTANCE, new Annotation[0]);
        // Only object subtypes appear in this run of locals, so their order here says nothing
        // about array indexes: AppearanceSettings is at index 1 of both arrays, but AtMe, two
        // locals later, is at index 3.
        ObjectSerializer appearanceSettingsSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.AppearanceSettings", BiliPaiNavKey$AppearanceSettings.INSTANCE, new Annotation[0]);
        // AtMe sits at index 3, right after the generated ArticleDetail serializer at index 2,
        // which is why object and generated serializers interleave in subclassSerializers.
        ObjectSerializer atMeSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.AtMe", BiliPaiNavKey$AtMe.INSTANCE, new Annotation[0]);
        ObjectSerializer bottomBarSettingsSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.BottomBarSettings", BiliPaiNavKey$BottomBarSettings.INSTANCE, new Annotation[0]);
        // This serial name matches the one BiliPaiNavKey$DownloadList uses in its own lazily built
        // serializer, so encoding the object directly or as a NavKey writes the same name;
        // changing one string without the other makes them disagree.
        ObjectSerializer downloadListSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.DownloadList", BiliPaiNavKey$DownloadList.INSTANCE, new Annotation[0]);
        // Same pairing for Dynamic: index 12 in both arrays, and the string matches the one in
        // BiliPaiNavKey$Dynamic's own serializer factory.
        ObjectSerializer dynamicSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Dynamic", BiliPaiNavKey$Dynamic.INSTANCE, new Annotation[0]);
        ObjectSerializer favoriteSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Favorite", BiliPaiNavKey$Favorite.INSTANCE, new Annotation[0]);
        ObjectSerializer historySerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.History", BiliPaiNavKey$History.INSTANCE, new Annotation[0]);
        ObjectSerializer homeSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Home", BiliPaiNavKey$Home.INSTANCE, new Annotation[0]);
        ObjectSerializer iconSettingsSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.IconSettings", BiliPaiNavKey$IconSettings.INSTANCE, new Annotation[0]);
        ObjectSerializer inboxSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Inbox", BiliPaiNavKey$Inbox.INSTANCE, new Annotation[0]);
        ObjectSerializer likeMeSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.LikeMe", BiliPaiNavKey$LikeMe.INSTANCE, new Annotation[0]);
        ObjectSerializer likedVideosSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.LikedVideos", BiliPaiNavKey$LikedVideos.INSTANCE, new Annotation[0]);
        ObjectSerializer listenVideoSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.ListenVideo", BiliPaiNavKey$ListenVideo.INSTANCE, new Annotation[0]);
        // LiveArea (index 26) and the LiveAreaDetailKey class (index 27, generated LiveAreaDetail
        // serializer) have separate serial names; only exact duplicate names are rejected, not
        // names that share a prefix.
        ObjectSerializer liveAreaSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.LiveArea", BiliPaiNavKey$LiveArea.INSTANCE, new Annotation[0]);
        ObjectSerializer liveFollowingSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.LiveFollowing", BiliPaiNavKey$LiveFollowing.INSTANCE, new Annotation[0]);
        ObjectSerializer liveListSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.LiveList", BiliPaiNavKey$LiveList.INSTANCE, new Annotation[0]);
        ObjectSerializer liveSearchSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.LiveSearch", BiliPaiNavKey$LiveSearch.INSTANCE, new Annotation[0]);
        ObjectSerializer loginSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Login", BiliPaiNavKey$Login.INSTANCE, new Annotation[0]);
        // MainHost is index 32; the three generated MusicDetail, NativeMusic and
        // OfflineVideoPlayer serializers fill indexes 33 to 35 before the next object, Onboarding,
        // at index 36.
        ObjectSerializer mainHostSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.MainHost", BiliPaiNavKey$MainHost.INSTANCE, new Annotation[0]);
        ObjectSerializer onboardingSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Onboarding", BiliPaiNavKey$Onboarding.INSTANCE, new Annotation[0]);
        ObjectSerializer openSourceLicensesSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.OpenSourceLicenses", BiliPaiNavKey$OpenSourceLicenses.INSTANCE, new Annotation[0]);
        ObjectSerializer partitionSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Partition", BiliPaiNavKey$Partition.INSTANCE, new Annotation[0]);
        ObjectSerializer permissionSettingsSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.PermissionSettings", BiliPaiNavKey$PermissionSettings.INSTANCE, new Annotation[0]);
        ObjectSerializer playbackSettingsSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.PlaybackSettings", BiliPaiNavKey$PlaybackSettings.INSTANCE, new Annotation[0]);
        ObjectSerializer profileSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Profile", BiliPaiNavKey$Profile.INSTANCE, new Annotation[0]);
        ObjectSerializer replyMeSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.ReplyMe", BiliPaiNavKey$ReplyMe.INSTANCE, new Annotation[0]);
        // Search (index 44), SearchTrending (45) and SettingsSearch (49) are distinct objects with
        // distinct serial names, so a key encoded as one never decodes as another even though the
        // names overlap.
        ObjectSerializer searchSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Search", BiliPaiNavKey$Search.INSTANCE, new Annotation[0]);
        ObjectSerializer searchTrendingSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.SearchTrending", BiliPaiNavKey$SearchTrending.INSTANCE, new Annotation[0]);
        // Settings is at index 47; index 48 pairs the SettingsState class with the generated
        // SettingsCategory serializer, so an entry inserted between them must shift both arrays
        // together.
        ObjectSerializer settingsSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Settings", BiliPaiNavKey$Settings.INSTANCE, new Annotation[0]);
        ObjectSerializer settingsSearchSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.SettingsSearch", BiliPaiNavKey$SettingsSearch.INSTANCE, new Annotation[0]);
        ObjectSerializer settingsShareSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.SettingsShare", BiliPaiNavKey$SettingsShare.INSTANCE, new Annotation[0]);
        ObjectSerializer systemNoticeSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.SystemNotice", BiliPaiNavKey$SystemNotice.INSTANCE, new Annotation[0]);
        // TipsSettings is index 54; indexes 55 to 57 hold the generated TopicDetail, Unknown and
        // VideoDetail serializers, the last of them paired with the SharedEntryScene class.
        ObjectSerializer tipsSettingsSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.TipsSettings", BiliPaiNavKey$TipsSettings.INSTANCE, new Annotation[0]);
        ObjectSerializer watchLaterSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.WatchLater", BiliPaiNavKey$WatchLater.INSTANCE, new Annotation[0]);
        // WebDavBackup is the last entry, index 60 of both arrays, which is where the two lengths
        // of 61 can be checked against each other.
        ObjectSerializer webDavBackupSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.WebDavBackup", BiliPaiNavKey$WebDavBackup.INSTANCE, new Annotation[0]);
        // Must line up one to one with subclasses. Object subtypes use the ObjectSerializer
        // instances built above, and subtypes with properties use their generated $$serializer
        // singletons.
        KSerializer[] subclassSerializers = {animationSettingsSerializer, appearanceSettingsSerializer, BiliPaiNavKey$ArticleDetail$$serializer.INSTANCE, atMeSerializer, BiliPaiNavKey$AudioMode$$serializer.INSTANCE, BiliPaiNavKey$Bangumi$$serializer.INSTANCE, BiliPaiNavKey$BangumiDetail$$serializer.INSTANCE, BiliPaiNavKey$BangumiPlayer$$serializer.INSTANCE, bottomBarSettingsSerializer, BiliPaiNavKey$Category$$serializer.INSTANCE, BiliPaiNavKey$Chat$$serializer.INSTANCE, downloadListSerializer, dynamicSerializer, BiliPaiNavKey$DynamicDetail$$serializer.INSTANCE, BiliPaiNavKey$ExternalMedia$$serializer.INSTANCE, favoriteSerializer, BiliPaiNavKey$Following$$serializer.INSTANCE, historySerializer, homeSerializer, iconSettingsSerializer, inboxSerializer, BiliPaiNavKey$JsPluginContent$$serializer.INSTANCE, likeMeSerializer, likedVideosSerializer, listenVideoSerializer, BiliPaiNavKey$Live$$serializer.INSTANCE, liveAreaSerializer, BiliPaiNavKey$LiveAreaDetail$$serializer.INSTANCE, liveFollowingSerializer, liveListSerializer, liveSearchSerializer, loginSerializer, mainHostSerializer, BiliPaiNavKey$MusicDetail$$serializer.INSTANCE, BiliPaiNavKey$NativeMusic$$serializer.INSTANCE, BiliPaiNavKey$OfflineVideoPlayer$$serializer.INSTANCE, onboardingSerializer, openSourceLicensesSerializer, partitionSerializer, permissionSettingsSerializer, playbackSettingsSerializer, BiliPaiNavKey$PluginsSettings$$serializer.INSTANCE, profileSerializer, replyMeSerializer, searchSerializer, searchTrendingSerializer, BiliPaiNavKey$SeasonSeriesDetail$$serializer.INSTANCE, settingsSerializer, BiliPaiNavKey$SettingsCategory$$serializer.INSTANCE, settingsSearchSerializer, settingsShareSerializer, BiliPaiNavKey$Space$$serializer.INSTANCE, BiliPaiNavKey$Story$$serializer.INSTANCE, systemNoticeSerializer, tipsSettingsSerializer, BiliPaiNavKey$TopicDetail$$serializer.INSTANCE, BiliPaiNavKey$Unknown$$serializer.INSTANCE, BiliPaiNavKey$VideoDetail$$serializer.INSTANCE, watchLaterSerializer, BiliPaiNavKey$Web$$serializer.INSTANCE, webDavBackupSerializer};
        // The string is the serial name of the sealed base. The subtype serial names must all
        // differ, because the library maps each name to one serializer and fails at construction
        // on a duplicate. When decoding, an unknown discriminator finds no entry and throws. This
        // means a subtype dropped from these arrays can no longer be read back from data encoded
        // earlier. No annotations are attached to the descriptor of the sealed base itself.
        return new SealedClassSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey", baseClass, subclasses, subclassSerializers, new Annotation[0]);
    }
}
