/*
 * Supplies the icon vectors the app's screens draw, choosing for each icon between a Material
 * vector and a Cupertino vector according to the current UI preset. Each remember* method takes
 * the active Composer and reads the preset and the Android-native variant from composition locals.
 * It then passes both, with one Material and one Cupertino vector, to pickIcon, which makes the
 * choice. Most of these methods wrap their work in Compose trace start/end calls that run only
 * while a trace is being recorded. homeIcon takes the preset as a plain argument instead, and the
 * coin icon comes from BrandIcons rather than from pickIcon.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.automirrored.outlined.CommentKt;
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRightKt;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material.icons.filled.ThumbUpKt;
import androidx.compose.material.icons.outlined.BookmarkBorderKt;
import androidx.compose.material.icons.outlined.DownloadKt;
import androidx.compose.material.icons.outlined.FolderKt;
import androidx.compose.material.icons.outlined.HistoryKt;
import androidx.compose.material.icons.outlined.HomeKt;
import androidx.compose.material.icons.outlined.KeyboardArrowDownKt;
import androidx.compose.material.icons.outlined.KeyboardArrowUpKt;
import androidx.compose.material.icons.outlined.MailOutlineKt;
import androidx.compose.material.icons.outlined.MusicNoteKt;
import androidx.compose.material.icons.outlined.PhotoKt;
import androidx.compose.material.icons.outlined.PlayArrowKt;
import androidx.compose.material.icons.outlined.RefreshKt;
import androidx.compose.material.icons.outlined.SettingsKt;
import androidx.compose.material.icons.outlined.ShareKt;
import androidx.compose.material.icons.outlined.ThumbUpOffAltKt;
import androidx.compose.material.icons.outlined.VisibilityKt;
import androidx.compose.material.icons.outlined.VideoLibraryKt;
import androidx.compose.material.icons.outlined.VisibilityOffKt;
import androidx.compose.material.icons.outlined.WatchLaterKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.android.purebilibili.core.theme.AndroidNativeVariant;
import com.android.purebilibili.core.theme.UiPreset;
import com.android.purebilibili.core.theme.UiPresetKt;

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons;
import io.github.alexzhirkevich.cupertino.icons.filled.HandThumbsupKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ArrowClockwiseKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ArrowDownCircleKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ArrowTurnUpRightKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.BookmarkKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ChevronBackwardKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ChevronDownKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ChevronForwardKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ChevronUpKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ClockKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.EllipsisKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.EnvelopeKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.EyeKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.EyeSlashKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.GearshapeKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.HouseKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.MessageKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.PlayKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.VideoKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.XmarkCircleKt;

/**
 * Holds only static methods and no fields, so no state is shared between them and they can be
 * called in any order. Being abstract, the class is never instantiated.
 */
public abstract class AppIcons {
    /**
     * Must run during composition, because consume needs the active Composer. Under the IOS preset
     * it yields the Cupertino backward chevron; under any other preset it yields the auto-mirrored
     * Material arrow, which flips horizontally in right-to-left layouts.
     */
    public static final ImageVector rememberAppBackIcon(Composer composer) {
        // Start and end are guarded by the same check, so each traceEventStart is matched by one
        // traceEventEnd and nothing is recorded when no trace is running.
        if (ComposerKt.isTraceInProgress()) {
            // The integer key and the label together identify this method as a named section in a
            // composition trace.
            ComposerKt.traceEventStart(1065088290, 0, -1, "com.android.purebilibili.core.ui.rememberAppBackIcon (AppIcons.kt:350)");
        }
        // Reading through consume subscribes the caller's composition to LocalUiPreset, so
        // changing the provided preset recomposes the caller and it receives the other icon set.
        UiPreset preset = composer.consume(UiPresetKt.getLocalUiPreset());
        // Read next to the preset so that pickIcon receives both values, as it does for every icon
        // here.
        AndroidNativeVariant variant = composer.consume(UiPresetKt.getLocalAndroidNativeVariant());
        ImageVector icon = pickIcon(preset, variant, ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), ChevronBackwardKt.getChevronBackward(CupertinoIcons.Outlined.INSTANCE));
        if (ComposerKt.isTraceInProgress()) {
            // Closes the trace section just before returning, so only the two local reads and the
            // icon choice are counted inside it.
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    /**
     * Pairs the Material vertical three-dot icon with the Cupertino ellipsis. For example, with
     * preset IOS this returns the Ellipsis vector, and with any other preset it returns MoreVert.
     */
    public static final ImageVector rememberAppMoreIcon(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2045266188, 0, -1, "com.android.purebilibili.core.ui.rememberAppMoreIcon (AppIcons.kt:360)");
        }
        UiPreset preset = composer.consume(UiPresetKt.getLocalUiPreset());
        AndroidNativeVariant variant = composer.consume(UiPresetKt.getLocalAndroidNativeVariant());
        ImageVector icon = pickIcon(preset, variant, MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), EllipsisKt.getEllipsis(CupertinoIcons.Outlined.INSTANCE));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    /**
     * Outlined Material Settings against Cupertino Gearshape; the same consume-then-pickIcon
     * sequence as the back icon decides which one is returned.
     */
    public static final ImageVector rememberAppSettingsIcon(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-301554330, 0, -1, "com.android.purebilibili.core.ui.rememberAppSettingsIcon (AppIcons.kt:355)");
        }
        UiPreset preset = composer.consume(UiPresetKt.getLocalUiPreset());
        AndroidNativeVariant variant = composer.consume(UiPresetKt.getLocalAndroidNativeVariant());
        ImageVector icon = pickIcon(preset, variant, SettingsKt.getSettings(Icons.Outlined.INSTANCE), GearshapeKt.getGearshape(CupertinoIcons.Outlined.INSTANCE));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    /**
     * Both icon libraries expose a class named FolderKt, so the Cupertino one is written with its
     * full package name while the Material one comes from the imports.
     */
    public static final ImageVector rememberAppFolderIcon(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2093744443, 0, -1, "com.android.purebilibili.core.ui.rememberAppFolderIcon (AppIcons.kt:370)");
        }
        UiPreset preset = composer.consume(UiPresetKt.getLocalUiPreset());
        AndroidNativeVariant variant = composer.consume(UiPresetKt.getLocalAndroidNativeVariant());
        ImageVector icon = pickIcon(preset, variant, FolderKt.getFolder(Icons.Outlined.INSTANCE), io.github.alexzhirkevich.cupertino.icons.outlined.FolderKt.getFolder(CupertinoIcons.Outlined.INSTANCE));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    /**
     * The same name clash as the folder icon: PhotoKt exists in both libraries, and the fully
     * qualified call is the Cupertino variant.
     */
    public static final ImageVector rememberAppPhotoIcon(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1499293315, 0, -1, "com.android.purebilibili.core.ui.rememberAppPhotoIcon (AppIcons.kt:365)");
        }
        UiPreset preset = composer.consume(UiPresetKt.getLocalUiPreset());
        AndroidNativeVariant variant = composer.consume(UiPresetKt.getLocalAndroidNativeVariant());
        ImageVector icon = pickIcon(preset, variant, PhotoKt.getPhoto(Icons.Outlined.INSTANCE), io.github.alexzhirkevich.cupertino.icons.outlined.PhotoKt.getPhoto(CupertinoIcons.Outlined.INSTANCE));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    /**
     * Material Download against Cupertino ArrowDownCircle. The two shapes differ, so any layout
     * sized around one should be checked with the other preset.
     */
    public static final ImageVector rememberAppDownloadIcon(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1533179233, 0, -1, "com.android.purebilibili.core.ui.rememberAppDownloadIcon (AppIcons.kt:390)");
        }
        UiPreset preset = composer.consume(UiPresetKt.getLocalUiPreset());
        AndroidNativeVariant variant = composer.consume(UiPresetKt.getLocalAndroidNativeVariant());
        ImageVector icon = pickIcon(preset, variant, DownloadKt.getDownload(Icons.Outlined.INSTANCE), ArrowDownCircleKt.getArrowDownCircle(CupertinoIcons.Outlined.INSTANCE));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    /**
     * Material Refresh against the Cupertino clockwise arrow.
     */
    public static final ImageVector rememberAppRefreshIcon(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(608929850, 0, -1, "com.android.purebilibili.core.ui.rememberAppRefreshIcon (AppIcons.kt:385)");
        }
        UiPreset preset = composer.consume(UiPresetKt.getLocalUiPreset());
        AndroidNativeVariant variant = composer.consume(UiPresetKt.getLocalAndroidNativeVariant());
        ImageVector icon = pickIcon(preset, variant, RefreshKt.getRefresh(Icons.Outlined.INSTANCE), ArrowClockwiseKt.getArrowClockwise(CupertinoIcons.Outlined.INSTANCE));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    /**
     * Under IOS this returns the Cupertino Clock vector, the same one rememberAppWatchLaterIcon
     * returns. The two differ only under non-IOS presets, where they show History and WatchLater.
     */
    public static final ImageVector rememberAppHistoryIcon(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-665465759, 0, -1, "com.android.purebilibili.core.ui.rememberAppHistoryIcon (AppIcons.kt:401)");
        }
        UiPreset preset = composer.consume(UiPresetKt.getLocalUiPreset());
        AndroidNativeVariant variant = composer.consume(UiPresetKt.getLocalAndroidNativeVariant());
        ImageVector icon = pickIcon(preset, variant, HistoryKt.getHistory(Icons.Outlined.INSTANCE), ClockKt.getClock(CupertinoIcons.Outlined.INSTANCE));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    /**
     * Material BookmarkBorder is the unfilled bookmark and matches the outlined Cupertino
     * Bookmark, so both branches show an empty bookmark.
     */
    public static final ImageVector rememberAppBookmarkIcon(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(162334963, 0, -1, "com.android.purebilibili.core.ui.rememberAppBookmarkIcon (AppIcons.kt:404)");
        }
        UiPreset preset = composer.consume(UiPresetKt.getLocalUiPreset());
        AndroidNativeVariant variant = composer.consume(UiPresetKt.getLocalAndroidNativeVariant());
        ImageVector icon = pickIcon(preset, variant, BookmarkBorderKt.getBookmarkBorder(Icons.Outlined.INSTANCE), BookmarkKt.getBookmark(CupertinoIcons.Outlined.INSTANCE));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    /**
     * Material MailOutline against Cupertino Envelope, both outlined.
     */
    public static final ImageVector rememberAppInboxIcon(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(444095407, 0, -1, "com.android.purebilibili.core.ui.rememberAppInboxIcon (AppIcons.kt:407)");
        }
        UiPreset preset = composer.consume(UiPresetKt.getLocalUiPreset());
        AndroidNativeVariant variant = composer.consume(UiPresetKt.getLocalAndroidNativeVariant());
        ImageVector icon = pickIcon(preset, variant, MailOutlineKt.getMailOutline(Icons.Outlined.INSTANCE), EnvelopeKt.getEnvelope(CupertinoIcons.Outlined.INSTANCE));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    /**
     * Mixes fill styles: the Material branch uses the filled Clear cross, and the Cupertino branch
     * uses the outlined XmarkCircle.
     */
    public static final ImageVector rememberAppClearIcon(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2055405048, 0, -1, "com.android.purebilibili.core.ui.rememberAppClearIcon (AppIcons.kt:398)");
        }
        UiPreset preset = composer.consume(UiPresetKt.getLocalUiPreset());
        AndroidNativeVariant variant = composer.consume(UiPresetKt.getLocalAndroidNativeVariant());
        ImageVector icon = pickIcon(preset, variant, ClearKt.getClear(Icons.Filled.INSTANCE), XmarkCircleKt.getXmarkCircle(CupertinoIcons.Outlined.INSTANCE));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    /**
     * MusicNoteKt also exists in both libraries; the fully qualified call is the Cupertino note
     * and the imported one is Material.
     */
    public static final ImageVector rememberAppMusicIcon(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-206534864, 0, -1, "com.android.purebilibili.core.ui.rememberAppMusicIcon (AppIcons.kt:419)");
        }
        UiPreset preset = composer.consume(UiPresetKt.getLocalUiPreset());
        AndroidNativeVariant variant = composer.consume(UiPresetKt.getLocalAndroidNativeVariant());
        ImageVector icon = pickIcon(preset, variant, MusicNoteKt.getMusicNote(Icons.Outlined.INSTANCE), io.github.alexzhirkevich.cupertino.icons.outlined.MusicNoteKt.getMusicNote(CupertinoIcons.Outlined.INSTANCE));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    /**
     * Takes the comment bubble from the AutoMirrored outlined set, so the Material branch mirrors
     * in right-to-left layouts; the Cupertino branch uses Message.
     */
    public static final ImageVector rememberAppCommentIcon(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1178005450, 0, -1, "com.android.purebilibili.core.ui.rememberAppCommentIcon (AppIcons.kt:473)");
        }
        UiPreset preset = composer.consume(UiPresetKt.getLocalUiPreset());
        AndroidNativeVariant variant = composer.consume(UiPresetKt.getLocalAndroidNativeVariant());
        ImageVector icon = pickIcon(preset, variant, CommentKt.getComment(Icons.AutoMirrored.Outlined.INSTANCE), MessageKt.getMessage(CupertinoIcons.Outlined.INSTANCE));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    /**
     * Outlined Material PlayArrow against Cupertino Play.
     */
    public static final ImageVector rememberAppPlayIcon(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-941943243, 0, -1, "com.android.purebilibili.core.ui.rememberAppPlayIcon (AppIcons.kt:467)");
        }
        UiPreset preset = composer.consume(UiPresetKt.getLocalUiPreset());
        AndroidNativeVariant variant = composer.consume(UiPresetKt.getLocalAndroidNativeVariant());
        ImageVector icon = pickIcon(preset, variant, PlayArrowKt.getPlayArrow(Icons.Outlined.INSTANCE), PlayKt.getPlay(CupertinoIcons.Outlined.INSTANCE));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    /** A video (the profile's list row shows it where a video has no cover). */
    public static final ImageVector rememberAppVideoIcon(Composer composer) {
        // Unlike the neighbouring methods, this one has no trace start/end pair, so it does not
        // appear as its own section in a composition trace. Its preset reads and its choice
        // through pickIcon work the same way.
        UiPreset preset = composer.consume(UiPresetKt.getLocalUiPreset());
        AndroidNativeVariant variant = composer.consume(UiPresetKt.getLocalAndroidNativeVariant());
        return pickIcon(preset, variant, VideoLibraryKt.getVideoLibrary(Icons.Outlined.INSTANCE), VideoKt.getVideo(CupertinoIcons.Outlined.INSTANCE));
    }

    /**
     * The unliked state: Material ThumbUpOffAlt and the outlined Cupertino HandThumbsup. The
     * Cupertino one needs its full package name because the imported HandThumbsupKt is the filled
     * variant.
     */
    public static final ImageVector rememberAppLikeIcon(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1114662002, 0, -1, "com.android.purebilibili.core.ui.rememberAppLikeIcon (AppIcons.kt:476)");
        }
        UiPreset preset = composer.consume(UiPresetKt.getLocalUiPreset());
        AndroidNativeVariant variant = composer.consume(UiPresetKt.getLocalAndroidNativeVariant());
        ImageVector icon = pickIcon(preset, variant, ThumbUpOffAltKt.getThumbUpOffAlt(Icons.Outlined.INSTANCE), io.github.alexzhirkevich.cupertino.icons.outlined.HandThumbsupKt.getHandThumbsup(CupertinoIcons.Outlined.INSTANCE));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    /**
     * Filled counterpart of rememberAppLikeIcon: both branches use filled vectors, and here the
     * imported HandThumbsupKt with CupertinoIcons.Filled gives the solid thumb. Swapping this call
     * with the unliked one shows which state a like button is in.
     */
    public static final ImageVector rememberAppLikeFilledIcon(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1516764784, 0, -1, "com.android.purebilibili.core.ui.rememberAppLikeFilledIcon (AppIcons.kt:479)");
        }
        UiPreset preset = composer.consume(UiPresetKt.getLocalUiPreset());
        AndroidNativeVariant variant = composer.consume(UiPresetKt.getLocalAndroidNativeVariant());
        ImageVector icon = pickIcon(preset, variant, ThumbUpKt.getThumbUp(Icons.Filled.INSTANCE), HandThumbsupKt.getHandThumbsup(CupertinoIcons.Filled.INSTANCE));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    /**
     * Material Share against Cupertino ArrowTurnUpRight.
     */
    public static final ImageVector rememberAppShareIcon(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(141717558, 0, -1, "com.android.purebilibili.core.ui.rememberAppShareIcon (AppIcons.kt:482)");
        }
        UiPreset preset = composer.consume(UiPresetKt.getLocalUiPreset());
        AndroidNativeVariant variant = composer.consume(UiPresetKt.getLocalAndroidNativeVariant());
        ImageVector icon = pickIcon(preset, variant, ShareKt.getShare(Icons.Outlined.INSTANCE), ArrowTurnUpRightKt.getArrowTurnUpRight(CupertinoIcons.Outlined.INSTANCE));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    /**
     * One half of a matched pair with rememberAppVisibilityOffIcon: Material Visibility or
     * Cupertino Eye.
     */
    public static final ImageVector rememberAppVisibilityOnIcon(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-348255176, 0, -1, "com.android.purebilibili.core.ui.rememberAppVisibilityOnIcon (AppIcons.kt:485)");
        }
        UiPreset preset = composer.consume(UiPresetKt.getLocalUiPreset());
        AndroidNativeVariant variant = composer.consume(UiPresetKt.getLocalAndroidNativeVariant());
        ImageVector icon = pickIcon(preset, variant, VisibilityKt.getVisibility(Icons.Outlined.INSTANCE), EyeKt.getEye(CupertinoIcons.Outlined.INSTANCE));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    /**
     * The hidden state of the pair: Material VisibilityOff or Cupertino EyeSlash, both outlined,
     * so toggling between the two keeps the same stroke style.
     */
    public static final ImageVector rememberAppVisibilityOffIcon(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(354429784, 0, -1, "com.android.purebilibili.core.ui.rememberAppVisibilityOffIcon (AppIcons.kt:488)");
        }
        UiPreset preset = composer.consume(UiPresetKt.getLocalUiPreset());
        AndroidNativeVariant variant = composer.consume(UiPresetKt.getLocalAndroidNativeVariant());
        ImageVector icon = pickIcon(preset, variant, VisibilityOffKt.getVisibilityOff(Icons.Outlined.INSTANCE), EyeSlashKt.getEyeSlash(CupertinoIcons.Outlined.INSTANCE));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    /**
     * The Material branch uses the AutoMirrored KeyboardArrowRight, so in right-to-left layouts it
     * points left; the Cupertino branch is ChevronForward.
     */
    public static final ImageVector rememberAppChevronForwardIcon(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1840248801, 0, -1, "com.android.purebilibili.core.ui.rememberAppChevronForwardIcon (AppIcons.kt:446)");
        }
        UiPreset preset = composer.consume(UiPresetKt.getLocalUiPreset());
        AndroidNativeVariant variant = composer.consume(UiPresetKt.getLocalAndroidNativeVariant());
        ImageVector icon = pickIcon(preset, variant, KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Outlined.INSTANCE), ChevronForwardKt.getChevronForward(CupertinoIcons.Outlined.INSTANCE));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    /**
     * Comes from the plain Outlined set, not AutoMirrored, so this arrow does not flip in
     * right-to-left layouts. The Cupertino branch is ChevronDown.
     */
    public static final ImageVector rememberAppChevronDownIcon(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(663387224, 0, -1, "com.android.purebilibili.core.ui.rememberAppChevronDownIcon (AppIcons.kt:449)");
        }
        UiPreset preset = composer.consume(UiPresetKt.getLocalUiPreset());
        AndroidNativeVariant variant = composer.consume(UiPresetKt.getLocalAndroidNativeVariant());
        ImageVector icon = pickIcon(preset, variant, KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Outlined.INSTANCE), ChevronDownKt.getChevronDown(CupertinoIcons.Outlined.INSTANCE));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    /**
     * Upward partner of rememberAppChevronDownIcon, also from the non-mirrored Outlined set, with
     * ChevronUp for IOS.
     */
    public static final ImageVector rememberAppChevronUpIcon(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1739783935, 0, -1, "com.android.purebilibili.core.ui.rememberAppChevronUpIcon (AppIcons.kt:452)");
        }
        UiPreset preset = composer.consume(UiPresetKt.getLocalUiPreset());
        AndroidNativeVariant variant = composer.consume(UiPresetKt.getLocalAndroidNativeVariant());
        ImageVector icon = pickIcon(preset, variant, KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Outlined.INSTANCE), ChevronUpKt.getChevronUp(CupertinoIcons.Outlined.INSTANCE));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    /**
     * The returned vector comes from BrandIcons.coinIcon() and is not chosen by pickIcon, so every
     * preset gets the same coin icon.
     */
    public static final ImageVector rememberAppCoinIcon(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(377440312, 0, -1, "com.android.purebilibili.core.ui.rememberAppCoinIcon (AppIcons.kt:506)");
        }
        UiPreset preset = composer.consume(UiPresetKt.getLocalUiPreset());
        AndroidNativeVariant variant = composer.consume(UiPresetKt.getLocalAndroidNativeVariant());
        ImageVector icon = BrandIcons.coinIcon();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    /**
     * Material WatchLater against the Cupertino Clock, which is shared with the history icon.
     */
    public static final ImageVector rememberAppWatchLaterIcon(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2019513036, 0, -1, "com.android.purebilibili.core.ui.rememberAppWatchLaterIcon (AppIcons.kt:503)");
        }
        UiPreset preset = composer.consume(UiPresetKt.getLocalUiPreset());
        AndroidNativeVariant variant = composer.consume(UiPresetKt.getLocalAndroidNativeVariant());
        ImageVector icon = pickIcon(preset, variant, WatchLaterKt.getWatchLater(Icons.Outlined.INSTANCE), ClockKt.getClock(CupertinoIcons.Outlined.INSTANCE));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return icon;
    }

    /**
     * Needs no Composer, so it can be called outside composition with a preset the caller already
     * holds. It passes MATERIAL3 as the variant, and pickIcon's returned vector depends only on
     * the preset: homeIcon(UiPreset.IOS) gives the Cupertino House, and any other preset gives the
     * outlined Material Home.
     */
    public static ImageVector homeIcon(UiPreset preset) {
        return pickIcon(preset, AndroidNativeVariant.MATERIAL3, HomeKt.getHome(Icons.Outlined.INSTANCE), HouseKt.getHouse(CupertinoIcons.Outlined.INSTANCE));
    }

    // The iOS preset gets the Cupertino icon, every other preset the Material one.
    public static final ImageVector pickIcon(UiPreset preset, AndroidNativeVariant androidNativeVariant, ImageVector materialVector, ImageVector cupertinoVector) {
        // Compares against the enum constant by identity; a null preset does not match IOS.
        if (preset == UiPreset.IOS) {
            return cupertinoVector;
        }
        AdaptiveChrome.isNativeMiuixEnabled(preset, androidNativeVariant);
        // Reached by every preset other than IOS, whatever the variant, so each of these gets the
        // Material vector.
        return materialVector;
    }
}
