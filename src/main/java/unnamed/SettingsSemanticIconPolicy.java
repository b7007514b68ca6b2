/*
 * Maps a settings icon key and a UI preset to a vector icon: the preset MD3 draws from the Compose
 * Material outlined set, and every other preset draws from the CupertinoIcons outlined set.
 * Composable callers go through rememberSettingsSemanticIcon. It resolves the preset from its
 * argument or from LocalUiPreset, keeps the chosen vector in a remembered slot of the composition,
 * and recomputes through selectSettingsSemanticIcon when that slot is empty or the preset's
 * ordinal has changed. selectSettingsSemanticIcon keeps no state and dispatches on the key's
 * ordinal through two parallel switches, one per icon family, each with cases 0 through 115.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.outlined.ArrowBackKt;
import androidx.compose.material.icons.automirrored.outlined.ArticleKt;
import androidx.compose.material.icons.automirrored.outlined.ManageSearchKt;
import androidx.compose.material.icons.automirrored.outlined.NotesKt;
import androidx.compose.material.icons.automirrored.outlined.OpenInNewKt;
import androidx.compose.material.icons.automirrored.outlined.PlaylistPlayKt;
import androidx.compose.material.icons.automirrored.outlined.ShortTextKt;
import androidx.compose.material.icons.automirrored.outlined.SubjectKt;
import androidx.compose.material.icons.automirrored.outlined.TextSnippetKt;
import androidx.compose.material.icons.outlined.AccessTimeKt;
import androidx.compose.material.icons.outlined.AnalyticsKt;
import androidx.compose.material.icons.outlined.AnimationKt;
import androidx.compose.material.icons.outlined.AppSettingsAltKt;
import androidx.compose.material.icons.outlined.AspectRatioKt;
import androidx.compose.material.icons.outlined.AutoAwesomeKt;
import androidx.compose.material.icons.outlined.AutoAwesomeMotionKt;
import androidx.compose.material.icons.outlined.AutoFixHighKt;
import androidx.compose.material.icons.outlined.BackupKt;
import androidx.compose.material.icons.outlined.BadgeKt;
import androidx.compose.material.icons.outlined.BatteryFullKt;
import androidx.compose.material.icons.outlined.BlockKt;
import androidx.compose.material.icons.outlined.BlurCircularKt;
import androidx.compose.material.icons.outlined.BlurLinearKt;
import androidx.compose.material.icons.outlined.BlurOnKt;
import androidx.compose.material.icons.outlined.BrightnessMediumKt;
import androidx.compose.material.icons.outlined.BrushKt;
import androidx.compose.material.icons.outlined.BugReportKt;
import androidx.compose.material.icons.outlined.CameraAltKt;
import androidx.compose.material.icons.outlined.CardGiftcardKt;
import androidx.compose.material.icons.outlined.CastKt;
import androidx.compose.material.icons.outlined.ChatBubbleOutlineKt;
import androidx.compose.material.icons.outlined.CloudUploadKt;
import androidx.compose.material.icons.outlined.ColorLensKt;
import androidx.compose.material.icons.outlined.CommentsDisabledKt;
import androidx.compose.material.icons.outlined.DashboardKt;
import androidx.compose.material.icons.outlined.DeleteOutlineKt;
import androidx.compose.material.icons.outlined.ExtensionKt;
import androidx.compose.material.icons.outlined.FingerprintKt;
import androidx.compose.material.icons.outlined.FolderKt;
import androidx.compose.material.icons.outlined.FontDownloadKt;
import androidx.compose.material.icons.outlined.FormatColorTextKt;
import androidx.compose.material.icons.outlined.FullscreenExitKt;
import androidx.compose.material.icons.outlined.FullscreenKt;
import androidx.compose.material.icons.outlined.GavelKt;
import androidx.compose.material.icons.outlined.GridViewKt;
import androidx.compose.material.icons.outlined.HeadphonesKt;
import androidx.compose.material.icons.outlined.HighQualityKt;
import androidx.compose.material.icons.outlined.HomeKt;
import androidx.compose.material.icons.outlined.ImageKt;
import androidx.compose.material.icons.outlined.InfoKt;
import androidx.compose.material.icons.outlined.InsertChartOutlinedKt;
import androidx.compose.material.icons.outlined.InvertColorsKt;
import androidx.compose.material.icons.outlined.IosShareKt;
import androidx.compose.material.icons.outlined.LanguageKt;
import androidx.compose.material.icons.outlined.LayersKt;
import androidx.compose.material.icons.outlined.LensBlurKt;
import androidx.compose.material.icons.outlined.LightbulbKt;
import androidx.compose.material.icons.outlined.LinkKt;
import androidx.compose.material.icons.outlined.LockKt;
import androidx.compose.material.icons.outlined.MemoryKt;
import androidx.compose.material.icons.outlined.ModeCommentKt;
import androidx.compose.material.icons.outlined.MusicNoteKt;
import androidx.compose.material.icons.outlined.NetworkLockedKt;
import androidx.compose.material.icons.outlined.NewspaperKt;
import androidx.compose.material.icons.outlined.NotificationImportantKt;
import androidx.compose.material.icons.outlined.NotificationsActiveKt;
import androidx.compose.material.icons.outlined.OnlinePredictionKt;
import androidx.compose.material.icons.outlined.OpacityKt;
import androidx.compose.material.icons.outlined.PaletteKt;
import androidx.compose.material.icons.outlined.PersonAddKt;
import androidx.compose.material.icons.outlined.PhotoKt;
import androidx.compose.material.icons.outlined.PictureInPictureKt;
import androidx.compose.material.icons.outlined.PlayArrowKt;
import androidx.compose.material.icons.outlined.PlayCircleKt;
import androidx.compose.material.icons.outlined.QueryStatsKt;
import androidx.compose.material.icons.outlined.RefreshKt;
import androidx.compose.material.icons.outlined.ReplayKt;
import androidx.compose.material.icons.outlined.ReportGmailerrorredKt;
import androidx.compose.material.icons.outlined.ReportProblemKt;
import androidx.compose.material.icons.outlined.RssFeedKt;
import androidx.compose.material.icons.outlined.ScreenLockRotationKt;
import androidx.compose.material.icons.outlined.ScreenRotationKt;
import androidx.compose.material.icons.outlined.ScreenshotKt;
import androidx.compose.material.icons.outlined.SecurityKt;
import androidx.compose.material.icons.outlined.SettingsSuggestKt;
import androidx.compose.material.icons.outlined.ShareKt;
import androidx.compose.material.icons.outlined.ShuffleKt;
import androidx.compose.material.icons.outlined.SmartToyKt;
import androidx.compose.material.icons.outlined.SpeedKt;
import androidx.compose.material.icons.outlined.StackedBarChartKt;
import androidx.compose.material.icons.outlined.StopCircleKt;
import androidx.compose.material.icons.outlined.SubtitlesKt;
import androidx.compose.material.icons.outlined.SwipeKt;
import androidx.compose.material.icons.outlined.SwipeUpKt;
import androidx.compose.material.icons.outlined.SwipeVerticalKt;
import androidx.compose.material.icons.outlined.SyncAltKt;
import androidx.compose.material.icons.outlined.SystemUpdateKt;
import androidx.compose.material.icons.outlined.TagKt;
import androidx.compose.material.icons.outlined.TerminalKt;
import androidx.compose.material.icons.outlined.TextsmsKt;
import androidx.compose.material.icons.outlined.ThumbUpOffAltKt;
import androidx.compose.material.icons.outlined.TimerKt;
import androidx.compose.material.icons.outlined.TouchAppKt;
import androidx.compose.material.icons.outlined.UpdateKt;
import androidx.compose.material.icons.outlined.VerifiedKt;
import androidx.compose.material.icons.outlined.VerifiedUserKt;
import androidx.compose.material.icons.outlined.ViewAgendaKt;
import androidx.compose.material.icons.outlined.ViewCarouselKt;
import androidx.compose.material.icons.outlined.ViewHeadlineKt;
import androidx.compose.material.icons.outlined.VisibilityKt;
import androidx.compose.material.icons.outlined.VisibilityOffKt;
import androidx.compose.material.icons.outlined.WallpaperKt;
import androidx.compose.material.icons.outlined.WarningAmberKt;
import androidx.compose.material.icons.outlined.WaterDropKt;
import androidx.compose.material.icons.outlined.WidgetsKt;
import androidx.compose.material.icons.outlined.WidthNormalKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.android.purebilibili.core.theme.UiPreset;
import com.android.purebilibili.core.theme.UiPresetKt;

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons;
import io.github.alexzhirkevich.cupertino.icons.outlined.AirplayaudioKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.AntennaRadiowavesLeftAndRightKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ArrowClockwiseKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ArrowCounterclockwiseKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ArrowDownRightAndArrowUpLeftKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ArrowLeftAndRightKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ArrowTriangle2CirclepathKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ArrowUpAndDownKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ArrowUpArrowDownKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.Battery100Kt;
import io.github.alexzhirkevich.cupertino.icons.outlined.BellBadgeKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.BellSlashKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.BookKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.BrainKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.BubbleLeftKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.CameraFiltersKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.CameraKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.CameraViewfinderKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.CharacterKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ChartBarKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ChartLineDowntrendXyaxisKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ChartLineUptrendXyaxisKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.CheckerboardShieldKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.CheckmarkSealKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ChevronBackwardKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ClockKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.CpuKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.DocOnDocKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.DocPlaintextKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.DocTextMagnifyingglassKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.DotRadiowavesUpForwardKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.DropKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ExclamationmarkArrowTriangle2CirclepathKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ExclamationmarkCircleKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ExclamationmarkTriangleKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.EyeKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.EyeSlashKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.EyedropperKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.FaceidKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ForwardEndKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.GiftKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.GlobeDeskKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.GridKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.HandDrawKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.HandPointUpKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.HandTapKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.HighlighterKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.HouseKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.IcloudAndArrowUpKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.InfoCircleKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.IpadAndIphoneKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.IphoneBadgePlayKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.LanyardcardKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.LightMaxKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ListBulletCircleKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ListBulletIndentKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.LockCircleKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.MacwindowBadgePlusKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.MegaphoneKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.MenubarRectangleKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.MenucardKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.NetworkKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.NoteTextKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.PaintbrushKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.PaintbrushPointedKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.PaintpaletteKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.PartyPopperKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.PersonTextRectangleKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.PhotoStackKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.PhotoTvKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.PipEnterKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.PipKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.PlusMagnifyingglassKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.PuzzlepieceExtensionKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.RecordingtapeKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.RectangleConnectedToLineBelowKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.RectanglePortraitArrowtriangle2OutwardKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.RectangleStackKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.RotateRightKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.RulerKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.SafariKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.ShieldKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.SliderHorizontal3Kt;
import io.github.alexzhirkevich.cupertino.icons.outlined.SparklesKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.SpeakerWave2Kt;
import io.github.alexzhirkevich.cupertino.icons.outlined.SpeedometerKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.Square3Layers3dDownLeftKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.Square3Layers3dDownRightKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.SquareAndArrowUpKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.SquareOnSquareKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.SquareSplit2x1Kt;
import io.github.alexzhirkevich.cupertino.icons.outlined.SquareStack3dUpKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.SquareStackKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.TextBubbleKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.TextMagnifyingglassKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.TouchidKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.TrashKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.TvKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.VideoCircleKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.WandAndStarsInverseKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.WandAndStarsKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.WaveformAndMagnifyingglassKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.XmarkCircleKt;
import io.github.alexzhirkevich.cupertino.icons.outlined.XmarkSealKt;

/**
 * Groups the two lookup methods as static members. Being abstract, the class cannot be created
 * with new, and nothing here needs an instance. Several Cupertino icon accessors below carry their
 * full package because a Material accessor class with the same simple name is already imported. An
 * unqualified name in Java resolves to that single-type import.
 */
public abstract class SettingsSemanticIconPolicy {

    /**
     * Returns the icon for key under the effective preset and keeps it in a remembered slot of the
     * current composition, so a recomposition with an unchanged preset hands back the stored
     * vector instead of switching again. composer and defaults follow the Compose calling
     * convention for composable functions: defaults is a bit mask of parameters the caller left at
     * their default values, and the only bit tested here is 2, for uiPreset. Example: with
     * defaults = 2 the passed uiPreset is ignored; with defaults = 0 it is used as given. It must
     * be called with the composer of an active composition, because it reads and writes that
     * composer's slots.
     */
    public static final ImageVector rememberSettingsSemanticIcon(IconKey key, UiPreset uiPreset, Composer composer, int defaults) {
        // Bit 1 of the defaults mask: no preset was passed, read the ambient one
        if ((defaults & 2) != 0) {
            // consume returns the value supplied by the nearest enclosing provider of
            // LocalUiPreset and subscribes this composition to it. When a provider supplies a
            // different preset, this method is recomposed and the ordinal check below sees the new
            // value.
            uiPreset = composer.consume(UiPresetKt.getLocalUiPreset());
        }
        // The trace start and end calls are each wrapped in the same isTraceInProgress check, so
        // no tracing work happens unless a trace is being recorded. The end call sits before the
        // return, so the event spans both the cached path and the recomputed path.
        if (ComposerKt.isTraceInProgress()) {
            // These arguments go only to the tracing hook and take no part in selecting the icon;
            // the label text is what a recorded trace shows for this call.
            ComposerKt.traceEventStart(164134685, 6, -1,
                    "com.android.purebilibili.feature.settings.rememberSettingsSemanticIcon (SettingsSemanticIconPolicy.kt:136)");
        }
        // Recompute only when the preset changes
        boolean changed = composer.changed(uiPreset.ordinal());
        // The ordinal check and this read use consecutive composer slots in a fixed order, and the
        // composer matches slots by that order on each recomposition. Making the two calls in the
        // same sequence on every pass is what lets the stored ordinal and the stored vector be
        // found again. A slot-reading call placed between them that runs only on some passes would
        // shift what each one reads.
        Object remembered = composer.rememberedValue();
        // Empty is the marker the composer returns for a slot that has never been written, as on
        // the first composition at this call site. Trace: on the first pass remembered is Empty,
        // so the icon is computed and stored. On a later pass with the same preset, changed is
        // false and remembered holds a vector, so both tests fail and the vector is reused. After
        // the ambient preset moves from MD3 to another value, changed is true and the Cupertino
        // icon replaces the Material one.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            // The selector holds the whole mapping, so the composable path and any non-composable
            // caller get the same icon for the same key and preset. This method adds only caching
            // and preset resolution.
            remembered = selectSettingsSemanticIcon(key, uiPreset);
            // Writes into the slot that was just read, so the next pass finds the vector there. If
            // the selector threw, this line is never reached and the slot keeps whatever it held
            // before.
            composer.updateRememberedValue(remembered);
        }
        // The cast holds because the only value this method writes to the slot is the ImageVector
        // returned by the selector, and an Empty slot has already been replaced above.
        ImageVector vector = (ImageVector) remembered;
        if (ComposerKt.isTraceInProgress()) {
            // Closes the event opened at the start of this method, so each recorded start has its
            // matching end.
            ComposerKt.traceEventEnd();
        }
        // On the reuse path this is the same object returned on the previous pass, so callers see
        // an identical reference while the preset's ordinal is unchanged.
        return vector;
    }

    /**
     * Chooses the icon from key and uiPreset alone and reads no composition state, so the result
     * for a given pair is decided entirely by the two switches below. Only MD3 selects the
     * Material set; any other UiPreset constant, and also null, falls through to the Cupertino
     * switch. Example: ordinal 1 gives Home under MD3 and House otherwise. A null key throws
     * NullPointerException at the ordinal call. An ordinal with no case throws from the default
     * branch of whichever switch is taken.
     */
    public static final ImageVector selectSettingsSemanticIcon(IconKey key, UiPreset uiPreset) {
        // Reference comparison is enough for enum constants, since each constant is a single
        // instance. This also means a null uiPreset is not dereferenced here.
        if (uiPreset == UiPreset.MD3) {
            // Dispatch goes by the key's ordinal, so the declaration order of
            // IconKey decides every mapping. Inserting, removing or reordering a
            // constant shifts the icon of every key after it, in this switch and in the one below.
            // A new key needs a case with the same number in both switches.
            switch (key.ordinal()) {
                // Case 0 pairs ColorLens with Sparkles at case 0 of the Cupertino switch. Reading
                // the two switches side by side at the same number shows the two icons one key
                // gets, one per preset family.
                case 0:
                    return ColorLensKt.getColorLens(Icons.Outlined.INSTANCE);
                case 1:
                    return HomeKt.getHome(Icons.Outlined.INSTANCE);
                case 2:
                    return DashboardKt.getDashboard(Icons.Outlined.INSTANCE);
                case 3:
                    return HighQualityKt.getHighQuality(Icons.Outlined.INSTANCE);
                case 4:
                    return TouchAppKt.getTouchApp(Icons.Outlined.INSTANCE);
                // Ordinal 5 shows ChatBubbleOutline here and TextBubble in the Cupertino switch,
                // and ordinal 81 pairs ModeComment with BubbleLeft. Icons that look alike can sit
                // at different numbers in the two switches; the case number, not the picture, is
                // what links a key's two icons.
                case 5:
                    return ChatBubbleOutlineKt.getChatBubbleOutline(Icons.Outlined.INSTANCE);
                case 6:
                    return BackupKt.getBackup(Icons.Outlined.INSTANCE);
                case 7:
                    return LockKt.getLock(Icons.Outlined.INSTANCE);
                case 8:
                    // TerminalKt here is the Material class imported by simple name. At ordinal 8
                    // the Cupertino switch writes out the full package of its own TerminalKt to
                    // reach the other library.
                    return TerminalKt.getTerminal(Icons.Outlined.INSTANCE);
                case 9:
                    return InfoKt.getInfo(Icons.Outlined.INSTANCE);
                case 10:
                    return PaletteKt.getPalette(Icons.Outlined.INSTANCE);
                case 11:
                    return AnimationKt.getAnimation(Icons.Outlined.INSTANCE);
                case 12:
                    return PlayCircleKt.getPlayCircle(Icons.Outlined.INSTANCE);
                case 13:
                    return WidgetsKt.getWidgets(Icons.Outlined.INSTANCE);
                case 14:
                    return SecurityKt.getSecurity(Icons.Outlined.INSTANCE);
                case 15:
                    return BlockKt.getBlock(Icons.Outlined.INSTANCE);
                case 16:
                    return ShareKt.getShare(Icons.Outlined.INSTANCE);
                case 17:
                    return CloudUploadKt.getCloudUpload(Icons.Outlined.INSTANCE);
                case 18:
                    return FolderKt.getFolder(Icons.Outlined.INSTANCE);
                case 19:
                    return PhotoKt.getPhoto(Icons.Outlined.INSTANCE);
                case 20:
                    return DeleteOutlineKt.getDeleteOutline(Icons.Outlined.INSTANCE);
                case 21:
                    return ExtensionKt.getExtension(Icons.Outlined.INSTANCE);
                // From this case on, some entries read from Icons.AutoMirrored.Outlined instead of
                // Icons.Outlined. That set flips the drawing horizontally in a right-to-left
                // layout direction. In this switch it is used at ordinals 22, 24, 37, 64, 66, 83,
                // 85, 105 and 106. The Cupertino switch takes every icon from
                // CupertinoIcons.Outlined, so its icons at those ordinals come from that set as
                // drawn.
                case 22:
                    return ArticleKt.getArticle(Icons.AutoMirrored.Outlined.INSTANCE);
                case 23:
                    return GavelKt.getGavel(Icons.Outlined.INSTANCE);
                case 24:
                    return OpenInNewKt.getOpenInNew(Icons.AutoMirrored.Outlined.INSTANCE);
                case 25:
                    return SystemUpdateKt.getSystemUpdate(Icons.Outlined.INSTANCE);
                case 26:
                    return NewspaperKt.getNewspaper(Icons.Outlined.INSTANCE);
                case 27:
                    return ReplayKt.getReplay(Icons.Outlined.INSTANCE);
                case 28:
                    return LightbulbKt.getLightbulb(Icons.Outlined.INSTANCE);
                case 29:
                    return LinkKt.getLink(Icons.Outlined.INSTANCE);
                case 30:
                    return CardGiftcardKt.getCardGiftcard(Icons.Outlined.INSTANCE);
                case 31:
                    return WarningAmberKt.getWarningAmber(Icons.Outlined.INSTANCE);
                case 32:
                    return NotificationsActiveKt.getNotificationsActive(Icons.Outlined.INSTANCE);
                case 33:
                    return BugReportKt.getBugReport(Icons.Outlined.INSTANCE);
                case 34:
                    return AnalyticsKt.getAnalytics(Icons.Outlined.INSTANCE);
                case 35:
                    return RssFeedKt.getRssFeed(Icons.Outlined.INSTANCE);
                case 36:
                    return RefreshKt.getRefresh(Icons.Outlined.INSTANCE);
                case 37:
                    return TextSnippetKt.getTextSnippet(Icons.AutoMirrored.Outlined.INSTANCE);
                case 38:
                    return VisibilityKt.getVisibility(Icons.Outlined.INSTANCE);
                case 39:
                    return AutoAwesomeKt.getAutoAwesome(Icons.Outlined.INSTANCE);
                case 40:
                    return UpdateKt.getUpdate(Icons.Outlined.INSTANCE);
                case 41:
                    return TagKt.getTag(Icons.Outlined.INSTANCE);
                // Ordinal 42 gives Fingerprint here and Touchid in the other switch, and ordinal
                // 98 gives Verified here and Faceid there. Each switch draws from one library
                // only, so no Material icon appears under a non-MD3 preset and no Cupertino icon
                // appears under MD3.
                case 42:
                    return FingerprintKt.getFingerprint(Icons.Outlined.INSTANCE);
                case 43:
                    return VerifiedUserKt.getVerifiedUser(Icons.Outlined.INSTANCE);
                case 44:
                    return WaterDropKt.getWaterDrop(Icons.Outlined.INSTANCE);
                case 45:
                    return FormatColorTextKt.getFormatColorText(Icons.Outlined.INSTANCE);
                case 46:
                    return BrushKt.getBrush(Icons.Outlined.INSTANCE);
                case 47:
                    return AutoFixHighKt.getAutoFixHigh(Icons.Outlined.INSTANCE);
                case 48:
                    return LanguageKt.getLanguage(Icons.Outlined.INSTANCE);
                case 49:
                    return FontDownloadKt.getFontDownload(Icons.Outlined.INSTANCE);
                case 50:
                    return WallpaperKt.getWallpaper(Icons.Outlined.INSTANCE);
                case 51:
                    return ShuffleKt.getShuffle(Icons.Outlined.INSTANCE);
                case 52:
                    return ViewCarouselKt.getViewCarousel(Icons.Outlined.INSTANCE);
                case 53:
                    return OpacityKt.getOpacity(Icons.Outlined.INSTANCE);
                case 54:
                    return TimerKt.getTimer(Icons.Outlined.INSTANCE);
                case 55:
                    return BadgeKt.getBadge(Icons.Outlined.INSTANCE);
                case 56:
                    return ImageKt.getImage(Icons.Outlined.INSTANCE);
                case 57:
                    return BlurOnKt.getBlurOn(Icons.Outlined.INSTANCE);
                case 58:
                    return PersonAddKt.getPersonAdd(Icons.Outlined.INSTANCE);
                case 59:
                    return OnlinePredictionKt.getOnlinePrediction(Icons.Outlined.INSTANCE);
                case 60:
                    return GridViewKt.getGridView(Icons.Outlined.INSTANCE);
                case 61:
                    return WidthNormalKt.getWidthNormal(Icons.Outlined.INSTANCE);
                case 62:
                    return AutoAwesomeMotionKt.getAutoAwesomeMotion(Icons.Outlined.INSTANCE);
                case 63:
                    return SyncAltKt.getSyncAlt(Icons.Outlined.INSTANCE);
                case 64:
                    // Ordinal 64 pairs this mirrored back arrow, which points the other way in a
                    // right-to-left layout, with ChevronBackward from the plain CupertinoIcons
                    // outlined set.
                    return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Outlined.INSTANCE);
                case 65:
                    return LayersKt.getLayers(Icons.Outlined.INSTANCE);
                case 66:
                    return ManageSearchKt.getManageSearch(Icons.AutoMirrored.Outlined.INSTANCE);
                case 67:
                    return BlurCircularKt.getBlurCircular(Icons.Outlined.INSTANCE);
                case 68:
                    return ViewHeadlineKt.getViewHeadline(Icons.Outlined.INSTANCE);
                case 69:
                    return BlurLinearKt.getBlurLinear(Icons.Outlined.INSTANCE);
                case 70:
                    return ViewAgendaKt.getViewAgenda(Icons.Outlined.INSTANCE);
                case 71:
                    return MemoryKt.getMemory(Icons.Outlined.INSTANCE);
                case 72:
                    return SpeedKt.getSpeed(Icons.Outlined.INSTANCE);
                case 73:
                    return StopCircleKt.getStopCircle(Icons.Outlined.INSTANCE);
                // Ordinals 74 and 75 hold MusicNote and Headphones here, while the Cupertino
                // switch holds Headphones at 74 and SpeakerWave2 at 75. Matching icon names across
                // the switches does not mean matching keys, so edits must follow the case numbers.
                case 74:
                    return MusicNoteKt.getMusicNote(Icons.Outlined.INSTANCE);
                case 75:
                    return HeadphonesKt.getHeadphones(Icons.Outlined.INSTANCE);
                case 76:
                    return TextsmsKt.getTextsms(Icons.Outlined.INSTANCE);
                case 77:
                    return PictureInPictureKt.getPictureInPicture(Icons.Outlined.INSTANCE);
                case 78:
                    return QueryStatsKt.getQueryStats(Icons.Outlined.INSTANCE);
                case 79:
                    return ReportProblemKt.getReportProblem(Icons.Outlined.INSTANCE);
                case 80:
                    return SubtitlesKt.getSubtitles(Icons.Outlined.INSTANCE);
                case 81:
                    return ModeCommentKt.getModeComment(Icons.Outlined.INSTANCE);
                case 82:
                    return SmartToyKt.getSmartToy(Icons.Outlined.INSTANCE);
                case 83:
                    return NotesKt.getNotes(Icons.AutoMirrored.Outlined.INSTANCE);
                case 84:
                    return ThumbUpOffAltKt.getThumbUpOffAlt(Icons.Outlined.INSTANCE);
                case 85:
                    return SubjectKt.getSubject(Icons.AutoMirrored.Outlined.INSTANCE);
                case 86:
                    return ScreenRotationKt.getScreenRotation(Icons.Outlined.INSTANCE);
                case 87:
                    return AspectRatioKt.getAspectRatio(Icons.Outlined.INSTANCE);
                case 88:
                    return SwipeVerticalKt.getSwipeVertical(Icons.Outlined.INSTANCE);
                case 89:
                    return VisibilityOffKt.getVisibilityOff(Icons.Outlined.INSTANCE);
                // Ordinals 90 and 91 hold Fullscreen and FullscreenExit here, and
                // RectanglePortraitArrowtriangle2Outward and ArrowDownRightAndArrowUpLeft in the
                // Cupertino switch. Swapping two adjacent cases in only one switch would give each
                // of those keys the other's icon under that preset family.
                case 90:
                    return FullscreenKt.getFullscreen(Icons.Outlined.INSTANCE);
                case 91:
                    return FullscreenExitKt.getFullscreenExit(Icons.Outlined.INSTANCE);
                case 92:
                    return ScreenLockRotationKt.getScreenLockRotation(Icons.Outlined.INSTANCE);
                case 93:
                    return ScreenshotKt.getScreenshot(Icons.Outlined.INSTANCE);
                case 94:
                    return CameraAltKt.getCameraAlt(Icons.Outlined.INSTANCE);
                case 95:
                    return BatteryFullKt.getBatteryFull(Icons.Outlined.INSTANCE);
                case 96:
                    return AccessTimeKt.getAccessTime(Icons.Outlined.INSTANCE);
                case 97:
                    return IosShareKt.getIosShare(Icons.Outlined.INSTANCE);
                case 98:
                    return VerifiedKt.getVerified(Icons.Outlined.INSTANCE);
                case 99:
                    return InsertChartOutlinedKt.getInsertChartOutlined(Icons.Outlined.INSTANCE);
                case 100:
                    return ReportGmailerrorredKt.getReportGmailerrorred(Icons.Outlined.INSTANCE);
                case 101:
                    return NotificationImportantKt.getNotificationImportant(Icons.Outlined.INSTANCE);
                // Each case returns directly, so no case falls through into the next. A new case
                // written without a return would run on into the following case and return that
                // case's icon instead.
                case 102:
                    return NetworkLockedKt.getNetworkLocked(Icons.Outlined.INSTANCE);
                case 103:
                    return SettingsSuggestKt.getSettingsSuggest(Icons.Outlined.INSTANCE);
                case 104:
                    return PlayArrowKt.getPlayArrow(Icons.Outlined.INSTANCE);
                case 105:
                    return PlaylistPlayKt.getPlaylistPlay(Icons.AutoMirrored.Outlined.INSTANCE);
                case 106:
                    return ShortTextKt.getShortText(Icons.AutoMirrored.Outlined.INSTANCE);
                case 107:
                    return CommentsDisabledKt.getCommentsDisabled(Icons.Outlined.INSTANCE);
                case 108:
                    return SwipeUpKt.getSwipeUp(Icons.Outlined.INSTANCE);
                case 109:
                    return SwipeKt.getSwipe(Icons.Outlined.INSTANCE);
                case 110:
                    return BrightnessMediumKt.getBrightnessMedium(Icons.Outlined.INSTANCE);
                case 111:
                    return AppSettingsAltKt.getAppSettingsAlt(Icons.Outlined.INSTANCE);
                case 112:
                    return StackedBarChartKt.getStackedBarChart(Icons.Outlined.INSTANCE);
                case 113:
                    return LensBlurKt.getLensBlur(Icons.Outlined.INSTANCE);
                case 114:
                    return InvertColorsKt.getInvertColors(Icons.Outlined.INSTANCE);
                // 115 is the highest case in both switches, so each covers ordinals 0 through 115,
                // which is 116 values. Example: for a key with ordinal 116,
                // selectSettingsSemanticIcon reaches a default branch under every preset, and
                // rememberSettingsSemanticIcon throws before storing anything.
                case 115:
                    return CastKt.getCast(Icons.Outlined.INSTANCE);
                // This branch is reached only for an ordinal above 115, since ordinals are never
                // negative and 0 through 115 all have cases.
                default:
                    // The unmatched case produces no icon and no partial result. The exception
                    // passes unchanged through both methods to their caller.
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        // Handles every preset that is not MD3, using the CupertinoIcons outlined set and the same
        // 0 through 115 range as the MD3 switch. Example: ordinal 20 yields Trash here and
        // DeleteOutline there, and ordinal 43 yields CheckmarkSeal here and VerifiedUser there.
        switch (key.ordinal()) {
            case 0:
                return SparklesKt.getSparkles(CupertinoIcons.Outlined.INSTANCE);
            case 1:
                return HouseKt.getHouse(CupertinoIcons.Outlined.INSTANCE);
            case 2:
                return RectangleStackKt.getRectangleStack(CupertinoIcons.Outlined.INSTANCE);
            case 3:
                return VideoCircleKt.getVideoCircle(CupertinoIcons.Outlined.INSTANCE);
            case 4:
                return HandTapKt.getHandTap(CupertinoIcons.Outlined.INSTANCE);
            case 5:
                return TextBubbleKt.getTextBubble(CupertinoIcons.Outlined.INSTANCE);
            case 6:
                return DocOnDocKt.getDocOnDoc(CupertinoIcons.Outlined.INSTANCE);
            case 7:
                return EyeSlashKt.getEyeSlash(CupertinoIcons.Outlined.INSTANCE);
            case 8:
                // Written with its full package because the simple name TerminalKt already refers
                // to the imported Material class. The same holds at ordinals 12, 18, 19, 26, 28,
                // 29, 41, 51, 54, 73 and 74, where a Material class with the same simple name is
                // imported. Dropping the package would resolve to the Material class, whose
                // accessor takes an Icons.Outlined receiver, so passing
                // CupertinoIcons.Outlined.INSTANCE would no longer compile.
                return io.github.alexzhirkevich.cupertino.icons.outlined.TerminalKt.getTerminal(CupertinoIcons.Outlined.INSTANCE);
            case 9:
                return InfoCircleKt.getInfoCircle(CupertinoIcons.Outlined.INSTANCE);
            case 10:
                return PaintpaletteKt.getPaintpalette(CupertinoIcons.Outlined.INSTANCE);
            case 11:
                return WandAndStarsKt.getWandAndStars(CupertinoIcons.Outlined.INSTANCE);
            case 12:
                return io.github.alexzhirkevich.cupertino.icons.outlined.PlayCircleKt.getPlayCircle(CupertinoIcons.Outlined.INSTANCE);
            case 13:
                return SquareStack3dUpKt.getSquareStack3dUp(CupertinoIcons.Outlined.INSTANCE);
            case 14:
                return ShieldKt.getShield(CupertinoIcons.Outlined.INSTANCE);
            case 15:
                return XmarkCircleKt.getXmarkCircle(CupertinoIcons.Outlined.INSTANCE);
            case 16:
                return SquareOnSquareKt.getSquareOnSquare(CupertinoIcons.Outlined.INSTANCE);
            case 17:
                return IcloudAndArrowUpKt.getIcloudAndArrowUp(CupertinoIcons.Outlined.INSTANCE);
            case 18:
                return io.github.alexzhirkevich.cupertino.icons.outlined.FolderKt.getFolder(CupertinoIcons.Outlined.INSTANCE);
            case 19:
                return io.github.alexzhirkevich.cupertino.icons.outlined.PhotoKt.getPhoto(CupertinoIcons.Outlined.INSTANCE);
            case 20:
                return TrashKt.getTrash(CupertinoIcons.Outlined.INSTANCE);
            case 21:
                return PuzzlepieceExtensionKt.getPuzzlepieceExtension(CupertinoIcons.Outlined.INSTANCE);
            case 22:
                return DocPlaintextKt.getDocPlaintext(CupertinoIcons.Outlined.INSTANCE);
            case 23:
                return BookKt.getBook(CupertinoIcons.Outlined.INSTANCE);
            case 24:
                return SafariKt.getSafari(CupertinoIcons.Outlined.INSTANCE);
            case 25:
                return ArrowTriangle2CirclepathKt.getArrowTriangle2Circlepath(CupertinoIcons.Outlined.INSTANCE);
            case 26:
                return io.github.alexzhirkevich.cupertino.icons.outlined.NewspaperKt.getNewspaper(CupertinoIcons.Outlined.INSTANCE);
            case 27:
                // Ordinal 27 here stays paired with Replay in the MD3 switch, and ordinal 36 with
                // Refresh. Exchanging the two arrows in this switch alone would swap the icons of
                // those two keys under non-MD3 presets while leaving MD3 unchanged.
                return ArrowCounterclockwiseKt.getArrowCounterclockwise(CupertinoIcons.Outlined.INSTANCE);
            case 28:
                return io.github.alexzhirkevich.cupertino.icons.outlined.LightbulbKt.getLightbulb(CupertinoIcons.Outlined.INSTANCE);
            case 29:
                return io.github.alexzhirkevich.cupertino.icons.outlined.LinkKt.getLink(CupertinoIcons.Outlined.INSTANCE);
            case 30:
                return GiftKt.getGift(CupertinoIcons.Outlined.INSTANCE);
            case 31:
                return ExclamationmarkTriangleKt.getExclamationmarkTriangle(CupertinoIcons.Outlined.INSTANCE);
            case 32:
                return MegaphoneKt.getMegaphone(CupertinoIcons.Outlined.INSTANCE);
            case 33:
                return XmarkSealKt.getXmarkSeal(CupertinoIcons.Outlined.INSTANCE);
            case 34:
                return ChartBarKt.getChartBar(CupertinoIcons.Outlined.INSTANCE);
            case 35:
                return NetworkKt.getNetwork(CupertinoIcons.Outlined.INSTANCE);
            case 36:
                return ArrowClockwiseKt.getArrowClockwise(CupertinoIcons.Outlined.INSTANCE);
            case 37:
                return TextMagnifyingglassKt.getTextMagnifyingglass(CupertinoIcons.Outlined.INSTANCE);
            case 38:
                return EyeKt.getEye(CupertinoIcons.Outlined.INSTANCE);
            case 39:
                return PartyPopperKt.getPartyPopper(CupertinoIcons.Outlined.INSTANCE);
            case 40:
                return BellBadgeKt.getBellBadge(CupertinoIcons.Outlined.INSTANCE);
            case 41:
                return io.github.alexzhirkevich.cupertino.icons.outlined.TagKt.getTag(CupertinoIcons.Outlined.INSTANCE);
            case 42:
                return TouchidKt.getTouchid(CupertinoIcons.Outlined.INSTANCE);
            case 43:
                return CheckmarkSealKt.getCheckmarkSeal(CupertinoIcons.Outlined.INSTANCE);
            case 44:
                return DropKt.getDrop(CupertinoIcons.Outlined.INSTANCE);
            case 45:
                return EyedropperKt.getEyedropper(CupertinoIcons.Outlined.INSTANCE);
            case 46:
                return PaintbrushPointedKt.getPaintbrushPointed(CupertinoIcons.Outlined.INSTANCE);
            case 47:
                return SliderHorizontal3Kt.getSliderHorizontal3(CupertinoIcons.Outlined.INSTANCE);
            case 48:
                return GlobeDeskKt.getGlobeDesk(CupertinoIcons.Outlined.INSTANCE);
            case 49:
                return HighlighterKt.getHighlighter(CupertinoIcons.Outlined.INSTANCE);
            case 50:
                return PhotoTvKt.getPhotoTv(CupertinoIcons.Outlined.INSTANCE);
            case 51:
                return io.github.alexzhirkevich.cupertino.icons.outlined.ShuffleKt.getShuffle(CupertinoIcons.Outlined.INSTANCE);
            case 52:
                return GridKt.getGrid(CupertinoIcons.Outlined.INSTANCE);
            case 53:
                return Square3Layers3dDownLeftKt.getSquare3Layers3dDownLeft(CupertinoIcons.Outlined.INSTANCE);
            case 54:
                return io.github.alexzhirkevich.cupertino.icons.outlined.TimerKt.getTimer(CupertinoIcons.Outlined.INSTANCE);
            case 55:
                return LanyardcardKt.getLanyardcard(CupertinoIcons.Outlined.INSTANCE);
            case 56:
                return PhotoStackKt.getPhotoStack(CupertinoIcons.Outlined.INSTANCE);
            case 57:
                return CameraFiltersKt.getCameraFilters(CupertinoIcons.Outlined.INSTANCE);
            case 58:
                return PersonTextRectangleKt.getPersonTextRectangle(CupertinoIcons.Outlined.INSTANCE);
            case 59:
                return DotRadiowavesUpForwardKt.getDotRadiowavesUpForward(CupertinoIcons.Outlined.INSTANCE);
            case 60:
                return ListBulletCircleKt.getListBulletCircle(CupertinoIcons.Outlined.INSTANCE);
            case 61:
                return RulerKt.getRuler(CupertinoIcons.Outlined.INSTANCE);
            case 62:
                return WandAndStarsInverseKt.getWandAndStarsInverse(CupertinoIcons.Outlined.INSTANCE);
            case 63:
                return ArrowLeftAndRightKt.getArrowLeftAndRight(CupertinoIcons.Outlined.INSTANCE);
            case 64:
                return ChevronBackwardKt.getChevronBackward(CupertinoIcons.Outlined.INSTANCE);
            case 65:
                return MenubarRectangleKt.getMenubarRectangle(CupertinoIcons.Outlined.INSTANCE);
            case 66:
                return PlusMagnifyingglassKt.getPlusMagnifyingglass(CupertinoIcons.Outlined.INSTANCE);
            case 67:
                return Square3Layers3dDownRightKt.getSquare3Layers3dDownRight(CupertinoIcons.Outlined.INSTANCE);
            case 68:
                return SquareSplit2x1Kt.getSquareSplit2x1(CupertinoIcons.Outlined.INSTANCE);
            case 69:
                return SquareStackKt.getSquareStack(CupertinoIcons.Outlined.INSTANCE);
            case 70:
                return RectangleConnectedToLineBelowKt.getRectangleConnectedToLineBelow(CupertinoIcons.Outlined.INSTANCE);
            case 71:
                return CpuKt.getCpu(CupertinoIcons.Outlined.INSTANCE);
            case 72:
                return SpeedometerKt.getSpeedometer(CupertinoIcons.Outlined.INSTANCE);
            case 73:
                return io.github.alexzhirkevich.cupertino.icons.outlined.StopCircleKt.getStopCircle(CupertinoIcons.Outlined.INSTANCE);
            case 74:
                // Qualified for the same reason as TerminalKt. The imported HeadphonesKt is the
                // Material class that the MD3 switch uses at ordinal 75, while this Cupertino
                // headphones icon belongs to ordinal 74.
                return io.github.alexzhirkevich.cupertino.icons.outlined.HeadphonesKt.getHeadphones(CupertinoIcons.Outlined.INSTANCE);
            case 75:
                return SpeakerWave2Kt.getSpeakerWave2(CupertinoIcons.Outlined.INSTANCE);
            case 76:
                return PipKt.getPip(CupertinoIcons.Outlined.INSTANCE);
            case 77:
                return PipEnterKt.getPipEnter(CupertinoIcons.Outlined.INSTANCE);
            case 78:
                return WaveformAndMagnifyingglassKt.getWaveformAndMagnifyingglass(CupertinoIcons.Outlined.INSTANCE);
            case 79:
                return ExclamationmarkArrowTriangle2CirclepathKt.getExclamationmarkArrowTriangle2Circlepath(CupertinoIcons.Outlined.INSTANCE);
            case 80:
                return CharacterKt.getCharacter(CupertinoIcons.Outlined.INSTANCE);
            case 81:
                return BubbleLeftKt.getBubbleLeft(CupertinoIcons.Outlined.INSTANCE);
            case 82:
                return BrainKt.getBrain(CupertinoIcons.Outlined.INSTANCE);
            case 83:
                return NoteTextKt.getNoteText(CupertinoIcons.Outlined.INSTANCE);
            case 84:
                return HandPointUpKt.getHandPointUp(CupertinoIcons.Outlined.INSTANCE);
            case 85:
                return DocTextMagnifyingglassKt.getDocTextMagnifyingglass(CupertinoIcons.Outlined.INSTANCE);
            case 86:
                return RotateRightKt.getRotateRight(CupertinoIcons.Outlined.INSTANCE);
            case 87:
                return IpadAndIphoneKt.getIpadAndIphone(CupertinoIcons.Outlined.INSTANCE);
            case 88:
                return ArrowUpArrowDownKt.getArrowUpArrowDown(CupertinoIcons.Outlined.INSTANCE);
            case 89:
                return MenucardKt.getMenucard(CupertinoIcons.Outlined.INSTANCE);
            case 90:
                return RectanglePortraitArrowtriangle2OutwardKt.getRectanglePortraitArrowtriangle2Outward(CupertinoIcons.Outlined.INSTANCE);
            case 91:
                return ArrowDownRightAndArrowUpLeftKt.getArrowDownRightAndArrowUpLeft(CupertinoIcons.Outlined.INSTANCE);
            case 92:
                return LockCircleKt.getLockCircle(CupertinoIcons.Outlined.INSTANCE);
            case 93:
                return CameraKt.getCamera(CupertinoIcons.Outlined.INSTANCE);
            case 94:
                return CameraViewfinderKt.getCameraViewfinder(CupertinoIcons.Outlined.INSTANCE);
            case 95:
                return Battery100Kt.getBattery100(CupertinoIcons.Outlined.INSTANCE);
            case 96:
                return ClockKt.getClock(CupertinoIcons.Outlined.INSTANCE);
            case 97:
                // Ordinal 97 returns SquareAndArrowUp here against IosShare in the MD3 switch, and
                // ordinal 16 returns SquareOnSquare here against Share. The two share-like
                // Material icons therefore map to different Cupertino icons.
                return SquareAndArrowUpKt.getSquareAndArrowUp(CupertinoIcons.Outlined.INSTANCE);
            case 98:
                return FaceidKt.getFaceid(CupertinoIcons.Outlined.INSTANCE);
            case 99:
                return ChartLineUptrendXyaxisKt.getChartLineUptrendXyaxis(CupertinoIcons.Outlined.INSTANCE);
            case 100:
                return RecordingtapeKt.getRecordingtape(CupertinoIcons.Outlined.INSTANCE);
            case 101:
                return ExclamationmarkCircleKt.getExclamationmarkCircle(CupertinoIcons.Outlined.INSTANCE);
            case 102:
                return AntennaRadiowavesLeftAndRightKt.getAntennaRadiowavesLeftAndRight(CupertinoIcons.Outlined.INSTANCE);
            case 103:
                return TvKt.getTv(CupertinoIcons.Outlined.INSTANCE);
            case 104:
                return IphoneBadgePlayKt.getIphoneBadgePlay(CupertinoIcons.Outlined.INSTANCE);
            case 105:
                return ForwardEndKt.getForwardEnd(CupertinoIcons.Outlined.INSTANCE);
            case 106:
                return ListBulletIndentKt.getListBulletIndent(CupertinoIcons.Outlined.INSTANCE);
            case 107:
                // Ordinal 107 gives BellSlash here and CommentsDisabled in the MD3 switch, and
                // ordinal 40 gives BellBadge against Update. The bell icons of this set are tied
                // to those keys only by their case numbers.
                return BellSlashKt.getBellSlash(CupertinoIcons.Outlined.INSTANCE);
            case 108:
                return ArrowUpAndDownKt.getArrowUpAndDown(CupertinoIcons.Outlined.INSTANCE);
            case 109:
                return HandDrawKt.getHandDraw(CupertinoIcons.Outlined.INSTANCE);
            case 110:
                return LightMaxKt.getLightMax(CupertinoIcons.Outlined.INSTANCE);
            case 111:
                return MacwindowBadgePlusKt.getMacwindowBadgePlus(CupertinoIcons.Outlined.INSTANCE);
            case 112:
                return ChartLineDowntrendXyaxisKt.getChartLineDowntrendXyaxis(CupertinoIcons.Outlined.INSTANCE);
            case 113:
                return CheckerboardShieldKt.getCheckerboardShield(CupertinoIcons.Outlined.INSTANCE);
            case 114:
                return PaintbrushKt.getPaintbrush(CupertinoIcons.Outlined.INSTANCE);
            // Ordinal 115 pairs Airplayaudio with Cast from the MD3 switch. It is the last case
            // here as well, so both switches end at the same number.
            case 115:
                return AirplayaudioKt.getAirplayaudio(CupertinoIcons.Outlined.INSTANCE);
            // As in the MD3 switch, only an ordinal above 115 reaches this branch.
            default:
                // Both switches end in the same exception type, so an unmapped ordinal fails the
                // same way whatever the preset. Neither switch uses an icon from the other family
                // as a fallback.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
