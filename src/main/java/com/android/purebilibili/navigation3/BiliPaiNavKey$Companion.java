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
 * Companion of the sealed NavKey hierarchy. Its only job is to build the serializer that encodes
 * any NavKey subtype together with a type discriminator and decodes it back to the right subtype.
 */
public final class BiliPaiNavKey$Companion {
    public static final BiliPaiNavKey$Companion INSTANCE = new BiliPaiNavKey$Companion();

    /**
     * Builds the polymorphic serializer from scratch. Nothing is cached between calls: every call
     * creates new class references, 36 new ObjectSerializer instances and a new
     * SealedClassSerializer.
     */
    public final KSerializer<NavKey> serializer() {
        // Base type of the hierarchy. Decoded values come back typed as NavKey, and encoding
        // accepts only subtypes listed in the two arrays below.
        KClass kClassCreateKClass = Reflection.getOrCreateKotlinClass(NavKey.class);
        // Subclass list, read pairwise with kSerializerArr by index. Both arrays must keep the
        // same length (61 each) and the same order. The library rejects arrays of different
        // length, and a shifted entry would silently pair a class with another subtype's
        // serializer. A new subtype goes into both arrays at the same position. Entries are sorted
        // by serial name, not by class name. For example, index 4 pairs RawTimeRange with the
        // AudioMode serializer, and index 47 pairs BiliPaiNavKey$SeasonSeriesDetail with the SeasonSeriesDetail
        // serializer.
        KClass[] kClassArr = {Reflection.getOrCreateKotlinClass(BiliPaiNavKey$AnimationSettings.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$AppearanceSettings.class), Reflection.getOrCreateKotlinClass(ArticleDetail.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$AtMe.class), Reflection.getOrCreateKotlinClass(RawTimeRange.class), Reflection.getOrCreateKotlinClass(BangumiNavKey.class), Reflection.getOrCreateKotlinClass(BangumiDetailKey.class), Reflection.getOrCreateKotlinClass(BangumiPlayerKey.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$BottomBarSettings.class), Reflection.getOrCreateKotlinClass(CategoryKey2.class), Reflection.getOrCreateKotlinClass(ChatKey.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$DownloadList.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$Dynamic.class), Reflection.getOrCreateKotlinClass(DynamicDetailNavKey.class), Reflection.getOrCreateKotlinClass(ExternalMediaNavKey.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$Favorite.class), Reflection.getOrCreateKotlinClass(FollowingNavKey.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$History.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$Home.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$IconSettings.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$Inbox.class), Reflection.getOrCreateKotlinClass(JsPluginContent.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$LikeMe.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$LikedVideos.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$ListenVideo.class), Reflection.getOrCreateKotlinClass(LiveNavKey.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$LiveArea.class), Reflection.getOrCreateKotlinClass(LiveAreaDetailKey.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$LiveFollowing.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$LiveList.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$LiveSearch.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$Login.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$MainHost.class), Reflection.getOrCreateKotlinClass(MusicDetailKey.class), Reflection.getOrCreateKotlinClass(NativeMusicNavKey.class), Reflection.getOrCreateKotlinClass(OfflineVideoPlayerKey.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$Onboarding.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$OpenSourceLicenses.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$Partition.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$PermissionSettings.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$PlaybackSettings.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$PluginsSettings.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$Profile.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$ReplyMe.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$Search.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$SearchTrending.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$SeasonSeriesDetail.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$Settings.class), Reflection.getOrCreateKotlinClass(SettingsState.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$SettingsSearch.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$SettingsShare.class), Reflection.getOrCreateKotlinClass(SpaceNavKey.class), Reflection.getOrCreateKotlinClass(StoryNavKey.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$SystemNotice.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$TipsSettings.class), Reflection.getOrCreateKotlinClass(TopicDetailNavKey.class), Reflection.getOrCreateKotlinClass(UnknownNavKey.class), Reflection.getOrCreateKotlinClass(SharedEntryScene.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$WatchLater.class), Reflection.getOrCreateKotlinClass(WebNavKey.class), Reflection.getOrCreateKotlinClass(BiliPaiNavKey$WebDavBackup.class)};
        BiliPaiNavKey$AnimationSettings animationSettings = BiliPaiNavKey$AnimationSettings.INSTANCE;
        // An empty array attaches no extra annotations to the object's descriptor. The same
        // pattern repeats for every object subtype below.
        Annotation[] annotationArr = new Annotation[0];
        // For a Kotlin object subtype, ObjectSerializer writes an empty structure and returns the
        // given INSTANCE when decoding, so identity comparisons still hold after a round trip. The
        // string is the serial name written as the type discriminator. Renaming it means data
        // encoded under the old name no longer decodes to this subtype.
        ObjectSerializer objectSerializer = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.AnimationSettings", animationSettings, annotationArr);
        BiliPaiNavKey$AppearanceSettings appearanceSettings = BiliPaiNavKey$AppearanceSettings.INSTANCE;
        Annotation[] annotationArr2 = new Annotation[0];
        ObjectSerializer objectSerializer2 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.AppearanceSettings", appearanceSettings, annotationArr2);
        BiliPaiNavKey$AtMe atMe = BiliPaiNavKey$AtMe.INSTANCE;
        Annotation[] annotationArr3 = new Annotation[0];
        ObjectSerializer objectSerializer3 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.AtMe", atMe, annotationArr3);
        BiliPaiNavKey$BottomBarSettings bottomBarSettings = BiliPaiNavKey$BottomBarSettings.INSTANCE;
        Annotation[] annotationArr4 = new Annotation[0];
        ObjectSerializer objectSerializer4 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.BottomBarSettings", bottomBarSettings, annotationArr4);
        BiliPaiNavKey$DownloadList downloadList = BiliPaiNavKey$DownloadList.INSTANCE;
        Annotation[] annotationArr5 = new Annotation[0];
        ObjectSerializer objectSerializer5 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.DownloadList", downloadList, annotationArr5);
        BiliPaiNavKey$Dynamic dynamic = BiliPaiNavKey$Dynamic.INSTANCE;
        Annotation[] annotationArr6 = new Annotation[0];
        ObjectSerializer objectSerializer6 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Dynamic", dynamic, annotationArr6);
        BiliPaiNavKey$Favorite favorite = BiliPaiNavKey$Favorite.INSTANCE;
        Annotation[] annotationArr7 = new Annotation[0];
        ObjectSerializer objectSerializer7 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Favorite", favorite, annotationArr7);
        BiliPaiNavKey$History history = BiliPaiNavKey$History.INSTANCE;
        Annotation[] annotationArr8 = new Annotation[0];
        ObjectSerializer objectSerializer8 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.History", history, annotationArr8);
        BiliPaiNavKey$Home home = BiliPaiNavKey$Home.INSTANCE;
        Annotation[] annotationArr9 = new Annotation[0];
        ObjectSerializer objectSerializer9 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Home", home, annotationArr9);
        BiliPaiNavKey$IconSettings iconSettings = BiliPaiNavKey$IconSettings.INSTANCE;
        Annotation[] annotationArr10 = new Annotation[0];
        ObjectSerializer objectSerializer10 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.IconSettings", iconSettings, annotationArr10);
        BiliPaiNavKey$Inbox inbox = BiliPaiNavKey$Inbox.INSTANCE;
        Annotation[] annotationArr11 = new Annotation[0];
        ObjectSerializer objectSerializer11 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Inbox", inbox, annotationArr11);
        BiliPaiNavKey$LikeMe likeMe = BiliPaiNavKey$LikeMe.INSTANCE;
        Annotation[] annotationArr12 = new Annotation[0];
        ObjectSerializer objectSerializer12 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.LikeMe", likeMe, annotationArr12);
        BiliPaiNavKey$LikedVideos likedVideos = BiliPaiNavKey$LikedVideos.INSTANCE;
        Annotation[] annotationArr13 = new Annotation[0];
        ObjectSerializer objectSerializer13 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.LikedVideos", likedVideos, annotationArr13);
        BiliPaiNavKey$ListenVideo listenVideo = BiliPaiNavKey$ListenVideo.INSTANCE;
        Annotation[] annotationArr14 = new Annotation[0];
        ObjectSerializer objectSerializer14 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.ListenVideo", listenVideo, annotationArr14);
        BiliPaiNavKey$LiveArea liveArea = BiliPaiNavKey$LiveArea.INSTANCE;
        Annotation[] annotationArr15 = new Annotation[0];
        ObjectSerializer objectSerializer15 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.LiveArea", liveArea, annotationArr15);
        BiliPaiNavKey$LiveFollowing liveFollowing = BiliPaiNavKey$LiveFollowing.INSTANCE;
        Annotation[] annotationArr16 = new Annotation[0];
        ObjectSerializer objectSerializer16 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.LiveFollowing", liveFollowing, annotationArr16);
        BiliPaiNavKey$LiveList liveList = BiliPaiNavKey$LiveList.INSTANCE;
        Annotation[] annotationArr17 = new Annotation[0];
        ObjectSerializer objectSerializer17 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.LiveList", liveList, annotationArr17);
        BiliPaiNavKey$LiveSearch liveSearch = BiliPaiNavKey$LiveSearch.INSTANCE;
        Annotation[] annotationArr18 = new Annotation[0];
        ObjectSerializer objectSerializer18 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.LiveSearch", liveSearch, annotationArr18);
        BiliPaiNavKey$Login login = BiliPaiNavKey$Login.INSTANCE;
        Annotation[] annotationArr19 = new Annotation[0];
        ObjectSerializer objectSerializer19 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Login", login, annotationArr19);
        BiliPaiNavKey$MainHost mainHost = BiliPaiNavKey$MainHost.INSTANCE;
        Annotation[] annotationArr20 = new Annotation[0];
        ObjectSerializer objectSerializer20 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.MainHost", mainHost, annotationArr20);
        BiliPaiNavKey$Onboarding onboarding = BiliPaiNavKey$Onboarding.INSTANCE;
        Annotation[] annotationArr21 = new Annotation[0];
        ObjectSerializer objectSerializer21 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Onboarding", onboarding, annotationArr21);
        BiliPaiNavKey$OpenSourceLicenses openSourceLicenses = BiliPaiNavKey$OpenSourceLicenses.INSTANCE;
        Annotation[] annotationArr22 = new Annotation[0];
        ObjectSerializer objectSerializer22 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.OpenSourceLicenses", openSourceLicenses, annotationArr22);
        BiliPaiNavKey$Partition partition = BiliPaiNavKey$Partition.INSTANCE;
        Annotation[] annotationArr23 = new Annotation[0];
        ObjectSerializer objectSerializer23 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Partition", partition, annotationArr23);
        BiliPaiNavKey$PermissionSettings permissionSettings = BiliPaiNavKey$PermissionSettings.INSTANCE;
        Annotation[] annotationArr24 = new Annotation[0];
        ObjectSerializer objectSerializer24 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.PermissionSettings", permissionSettings, annotationArr24);
        BiliPaiNavKey$PlaybackSettings playbackSettings = BiliPaiNavKey$PlaybackSettings.INSTANCE;
        Annotation[] annotationArr25 = new Annotation[0];
        ObjectSerializer objectSerializer25 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.PlaybackSettings", playbackSettings, annotationArr25);
        BiliPaiNavKey$Profile profile = BiliPaiNavKey$Profile.INSTANCE;
        Annotation[] annotationArr26 = new Annotation[0];
        ObjectSerializer objectSerializer26 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Profile", profile, annotationArr26);
        BiliPaiNavKey$ReplyMe replyMe = BiliPaiNavKey$ReplyMe.INSTANCE;
        Annotation[] annotationArr27 = new Annotation[0];
        ObjectSerializer objectSerializer27 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.ReplyMe", replyMe, annotationArr27);
        BiliPaiNavKey$Search search = BiliPaiNavKey$Search.INSTANCE;
        Annotation[] annotationArr28 = new Annotation[0];
        ObjectSerializer objectSerializer28 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Search", search, annotationArr28);
        BiliPaiNavKey$SearchTrending searchTrending = BiliPaiNavKey$SearchTrending.INSTANCE;
        Annotation[] annotationArr29 = new Annotation[0];
        ObjectSerializer objectSerializer29 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.SearchTrending", searchTrending, annotationArr29);
        BiliPaiNavKey$Settings settings = BiliPaiNavKey$Settings.INSTANCE;
        Annotation[] annotationArr30 = new Annotation[0];
        ObjectSerializer objectSerializer30 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Settings", settings, annotationArr30);
        BiliPaiNavKey$SettingsSearch settingsSearch = BiliPaiNavKey$SettingsSearch.INSTANCE;
        Annotation[] annotationArr31 = new Annotation[0];
        ObjectSerializer objectSerializer31 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.SettingsSearch", settingsSearch, annotationArr31);
        BiliPaiNavKey$SettingsShare settingsShare = BiliPaiNavKey$SettingsShare.INSTANCE;
        Annotation[] annotationArr32 = new Annotation[0];
        ObjectSerializer objectSerializer32 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.SettingsShare", settingsShare, annotationArr32);
        BiliPaiNavKey$SystemNotice systemNotice = BiliPaiNavKey$SystemNotice.INSTANCE;
        Annotation[] annotationArr33 = new Annotation[0];
        ObjectSerializer objectSerializer33 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.SystemNotice", systemNotice, annotationArr33);
        BiliPaiNavKey$TipsSettings tipsSettings = BiliPaiNavKey$TipsSettings.INSTANCE;
        Annotation[] annotationArr34 = new Annotation[0];
        ObjectSerializer objectSerializer34 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.TipsSettings", tipsSettings, annotationArr34);
        BiliPaiNavKey$WatchLater watchLater = BiliPaiNavKey$WatchLater.INSTANCE;
        Annotation[] annotationArr35 = new Annotation[0];
        ObjectSerializer objectSerializer35 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.WatchLater", watchLater, annotationArr35);
        BiliPaiNavKey$WebDavBackup webDavBackup = BiliPaiNavKey$WebDavBackup.INSTANCE;
        Annotation[] annotationArr36 = new Annotation[0];
        ObjectSerializer objectSerializer36 = new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.WebDavBackup", webDavBackup, annotationArr36);
        // Must line up one to one with kClassArr. Object subtypes use the ObjectSerializer
        // instances built above, and subtypes with properties use their generated $$serializer
        // singletons. The objectSerializerN variables are numbered by creation order, not by
        // position here. For example, objectSerializer3 (AtMe) sits at index 3, but
        // objectSerializer4 (BottomBarSettings) sits at index 8.
        KSerializer[] kSerializerArr = {objectSerializer, objectSerializer2, BiliPaiNavKey$ArticleDetail$$serializer.INSTANCE, objectSerializer3, BiliPaiNavKey$AudioMode$$serializer.INSTANCE, BiliPaiNavKey$Bangumi$$serializer.INSTANCE, BiliPaiNavKey$BangumiDetail$$serializer.INSTANCE, BiliPaiNavKey$BangumiPlayer$$serializer.INSTANCE, objectSerializer4, BiliPaiNavKey$Category$$serializer.INSTANCE, BiliPaiNavKey$Chat$$serializer.INSTANCE, objectSerializer5, objectSerializer6, BiliPaiNavKey$DynamicDetail$$serializer.INSTANCE, BiliPaiNavKey$ExternalMedia$$serializer.INSTANCE, objectSerializer7, BiliPaiNavKey$Following$$serializer.INSTANCE, objectSerializer8, objectSerializer9, objectSerializer10, objectSerializer11, BiliPaiNavKey$JsPluginContent$$serializer.INSTANCE, objectSerializer12, objectSerializer13, objectSerializer14, BiliPaiNavKey$Live$$serializer.INSTANCE, objectSerializer15, BiliPaiNavKey$LiveAreaDetail$$serializer.INSTANCE, objectSerializer16, objectSerializer17, objectSerializer18, objectSerializer19, objectSerializer20, BiliPaiNavKey$MusicDetail$$serializer.INSTANCE, BiliPaiNavKey$NativeMusic$$serializer.INSTANCE, BiliPaiNavKey$OfflineVideoPlayer$$serializer.INSTANCE, objectSerializer21, objectSerializer22, objectSerializer23, objectSerializer24, objectSerializer25, BiliPaiNavKey$PluginsSettings$$serializer.INSTANCE, objectSerializer26, objectSerializer27, objectSerializer28, objectSerializer29, BiliPaiNavKey$SeasonSeriesDetail$$serializer.INSTANCE, objectSerializer30, BiliPaiNavKey$SettingsCategory$$serializer.INSTANCE, objectSerializer31, objectSerializer32, BiliPaiNavKey$Space$$serializer.INSTANCE, BiliPaiNavKey$Story$$serializer.INSTANCE, objectSerializer33, objectSerializer34, BiliPaiNavKey$TopicDetail$$serializer.INSTANCE, BiliPaiNavKey$Unknown$$serializer.INSTANCE, BiliPaiNavKey$VideoDetail$$serializer.INSTANCE, objectSerializer35, BiliPaiNavKey$Web$$serializer.INSTANCE, objectSerializer36};
        // No annotations are attached to the descriptor of the sealed base itself.
        Annotation[] annotationArr37 = new Annotation[0];
        // The string is the serial name of the sealed base. The subtype serial names must all
        // differ, because the library maps each name to one serializer and fails at construction
        // on a duplicate. When decoding, an unknown discriminator finds no entry and throws. This
        // means a subtype dropped from these arrays can no longer be read back from data encoded
        // earlier.
        return new SealedClassSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey", kClassCreateKClass, kClassArr, kSerializerArr, annotationArr37);
    }
}
