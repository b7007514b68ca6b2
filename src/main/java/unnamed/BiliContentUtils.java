/*
 * Static helpers that turn app data into what the UI shows: episode, tab, folder, profile and URL
 * lookups; Android TextView metrics; a Compose theme provider; and SQLite schema readers. Most
 * methods are pure functions of their arguments. A few fill lazily created static caches on first
 * use: the session repository and the system-feature flags. Several lookups run two passes, an
 * exact match first and a looser one second, so an exact hit always wins over an earlier loose
 * one. Profile merging is split across mergeProfiles, mergeEntries and findProfile, which all use
 * the same matching rule: a positive mid, or else a case-insensitive name.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.widget.TextView;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;

import com.android.purebilibili.data.model.response.FavFolder;
import com.android.purebilibili.data.model.response.RelatedVideo;
import com.android.purebilibili.data.model.response.UgcEpisode;
import com.android.purebilibili.data.model.response.UgcSeason;
import com.android.purebilibili.data.model.response.UgcSection;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Level;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class BiliContentUtils {
    /**
     * Filled on the first call to ensureSessionLoaded and reused after that; it stays null until
     * that call succeeds.
     */
    public static SessionRepository sharedSessionRepository;
    /**
     * Lazily filled by hasSystemFeature, so the package manager is queried at most once per
     * process for each feature; null means not looked up yet.
     */
    public static Boolean watchDeviceCache;
    public static Boolean googleDeviceCache;
    public static Boolean extraFeatureCache;
    public static Boolean otherFeatureCache;
    public static final ThreadPool sharedThreadPool = new ThreadPool(6);
    public static final TaskScheduler sharedScheduler = new TaskScheduler(14);
    public static final TelemetryType clientTelemetry = new TelemetryType("CLIENT_TELEMETRY", -1, 1L, false);
    /**
     * Holds exactly one entry, the clientTelemetry instance declared above.
     */
    public static final TelemetryType[] telemetryTypes = {BiliContentUtils.clientTelemetry};

    /**
     * Returns the entry's own face when it is not blank; otherwise it uses the profile found by
     * findProfile on the entry's name and mid. findProfile only returns profiles whose faceUrl is
     * non-blank. The result is never null: it is "" when the entry has no face and no profile
     * matches.
     */
    public static final String resolveFaceUrl(AdFilterUpEntry entry, ArrayList list) {
        entry.getClass();
        String face = entry.face;
        if (StringsKt.isBlank(face)) {
            AdFilterUpProfile profile = findProfile(list, entry.name, entry.mid);
            String faceUrl;
            if (profile != null) {
                faceUrl = profile.faceUrl;
            } else {
                faceUrl = null;
            }
            return faceUrl == null ? "" : faceUrl;
        }
        return face;
    }

    /**
     * Builds a base motion profile and returns it unchanged for style ordinal 0. Ordinals 1 to 3
     * derive their drag spec from the base drag spec through copy, so any drag value not passed
     * there stays equal to the default. Their refraction and motion specs are built fresh with
     * their own constants. Any other ordinal goes to ErrorReporter.fail, and null is returned if
     * that call returns.
     */
    public static final BottomBarMotionProfile createDefaultTransform(AndroidNativeIndicatorStyle tr) {
        BottomBarDragMotionSpec dragSpec;
        BottomBarMotionProfile tr2 = new BottomBarMotionProfile(
                dragSpec = new BottomBarDragMotionSpec(1.0f, 0.3f, 0.2f, new SpringConfig(1.0f, 1000.0f, 0.001f), new SpringConfig(0.82f, 500.0f, null), new SpringConfig(0.78f, 420.0f, null)),
                new BottomBarRefractionMotionSpec(45.0f, 1400.0f, 0.18f, 4.0f),
                new BottomBarMotionSpec(0.34f, 0.52f, new SpringConfig(0.5f, 600.0f, null), new SpringConfig(0.6f, 400.0f, null), 2600.0f, 0.08f, 10.0f, 0.75f, 0.25f, 0.2f)
        );
        // The base profile is built before the switch because the later cases need its drag spec
        // as the source for copy.
        switch (tr.ordinal()) {
            case 0:
                return tr2;
            case 1:
                return new BottomBarMotionProfile(
                        BottomBarDragMotionSpec.copy(dragSpec, 1.04f, 0.34f, 0.24f, new SpringConfig(0.78f, 430.0f, null), null, 180),
                        new BottomBarRefractionMotionSpec(32.0f, 1150.0f, 0.24f, 6.0f),
                        new BottomBarMotionSpec(0.42f, 0.58f, new SpringConfig(0.44f, 520.0f, null), new SpringConfig(0.56f, 360.0f, null), 2200.0f, 0.08f, 10.0f, 0.75f, 0.25f, 0.2f)
                );
            case 2:
                return new BottomBarMotionProfile(
                        BottomBarDragMotionSpec.copy(dragSpec, 1.02f, 0.34f, 0.2f, new SpringConfig(0.68f, 520.0f, null), new SpringConfig(0.62f, 420.0f, null), 52),
                        new BottomBarRefractionMotionSpec(38.0f, 1250.0f, 0.22f, 5.0f),
                        new BottomBarMotionSpec(0.4f, 0.54f, new SpringConfig(0.46f, 620.0f, null), new SpringConfig(0.54f, 400.0f, null), 2500.0f, 0.095f, 10.5f, 0.72f, 0.24f, 0.2f)
                );
            case 3:
                return new BottomBarMotionProfile(
                        BottomBarDragMotionSpec.copy(dragSpec, 1.01f, 0.3f, 0.18f, new SpringConfig(0.84f, 500.0f, null), null, 180),
                        new BottomBarRefractionMotionSpec(48.0f, 1500.0f, 0.16f, 4.0f),
                        new BottomBarMotionSpec(0.3f, 0.48f, new SpringConfig(0.58f, 620.0f, null), new SpringConfig(0.64f, 430.0f, null), 2800.0f, 0.065f, 11.0f, 0.64f, 0.22f, 0.18f)
                );
            default:
                ErrorReporter.fail();
                return null;
        }
    }

    /**
     * Maps the three sort orders, by ordinal, to fixed display labels. Any other ordinal goes to
     * ErrorReporter.fail, and null is returned if that call returns.
     */
    public static final String sortOrderLabel(EpisodeSortOrder order) {
        order.getClass();
        switch (order.ordinal()) {
            case 0:
                return "\u6b63\u5e8f";
            case 1:
                return "\u5012\u5e8f";
            case 2:
                return "\u6700\u8fd1";
            default:
                ErrorReporter.fail();
                return null;
        }
    }

    /**
     * The season's own id wins when it is positive. Otherwise the first section with a positive
     * season_id supplies the id, and 0 means none was found. For example, a season with id 0 and
     * sections with season_id 0, 7 and 9 gives 7.
     */
    public static final long resolveSeasonId(UgcSeason season) {
        if (season.getId() > 0L) {
            return season.getId();
        }
        Iterator<UgcSection> iterator = season.getSections().iterator();
        UgcSection section = null;
        while (iterator.hasNext()) {
            UgcSection candidate = iterator.next();
            if (candidate.getSeason_id() > 0L) {
                section = candidate;
                break;
            }
        }
        if (section != null) {
            return section.getSeason_id();
        }
        return 0L;
    }

    /**
     * Returns the aid of the episode that best matches bvid, or 0 when bvid is blank or nothing
     * matches. With episodes (B, cid 1, aid 10) and (B, cid 2, aid 20), cid 2 gives 20, while cid
     * 0 or cid 3 falls through to the bvid-only pass and gives 10.
     */
    public static final long findEpisodeAid(long cid, String bvid, List list) {
        list.getClass();
        bvid.getClass();
        if (StringsKt.isBlank(bvid)) {
            return 0L;
        }
        // The exact pass needs a positive cid. A zero or negative cid skips straight to matching
        // by bvid alone.
        if (cid > 0L) {
            for (Object o : list) {
                UgcEpisode episode = (UgcEpisode) o;
                if (Checks.areEqual(episode.getBvid(), bvid) && episode.getCid() == cid) {
                    return episode.getAid();
                }
            }
        }
        // Fallback: the first episode with the same bvid, whatever its cid. This also covers a
        // positive cid that no episode carries.
        for (Object o : list) {
            UgcEpisode episode = (UgcEpisode) o;
            if (Checks.areEqual(episode.getBvid(), bvid)) {
                return episode.getAid();
            }
        }
        return 0L;
    }

    /**
     * Same two-pass rule as findEpisodeAid, but it returns the position in the list, or -1 for a
     * blank bvid or no match. The index counter restarts at 0 for the second pass, so the value
     * always counts from the head of the list.
     */
    public static final int findEpisodeIndex(long cid, String bvid, List list) {
        list.getClass();
        bvid.getClass();
        if (StringsKt.isBlank(bvid)) {
            return -1;
        }
        if (cid > 0L) {
            int index = 0;
            for (Object o : list) {
                UgcEpisode episode = (UgcEpisode) o;
                if (Checks.areEqual(episode.getBvid(), bvid) && episode.getCid() == cid) {
                    return index;
                }
                index++;
            }
        }
        int index = 0;
        for (Object o : list) {
            UgcEpisode episode = (UgcEpisode) o;
            if (Checks.areEqual(episode.getBvid(), bvid)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Copies the tabs in their original order and leaves out only AUDIO tabs when audioCount is
     * zero or negative. Tabs of every other type are always kept.
     */
    public static final ArrayList filterAudioTab(int audioCount, List list) {
        ArrayList result = CollectionHelpers.newListFor(list);
        for (Object o : list) {
            // The audio tab is only kept when there is audio content.
            if (((ContentTab) o).type == ContentTabType.AUDIO && audioCount <= 0) {
                continue;
            }
            result.add(o);
        }
        return result;
    }

    /**
     * A blank subtitle argument falls back to the header's current subtitle, so callers can change
     * the title without clearing an existing subtitle.
     */
    public static final SectionHeader updateHeader(SectionHeader header, String title, String subtitle, boolean flag, boolean keepOthers) {
        header.getClass();
        title.getClass();
        subtitle.getClass();
        if (StringsKt.isBlank(subtitle)) {
            subtitle = header.subtitle;
        }
        // On this path only the subtitle is passed to copy; the title and flag arguments are not
        // used, so they do not affect the result.
        if (keepOthers) {
            return SectionHeader.copy(header, subtitle, 5);
        }
        return new SectionHeader(title, subtitle, flag);
    }

    /**
     * Always returns a square: ordinal 0 gives 4096 by 4096 and ordinal 1 gives 1024 by 1024.
     * Other ordinals go to ErrorReporter.fail.
     */
    public static final ImageDimensions resolveImageSize(PreviewMode mode) {
        int size;
        switch (mode.ordinal()) {
            case 0:
                size = 4096;
                break;
            case 1:
                size = 1024;
                break;
            default:
                ErrorReporter.fail();
                return null;
        }
        return new ImageDimensions(size, size);
    }

    /**
     * Picks a tab in priority order: the first tab whose key equals key, then the first tab of the
     * requested type, then the first tab in the list. The key pass runs fully before the type
     * pass, so a key match later in the list beats an earlier type match.
     */
    public static final ContentTab selectTab(List list, String key, ContentTabType type) {
        list.getClass();
        key.getClass();
        type.getClass();
        for (Object o : list) {
            if (Checks.areEqual(((ContentTab) o).key, key)) {
                return (ContentTab) o;
            }
        }
        for (Object o : list) {
            if (((ContentTab) o).type == type) {
                return (ContentTab) o;
            }
        }
        // An empty list falls back to the first of defaultContentTabs, which is the video tab with
        // key "video". So a tab is returned even when the list is empty.
        ContentTab first = (ContentTab) CollectionsKt.firstOrNull(list);
        return first == null ? (ContentTab) CollectionsKt.first(defaultContentTabs()) : first;
    }

    /**
     * An empty input returns the shared empty list rather than a new one. Otherwise the result
     * keeps input order and only folders with a positive id, a non-blank title and at least one
     * item.
     */
    public static final List filterValidFolders(List list) {
        if (list.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        HashSet set = new HashSet<>();
        ArrayList result = new ArrayList<>();
        for (Object o : list) {
            FavFolder folder = (FavFolder) o;
            // set.add is evaluated last, so an invalid folder never reserves its id. A later valid
            // folder with that id can still be kept, while a second valid folder with a repeated
            // id is dropped.
            if (folder.getId() > 0L && !StringsKt.isBlank(folder.getTitle()) && folder.getMedia_count() > 0
                    && set.add(folder.getId())) {
                result.add(o);
            }
        }
        return result;
    }

    /**
     * Tries the three candidates in argument order and returns the first one whose normalized form
     * is non-empty. The returned string is the normalized form, for example with an http scheme
     * raised to https. If all three normalize to empty, it returns "".
     */
    public static final String firstValidUrl(String first, String second, String third) {
        Intrinsics.checkNotNullParameter(first, "first"); Intrinsics.checkNotNullParameter(second, "second"); Intrinsics.checkNotNullParameter(third, "third");
        Iterator iterator = CollectionsKt.listOf(new String[]{first, second, third}).iterator();
        while (iterator.hasNext()) {
            String candidate = (String) iterator.next();
            candidate.getClass();
            String normalized = normalizeUrl(candidate);
            if (normalized.length() > 0) {
                return normalized;
            }
        }
        return "";
    }

    /**
     * Null and non-positive counts are treated as absent. Each present count is rendered with its
     * own prefix and joined with a separator, and null is returned when neither count is present,
     * not an empty string.
     */
    public static final String formatFollowerSummary(Integer followers, Integer videos) {
        ArrayList list = new ArrayList<>();
        Integer followerCount;
        if (followers != null && followers.intValue() > 0) {
            followerCount = followers;
        } else {
            followerCount = null;
        }
        Integer videoCount;
        if (videos != null && videos.intValue() > 0) {
            videoCount = videos;
        } else {
            videoCount = null;
        }
        // Scaling example: 15000 is at least 10000, so it becomes 1.5 with one decimal plus the
        // ten-thousands suffix. 999 stays "999". Near a boundary, %.1f rounds up: 99999999 becomes
        // 10000.0 with the ten-thousands suffix, because it is still below 100000000.
        // String.format without a Locale uses the default locale's decimal mark.
        if (followerCount != null) {
            long l = followerCount.intValue();
            list.add("\u7c89\u4e1d " + (l >= 100000000L
                    ? String.format("%.1f\u4ebf", Arrays.copyOf(new Object[]{Double.valueOf(l / 1E08)}, 1))
                    : l >= 10000L
                    ? String.format("%.1f\u4e07", Arrays.copyOf(new Object[]{Double.valueOf(l / 10000.0)}, 1))
                    : String.valueOf(l)));
        }
        if (videoCount != null) {
            long l = videoCount.intValue();
            list.add("\u89c6\u9891 " + (l >= 100000000L
                    ? String.format("%.1f\u4ebf", Arrays.copyOf(new Object[]{Double.valueOf(l / 1E08)}, 1))
                    : l >= 10000L
                    ? String.format("%.1f\u4e07", Arrays.copyOf(new Object[]{Double.valueOf(l / 10000.0)}, 1))
                    : String.valueOf(l)));
        }
        // The empty list is turned into null so the join step is skipped. A limit of -1 means
        // joinToString never truncates, so the "..." argument is never used.
        if (list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            return CollectionsKt.joinToString(list, " \u00b7 ", "", "", -1, "...", null);
        }
        return null;
    }

    /**
     * Returns the text as produced by TextCleaner.clean, or a fixed fallback message when that
     * result is blank.
     */
    public static final String releaseNotesOrDefault(String notes) {
        String cleaned = TextCleaner.clean(notes, notes);
        return StringsKt.isBlank(cleaned) ? "\u6682\u65e0\u66f4\u65b0\u8bf4\u660e" : cleaned;
    }

    /**
     * Sets the distance from the view top to the first baseline to n pixels. From API 28 the
     * platform call does this directly. Below API 28 the top padding is computed from font
     * metrics, where top or ascent is negative. For example, n = 40 with ascent -30 gives top
     * padding 40 + (-30) = 10.
     */
    public static void setTopPaddingByFont(TextView textView, int n) {
        if (n < 0) {
            UnknownFieldThrower.throwNegativeValue();
            return;
        }
        // includeFontPadding decides whether the font's top or its ascent measures the first
        // line's height above the baseline.
        if (Build.VERSION.SDK_INT >= 28) {
            AndroidCompatHelper.setFirstBaselineToTopHeight(textView, n);
        } else {
            // The padding only changes when n exceeds the font's own height above the baseline. A
            // smaller n leaves the current top padding untouched, because padding cannot be
            // negative.
            Paint.FontMetricsInt g = textView.getPaint().getFontMetricsInt();
            int n1 = (textView.getIncludeFontPadding() ? g.top : g.ascent);
            if (n > Math.abs(n1)) {
                textView.setPadding(textView.getPaddingLeft(), n + n1, textView.getPaddingRight(), textView.getPaddingBottom());
            }
        }
    }

    /**
     * Sets the distance from the last baseline to the view bottom to n pixels. bottom and descent
     * are positive, so the padding is n - n1; n = 20 with descent 8 gives bottom padding 12. A
     * value of n no larger than the descent leaves the padding unchanged.
     */
    public static void setBottomPaddingByFont(TextView textView, int n) {
        if (n >= 0) {
            Paint.FontMetricsInt g = textView.getPaint().getFontMetricsInt();
            int n1 = (textView.getIncludeFontPadding() ? g.bottom : g.descent);
            if (n > Math.abs(n1)) {
                textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), n - n1);
            }
        } else {
            UnknownFieldThrower.throwNegativeValue();
        }
    }

    /**
     * Makes baselines n pixels apart. getFontMetricsInt(null) returns the font's natural line
     * spacing, and only the difference is added as extra spacing with multiplier 1. With n = 50
     * and a natural spacing of 40, 10 px is added; n = 30 gives -10. When they are equal, the
     * spacing is left as it is.
     */
    public static void setLineSpacingPx(TextView textView, int n) {
        if (n >= 0) {
            int n1 = textView.getPaint().getFontMetricsInt((Paint.FontMetricsInt) null);
            if (n != n1) {
                textView.setLineSpacing(n - n1, 1.0f);
            }
        } else {
            UnknownFieldThrower.throwNegativeValue();
        }
    }

    /**
     * Exact and case-sensitive: only the strings "W" and "E" return true, so "w" returns false.
     */
    public static final boolean isWestOrEast(String str) {
        return str.equals("W") || str.equals("E");
    }

    public static final boolean eitherTrue(boolean first, boolean second) {
        return first || second;
    }

    /**
     * Only wraps on API 27 and below. A null callback or one that is already an
     * ActionModeCallbackWrapper is returned as is, so repeated calls never nest wrappers.
     */
    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView textView) {
        if (Build.VERSION.SDK_INT > 27 || callback instanceof ActionModeCallbackWrapper || callback == null) {
            return callback;
        } else {
            return new ActionModeCallbackWrapper(callback, textView);
        }
    }

    /**
     * Renders bytes as a C-style escaped string. Named control characters, quotes and backslash
     * get two-character escapes, and printable ASCII from 32 to 126 is copied as is. Every other
     * byte becomes a backslash plus three octal digits.
     */
    public static String escapeBytes(byte[] bArr) {
        StringBuilder sb = new StringBuilder(bArr.length);
        for (int i = 0; i < bArr.length; i++) {
            byte b2 = bArr[i];
            switch (b2) {
                case 7:
                    sb.append("\\a");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case 11:
                    sb.append("\\v");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\"':
                    sb.append("\\\"");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                default:
                    // Java bytes are signed, so 128 to 255 arrive as negative values and take this
                    // branch as well.
                    if (b2 < 32 || b2 > 126) {
                        sb.append('\\');
                        // The byte is widened to an int, and the masks keep only its low 8 bits
                        // split into 2, 3 and 3 bits. Example: byte -1 (0xFF) gives digits 3, 7,
                        // 7, so "\377"; byte 0 gives "\000".
                        sb.append((char) (48 + ((b2 >>> 6) & 3)));
                        sb.append((char) (48 + ((b2 >>> 3) & 7)));
                        sb.append((char) (48 + (b2 & 7)));
                        break;
                    } else {
                        sb.append((char) b2);
                        break;
                    }
            }
        }
        return sb.toString();
    }

    /**
     * Builds the pending log record on the calling thread and hands a DeferredCallback to the
     * given executor, so the work that follows runs wherever that executor runs it. Because
     * execute is called directly, an executor that rejects tasks makes its exception surface in
     * the caller.
     */
    public static final void logAsync(Level l, Executor passDispatcher, Exception t, String msg, Object... param) {
        PendingLogRecord u = new PendingLogRecord(l, t, msg, false, param, 7);
        int mode = LogConfig.mode;
        LogContext f = LoggerRegistry.current();
        CallbackState holder = new CallbackState(0);
        passDispatcher.execute(new DeferredCallback(holder, f, u, false, 16));
    }

    /**
     * Composable that resolves the active color scheme from the theme mode and provides it to
     * content. The typography, a press indication, the content color, the theme mode and a
     * no-overscroll factory are provided alongside it. The color scheme and the typography are
     * each kept as one remembered object whose fields are overwritten on every recomposition, so
     * the provided instances stay the same while their values change.
     */
    public static final void applyMiuixTheme(ThemeState state, TypographyState typography, Function2 function2, Composer composer1, int param) {
        state.getClass();
        State lightColors = state.lightColors;
        State darkColors = state.darkColors;
        State darkModeOverride = state.darkModeOverride;
        State themeMode = state.themeMode;
        function2.getClass();
        // The restart group key ties this call's remembered slots to this call site. Every
        // startReplaceGroup below must be balanced by endReplaceGroup, or the composer's slot
        // table goes out of step.
        Composer composer2 = composer1.startRestartGroup(1743683553);
        int dirty;
        // Each of the three arguments has a bit pair in dirty: changed sets the higher bit (4, 32,
        // 256) and unchanged the lower bit (2, 16, 128). The check only runs when the caller did
        // not already state the argument's status in param.
        if ((param & 6) == 0) {
            dirty = (composer2.changed(state) ? 4 : 2) | param;
        } else {
            dirty = param;
        }
        if ((param & 0x30) == 0) {
            dirty |= (composer2.changed(typography) ? 32 : 16);
        }
        if ((param & 0x180) == 0) {
            dirty |= (composer2.changedInstance(function2) ? 256 : 128);
        }
        // Mask 0x93 keeps the three "unchanged" bits and bit 1. The value 146 means all three
        // arguments are reported unchanged, so the body may be skipped and the previous output
        // reused.
        if (composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer2.startDefaults();
            // Bit 1 of param set means defaults are not being recomputed. In that case, and when
            // defaults are still valid, the defaults group is skipped.
            if ((param & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            }
            composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1743683553, dirty, -1, "top.yukonga.miuix.kmp.theme.MiuixTheme (MiuixTheme.kt:27)");
            }
            int n = dirty & 0xe;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1138958539, n, -1, "top.yukonga.miuix.kmp.theme.ThemeController.currentColors (ThemeController.kt:234)");
            }
            MiuixColorScheme miuixColorScheme;
            // Ordinals 0 and 3 follow the dark override when it is set, and the system dark
            // setting otherwise. Ordinal 1 always uses the light colors and ordinal 2 always the
            // dark colors. Ordinals 3 to 5 build a scheme from the key color when one is set:
            // ordinal 4 always light, ordinal 5 always dark.
            switch (((ThemeMode) themeMode.getValue()).ordinal()) {
                case 0: {
                    composer2.startReplaceGroup(-472105063);
                    // A non-null override wins over the system setting. The empty replace group
                    // still opens so both branches leave the same group structure.
                    Boolean override = (Boolean) darkModeOverride.getValue();
                    boolean systemInDarkTheme;
                    if (override == null) {
                        composer2.startReplaceGroup(677508490);
                        systemInDarkTheme = DarkThemeKt.isSystemInDarkTheme(composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(677508180);
                        composer2.endReplaceGroup();
                        systemInDarkTheme = override;
                    }
                    miuixColorScheme = systemInDarkTheme ? (MiuixColorScheme) darkColors.getValue() : (MiuixColorScheme) lightColors.getValue();
                    composer2.endReplaceGroup();
                    break;
                }
                case 1:
                    composer2.startReplaceGroup(677512192);
                    composer2.endReplaceGroup();
                    miuixColorScheme = (MiuixColorScheme) lightColors.getValue();
                    break;
                case 2:
                    composer2.startReplaceGroup(677513631);
                    composer2.endReplaceGroup();
                    miuixColorScheme = (MiuixColorScheme) darkColors.getValue();
                    break;
                case 3: {
                    composer2.startReplaceGroup(-471854118);
                    Boolean override = (Boolean) darkModeOverride.getValue();
                    boolean systemInDarkTheme;
                    if (override == null) {
                        composer2.startReplaceGroup(677516394);
                        systemInDarkTheme = DarkThemeKt.isSystemInDarkTheme(composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(677516084);
                        composer2.endReplaceGroup();
                        systemInDarkTheme = override;
                    }
                    MiuixColorScheme miuixColorScheme2 = null;
                    Color keyColor = state.keyColor();
                    if (keyColor == null) {
                        composer2.startReplaceGroup(-471779688);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-471779687);
                        long keyColorValue = keyColor.unbox_impl();
                        Color currentKeyColor = state.keyColor();
                        ColorMode colorMode = state.colorMode();
                        ColorStyle colorStyle = state.colorStyle();
                        // The generated scheme is remembered and only rebuilt when the key color,
                        // the dark flag, the color mode or the color style changes, or when
                        // nothing has been stored yet.
                        boolean z = composer2.changed(currentKeyColor) | composer2.changed(systemInDarkTheme)
                                | composer2.changed(colorMode.ordinal()) | composer2.changed(colorStyle.ordinal());
                        Object remembered = composer2.rememberedValue();
                        if (z || remembered == Composer.Companion.getEmpty()) {
                            remembered = ColorSchemeFactory.create(keyColorValue, state.colorMode(), state.colorStyle(), systemInDarkTheme);
                            composer2.updateRememberedValue(remembered);
                        }
                        miuixColorScheme2 = (MiuixColorScheme) remembered;
                        composer2.endReplaceGroup();
                    }
                    // Without a key color the default scheme is used, with the same dark flag that
                    // was resolved above.
                    if (miuixColorScheme2 == null) {
                        composer2.startReplaceGroup(677523703);
                        miuixColorScheme2 = CommonOps.defaultColors(systemInDarkTheme, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(677517689);
                        composer2.endReplaceGroup();
                    }
                    composer2.endReplaceGroup();
                    miuixColorScheme = miuixColorScheme2;
                    break;
                }
                case 4: {
                    composer2.startReplaceGroup(-471498579);
                    MiuixColorScheme miuixColorScheme2 = null;
                    Color keyColor = state.keyColor();
                    if (keyColor == null) {
                        composer2.startReplaceGroup(-471490179);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-471490178);
                        long keyColorValue = keyColor.unbox_impl();
                        Color currentKeyColor = state.keyColor();
                        ColorMode colorMode = state.colorMode();
                        ColorStyle colorStyle = state.colorStyle();
                        // The dark flag is fixed at false here, so it is not part of the change
                        // check and only key color, mode and style rebuild the scheme.
                        boolean z = composer2.changed(currentKeyColor) | composer2.changed(colorMode.ordinal())
                                | composer2.changed(colorStyle.ordinal());
                        Object remembered = composer2.rememberedValue();
                        if (z || remembered == Composer.Companion.getEmpty()) {
                            remembered = ColorSchemeFactory.create(keyColorValue, state.colorMode(), state.colorStyle(), false);
                            composer2.updateRememberedValue(remembered);
                        }
                        miuixColorScheme2 = (MiuixColorScheme) remembered;
                        composer2.endReplaceGroup();
                    }
                    if (miuixColorScheme2 == null) {
                        composer2.startReplaceGroup(677532888);
                        miuixColorScheme2 = CommonOps.defaultColors(false, composer2, 6);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(677527029);
                        composer2.endReplaceGroup();
                    }
                    composer2.endReplaceGroup();
                    miuixColorScheme = miuixColorScheme2;
                    break;
                }
                case 5: {
                    composer2.startReplaceGroup(-471213937);
                    MiuixColorScheme miuixColorScheme2 = null;
                    Color keyColor = state.keyColor();
                    if (keyColor == null) {
                        composer2.startReplaceGroup(-471205506);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-471205505);
                        long keyColorValue = keyColor.unbox_impl();
                        Color currentKeyColor = state.keyColor();
                        ColorMode colorMode = state.colorMode();
                        ColorStyle colorStyle = state.colorStyle();
                        // The same cached generation as ordinal 4, but with the dark flag fixed at
                        // true.
                        boolean z = composer2.changed(currentKeyColor) | composer2.changed(colorMode.ordinal())
                                | composer2.changed(colorStyle.ordinal());
                        Object remembered = composer2.rememberedValue();
                        if (z || remembered == Composer.Companion.getEmpty()) {
                            remembered = ColorSchemeFactory.create(keyColorValue, state.colorMode(), state.colorStyle(), true);
                            composer2.updateRememberedValue(remembered);
                        }
                        miuixColorScheme2 = (MiuixColorScheme) remembered;
                        composer2.endReplaceGroup();
                    }
                    if (miuixColorScheme2 == null) {
                        composer2.startReplaceGroup(677542039);
                        miuixColorScheme2 = CommonOps.defaultColors(true, composer2, 6);
                    } else {
                        composer2.startReplaceGroup(677536211);
                    }
                    composer2.endReplaceGroup();
                    composer2.endReplaceGroup();
                    miuixColorScheme = miuixColorScheme2;
                    break;
                }
                default:
                    // Any other ordinal ends composition with the exception built by
                    // unexpectedBranch.
                    throw RuntimeChecks.unexpectedBranch(composer2, 677506653);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The scheme object is created once, as a copy of the first resolved scheme, and kept
            // across recompositions. The lines below overwrite every one of its color fields from
            // the current scheme, so consumers of the provided object see new colors without a new
            // object being provided.
            Object remembered = composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (remembered == companion.getEmpty()) {
                remembered = MiuixColorScheme.copy(miuixColorScheme, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 2097151);
                composer2.updateRememberedValue(remembered);
            }
            MiuixColorScheme favoriontvtopic = (MiuixColorScheme) remembered;
            ProvidableCompositionLocal providablecompositionlocal = LocalMiuixColorScheme.local;
            favoriontvtopic.getClass();
            miuixColorScheme.getClass();

            // Copy every color of the resolved scheme into the remembered one
            favoriontvtopic.a.setValue(Color.box_impl(miuixColorScheme.g()));
            favoriontvtopic.b.setValue(Color.box_impl(((Color) miuixColorScheme.b.getValue()).unbox_impl()));
            favoriontvtopic.c.setValue(Color.box_impl(((Color) miuixColorScheme.c.getValue()).unbox_impl()));
            favoriontvtopic.d.setValue(Color.box_impl(((Color) miuixColorScheme.d.getValue()).unbox_impl()));
            favoriontvtopic.e.setValue(Color.box_impl(((Color) miuixColorScheme.e.getValue()).unbox_impl()));
            favoriontvtopic.f.setValue(Color.box_impl(((Color) miuixColorScheme.f.getValue()).unbox_impl()));
            favoriontvtopic.g.setValue(Color.box_impl(((Color) miuixColorScheme.g.getValue()).unbox_impl()));
            favoriontvtopic.h.setValue(Color.box_impl(((Color) miuixColorScheme.h.getValue()).unbox_impl()));
            favoriontvtopic.i.setValue(Color.box_impl(((Color) miuixColorScheme.i.getValue()).unbox_impl()));
            favoriontvtopic.j.setValue(Color.box_impl(((Color) miuixColorScheme.j.getValue()).unbox_impl()));
            favoriontvtopic.k.setValue(Color.box_impl(((Color) miuixColorScheme.k.getValue()).unbox_impl()));
            favoriontvtopic.l.setValue(Color.box_impl(((Color) miuixColorScheme.l.getValue()).unbox_impl()));
            favoriontvtopic.m.setValue(Color.box_impl(((Color) miuixColorScheme.m.getValue()).unbox_impl()));
            favoriontvtopic.n.setValue(Color.box_impl(((Color) miuixColorScheme.n.getValue()).unbox_impl()));
            favoriontvtopic.o.setValue(Color.box_impl(((Color) miuixColorScheme.o.getValue()).unbox_impl()));
            favoriontvtopic.p.setValue(Color.box_impl(((Color) miuixColorScheme.p.getValue()).unbox_impl()));
            favoriontvtopic.q.setValue(Color.box_impl(((Color) miuixColorScheme.q.getValue()).unbox_impl()));
            favoriontvtopic.r.setValue(Color.box_impl(((Color) miuixColorScheme.r.getValue()).unbox_impl()));
            favoriontvtopic.s.setValue(Color.box_impl(((Color) miuixColorScheme.s.getValue()).unbox_impl()));
            favoriontvtopic.t.setValue(Color.box_impl(((Color) miuixColorScheme.t.getValue()).unbox_impl()));
            favoriontvtopic.u.setValue(Color.box_impl(((Color) miuixColorScheme.u.getValue()).unbox_impl()));
            favoriontvtopic.v.setValue(Color.box_impl(((Color) miuixColorScheme.v.getValue()).unbox_impl()));
            favoriontvtopic.w.setValue(Color.box_impl(miuixColorScheme.c()));
            favoriontvtopic.x.setValue(Color.box_impl(((Color) miuixColorScheme.x.getValue()).unbox_impl()));
            favoriontvtopic.y.setValue(Color.box_impl(((Color) miuixColorScheme.y.getValue()).unbox_impl()));
            favoriontvtopic.z.setValue(Color.box_impl(((Color) miuixColorScheme.z.getValue()).unbox_impl()));
            favoriontvtopic.A.setValue(Color.box_impl(((Color) miuixColorScheme.A.getValue()).unbox_impl()));
            favoriontvtopic.B.setValue(Color.box_impl(((Color) miuixColorScheme.B.getValue()).unbox_impl()));
            favoriontvtopic.C.setValue(Color.box_impl(((Color) miuixColorScheme.C.getValue()).unbox_impl()));
            favoriontvtopic.D.setValue(Color.box_impl(((Color) miuixColorScheme.D.getValue()).unbox_impl()));
            favoriontvtopic.E.setValue(Color.box_impl(miuixColorScheme.b()));
            favoriontvtopic.F.setValue(Color.box_impl(miuixColorScheme.d()));
            favoriontvtopic.G.setValue(Color.box_impl(((Color) miuixColorScheme.G.getValue()).unbox_impl()));
            favoriontvtopic.H.setValue(Color.box_impl(miuixColorScheme.h()));
            favoriontvtopic.I.setValue(Color.box_impl(miuixColorScheme.e()));
            favoriontvtopic.J.setValue(Color.box_impl(((Color) miuixColorScheme.J.getValue()).unbox_impl()));
            favoriontvtopic.K.setValue(Color.box_impl(((Color) miuixColorScheme.K.getValue()).unbox_impl()));
            favoriontvtopic.L.setValue(Color.box_impl(miuixColorScheme.f()));
            favoriontvtopic.M.setValue(Color.box_impl(((Color) miuixColorScheme.M.getValue()).unbox_impl()));
            favoriontvtopic.N.setValue(Color.box_impl(((Color) miuixColorScheme.N.getValue()).unbox_impl()));
            favoriontvtopic.O.setValue(Color.box_impl(miuixColorScheme.i()));
            favoriontvtopic.P.setValue(Color.box_impl(((Color) miuixColorScheme.P.getValue()).unbox_impl()));
            favoriontvtopic.Q.setValue(Color.box_impl(((Color) miuixColorScheme.Q.getValue()).unbox_impl()));
            favoriontvtopic.R.setValue(Color.box_impl(((Color) miuixColorScheme.R.getValue()).unbox_impl()));
            favoriontvtopic.S.setValue(Color.box_impl(((Color) miuixColorScheme.S.getValue()).unbox_impl()));
            favoriontvtopic.T.setValue(Color.box_impl(((Color) miuixColorScheme.T.getValue()).unbox_impl()));
            favoriontvtopic.U.setValue(Color.box_impl(((Color) miuixColorScheme.U.getValue()).unbox_impl()));
            favoriontvtopic.V.setValue(Color.box_impl(((Color) miuixColorScheme.V.getValue()).unbox_impl()));
            favoriontvtopic.W.setValue(Color.box_impl(((Color) miuixColorScheme.W.getValue()).unbox_impl()));
            favoriontvtopic.X.setValue(Color.box_impl(((Color) miuixColorScheme.X.getValue()).unbox_impl()));
            favoriontvtopic.Y.setValue(Color.box_impl(((Color) miuixColorScheme.Y.getValue()).unbox_impl()));
            favoriontvtopic.Z.setValue(Color.box_impl(((Color) miuixColorScheme.Z.getValue()).unbox_impl()));
            favoriontvtopic.a0.setValue(Color.box_impl(((Color) miuixColorScheme.a0.getValue()).unbox_impl()));
            // Same pattern for text styles: one remembered typography object, created from the
            // first typography passed in and then updated field by field from the current
            // typography on each run.
            Object rememberedTypography = composer2.rememberedValue();
            if (rememberedTypography == companion.getEmpty()) {
                rememberedTypography = TypographyState.create(typography.getTitleStyle(), (TextStyle) typography.subtitleStyle.getValue(), (TextStyle) typography.bodyStyle.getValue(),
                        typography.getCaptionStyle(), (TextStyle) typography.overlineStyle.getValue(), (TextStyle) typography.labelStyle.getValue(),
                        (TextStyle) typography.buttonStyle.getValue(), (TextStyle) typography.headlineStyle.getValue(), (TextStyle) typography.displayStyle.getValue(),
                        (TextStyle) typography.largeStyle.getValue(), (TextStyle) typography.smallStyle.getValue(), (TextStyle) typography.tinyStyle.getValue(),
                        typography.getLineStyle(), (TextStyle) typography.hintStyle.getValue());
                composer2.updateRememberedValue(rememberedTypography);
            }
            TypographyState favoriontvtopic2 = (TypographyState) rememberedTypography;
            ProvidableCompositionLocal providablecompositionlocal2 = TextStyleLocal.local;
            favoriontvtopic2.getClass();
            typography.getClass();
            TextStyle resettypoglobal = typography.getTitleStyle();
            resettypoglobal.getClass();
            favoriontvtopic2.titleStyle.setValue(resettypoglobal);
            resettypoglobal = (TextStyle) typography.subtitleStyle.getValue();
            resettypoglobal.getClass();
            favoriontvtopic2.subtitleStyle.setValue(resettypoglobal);
            resettypoglobal = (TextStyle) typography.bodyStyle.getValue();
            resettypoglobal.getClass();
            favoriontvtopic2.bodyStyle.setValue(resettypoglobal);
            resettypoglobal = typography.getCaptionStyle();
            resettypoglobal.getClass();
            favoriontvtopic2.captionStyle.setValue(resettypoglobal);
            resettypoglobal = (TextStyle) typography.overlineStyle.getValue();
            resettypoglobal.getClass();
            favoriontvtopic2.overlineStyle.setValue(resettypoglobal);
            resettypoglobal = (TextStyle) typography.labelStyle.getValue();
            resettypoglobal.getClass();
            favoriontvtopic2.labelStyle.setValue(resettypoglobal);
            resettypoglobal = (TextStyle) typography.buttonStyle.getValue();
            resettypoglobal.getClass();
            favoriontvtopic2.buttonStyle.setValue(resettypoglobal);
            resettypoglobal = (TextStyle) typography.headlineStyle.getValue();
            resettypoglobal.getClass();
            favoriontvtopic2.headlineStyle.setValue(resettypoglobal);
            resettypoglobal = (TextStyle) typography.displayStyle.getValue();
            resettypoglobal.getClass();
            favoriontvtopic2.displayStyle.setValue(resettypoglobal);
            resettypoglobal = (TextStyle) typography.largeStyle.getValue();
            resettypoglobal.getClass();
            favoriontvtopic2.largeStyle.setValue(resettypoglobal);
            resettypoglobal = (TextStyle) typography.smallStyle.getValue();
            resettypoglobal.getClass();
            favoriontvtopic2.smallStyle.setValue(resettypoglobal);
            resettypoglobal = (TextStyle) typography.tinyStyle.getValue();
            resettypoglobal.getClass();
            favoriontvtopic2.tinyStyle.setValue(resettypoglobal);
            resettypoglobal = typography.getLineStyle();
            resettypoglobal.getClass();
            favoriontvtopic2.lineStyle.setValue(resettypoglobal);
            resettypoglobal = (TextStyle) typography.hintStyle.getValue();
            resettypoglobal.getClass();
            favoriontvtopic2.hintStyle.setValue(resettypoglobal);
            // The indication depends only on color d of the remembered scheme, so it is rebuilt
            // only when that color changes.
            boolean changed = composer2.changed(favoriontvtopic.d());
            Object rememberedIndication = composer2.rememberedValue();
            if (changed || rememberedIndication == companion.getEmpty()) {
                rememberedIndication = new ThemeIndication(favoriontvtopic.d());
                composer2.updateRememberedValue(rememberedIndication);
            }
            // The array size must match the six values assigned below. Color d also becomes the
            // default content color, so the indication and the content color stay in step.
            ProvidedValue[] providedValues = new ProvidedValue[6];
            ThemeIndication fvtp = (ThemeIndication) rememberedIndication;
            providedValues[0] = LocalMiuixColorScheme.local.provides(favoriontvtopic);
            providedValues[1] = TextStyleLocal.local.provides(favoriontvtopic2);
            providedValues[2] = IndicationKt.getLocalIndication().provides(fvtp);
            providedValues[3] = CompositionLocals2.localContentColor.provides(Color.box_impl(favoriontvtopic.d()));
            providedValues[4] = ColorSchemeFactory.localThemeMode.provides((ThemeMode) themeMode.getValue());
            providedValues[5] = OverscrollKt.getLocalOverscrollFactory().provides(NoOverscrollFactory.INSTANCE);
            // The content lambda is remembered under a fixed key so function2 is wrapped once and
            // only updated, not recreated, on recomposition.
            CompositionLocalKt.CompositionLocalProvider(providedValues,
                    ComposableLambdaKt.rememberComposableLambda(-1218980703, true, new ComposeLambdaDispatcher7(function2, 0), composer2, 54), composer2, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        // The registered lambda re-invokes this composable with the same state, typography and
        // content when the scope is invalidated. The scope is null when nothing read inside can
        // trigger a restart.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaWrapper9(param, 10, state, typography, function2));
        }
    }

    /**
     * Returns corner radii in pixels in the order top-left, top-right, bottom-right, bottom-left.
     * A shape that is not corner-based gets half the smaller side on every corner, so it draws as
     * a pill or circle.
     */
    public static final float[] getCornerRadiiPx(DrawScope drawScope, Shape shape) {
        Object c0Var;
        long j = drawScope.getSize_NH_jbRc();
        // Half the smaller side is the largest radius that fits. For a 100 by 40 area it is 20.
        float dimension = (Size.getMinDimension_impl(j) / 2.0f);
        if (shape instanceof CornerBasedShape) {
            c0Var = (CornerBasedShape) shape;
        } else {
            c0Var = null;
        }
        if (c0Var == null) {
            return new float[]{dimension, dimension, dimension, dimension};
        }
        // Start and end are swapped for right-to-left layouts, so the array always lists physical
        // corners rather than logical ones.
        boolean isLtr = drawScope.getLayoutDirection() == LayoutDirection.Ltr;
        CornerSize topStart;
        if (isLtr) {
            topStart = ((CornerBasedShape) c0Var).getTopStart();
        } else {
            topStart = ((CornerBasedShape) c0Var).getTopEnd();
        }
        float floatValue = (topStart.toPx_TmRCtEA(j, drawScope));
        CornerSize topEndCornerSize;
        if (isLtr) {
            topEndCornerSize = ((CornerBasedShape) c0Var).getTopEnd();
        } else {
            topEndCornerSize = ((CornerBasedShape) c0Var).getTopStart();
        }
        float floatValue2 = (topEndCornerSize.toPx_TmRCtEA(j, drawScope));
        CornerSize bottomEndCornerSize;
        if (isLtr) {
            bottomEndCornerSize = ((CornerBasedShape) c0Var).getBottomEnd();
        } else {
            bottomEndCornerSize = ((CornerBasedShape) c0Var).getBottomStart();
        }
        float floatValue3 = (bottomEndCornerSize.toPx_TmRCtEA(j, drawScope));
        CornerSize bottomBeforeCornerSize;
        if (isLtr) {
            bottomBeforeCornerSize = ((CornerBasedShape) c0Var).getBottomStart();
        } else {
            bottomBeforeCornerSize = ((CornerBasedShape) c0Var).getBottomEnd();
        }
        float floatValue4 = (bottomBeforeCornerSize.toPx_TmRCtEA(j, drawScope));
        // Every radius is clamped to half the smaller side. In a 100 by 40 area, a 30 px corner
        // becomes 20 while a 12 px corner stays 12.
        return new float[]{
                floatValue > dimension ? dimension : floatValue, floatValue2 > dimension ? dimension : floatValue2, floatValue3 > dimension ? dimension : floatValue3, floatValue4 > dimension ? dimension : floatValue4
        };
    }

    /**
     * Builds a plain-text report. It holds a fixed header, the time j formatted in the default
     * locale, fixed app version values, device maker and model, the OS release with the API level
     * ii given by the caller, and the exception's simple class name and message. The full stack
     * trace follows, then every log entry in list order.
     */
    public static final String buildCrashReport(Throwable cc, ArrayList list, long j, int ii) {
        String s = Build.MANUFACTURER;
        String s3 = Build.MODEL;
        String s2 = Build.VERSION.RELEASE;
        s.getClass();
        s3.getClass();
        s2.getClass();
        // Millisecond precision in the timestamp; the default locale only affects the digits and
        // separators.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        StringBuilder sb = new StringBuilder("========================================\nBiliPai 崩溃日志快照\n========================================\n");
        sb.append("生成时间: " + format.format(new Date(j)));
        sb.append("\n应用版本: " + "9.9.7" + " (" + 255 + ")\n");
        sb.append("设备信息: " + s + ' ' + s3);
        sb.append('\n');
        sb.append("Android版本: " + s2 + " (API " + ii + ')');
        sb.append('\n');
        sb.append("异常类型: ".concat(cc.getClass().getSimpleName()));
        sb.append('\n');
        // A null message becomes "", so the message line is always present even when it is empty.
        String msg = cc.getMessage();
        if (msg == null) {
            msg = "";
        }
        sb.append("异常信息: ".concat(msg));
        sb.append("\n========================================\n\n----- Throwable -----\n");
        sb.append(ThrowableUtils.stackTraceString(cc));
        sb.append("\n----- Recent Logs -----\n");
        // Each entry is formatted by format2 on its own line, and the list is not trimmed, so a
        // long log list makes a long report.
        int size = list.size();
        int index = 0;
        while (index < size) {
            LogEntry2 entry = (LogEntry2) list.get(index);
            index++;
            sb.append(entry.format2());
            sb.append('\n');
        }
        return sb.toString();
    }

    /**
     * Builds three tabs of types VIDEO, ARTICLE and AUDIO, in that order. Mask 6 clears both ids
     * in buildTabKeyWithDefaults, so the keys are just "video", "article" and "audio". selectTab
     * and addTabIfNew match tabs by these keys.
     */
    public static final List defaultContentTabs() {
        return kotlin.collections.CollectionsKt.listOf(new ContentTab[]{
                new ContentTab(buildTabKeyWithDefaults(6, 0L, 0L, "video"), "\u89c6\u9891", ContentTabType.VIDEO, "video", 0L, 0L, 48),
                new ContentTab(buildTabKeyWithDefaults(6, 0L, 0L, "article"), "\u56fe\u6587", ContentTabType.ARTICLE, "article", 0L, 0L, 48),
                new ContentTab(buildTabKeyWithDefaults(6, 0L, 0L, "audio"), "\u97f3\u9891", ContentTabType.AUDIO, "audio", 0L, 0L, 48)});
    }

    /**
     * Returns four items for HOME, DYNAMIC, CONTRIBUTION and COLLECTIONS, each with a fixed label.
     */
    public static final List defaultHomeTabs() {
        return kotlin.collections.CollectionsKt.listOf(new HomeTabItem[]{new HomeTabItem(HomeTab.HOME, "\u4e3b\u9875"), new HomeTabItem(HomeTab.DYNAMIC, "\u52a8\u6001"),
                new HomeTabItem(HomeTab.CONTRIBUTION, "\u6295\u7a3f"), new HomeTabItem(HomeTab.COLLECTIONS, "\u5408\u96c6\u548c\u7cfb\u5217")});
    }

    /**
     * Gives every HomeTab value its own fresh SpaceTabContentState, so each tab keeps separate
     * content state, and marks k as the selected tab.
     */
    public static final SpaceTabsState createPagerState(HomeTab k) {
        k.getClass();
        HomeTab[] tabs = HomeTab.values();
        int capacity;
        // The capacity is sized so all tabs fit under the 0.75 load factor, with a floor of 16;
        // six values give 9, which is raised to 16. LinkedHashMap keeps the enum's declaration
        // order.
        Map map = new LinkedHashMap<>((capacity = (int) (tabs.length / 0.75f + 1.0f)) < 16 ? 16 : capacity);
        for (HomeTab tab : tabs) {
            map.put(tab, new SpaceTabContentState());
        }
        return new SpaceTabsState(k, map);
    }

    /**
     * Prefers the watch-later list minus the video being viewed. Only when that leaves nothing
     * does it fall back to the recommended list, filtered the same way. The section title tells
     * which source was used, and the fallback can itself be empty.
     */
    public static final RelatedSection buildRelatedSection(String bvid, List watchLater, List recommended) {
        watchLater.getClass();
        recommended.getClass();
        ArrayList filtered = new ArrayList<>();
        for (Object o : watchLater) {
            if (!Checks.areEqual(((RelatedVideo) o).getBvid(), bvid)) {
                filtered.add(o);
            }
        }
        if (!filtered.isEmpty()) {
            return new RelatedSection("\u7a0d\u540e\u518d\u770b", filtered);
        }
        ArrayList fallback = new ArrayList<>();
        for (Object o : recommended) {
            if (!Checks.areEqual(((RelatedVideo) o).getBvid(), bvid)) {
                fallback.add(o);
            }
        }
        return new RelatedSection("\u63a8\u8350\u89c6\u9891", fallback);
    }

    /**
     * Builds share text as follows: the heading, an optional AI-draft notice line, a blank line,
     * the formatted body, a blank line, a source line naming videoTitle, and a fixed video page
     * address followed by bvid.
     */
    public static final String buildShareText(String videoTitle, String bvid, SummaryDraft draft, boolean aiDraft) {
        videoTitle.getClass();
        bvid.getClass();
        draft.getClass();
        String title = draft.title;
        // A blank draft title falls back to the video title, and either one is trimmed before use.
        String heading = StringsKt.trim(StringsKt.isBlank(title) ? videoTitle : title).toString();
        String body = SummaryFormatter.formatBody(draft);
        String link = "https://www.bilibili.com/video/".concat(bvid);
        StringBuilder builder = new StringBuilder();
        builder.append(heading);
        builder.append('\n');
        if (aiDraft) {
            builder.append("AI \u6574\u7406\u8349\u7a3f\uff0c\u5206\u4eab\u524d\u8fd8\u53ef\u4ee5\u7ee7\u7eed\u6539\u3002\n");
        }
        // The final trim only removes whitespace at the two ends, for example the newlines around
        // an empty body at the start. Blank lines inside the text stay.
        return StringsKt.trim(builder.append('\n').append(body).append("\n\n").append("\u6765\u81ea\u89c6\u9891\uff1a".concat(videoTitle))
                .append('\n').append(link).toString()).toString();
    }

    /**
     * A blank type becomes "video", and each positive id adds a tagged segment. Example: (12, 0,
     * "video") gives "video:season:12", and (12, 34, "") gives "video:season:12:series:34". Zero
     * or negative ids add nothing.
     */
    public static final String buildTabKey(long seasonId, long seriesId, String type) {
        type.getClass();
        StringBuilder builder = new StringBuilder();
        builder.append(StringsKt.isBlank(type) ? "video" : type);
        if (seasonId > 0L) {
            builder.append(":season:");
            builder.append(seasonId);
        }
        if (seriesId > 0L) {
            builder.append(":series:");
            builder.append(seriesId);
        }
        return builder.toString();
    }

    /**
     * Bit 2 of mask replaces seasonId with 0 and bit 4 replaces seriesId with 0, so mask 6 gives a
     * key made of the type only.
     */
    public static String buildTabKeyWithDefaults(int mask, long seasonId, long seriesId, String type) {
        return buildTabKey((mask & 2) != 0 ? 0L : seasonId, (mask & 4) != 0 ? 0L : seriesId, type);
    }

    /**
     * Returns flow itself when it is already a DistinctFlow built with the same selector and the
     * same equivalence function. Both are compared by reference, so equal but separate lambdas
     * still get a new wrapper. This avoids stacking identical distinct wrappers.
     */
    public static final DistinctFlow createOrReuseHandler(FlowSource flow, Function1 function1, Function2 function2) {
        if (flow instanceof DistinctFlow) {
            DistinctFlow existing = (DistinctFlow) flow;
            if (existing.keySelector == function1 && existing.areEquivalent == function2) {
                return existing;
            }
        }
        return new DistinctFlow(flow, function1, function2);
    }

    /**
     * Two passes over profiles that have a non-blank faceUrl. The first matches by a positive mid,
     * and the second by name, ignoring case. A mid match later in the list therefore beats an
     * earlier name match. Returns null when neither pass finds a profile.
     */
    public static final AdFilterUpProfile findProfile(ArrayList list, String name, long mid) {
        int size = list.size();
        int index = 0;
        while (index < size) {
            AdFilterUpProfile profile = (AdFilterUpProfile) list.get(index);
            index++;
            if (!StringsKt.isBlank(profile.faceUrl) && mid > 0L && profile.mid == mid) {
                return profile;
            }
        }
        // The index is reset so the name pass scans the whole list again from the start.
        index = 0;
        while (index < size) {
            AdFilterUpProfile profile = (AdFilterUpProfile) list.get(index);
            index++;
            if (!StringsKt.isBlank(profile.faceUrl) && StringsKt.equals(profile.name, name, true)) {
                return profile;
            }
        }
        return null;
    }

    /**
     * From API 28 the view's own metrics parameters are wrapped. Below that, they are rebuilt from
     * a copy of the view's paint, its break strategy, its hyphenation frequency and a text
     * direction heuristic.
     */
    public static TextLayoutParams textMetricsParams(CompatTextView view) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 28) {
            return new TextLayoutParams(AndroidCompatHelper.getTextMetricsParams(view));
        }
        // A copy is taken so that later changes to the returned params cannot alter the view's own
        // paint.
        TextPaint paint = new TextPaint(view.getPaint());
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = view.getBreakStrategy();
        int hyphenationFrequency = view.getHyphenationFrequency();
        // Password fields always lay out left to right, whatever the text direction settings are.
        if (view.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
        } else {
            boolean rtlLayout = true;
            if (sdk >= 28 && (view.getInputType() & 0xf) == 3) {
                byte directionality = Character.getDirectionality(AndroidCompatHelper.getDigitStrings(DecimalFormatSymbols.getInstance(view.getTextLocale()))[0]
                        .codePointAt(0));
                heuristic = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
                        : TextDirectionHeuristics.RTL;
            } else {
                // Only layout direction 1 (right-to-left) changes the default heuristic, to
                // first-strong with an RTL fallback.
                if (view.getLayoutDirection() != 1) {
                    rtlLayout = false;
                }
                // These values are TextView's TEXT_DIRECTION constants. Value 6 is first-strong
                // LTR, which keeps the initial heuristic. Any value not listed, such as inherit or
                // first-strong, depends on the layout direction.
                switch (view.getTextDirection()) {
                    case 2:
                        heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                        break;
                    case 3:
                        heuristic = TextDirectionHeuristics.LTR;
                        break;
                    case 4:
                        heuristic = TextDirectionHeuristics.RTL;
                        break;
                    case 5:
                        heuristic = TextDirectionHeuristics.LOCALE;
                        break;
                    case 6:
                        break;
                    case 7:
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                    default:
                        if (rtlLayout) {
                            heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        }
                        break;
                }
            }
        }
        return new TextLayoutParams(paint, heuristic, breakStrategy, hyphenationFrequency);
    }

    /**
     * bvid must match exactly. cid is only compared when both the given cid and the episode's cid
     * are positive. With cid 0, every episode with that bvid matches, and an episode with cid 0
     * matches any cid.
     */
    public static final boolean matchesEpisode(String bvid, long cid, UgcEpisode episode) {
        bvid.getClass();
        episode.getClass();
        if (!Checks.areEqual(episode.getBvid(), bvid)) {
            return false;
        }
        return cid <= 0L || episode.getCid() <= 0L || episode.getCid() == cid;
    }

    /**
     * Returns true only when the package manager reports the "cn.google" feature and the device
     * runs API 30 or newer. Each feature lookup is cached in a static Boolean on first use.
     */
    public static boolean hasSystemFeature(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // The watch-device check is also cached on first call, so later calls do not reach the
        // package manager for it.
        if (watchDeviceCache == null) {
            watchDeviceCache = packageManager.hasSystemFeature("android.hardware.type.watch");
        }
        boolean watchDevice = watchDeviceCache;
        if (googleDeviceCache == null) {
            googleDeviceCache = context.getPackageManager().hasSystemFeature("cn.google");
        }
        return googleDeviceCache && Build.VERSION.SDK_INT >= 30;
    }

    /**
     * Branches on the Kotlin lazy thread-safety mode by ordinal. Ordinal 0 uses Kotlin's lazy.
     * Ordinals 1 and 2 create holders that store the initializer and the fixed owner VARIANT_17.
     * Any other ordinal goes to ErrorReporter.fail.
     */
    public static ValueHolder createStateHolder(kotlin.LazyThreadSafetyMode lazyThreadSafetyMode, Function0 function0) {
        AppRuntimeHelper gx = AppRuntimeHelper.VARIANT_17;
        function0.getClass();
        switch (lazyThreadSafetyMode.ordinal()) {
            case 0:
                return kotlin.LazyKt.lazy(function0);
            case 1:
                ScopedStateHolder pi = new ScopedStateHolder();
                pi.initializer = function0;
                pi.owner = gx;
                return pi;
            case 2:
                SuspendingStateHolder qc = new SuspendingStateHolder();
                qc.initializer = function0;
                qc.owner = gx;
                return qc;
            default:
                ErrorReporter.fail();
                return null;
        }
    }

    /**
     * Kotlin's lazy without an explicit mode uses synchronized initialization, so function0 runs
     * at most once even with concurrent first reads.
     */
    public static kotlin.Lazy createLazyHolder(Function0 function0) {
        function0.getClass();
        return kotlin.LazyKt.lazy(function0);
    }

    /**
     * Ordinals 0 to 5 map to the same number. Any other ordinal goes to ErrorReporter.fail, and 0
     * is returned if that call returns.
     */
    public static final int tabIndex(HomeTab tab) {
        tab.getClass();
        switch (tab.ordinal()) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            default:
                ErrorReporter.fail();
                return 0;
        }
    }

    /**
     * Merges profiles that describe the same account. Blank names are dropped first, and the rest
     * are visited in the comparator's order. An entry matches an earlier merged one when both have
     * the same positive mid, or their names are equal ignoring case. A match folds into the merged
     * one, and a non-match is appended.
     */
    public static final ArrayList mergeEntries(ArrayList r) {
        ArrayList r0 = new ArrayList<>();
        ArrayList r1 = new ArrayList<>();
        int size = r.size();
        int index = 0;
        while (index < size) {
            Object o = r.get(index);
            index++;
            if (!StringsKt.isBlank(((AdFilterUpProfile) o).name)) {
                r1.add(o);
            }
        }
        // Sort order matters: the merged entry keeps the name and face of whichever profile was
        // visited first, as long as these are not blank.
        for (AdFilterUpProfile i0 : (List<AdFilterUpProfile>) CollectionsKt.sortedWith(r1, new KeyedComparator2(4))) {
            int i3 = r0.size();
            int i4 = 0;
            while (true) {
                if (i4 >= i3) {
                    i4 = -1;
                    break;
                }
                AdFilterUpProfile i5 = (AdFilterUpProfile) r0.get(i4);
                // Scans linearly for the first merged profile that matches, so the merge is
                // quadratic in list size. i4 ends at -1 when nothing matches.
                if ((i5.mid <= 0L || i0.mid <= 0L || i5.mid != i0.mid) && !StringsKt.equals(i5.name, i0.name, true)) {
                    i4 = i4 + 1;
                    continue;
                }
                break;
            }
            if (i4 < 0) {
                r0.add(i0);
                continue;
            }
            // Example: merged ("Foo", "", 5, 100) and incoming ("foo", "u", 0, 200) match by name
            // and become ("Foo", "u", 5, 200). The name is kept, the blank face is filled, the
            // positive mid is kept and the newer time wins.
            AdFilterUpProfile i5 = (AdFilterUpProfile) r0.get(i4);
            String a = i5.name;
            if (StringsKt.isBlank(a)) {
                a = i0.name;
            }
            String a0 = i5.faceUrl;
            if (StringsKt.isBlank(a0)) {
                a0 = i0.faceUrl;
            }
            Long l = i5.mid;
            if (i5.mid <= 0L) {
                l = null;
            }
            // The existing mid is used when positive. Otherwise the incoming mid is taken, even if
            // that one is also non-positive.
            long j = l != null ? l.longValue() : i0.mid;
            r0.set(
                    i4,
                    new AdFilterUpProfile(
                            a,
                            a0,
                            j,
                            Math.max(i5.updatedAtMs, i0.updatedAtMs)
                    )
            );
        }
        return r0;
    }

    /**
     * Keeps list free of duplicate keys. The same set must be passed on every call for one list,
     * or a repeated key gets through.
     */
    public static final void addTabIfNew(HashSet set, ArrayList list, ContentTab tab) {
        if (set.add(tab.key)) {
            list.add(tab);
        }
    }

    public static final String normalizeUrl(String url) {
        String cleaned = TextCleaner.clean(url, url);
        if (cleaned.length() != 0) {
            String lower = cleaned.toLowerCase(Locale.ROOT);
            lower.getClass();
            // Only exact whole-string matches count, so "null" is rejected while a string that
            // merely contains null is kept.
            switch (lower) {
                case "undefined":
                case "[]":
                case "{}":
                case "n/a":
                case "nil":
                case "none":
                case "null":
                case "about:blank":
                    return "";
                default:
                    break;
            }
            if (StringsKt.startsWith(cleaned, "//", false)) {
                return "https:".concat(cleaned);
            }
            return StringsKt.startsWith(cleaned, "http://", true) ? "https://".concat(cleaned.substring(7)) : cleaned;
        }
        return "";
    }

    /**
     * Makes sure the shared session repository exists and refreshes it when it reports
     * needsRefresh. Any exception from the lookup or the refresh is caught and dropped.
     */
    public static final void ensureSessionLoaded() {
        try {
            // The first call looks up the repository through the service registry's session
            // component and caches it in the static field. Later calls reuse that field.
            if (BiliContentUtils.sharedSessionRepository == null) {
                ServiceRegistry registry = ServiceRegistry.getInstance();
                registry.ensureInitialized();
                SessionRepository repository = (SessionRepository) ((AppComponentImpl) (SessionComponent) registry.components.get(SessionComponent.class)).sessionRepositoryProvider.get();
                repository.getClass();
                BiliContentUtils.sharedSessionRepository = repository;
            }
            SessionRepository repository = BiliContentUtils.sharedSessionRepository;
            if (repository == null) {
                Checks.throwUninitialized("sharedSessionRepository");
                throw null;
            }
            // refresh is called only when the flag is set. Otherwise the method returns without
            // doing anything more.
            if (repository.needsRefresh) {
                if (repository == null) {
                    Checks.throwUninitialized("sharedSessionRepository");
                    throw null;
                }
                repository.refresh();
                return;
            }
        } catch (Exception e) {
            // Session refresh is best-effort.
        }
    }

    /**
     * Resolves a name to a mapping in two ways. The direct route maps the name, then maps that
     * result's parent through the fallback, and combines parts and extras from both. If any step
     * of that yields null, the fallback mapping of the name itself is used, with its target raised
     * to an enclosing name in one case.
     */
    public static NameMapping resolveMappedName(QualifiedName name) {
        NameToken skipped = KnownNames.skippedSegment;
        name.getClass();
        int depth = name.depth;
        NameMapping direct = NameMappings.mapDirect(name);
        NameMapping mapped;
        if (direct != null) {
            // A trailing skipped segment is stepped over, so the parent used for mapping is the
            // first real ancestor.
            QualifiedName parent = direct.name.parent();
            NameMapping parentMapping = NameMappings.mapFallback(Checks.areEqual(parent.lastSegment(), skipped) ? parent.parent() : parent);
            if (parentMapping != null) {
                QualifiedName target = parentMapping.name;
                // Parts from both mappings are kept only where they fall in a step-1 range from
                // the input's depth to one past the target's depth and pass the PRIMARY selector.
                // Extras are simply concatenated, direct first.
                mapped = new NameMapping(target, ListUtils.retainMatching(CollectionsKt.plus(direct.parts, parentMapping.parts), new RangeFilter(new StepRange(depth, target.depth + 1, 1), SegmentSelectors.PRIMARY)),
                        CollectionsKt.plus(direct.extras, (Iterable) parentMapping.extras));
            } else {
                mapped = null;
            }
        } else {
            mapped = null;
        }
        // Reached when there is no direct mapping or its parent has none. Returns null when the
        // fallback also fails.
        if (mapped == null) {
            NameMapping fallback = NameMappings.mapFallback(name);
            if (fallback == null) {
                return null;
            }
            QualifiedName target = fallback.name;
            QualifiedName parent = target.parent();
            if (Checks.areEqual(parent.lastSegment(), skipped)) {
                parent = parent.parent();
            }
            // When the parent, after skipping a skipped segment, is a container segment directly
            // under an owner segment, the target becomes that parent's own parent.
            if (Checks.areEqual(parent.lastSegment(), KnownNames.containerSegment) && Checks.areEqual(parent.parentSegment(), KnownNames.ownerSegment)) {
                target = parent.parent();
            }
            // The same depth-range filtering as the direct route, but with the FALLBACK selector,
            // and the extras kept unchanged.
            return new NameMapping(target, ListUtils.retainMatching(fallback.parts, new RangeFilter(new StepRange(depth, target.depth + 1, 1), SegmentSelectors.FALLBACK)), fallback.extras);
        }
        return mapped;
    }

    /**
     * Reads every remaining row of the statement as a ForeignKeyColumn built from its id, seq,
     * from and to columns, and returns them in the natural sort order of ForeignKeyColumn. The
     * statement is not closed here, so the caller owns it.
     */
    public static final List readForeignKeyColumns(androidx.sqlite.SQLiteStatement statement) {
        int idColumn = CommonOps.columnIndex(statement, "id");
        int seqColumn = CommonOps.columnIndex(statement, "seq");
        int fromColumn = CommonOps.columnIndex(statement, "from");
        int toColumn = CommonOps.columnIndex(statement, "to");
        PendingList builder = ListBuilders.newBuilder();
        // step returns false after the last row, so a statement with no rows yields an empty list.
        while (statement.step()) {
            builder.add(new ForeignKeyColumn((int) statement.getLong(idColumn), (int) statement.getLong(seqColumn), statement.getText(fromColumn), statement.getText(toColumn)));
        }
        return CollectionsKt.sorted(ListBuilders.build(builder));
    }

    public static final IndexInfo readIndexInfo(androidx.sqlite.SQLiteConnection connection, String name, boolean unique) {
        // The index name is put inside backquotes as an SQL identifier.
        androidx.sqlite.SQLiteStatement statement = connection.prepare("PRAGMA index_xinfo(`" + name + "`)");
        missingColumns: {
            IndexInfo info;
            try {
                int seqnoColumn = CommonOps.columnIndex(statement, "seqno");
                int cidColumn = CommonOps.columnIndex(statement, "cid");
                int nameColumn = CommonOps.columnIndex(statement, "name");
                int descColumn = CommonOps.columnIndex(statement, "desc");
                // Missing columns leave the labeled block early, which lands on the
                // close-and-return-null path below.
                if (seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
                    break missingColumns;
                }
                LinkedHashMap columnsBySeq = new LinkedHashMap<>();
                LinkedHashMap ordersBySeq = new LinkedHashMap<>();
                while (statement.step()) {
                    // Negative cids are auxiliary columns (e.g. rowid) that are not part of the index
                    if ((int) statement.getLong(cidColumn) < 0) {
                        continue;
                    }
                    int seq = (int) statement.getLong(seqnoColumn);
                    String columnName = statement.getText(nameColumn);
                    // A positive desc value marks a descending key column, and anything else is
                    // ascending.
                    String order = statement.getLong(descColumn) > 0L ? "DESC" : "ASC";
                    columnsBySeq.put(seq, columnName);
                    ordersBySeq.put(seq, order);
                }
                // Both maps share seqno keys and are sorted the same way, so the column at
                // position i of one list pairs with the order at position i of the other.
                Iterable sortedColumns = CollectionsKt.sortedWith((Iterable) columnsBySeq.entrySet(), new EntryComparator(26));
                ArrayList columnList = new ArrayList<>(CollectionSizes.sizeOrDefault(sortedColumns, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedColumns) {
                    columnList.add((String) entry.getValue());
                }
                List columns = CollectionsKt.toList(columnList);
                Iterable sortedOrders = CollectionsKt.sortedWith((Iterable) ordersBySeq.entrySet(), new EntryComparator(27));
                ArrayList orderList = new ArrayList<>(CollectionSizes.sizeOrDefault(sortedOrders, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedOrders) {
                    orderList.add((String) entry.getValue());
                }
                List orders = CollectionsKt.toList(orderList);
                info = new IndexInfo(name, unique, columns, orders);
            } catch (Throwable e) {
                // On any failure the statement is closed with that exception attached as the cause
                // context, then the exception is rethrown.
                try {
                    throw e;
                } finally {
                    kotlin.AutoCloseableKt.closeFinally(statement, e);
                }
            }
            // Success path: the statement is closed with no pending exception before the IndexInfo
            // is returned.
            kotlin.AutoCloseableKt.closeFinally(statement, null);
            return info;
        }
        kotlin.AutoCloseableKt.closeFinally(statement, null);
        return null;
    }

    /**
     * Converts entries into profiles and merges them with the existing profiles through
     * mergeEntries. An entry is kept only if its name is non-blank and it has a face or a positive
     * mid. Converted entries come before the given profiles in the combined list.
     */
    public static final ArrayList mergeProfiles(List entries, List profiles) {
        entries.getClass();
        profiles.getClass();
        Iterable sorted = CollectionsKt.sortedWith(entries, new KeyedComparator2(7));
        ArrayList converted = new ArrayList<>();
        for (AdFilterUpEntry entry : (Iterable<AdFilterUpEntry>) sorted) {
            AdFilterUpProfile profile;
            if (!StringsKt.isBlank(entry.name) && (!StringsKt.isBlank(entry.face) || entry.mid > 0L)) {
                profile = new AdFilterUpProfile(entry.name, entry.face, entry.mid, entry.updatedAtMs);
            } else {
                profile = null;
            }
            if (profile != null) {
                converted.add(profile);
            }
        }
        // mergeEntries sorts again with its own comparator, so that order decides which record's
        // name and face win a merge.
        return mergeEntries(CollectionsKt.plus(converted, profiles));
    }
}
