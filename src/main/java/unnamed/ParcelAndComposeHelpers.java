/*
 * Static helpers for four jobs: reading length-prefixed fields from a Parcel, resolving theme
 * surface colors inside Compose, decorating navigation back-stack entries, and the playback and
 * request rules for quality, cache keys, backup URLs and replies. The Parcel readers all depend on
 * readChunkSize, which decodes a field header into a payload length. readObjectHeader returns the
 * end position of an object, and checkNoOverread later compares the parcel position against that
 * end. The color getters each read the current UI preset and pass a preferred color and a fallback
 * to resolveMiuixColor. rememberDecoratedNavEntries wraps every entry first and then hands the
 * whole list to prepareBackStack, which registers one disposable effect per entry key.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.ClassReference;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaRoute2Info;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;

import com.android.purebilibili.R;
import com.android.purebilibili.core.theme.AndroidNativeVariant;
import com.android.purebilibili.core.theme.UiPreset;
import com.android.purebilibili.core.theme.UiPresetKt;
import com.android.purebilibili.data.model.response.DashAudio;
import com.android.purebilibili.data.model.response.ReplyData;
import com.android.purebilibili.data.model.response.ReplyItem;
import com.android.purebilibili.data.model.response.ViewInfo;
import com.android.purebilibili.navigation3.BiliPaiNavKey$AnimationSettings;
import com.android.purebilibili.navigation3.BiliPaiNavKey$AppearanceSettings;
import com.android.purebilibili.navigation3.BiliPaiNavKey$AtMe;
import com.android.purebilibili.navigation3.BiliPaiNavKey$BottomBarSettings;
import com.android.purebilibili.navigation3.BiliPaiNavKey$DownloadList;
import com.android.purebilibili.navigation3.BiliPaiNavKey$Dynamic;
import com.android.purebilibili.navigation3.BiliPaiNavKey$Favorite;
import com.android.purebilibili.navigation3.BiliPaiNavKey$History;
import com.android.purebilibili.navigation3.BiliPaiNavKey$Home;
import com.android.purebilibili.navigation3.BiliPaiNavKey$IconSettings;
import com.android.purebilibili.navigation3.BiliPaiNavKey$Inbox;
import com.android.purebilibili.navigation3.BiliPaiNavKey$LikeMe;
import com.android.purebilibili.navigation3.BiliPaiNavKey$LikedVideos;
import com.android.purebilibili.navigation3.BiliPaiNavKey$ListenVideo;
import com.android.purebilibili.navigation3.BiliPaiNavKey$LiveArea;
import com.android.purebilibili.navigation3.BiliPaiNavKey$LiveFollowing;
import com.android.purebilibili.navigation3.BiliPaiNavKey$LiveList;
import com.android.purebilibili.navigation3.BiliPaiNavKey$LiveSearch;
import com.android.purebilibili.navigation3.BiliPaiNavKey$Login;
import com.android.purebilibili.navigation3.BiliPaiNavKey$MainHost;
import com.android.purebilibili.navigation3.BiliPaiNavKey$Onboarding;
import com.android.purebilibili.navigation3.BiliPaiNavKey$OpenSourceLicenses;
import com.android.purebilibili.navigation3.BiliPaiNavKey$Partition;
import com.android.purebilibili.navigation3.BiliPaiNavKey$PermissionSettings;
import com.android.purebilibili.navigation3.BiliPaiNavKey$PlaybackSettings;
import com.android.purebilibili.navigation3.BiliPaiNavKey$Profile;
import com.android.purebilibili.navigation3.BiliPaiNavKey$ReplyMe;
import com.android.purebilibili.navigation3.BiliPaiNavKey$Search;
import com.android.purebilibili.navigation3.BiliPaiNavKey$SearchTrending;
import com.android.purebilibili.navigation3.BiliPaiNavKey$Settings;
import com.android.purebilibili.navigation3.BiliPaiNavKey$SettingsSearch;
import com.android.purebilibili.navigation3.BiliPaiNavKey$SettingsShare;
import com.android.purebilibili.navigation3.BiliPaiNavKey$SystemNotice;
import com.android.purebilibili.navigation3.BiliPaiNavKey$TipsSettings;
import com.android.purebilibili.navigation3.BiliPaiNavKey$WatchLater;
import com.android.purebilibili.navigation3.BiliPaiNavKey$WebDavBackup;
import com.google.android.gms.common.api.Status;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.RandomAccess;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class ParcelAndComposeHelpers {
    /**
     * Shared zero-length arrays. An empty array has no elements that could be changed, so a single
     * instance can be returned to any caller.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * A second empty long array that is a different object from EMPTY_LONGS, so an identity check
     * between the two is false even though both are empty.
     */
    public static final long[] EMPTY_LONG_ARRAY_2 = new long[0];

    /**
     * Null-safe equality: two nulls, or the same reference, are equal, and null against non-null
     * is unequal. Otherwise obj.equals(obj2) decides, so the first argument's equals
     * implementation is the one used.
     */
    public static boolean objectsEqual(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    /**
     * Replaces each character outside ASCII letters, digits, underscore, dot and hyphen with an
     * underscore, one for one, so the length never changes. For example "a b/c" becomes "a_b_c".
     * The pattern is compiled again on every call.
     */
    public static final String sanitizeName(String name) {
        String replaceAll = Pattern.compile("[^A-Za-z0-9_.-]").matcher(name).replaceAll("_");
        return replaceAll;
    }

    /**
     * Rules are checked in a fixed order. On a mobile network, any target above 32 returns
     * DATA_SAVER before the quality comparison runs, so target 64 on mobile gives DATA_SAVER. Off
     * mobile, a reason is given only when the target is 80 or more and the actual quality is
     * lower. Target 116 with actual 80 and no VIP gives VIP_REQUIRED. Target 80 with actual 64
     * while logged out gives LOGIN_REQUIRED. Any other downgrade gives SERVER_DOWNGRADED. Target
     * 64 with actual 32 gives null.
     */
    public static final DowngradeReason resolveRestriction(boolean isLogin, boolean isVip, int targetQuality, int actualQuality, boolean isMobile) {
        if (isMobile && targetQuality > 32) {
            return DowngradeReason.DATA_SAVER;
        }
        if (targetQuality >= 80 && actualQuality < targetQuality) {
            if (targetQuality >= 112 && !isVip) {
                return DowngradeReason.VIP_REQUIRED;
            }
            if (targetQuality >= 80 && !isLogin) {
                return DowngradeReason.LOGIN_REQUIRED;
            }
            return DowngradeReason.SERVER_DOWNGRADED;
        }
        return null;
    }

    /**
     * Builds "id|type" and appends "|location" when the URL yields one. The id is the non-blank
     * str, else the positive j written as a decimal, else "no-id". The type is str2, or "unknown"
     * when str2 is blank. With str blank, j = 42 and str2 "dash", the prefix is "42|dash". The
     * location is the lower-cased host plus path of the normalized URL, so the query string and
     * fragment never take part in the key.
     */
    public static final String buildCacheKey(long j, String str, String str2, String str3) {
        Object failure;
        if (StringsKt.isBlank(str)) {
            str = null;
        }
        if (str == null) {
            // Zero and negative ids count as missing and fall through to "no-id".
            Long valueOf = j > 0 ? Long.valueOf(j) : null;
            str = valueOf == null ? null : String.valueOf(valueOf.longValue());
            if (str == null) {
                str = "no-id";
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append("|");
        if (StringsKt.isBlank(str2)) {
            str2 = "unknown";
        }
        sb.append(str2);
        String obj = sb.toString();
        // When the normalized URL is blank the key stays at two parts and no URI parsing is
        // attempted.
        String e = EncodeUtils.normalizeUrl(str3);
        if (StringsKt.isBlank(e)) {
            return obj;
        }
        try {
            URI uri = new URI(e);
            String host = uri.getHost();
            String str4 = "";
            if (host == null) {
                host = "";
            } else {
                host = host.toLowerCase(Locale.ROOT);
            }
            String path = uri.getPath();
            if (path == null) {
                path = "";
            } else {
                path = path.toLowerCase(Locale.ROOT);
            }
            // A path is required for any location part. Host plus path gives "hostpath", path
            // alone gives the path, and a host with a blank path gives an empty string, which
            // later leaves the key at two parts.
            if (!StringsKt.isBlank(host) && !StringsKt.isBlank(path)) {
                str4 = host.concat(path);
            } else if (!StringsKt.isBlank(path)) {
                str4 = path;
            }
            failure = str4;
        } catch (Throwable th) {
            failure = new kotlin.Result.Failure(th);
        }
        if (failure instanceof kotlin.Result.Failure) {
            failure = "";
        }
        String str5 = (String) failure;
        if (!StringsKt.isBlank(str5)) {
            return StringJoins.concat3(obj, "|", str5);
        } else {
            return obj;
        }
    }

    /**
     * Returns the URI host, or an empty string when the input is null or blank, when parsing
     * throws, or when the URI has no host (as with a relative path). The result is never null.
     */
    public static final String extractHost(String str) {
        Object obj = "";
        if (str != null) {
            if (StringsKt.isBlank(str)) {
                str = null;
            }
            if (str != null) {
                try {
                    obj = new URI(str).getHost();
                    if (obj == null) {
                        obj = "";
                    }
                } catch (Throwable th) {
                    obj = new kotlin.Result.Failure(th);
                }
                if (obj instanceof kotlin.Result.Failure) {
                    obj = "";
                }
            }
        }
        return (String) obj;
    }

    /**
     * With z false, this is an exact char comparison. With z true, the chars match if they are
     * equal, or if their upper-case forms are equal, or if the lower-case forms of those
     * upper-case forms are equal. The second fold catches characters whose upper-case forms differ
     * but map back to one lower-case form. The z2 and z3 flags only carry that last comparison
     * through to the return value.
     */
    public static final boolean charEquals(char c, char c2, boolean z) {
        boolean z2;
        boolean z3;
        if (!z) {
            return c == c2;
        }
        if (c == c2) {
            return true;
        }
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c2);
        if (upperCase == upperCase2) {
            return true;
        }
        char lowerCase = Character.toLowerCase(upperCase);
        char lowerCase2 = Character.toLowerCase(upperCase2);
        if (lowerCase != lowerCase2) {
            z2 = false;
        } else {
            z2 = true;
        }
        if (!z2) {
            z3 = false;
        } else {
            z3 = true;
        }
        if (!z3) {
            return false;
        }
        return true;
    }

    /**
     * Traced case by case, the result is as follows. An empty list gives true. A non-empty list
     * with i below 8 gives false. With i at 8 or more, a list of one or two items gives true and a
     * list of three or more gives false. Elements are read as IdItem only inside the branch
     * guarded by a size of one.
     */
    public static final boolean shouldPrefetchSegments(int i, List list) {
        if (!list.isEmpty()) {
            if (i >= 8) {
                if (list.size() > 2 || i < 8) {
                    if (list.size() == 1) {
                        IdItem p;
                        p = (IdItem) CollectionsKt.first(list);
                        long j = (p.end - p.start) >= 0 ? p.end - p.start : 0;
                        if (j >= 20000) {
                            return i >= 6;
                        }
                        return false;
                    }
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Casts the provider to ClassReference, so any other ClassProvider implementation throws
     * ClassCastException. Primitive classes come back unchanged, for example int.class.
     */
    public static final Class getJavaClass(ClassProvider provider) {
        Class iJavaType = ((ClassReference) provider).getJClass();
        return iJavaType;
    }

    /**
     * Same lookup as getJavaClass, except that primitive classes are swapped for their wrappers by
     * name. For example int becomes Integer and void becomes Void. Reference classes are returned
     * as they are.
     */
    public static final Class getBoxedJavaClass(ClassProvider provider) {
        Class iJavaType = ((ClassReference) provider).getJClass();
        if (!iJavaType.isPrimitive()) {
            return iJavaType;
        }
        switch (iJavaType.getName()) {
            case "double":
                return Double.class;
            case "float":
                return Float.class;
            case "long":
                return Long.class;
            case "int":
                return Integer.class;
            case "short":
                return Short.class;
            case "byte":
                return Byte.class;
            case "char":
                return Character.class;
            case "boolean":
                return Boolean.class;
            case "void":
                return Void.class;
            default:
                return iJavaType;
        }
    }

    /**
     * Character.digit with radix 10 accepts every Unicode decimal digit, not only '0' to '9', and
     * returns its numeric value. Any other char makes it return -1, which is turned into an
     * IllegalArgumentException here.
     */
    public static int parseDecimalDigit(char c) {
        int digit = Character.digit((int) c, 10);
        if (digit < 0) {
            throw new IllegalArgumentException("Char " + c + " is not a decimal digit");
        }
        return digit;
    }

    /**
     * A null input gives a new empty list rather than null. Null entries are skipped, so the
     * result can be shorter than the input while keeping the order of the remaining route ids.
     */
    public static ArrayList extractMediaRouteIds(List list) {
        if (list == null) {
            return new ArrayList();
        }
        ArrayList arrayList = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            MediaRoute2Info mediaRoute2Info = (MediaRoute2Info) iterator.next();
            if (mediaRoute2Info != null) {
                arrayList.add(mediaRoute2Info.getId());
            }
        }
        return arrayList;
    }

    /**
     * The message is lower-cased with Locale.ROOT, so "HTTP 404" matches too, and the contains
     * calls then compare case-sensitively. The result is true only when the text includes one of
     * "http 401", "http 403", "http 404", "http 410" or "http 412". A null or blank message gives
     * false.
     */
    public static final boolean isRetryableHttpError(String str) {
        String obj;
        String lowerCase = str != null ? str.toLowerCase(Locale.ROOT) : null;
        if (lowerCase != null) {
            obj = lowerCase;
        } else {
            obj = "";
        }
        if (!StringsKt.isBlank(obj) && (StringsKt.contains(obj, "http 401", false) || StringsKt.contains(obj, "http 403", false) || StringsKt.contains(obj, "http 404", false) || StringsKt.contains(obj, "http 410", false) || StringsKt.contains(obj, "http 412", false))) {
            return true;
        }
        return false;
    }

    /**
     * Three-part key equality. str is dereferenced for equals, so it must be non-null, while str2
     * may be null and then simply makes the result false.
     */
    public static final boolean isSameKeyWithLong(long j, long j2, String str, long j3, String str2, long j4) {
        if (j == j2 && str.equals(str2) && j3 == j4) {
            return true;
        }
        return false;
    }

    /**
     * Two-part form of isSameKeyWithLong, with the same requirement that str is non-null.
     */
    public static final boolean isSameKey(long j, long j2, String str, String str2) {
        if (j == j2 && str.equals(str2)) {
            return true;
        }
        return false;
    }

    /**
     * Returns only when the size read from the parcel, i, equals the expected size, i2. Otherwise
     * it throws ParcelReadException with a message built from both numbers and the hex form of i.
     */
    public static void validateSize(Parcel parcel, int i, int i2) {
        if (i == i2) {
            return;
        }
        String hexString = Integer.toHexString(i);
        int length = String.valueOf(i2).length();
        int length2 = String.valueOf(i).length();
        // The capacity is only a sizing hint for the builder; an estimate that is too small makes
        // the builder grow and does not change the message.
        StringBuilder sb = new StringBuilder(String.valueOf(hexString).length() + (length + 19 + length2 + 4) + 1);
        StringJoins.appendTwoInts(i2, i, "Expected size ", " got ", sb);
        String message = StringBuilderHelpers.appendAndBuild(sb, " (0x", hexString, ")");
        throw new ParcelReadException(message, parcel);
    }

    /**
     * After all fields of an object are read, the parcel position must sit exactly on the end
     * returned by readObjectHeader. Stopping short of it or going past it both throw.
     */
    public static void checkNoOverread(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            StringBuilder sb = new StringBuilder(String.valueOf(end).length() + 26);
            String message = IntMessageBuilder.appendAndBuild(end, "Overread allowed size end=", sb);
            throw new ParcelReadException(message, parcel);
        }
    }

    /**
     * Asks the resource table which package owns a known string resource, so the answer is the
     * package the resources were built under, which can differ from the runtime package name. If
     * that resource is missing, it falls back to context.getPackageName().
     */
    public static String resolvePackageName(Context context) {
        try {
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }

    /**
     * The field must be exactly 4 bytes; any non-zero int reads as true.
     */
    public static boolean readBoolean(Parcel parcel, int header) {
        validateSizeHeader(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    /**
     * A zero-length field means the value is absent and returns null. Any other length must be
     * exactly 4 or validateSize throws.
     */
    public static Boolean readBooleanObject(Parcel parcel, int header) {
        int readChunkSize = readChunkSize(parcel, header);
        if (readChunkSize == 0) {
            return null;
        }
        validateSize(parcel, readChunkSize, 4);
        return Boolean.valueOf(parcel.readInt() != 0);
    }

    /**
     * The size must be exactly 8 bytes before the double is read.
     */
    public static double readDouble(Parcel parcel, int header) {
        validateSizeHeader(parcel, header, 8);
        return parcel.readDouble();
    }

    /**
     * Every variable-length reader follows this pattern. It decodes the length, records the
     * position where the payload starts, returns null for a zero length, reads the value, and then
     * jumps to start plus length. The jump means the next field always begins where the writer
     * said this one ended, however many bytes the platform reader actually consumed.
     */
    public static IBinder readStrongBinder(Parcel parcel, int header) {
        int readChunkSize = readChunkSize(parcel, header);
        // The position is taken after readChunkSize, because the extended header form consumes an
        // extra int; the payload starts after that int.
        int dataPosition = parcel.dataPosition();
        if (readChunkSize == 0) {
            return null;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        parcel.setDataPosition(dataPosition + readChunkSize);
        return readStrongBinder;
    }

    /**
     * Fixed 4-byte field; a wrong size throws before anything is read.
     */
    public static int readInt(Parcel parcel, int header) {
        validateSizeHeader(parcel, header, 4);
        return parcel.readInt();
    }

    /**
     * Nullable form of readInt: a zero length gives null, otherwise the length must be 4.
     */
    public static Integer readIntegerObject(Parcel parcel, int header) {
        int readChunkSize = readChunkSize(parcel, header);
        if (readChunkSize == 0) {
            return null;
        }
        validateSize(parcel, readChunkSize, 4);
        return Integer.valueOf(parcel.readInt());
    }

    /**
     * Fixed 8-byte field.
     */
    public static long readLong(Parcel parcel, int header) {
        validateSizeHeader(parcel, header, 8);
        return parcel.readLong();
    }

    /**
     * Same skip-to-end pattern as readStrongBinder, with the creator building each element of the
     * array.
     */
    public static Object[] readTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        int readChunkSize = readChunkSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readChunkSize == 0) {
            return null;
        }
        Object[] createTypedArray = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + readChunkSize);
        return createTypedArray;
    }

    /**
     * As readTypedArray, but it returns an ArrayList built with the same creator.
     */
    public static ArrayList readTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
        int readChunkSize = readChunkSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readChunkSize == 0) {
            return null;
        }
        ArrayList createTypedArrayList = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(dataPosition + readChunkSize);
        return createTypedArrayList;
    }

    /**
     * Gives the last value actually reached when stepping from i toward i2 by i3. The distance is
     * worked out with non-negative remainders, so the sums never leave the range. For example, i =
     * 0, i2 = 10, step 3 gives 10 - ((1 - 0) mod 3) = 9 (0, 3, 6, 9). For i = 10, i2 = 0, step -3,
     * the start remainder is 1 and the end remainder is 0, which gives 0 + 1 = 1 (10, 7, 4, 1). An
     * empty range returns i2 unchanged.
     */
    public static final int progressionLast(int i, int i2, int i3) {
        if (i3 > 0) {
            if (i < i2) {
                int endMod = i2 % i3;
                if (endMod < 0) {
                    endMod += i3;
                }
                int startMod = i % i3;
                if (startMod < 0) {
                    startMod += i3;
                }
                int diff = (endMod - startMod) % i3;
                if (diff < 0) {
                    diff += i3;
                }
                return i2 - diff;
            }
        } else {
            // A step of zero is reported through ErrorReporter.fail; the value 0 is returned only
            // if that call comes back.
            if (i3 >= 0) {
                ErrorReporter.fail("Step is zero.");
                return 0;
            }
            if (i > i2) {
                int step = -i3;
                int startMod = i % step;
                if (startMod < 0) {
                    startMod += step;
                }
                int endMod = i2 % step;
                if (endMod < 0) {
                    endMod += step;
                }
                int diff = (startMod - endMod) % step;
                if (diff < 0) {
                    diff += step;
                }
                return diff + i2;
            }
        }
        return i2;
    }

    /**
     * For example, header 0x00080003 gives a size of 8. The (char) cast reads the upper half as
     * unsigned, so 0xFFFE0000 gives 65534 rather than a negative number. The extended form reads
     * one more int from the parcel, which is why callers read dataPosition only after this
     * returns.
     */
    public static int readChunkSize(Parcel parcel, int header) {
        // The size sits in the upper 16 bits unless they are all set; then it follows as an int
        if ((header & -65536) != -65536) {
            return (char) (header >> 16);
        }
        return parcel.readInt();
    }

    /**
     * Singleton keys are matched with equals and keys that carry data are matched with instanceof,
     * in the order listed. Placing a new check after a broader instanceof check that also matches
     * the new key would hide it. UnknownNavKey maps to HOME. Any other key reaches
     * ErrorReporter.unreachable, and null is returned only if that call returns.
     */
    public static final NavKind toNavRoute(NavKey key) {
        if (key.equals(BiliPaiNavKey$MainHost.INSTANCE)) {
            return NavKind.MAIN_HOST;
        }
        if (key.equals(BiliPaiNavKey$Home.INSTANCE)) {
            return NavKind.HOME;
        }
        if (key.equals(BiliPaiNavKey$ListenVideo.INSTANCE)) {
            return NavKind.LISTEN_VIDEO;
        }
        if (key.equals(BiliPaiNavKey$Dynamic.INSTANCE)) {
            return NavKind.DYNAMIC;
        }
        if (key.equals(BiliPaiNavKey$Search.INSTANCE)) {
            return NavKind.SEARCH;
        }
        if (key.equals(BiliPaiNavKey$SearchTrending.INSTANCE)) {
            return NavKind.SEARCH_TRENDING;
        }
        if (key instanceof TopicDetailKey) {
            return NavKind.TOPIC_DETAIL;
        }
        if (key.equals(BiliPaiNavKey$Settings.INSTANCE)) {
            return NavKind.SETTINGS;
        }
        if (key instanceof SettingsState) {
            return NavKind.SETTINGS_CATEGORY;
        }
        if (key.equals(BiliPaiNavKey$SettingsSearch.INSTANCE)) {
            return NavKind.SETTINGS_SEARCH;
        }
        if (key.equals(BiliPaiNavKey$OpenSourceLicenses.INSTANCE)) {
            return NavKind.OPEN_SOURCE_LICENSES;
        }
        if (key.equals(BiliPaiNavKey$AppearanceSettings.INSTANCE)) {
            return NavKind.APPEARANCE_SETTINGS;
        }
        if (key.equals(BiliPaiNavKey$IconSettings.INSTANCE)) {
            return NavKind.ICON_SETTINGS;
        }
        if (key.equals(BiliPaiNavKey$AnimationSettings.INSTANCE)) {
            return NavKind.ANIMATION_SETTINGS;
        }
        if (key.equals(BiliPaiNavKey$PlaybackSettings.INSTANCE)) {
            return NavKind.PLAYBACK_SETTINGS;
        }
        if (key.equals(BiliPaiNavKey$PermissionSettings.INSTANCE)) {
            return NavKind.PERMISSION_SETTINGS;
        }
        if (key instanceof PluginsSettingsKey) {
            return NavKind.PLUGINS_SETTINGS;
        }
        if (key instanceof JsPluginContent) {
            return NavKind.JS_PLUGIN_CONTENT;
        }
        if (key instanceof ExternalMediaNavKey) {
            return NavKind.EXTERNAL_MEDIA;
        }
        if (key.equals(BiliPaiNavKey$BottomBarSettings.INSTANCE)) {
            return NavKind.BOTTOM_BAR_SETTINGS;
        }
        if (key.equals(BiliPaiNavKey$SettingsShare.INSTANCE)) {
            return NavKind.SETTINGS_SHARE;
        }
        if (key.equals(BiliPaiNavKey$WebDavBackup.INSTANCE)) {
            return NavKind.WEB_DAV_BACKUP;
        }
        if (key.equals(BiliPaiNavKey$TipsSettings.INSTANCE)) {
            return NavKind.TIPS_SETTINGS;
        }
        if (key.equals(BiliPaiNavKey$Profile.INSTANCE)) {
            return NavKind.PROFILE;
        }
        if (key instanceof SharedEntryScene) {
            return NavKind.VIDEO_DETAIL;
        }
        if (key.equals(BiliPaiNavKey$History.INSTANCE)) {
            return NavKind.HISTORY;
        }
        if (key.equals(BiliPaiNavKey$Favorite.INSTANCE)) {
            return NavKind.FAVORITE;
        }
        if (key.equals(BiliPaiNavKey$LikedVideos.INSTANCE)) {
            return NavKind.LIKED_VIDEOS;
        }
        if (key.equals(BiliPaiNavKey$WatchLater.INSTANCE)) {
            return NavKind.WATCH_LATER;
        }
        if (key.equals(BiliPaiNavKey$Onboarding.INSTANCE)) {
            return NavKind.ONBOARDING;
        }
        if (key instanceof FollowingNavKey) {
            return NavKind.FOLLOWING;
        }
        if (key.equals(BiliPaiNavKey$DownloadList.INSTANCE)) {
            return NavKind.DOWNLOAD_LIST;
        }
        if (key instanceof OfflineVideoPlayerKey) {
            return NavKind.OFFLINE_VIDEO_PLAYER;
        }
        if (key.equals(BiliPaiNavKey$LiveList.INSTANCE)) {
            return NavKind.LIVE_LIST;
        }
        if (key.equals(BiliPaiNavKey$LiveSearch.INSTANCE)) {
            return NavKind.LIVE_SEARCH;
        }
        if (key.equals(BiliPaiNavKey$LiveArea.INSTANCE)) {
            return NavKind.LIVE_AREA;
        }
        if (key instanceof LiveAreaDetailKey) {
            return NavKind.LIVE_AREA_DETAIL;
        }
        if (key.equals(BiliPaiNavKey$LiveFollowing.INSTANCE)) {
            return NavKind.LIVE_FOLLOWING;
        }
        if (key.equals(BiliPaiNavKey$Inbox.INSTANCE)) {
            return NavKind.INBOX;
        }
        if (key.equals(BiliPaiNavKey$ReplyMe.INSTANCE)) {
            return NavKind.REPLY_ME;
        }
        if (key.equals(BiliPaiNavKey$AtMe.INSTANCE)) {
            return NavKind.AT_ME;
        }
        if (key.equals(BiliPaiNavKey$LikeMe.INSTANCE)) {
            return NavKind.LIKE_ME;
        }
        if (key.equals(BiliPaiNavKey$SystemNotice.INSTANCE)) {
            return NavKind.SYSTEM_NOTICE;
        }
        if (key instanceof ChatNavKey) {
            return NavKind.CHAT;
        }
        if (key instanceof RawTimeRange) {
            return NavKind.AUDIO_MODE;
        }
        if (key.equals(BiliPaiNavKey$Login.INSTANCE)) {
            return NavKind.LOGIN;
        }
        if (key instanceof StoryNavKey) {
            return NavKind.STORY;
        }
        if (key.equals(BiliPaiNavKey$Partition.INSTANCE)) {
            return NavKind.PARTITION;
        }
        if (key instanceof CategoryKey2) {
            return NavKind.CATEGORY;
        }
        if (key instanceof ContainerEntry) {
            return NavKind.SEASON_SERIES_DETAIL;
        }
        if (key instanceof BangumiNavKey) {
            return NavKind.BANGUMI;
        }
        if (key instanceof BangumiPlayerKey) {
            return NavKind.BANGUMI_PLAYER;
        }
        if (key instanceof MusicDetailKey) {
            return NavKind.MUSIC_DETAIL;
        }
        if (key instanceof NativeMusicNavKey) {
            return NavKind.NATIVE_MUSIC;
        }
        if (key instanceof SpaceNavKey) {
            return NavKind.SPACE;
        }
        if (key instanceof WebNavKey) {
            return NavKind.WEB;
        }
        if (key instanceof DynamicDetailNavKey) {
            return NavKind.DYNAMIC_DETAIL;
        }
        if (key instanceof ArticleDetailKey) {
            return NavKind.ARTICLE_DETAIL;
        }
        if (key instanceof LiveNavKey) {
            return NavKind.LIVE;
        }
        if (key instanceof BangumiDetailKey) {
            return NavKind.BANGUMI_DETAIL;
        }
        if (key instanceof UnknownNavKey) {
            return NavKind.HOME;
        }
        ErrorReporter.unreachable();
        return null;
    }

    /**
     * Looks for the first audio track whose valid URL is str, or whose backup list contains str.
     * The result starts with str itself, followed in order by that track's non-blank backup URLs.
     * A null or blank str gives an empty result, and a str that matches no track gives a
     * one-element list.
     */
    public static final List buildBackupUrls(String str, List list) {
        Object obj;
        List list2 = kotlin.collections.EmptyList.INSTANCE;
        DashAudio dashAudio = null;
        if (str != null) {
            if (StringsKt.isBlank(str)) {
                str = null;
            }
            if (str != null) {
                Iterator it = list.iterator();
                search:
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    } else {
                        obj = it.next();
                        DashAudio dashAudio2 = (DashAudio) obj;
                        // The valid URL is compared before the backup list; a track whose backup
                        // list is null is treated as having none.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(dashAudio2.getValidUrl(), str)) {
                            break;
                        }
                        List backupUrl = dashAudio2.getBackupUrl();
                        if (backupUrl == null) {
                            backupUrl = list2;
                        }
                        if (!backupUrl.isEmpty()) {
                            Iterator it2 = backupUrl.iterator();
                            while (it2.hasNext()) {
                                if (kotlin.jvm.internal.Intrinsics.areEqual((String) it2.next(), str)) {
                                    // The labelled break leaves both loops at once, so obj still
                                    // holds the track whose backup list matched.
                                    break search;
                                }
                            }
                        }
                    }
                }
                dashAudio = (DashAudio) obj;
            }
        }
        // str goes in first so that it always heads the result whenever it is non-blank.
        MutableStringSet t = ArrayUtils.createBuilder();
        if (str != null) {
            if (StringsKt.isBlank(str)) {
                str = null;
            }
            if (str != null) {
                t.add(str);
            }
        }
        List urls = dashAudio != null ? dashAudio.getBackupUrl() : null;
        if (urls == null) {
            urls = list2;
        }
        ArrayList arrayList = new ArrayList();
        // Blank backup URLs are dropped before they are added, so an empty string never reaches
        // the result.
        for (Object next : urls) {
            if (!StringsKt.isBlank((String) next)) {
                arrayList.add(next);
            }
        }
        t.addAll(arrayList);
        return CollectionsKt.toList(ArrayUtils.build(t));
    }

    /**
     * Top replies come first, then hot replies when z is true, then the normal replies. A HashSet
     * of rpid values keeps only the first occurrence of each reply, so a top reply also listed
     * among the normal ones appears once, at its top position. The total is the largest of the
     * server count, i and the number kept: allCount 10, i 12 and 5 kept replies give 12.
     */
    public static final ReplyPage dedupeReplies(ReplyData replyData, int i, boolean z) {
        MutableStringSet t = ArrayUtils.createBuilder();
        t.addAll(replyData.collectTopReplies());
        List list = kotlin.collections.EmptyList.INSTANCE;
        if (z) {
            List<ReplyItem> hots = replyData.getHots();
            t.addAll(hots == null ? list : hots);
        }
        List<ReplyItem> replies = replyData.getReplies();
        t.addAll(replies != null ? replies : list);
        MutableStringSet k = ArrayUtils.build(t);
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        ListIterator it = k.listIterator(0);
        while (it.hasNext()) {
            ReplyItem replyItem = (ReplyItem) it.next();
            // HashSet.add returns false for an rpid already seen, which is what drops the later
            // copies.
            if (hashSet.add(replyItem.getRpid())) {
                arrayList.add(replyItem);
            }
        }
        return new ReplyPage(arrayList, Math.max(replyData.getAllCount(), Math.max(i, arrayList.size())));
    }

    /**
     * Builds the request parameters for a report with gotoType, id, exactly one of reason_id or
     * feedback_id, fixed client fields, the access key str and the timestamp j. The map is
     * finished with build() and returned.
     */
    public static final SettingsMap buildReportParams(ReportParams params, String str, long j) {
        Number feedbackId = params.feedbackId;
        Number reasonId = params.reasonId;
        // The XOR is true only when exactly one of the two ids is present; both present or both
        // absent go to ErrorReporter.fail.
        if ((feedbackId != null) ^ (reasonId != null)) {
            SettingsMap settingsMap = new SettingsMap();
            settingsMap.put("goto", params.gotoType);
            settingsMap.put("id", params.id);
            if (reasonId != null) {
                settingsMap.put("reason_id", String.valueOf(reasonId.longValue()));
            }
            if (feedbackId != null) {
                settingsMap.put("feedback_id", String.valueOf(feedbackId.longValue()));
            }
            settingsMap.put("build", "1");
            settingsMap.put("mobi_app", "android");
            settingsMap.put("access_key", str);
            settingsMap.put("appkey", "APP_KEY_PLACEHOLDER");
            settingsMap.put("ts", String.valueOf(j));
            return settingsMap.build();
        }
        ErrorReporter.fail("reason_id 与 feedback_id 必须且只能提供一个");
        return null;
    }

    /**
     * Copies playSuccess through the generated copy$default. By the usual Kotlin convention, each
     * set bit in the final mask keeps the source value for that parameter, and the explicit
     * arguments here, the empty lists and -1, apply only where the bit is clear.
     */
    public static final PlaySuccess copyWithDefaults(PlaySuccess playSuccess) {
        kotlin.collections.EmptyList list = kotlin.collections.EmptyList.INSTANCE;
        return PlaySuccess.copy$default(playSuccess, null, null, null, 0, null, null, null, null, null, 0L, null, null, null, false, null, false,
                false, false, false, 0, false, null, null, 0, null, null, null, false, null, null, null, null, null,
                null, null, 0L, false, null, 0L, null, null, null, null, list, false, false, list, list, null, null, -1,
                25167871);
    }

    /**
     * A ShowButton event carries the skip target, segment id and label into a SourceInfo flagged
     * true. Any other event, including null, gives an empty SourceInfo with 0, nulls and false.
     */
    public static final SourceInfo copyWithSource(SourceInfo sourceInfo, SkipEventBase skipEventBase) {
        if (skipEventBase instanceof ShowButton) {
            ShowButton showButton = (ShowButton) skipEventBase;
            return new SourceInfo(showButton.skipToMs, showButton.segmentId, showButton.label, true);
        }
        return new SourceInfo(0L, null, null, false);
    }

    /**
     * Wraps the deferred result in a ListenableFutureImpl driven by a CompleterRequest. The
     * completion handler receives the request, which already points at the future, so completing
     * the deferred can complete the future.
     */
    public static ListenableFutureImpl asListenableFuture(DeferredResult deferred) {
        CompleterRequest completerRequest = new CompleterRequest();
        completerRequest.cancellationFuture = new CancellationFuture();
        ListenableFutureImpl listenableFutureImpl = new ListenableFutureImpl(completerRequest);
        // The future is linked into the request before the handler is registered, because a
        // deferred that is already complete can run the handler at once.
        completerRequest.future = listenableFutureImpl;
        completerRequest.tag = ClassKey.class;
        try {
            deferred.invokeOnCompletion(new EventsEndpoint(completerRequest, deferred));
            completerRequest.tag = "Deferred.asListenableFuture";
            return listenableFutureImpl;
        } catch (Exception e) {
            listenableFutureImpl.setException(e);
            return listenableFutureImpl;
        }
    }

    /**
     * Binary search over the first i elements of the ascending array, for the value i2. It returns
     * the index of a match, or the bitwise complement of the insertion point. Searching [2, 5, 9]
     * for 6 moves lo to 2, then hi to 1, and returns ~2 = -3.
     */
    public static final int binarySearchInts(int i, int i2, int[] iArr) {
        int i3 = i - 1;
        int i4 = 0;
        while (i4 <= i3) {
            // The unsigned shift halves the sum correctly even when lo + hi overflows int.
            int i5 = (i4 + i3) >>> 1;
            int i6 = iArr[i5];
            if (i6 < i2) {
                i4 = i5 + 1;
            } else if (i6 <= i2) {
                return i5;
            } else {
                i3 = i5 - 1;
            }
        }
        return ~i4;
    }

    /**
     * Same search for longs, with the parameters ordered as array, length and key.
     */
    public static final int binarySearchLongs(long[] jArr, int i, long j) {
        int i2 = i - 1;
        int i3 = 0;
        while (i3 <= i2) {
            int i4 = (i3 + i2) >>> 1;
            long j2 = jArr[i4];
            if (j2 < j) {
                i3 = i4 + 1;
            } else if (j2 <= j) {
                return i4;
            } else {
                i2 = i4 - 1;
            }
        }
        return ~i3;
    }

    /**
     * Both key sets are kept in the composer's remembered slots, so they survive recomposition and
     * are shared by every entry's decoration and by prepareBackStack. Each entry is wrapped first,
     * and then the finished list is passed to prepareBackStack. The bits masked with 0x70 are the
     * only part of the caller's change flags passed on.
     */
    public static final ArrayList rememberDecoratedNavEntries(List list, List list2, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-817760945, i, -1, "androidx.navigation3.runtime.rememberDecoratedNavEntries (DecoratedNavEntries.kt:166)");
        }
        // Each rememberedValue call reads the next slot in order. The two reads must stay in this
        // order, or the remembered sets would be swapped on the next composition.
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (rememberedValue == companion.getEmpty()) {
            rememberedValue = new LinkedHashSet();
            composer.updateRememberedValue(rememberedValue);
        }
        Set set = (Set) rememberedValue;
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == companion.getEmpty()) {
            rememberedValue2 = new LinkedHashSet();
            composer.updateRememberedValue(rememberedValue2);
        }
        Set set2 = (Set) rememberedValue2;
        composer.startReplaceGroup(110758886);
        ArrayList arrayList;
        // RandomAccess lists are walked by index; other lists go through an iterator, and the
        // ArrayList is pre-sized where the size is known.
        if (list instanceof RandomAccess) {
            arrayList = new ArrayList(list.size());
            int size = list.size();
            for (int i2 = 0; i2 < size; i2++) {
                arrayList.add(decorateEntry((MetadataEntry) list.get(i2), list2, set, set2, composer, i & 0x70));
            }
        } else {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(decorateEntry((MetadataEntry) it.next(), list2, set, set2, composer, i & 0x70));
            }
        }
        composer.endReplaceGroup();
        prepareBackStack(arrayList, list2, set, set2, composer, i & 0x70);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return arrayList;
    }

    /**
     * Wraps one entry in a new MetadataEntry whose content lambda is remembered by the composer.
     * The lambda captures both key sets, the entry key and the latest list.
     */
    public static final MetadataEntry decorateEntry(MetadataEntry metadataEntry, List list, Set set, Set set2, Composer composer, int i) {
        composer.startReplaceGroup(-1239021605);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1239021605, i, -1, "androidx.navigation3.runtime.decorateEntry (DecoratedNavEntries.kt:192)");
        }
        // rememberUpdatedState lets the remembered lambda always see the current list without
        // being rebuilt when the list changes.
        State rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(list, composer, (i >> 3) & 14);
        Object obj = metadataEntry.key;
        // A movable group keyed by the entry key lets the composer carry this entry's state along
        // when entries are reordered, instead of matching it by position.
        composer.startMovableGroup(-993800456, obj);
        MetadataEntry metadataEntry2 = new MetadataEntry(metadataEntry, ComposableLambdaKt.rememberComposableLambda(-1349345695, true, new DecorateContent(set2, obj, set, rememberUpdatedState, list, metadataEntry, 7), composer, 54));
        composer.endMovableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return metadataEntry2;
    }

    /**
     * A restartable composable. Whenever the caller's flags leave an argument's state unknown, it
     * works out per-argument change flags with changedInstance. If nothing changed and the flags
     * allow skipping, the body is skipped. Otherwise each entry key is added to set and given a
     * DisposableEffect whose lambda is rebuilt only when one of its inputs changed.
     */
    public static final void prepareBackStack(ArrayList arrayList, List list, Set set, Set set2, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-720826424);
        int i2;
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changedInstance(arrayList) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= startRestartGroup.changedInstance(list) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= startRestartGroup.changedInstance(set) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= startRestartGroup.changedInstance(set2) ? 2048 : 1024;
        }
        // The mask compares the "unchanged" bits of all four arguments; shouldExecute also gets
        // the forced-run bit, and the body is skipped only when everything is unchanged and the
        // run is not forced.
        if (startRestartGroup.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-720826424, i2, -1, "androidx.navigation3.runtime.PrepareBackStack (DecoratedNavEntries.kt:246)");
            }
            State rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(arrayList, startRestartGroup, i2 & 14);
            State rememberUpdatedState2 = SnapshotStateKt.rememberUpdatedState(list, startRestartGroup, (i2 >> 3) & 14);
            int size = arrayList.size();
            for (int i3 = 0; i3 < size; i3++) {
                Object obj = ((MetadataEntry) arrayList.get(i3)).key;
                // Each key is added to the shared set during composition, before its effect is
                // registered.
                set.add(obj);
                // A fresh copy of the list is taken on each pass and used as an effect key, so a
                // change in the back stack disposes the effect and starts it again.
                List entries = CollectionsKt.toList(arrayList);
                boolean changed = startRestartGroup.changed(rememberUpdatedState) | startRestartGroup.changedInstance(obj)
                        | startRestartGroup.changedInstance(set) | startRestartGroup.changedInstance(set2)
                        | startRestartGroup.changed(rememberUpdatedState2);
                Object effect = startRestartGroup.rememberedValue();
                if (changed || effect == Composer.Companion.getEmpty()) {
                    effect = new ComposeActionLambda2(obj, set, set2, rememberUpdatedState, rememberUpdatedState2, 9);
                    startRestartGroup.updateRememberedValue(effect);
                }
                EffectsKt.DisposableEffect(obj, entries, (Function1) effect, startRestartGroup, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope re-invokes this function with the same arguments when the composer
            // recomposes only this group.
            endRestartGroup.updateScope(new ComposeLambdaDispatcher9(arrayList, list, set, set2, i));
        }
    }

    /**
     * Reads the length from the header and throws ParcelReadException unless it equals i2. Used by
     * the fixed-width readers with 4 for int and boolean and 8 for long and double.
     */
    public static void validateSizeHeader(Parcel parcel, int i, int i2) {
        int readChunkSize = readChunkSize(parcel, i);
        if (readChunkSize == i2) {
            return;
        }
        String hexString = Integer.toHexString(readChunkSize);
        int length = String.valueOf(i2).length();
        int length2 = String.valueOf(readChunkSize).length();
        StringBuilder sb = new StringBuilder(String.valueOf(hexString).length() + (length + 19 + length2 + 4) + 1);
        StringJoins.appendTwoInts(i2, readChunkSize, "Expected size ", " got ", sb);
        String message = StringBuilderHelpers.appendAndBuild(sb, " (0x", hexString, ")");
        throw new ParcelReadException(message, parcel);
    }

    /**
     * Only a PlaySuccess state yields a snapshot, built from the video info and its owner's
     * fields. Every other state gives null.
     */
    public static final SponsorBlockSnapshot toVideoCardInfo(UiState state) {
        PlaySuccess playSuccess;
        if (state instanceof PlaySuccess) {
            playSuccess = (PlaySuccess) state;
        } else {
            playSuccess = null;
        }
        if (playSuccess == null) {
            return null;
        }
        ViewInfo viewInfo = playSuccess.info;
        return new SponsorBlockSnapshot(viewInfo.getTitle(), viewInfo.getBvid(), viewInfo.getCid(), viewInfo.getPic(), viewInfo.getOwner().getName(), viewInfo.getOwner().getFace(), viewInfo.getOwner().getMid());
    }

    /**
     * Same skip-to-end pattern, reading a Bundle with parcel.readBundle.
     */
    public static Bundle readBundle(Parcel parcel, int header) {
        int readChunkSize = readChunkSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readChunkSize == 0) {
            return null;
        }
        Bundle readBundle = parcel.readBundle();
        parcel.setDataPosition(dataPosition + readChunkSize);
        return readBundle;
    }

    /**
     * Chains several comparators around a base comparator that uses i. minWithOrNull gives null
     * for an empty list and keeps the first item among equal minimums.
     */
    public static final ItemRecord selectBestItem(int i, List list) {
        SortComparator sortComparator = new SortComparator(3);
        ListComparator listComparator = new ListComparator(sortComparator, i);
        ChainedComparator first = new ChainedComparator(listComparator, 10);
        ChainedComparator second = new ChainedComparator(first, 11);
        return (ItemRecord) CollectionsKt.minWithOrNull(list, new ChainedComparator(second, 12));
    }

    /**
     * When videoshotData is already null, the same instance is returned and nothing is copied.
     * Otherwise copy$default builds a new state, with the mask choosing which fields keep their
     * current values.
     */
    public static final PlaySuccess clearPendingFields(PlaySuccess playSuccess) {
        if (playSuccess.videoshotData == null) {
            return playSuccess;
        }
        return PlaySuccess.copy$default(playSuccess, null, null, null, 0, null, null, null, null, null, 0L, null, null, null, false, null, false,
                false, false, false, 0, false, null, null, 0, null, null, null, false, null, null, null, null, null,
                null, null, 0L, false, null, 0L, null, null, null, null, null, false, false, null, null, null, null,
                Integer.MAX_VALUE, 33554431);
    }

    /**
     * When status.l is zero or below, obj is delivered as the result. Otherwise the callback fails
     * with ApiException if status.n is set, or with StatusException if it is not.
     */
    public static void completeTaskResult(Status status, Object obj, ResultCallback5 resultCallback5) {
        if (status.l <= 0) {
            resultCallback5.setResult(obj);
            return;
        }
        resultCallback5.setException(status.n != null ? new ApiException(status) : new StatusException(status));
    }

    /**
     * Joins the sanitized name, a hyphen and at most the first 16 chars of str2. For example "my
     * file" and "abcdef0123456789xyz" give "my_file-abcdef0123456789".
     */
    public static final String buildSafeFileName(String str, String str2) {
        return StringJoins.concat3(sanitizeName(str), "-", StringsKt.take(str2, 16));
    }

    public static final boolean isEitherTrue(boolean z, boolean z2) {
        return z || z2;
    }

    /**
     * Scans from index i with the thematic-break rule from CommonMark. Up to three leading spaces
     * are allowed, then one of '*', '-' or '_'. After that only the same char, spaces and tabs may
     * follow, and the marker must occur at least three times. "- - -" and "***" pass; "--", "*-*"
     * and a line with four leading spaces fail.
     */
    public static boolean isThematicBreak(int i, CharSequence charSequence) {
        int length = charSequence.length();
        // c starts at 1 because the char that sets the marker is not counted again in the branch
        // that compares against it.
        int c = 1;
        Character ch = null;
        int i3 = 0;
        for (int i4 = i; i4 < length; i4++) {
            char charAt = charSequence.charAt(i4);
            if (ch == null) {
                if (charAt == '*' || charAt == '-' || charAt == '_') {
                    ch = Character.valueOf(charAt);
                } else {
                    // Only spaces count as leading indent; a tab before the marker ends the scan
                    // with false.
                    if (i3 < 3 && charAt == ' ') {
                        i3++;
                    } else {
                        return false;
                    }
                }
            } else if (charAt == ch.charValue()) {
                c++;
            } else if (charAt != ' ' && charAt != '\t') {
                return false;
            }
        }
        // A line with no marker at all ends here with c still 1, so an empty or all-space line
        // returns false.
        if (c >= 3) {
            return true;
        }
        return false;
    }

    /**
     * Returns when both values are positive; otherwise it rejects with a message. For size 0 and
     * step 0 the values are equal and the message names only the size. For size 3 and step -1 the
     * message names both values.
     */
    public static final void checkSizeAndStep(int i, int i2) {
        if (i > 0 && i2 > 0) {
            return;
        }
        ErrorReporter.reject(i != i2
                ? StringBuilderHelpers.formatTwoInts(i, i2, "Both size ", " and step ", " must be greater than zero.")
                : StringBuilderHelpers.formatInt(i, "size ", " must be greater than zero."));
    }

    /**
     * An int[] is widened element by element into a new long[]. A long[] is returned as the same
     * array, not copied. Any other type, or null, gives null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] iArr = (int[]) serializable;
            long[] jArr = new long[iArr.length];
            for (int i = 0; i < iArr.length; i++) {
                jArr[i] = iArr[i];
            }
            return jArr;
        } else if (serializable instanceof long[]) {
            return (long[]) serializable;
        } else {
            return null;
        }
    }

    /**
     * A non-blank expected language (str3) that differs from the current one (str4) takes
     * priority. After that, a non-blank expected track key (str) that differs from str2 is
     * reported. The result is a diagnostic string naming both values, or null when nothing differs
     * or nothing was expected.
     */
    public static final String checkTrackMismatch(String str, String str2, String str3, String str4) {
        if (str3 != null && !StringsKt.isBlank(str3) && !kotlin.jvm.internal.Intrinsics.areEqual(str3, str4)) {
            return TextJoin.concat4("language-mismatch expected=", str3, " current=", str4);
        }
        if (str != null && !StringsKt.isBlank(str)) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(str, str2)) {
                return null;
            }
            return TextJoin.concat4("track-key-mismatch expected=", str, " current=", str2);
        }
        return null;
    }

    /**
     * Moves past a field without reading it, using the length from its header; the extended header
     * form has already consumed its extra int.
     */
    public static void skipField(Parcel parcel, int header) {
        int readChunkSize = readChunkSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + readChunkSize);
    }

    /**
     * Accepts radixes 2 to 36 inclusive; any other value throws IllegalArgumentException with the
     * valid range in the message.
     */
    public static void checkRadix(int i) {
        if (2 > i || i >= 37) {
            throw new IllegalArgumentException(StringBuilderHelpers.builderWithInt(i, "radix ", " was not in valid range ")
                    .append(new IntRange(2, 36, 1)).toString());
        }
    }

    /**
     * Movements with absolute size under 0.75 are ignored. Otherwise the target is f + f2 clamped
     * to the range [f3, 0], and an offset is returned only when the clamped move is still at least
     * 0.75. f = -10, f2 = -30 and f3 = -25 give target -25 and delta -15. Starting at -25 with f2
     * = -5 gives delta 0 and null.
     */
    public static FlingOffset computeFlingOffset(float f, float f2, float f3) {
        if (!(Math.abs(f2) < 0.75f)) {
            // coerceIn requires f3 to be no greater than 0, since a minimum above the maximum
            // makes it throw.
            float t = RangesKt.coerceIn(f2 + f, f3, 0.0f);
            float delta = t - f;
            if (!(Math.abs(delta) < 0.75f)) {
                return new FlingOffset(t, delta);
            }
        }
        return null;
    }

    /**
     * Gives how far a non-positive offset f has travelled across f2, clamped to the range [0, 1].
     * For example, f = -30 and f2 = 120 give 0.25. A positive f counts as 0. The result is also 0
     * when z is true, or when f2 is zero or negative, which avoids dividing by zero.
     */
    public static final float computeFraction(float f, float f2, boolean z) {
        if (z) {
            return 0.0f;
        }
        if (f2 <= 0.0f) {
            return 0.0f;
        }
        return RangesKt.coerceIn(Math.abs(f > 0.0f ? 0.0f : f) / f2, 0.0f, 1.0f);
    }

    /**
     * Same skip-to-end pattern, reading a long[] with createLongArray.
     */
    public static long[] readLongArray(Parcel parcel, int header) {
        int readChunkSize = readChunkSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readChunkSize == 0) {
            return null;
        }
        long[] createLongArray = parcel.createLongArray();
        parcel.setDataPosition(dataPosition + readChunkSize);
        return createLongArray;
    }

    /**
     * Reads both the Miuix and the Material 3 colors for this token, and resolveMiuixColor picks
     * one based on the current preset. The trace calls only bracket the work and do not affect the
     * result.
     */
    public static long getSurfaceContainerHighColor(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-255578710, 6, -1, "com.android.purebilibili.core.ui.AppSurfaceTokens.surfaceContainerHigh (AppSurfaceTokens.kt:130)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1047699785, 0, -1, "top.yukonga.miuix.kmp.theme.MiuixTheme.<get-colorScheme> (MiuixTheme.kt:74)");
        }
        // The Miuix scheme is read on every call, even when the Material color ends up being used.
        top.yukonga.miuix.kmp.theme.Colors miuixTheme = top.yukonga.miuix.kmp.theme.MiuixTheme.INSTANCE.getColorScheme(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        long color = resolveMiuixColor(miuixTheme.getSurfaceContainerHigh_0d7_KjU(),
                MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getSurfaceContainerHigh_0d7_KjU(),
                composer, 384);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Same selection as getSurfaceContainerHighColor, for the surface container token.
     */
    public static long getSurfaceContainerColor(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(380175336, 6, -1, "com.android.purebilibili.core.ui.AppSurfaceTokens.surfaceContainer (AppSurfaceTokens.kt:123)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1047699785, 0, -1, "top.yukonga.miuix.kmp.theme.MiuixTheme.<get-colorScheme> (MiuixTheme.kt:74)");
        }
        top.yukonga.miuix.kmp.theme.Colors miuixTheme = top.yukonga.miuix.kmp.theme.MiuixTheme.INSTANCE.getColorScheme(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        long color = resolveMiuixColor(miuixTheme.getSurfaceContainer_0d7_KjU(),
                MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getSurfaceContainer_0d7_KjU(),
                composer, 384);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Same selection for the secondary container token.
     */
    public static long getSecondaryContainerColor(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1473229823, 6, -1, "com.android.purebilibili.core.ui.AppSurfaceTokens.secondaryContainer (AppSurfaceTokens.kt:102)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1047699785, 0, -1, "top.yukonga.miuix.kmp.theme.MiuixTheme.<get-colorScheme> (MiuixTheme.kt:74)");
        }
        top.yukonga.miuix.kmp.theme.Colors miuixTheme = top.yukonga.miuix.kmp.theme.MiuixTheme.INSTANCE.getColorScheme(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        long color = resolveMiuixColor(miuixTheme.getSecondaryContainer_0d7_KjU(),
                MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getSecondaryContainer_0d7_KjU(),
                composer, 384);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * The Miuix summary color falls back to Material's onSurfaceVariant, the same fallback that
     * getOnSurfaceVariantActionsColor uses.
     */
    public static long getOnSurfaceVariantSummaryColor(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-972090105, 6, -1, "com.android.purebilibili.core.ui.AppSurfaceTokens.onSurfaceVariantSummary (AppSurfaceTokens.kt:88)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1047699785, 0, -1, "top.yukonga.miuix.kmp.theme.MiuixTheme.<get-colorScheme> (MiuixTheme.kt:74)");
        }
        top.yukonga.miuix.kmp.theme.Colors miuixTheme = top.yukonga.miuix.kmp.theme.MiuixTheme.INSTANCE.getColorScheme(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        long color = resolveMiuixColor(miuixTheme.getOnSurfaceVariantSummary_0d7_KjU(),
                MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurfaceVariant_0d7_KjU(),
                composer, 384);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Miuix actions color, with Material's onSurfaceVariant as the fallback.
     */
    public static long getOnSurfaceVariantActionsColor(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-93215266, 6, -1, "com.android.purebilibili.core.ui.AppSurfaceTokens.onSurfaceVariantActions (AppSurfaceTokens.kt:95)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1047699785, 0, -1, "top.yukonga.miuix.kmp.theme.MiuixTheme.<get-colorScheme> (MiuixTheme.kt:74)");
        }
        top.yukonga.miuix.kmp.theme.Colors miuixTheme = top.yukonga.miuix.kmp.theme.MiuixTheme.INSTANCE.getColorScheme(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        long color = resolveMiuixColor(miuixTheme.getOnSurfaceVariantActions_0d7_KjU(),
                MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurfaceVariant_0d7_KjU(),
                composer, 384);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Same selection for the on-secondary-container token.
     */
    public static long getOnSecondaryContainerColor(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1705473088, 6, -1, "com.android.purebilibili.core.ui.AppSurfaceTokens.onSecondaryContainer (AppSurfaceTokens.kt:109)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1047699785, 0, -1, "top.yukonga.miuix.kmp.theme.MiuixTheme.<get-colorScheme> (MiuixTheme.kt:74)");
        }
        top.yukonga.miuix.kmp.theme.Colors miuixTheme = top.yukonga.miuix.kmp.theme.MiuixTheme.INSTANCE.getColorScheme(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        long color = resolveMiuixColor(miuixTheme.getOnSecondaryContainer_0d7_KjU(),
                MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSecondaryContainer_0d7_KjU(),
                composer, 384);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return color;
    }

    /**
     * Returns the Material background color for every preset. The preset and variant locals are
     * read, but they do not change the result.
     */
    public static long getChromeBackgroundColor(Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1234202332, 6, -1, "com.android.purebilibili.core.ui.AppSurfaceTokens.chromeBackground (AppSurfaceTokens.kt:72)");
        }
        ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable);
        UiPreset localUiPreset = composer.consume(UiPresetKt.getLocalUiPreset());
        AndroidNativeVariant localAndroidNativeVariant = composer.consume(UiPresetKt.getLocalAndroidNativeVariant());
        long background_0d7_KjU = colorScheme.getBackground_0d7_KjU();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return background_0d7_KjU;
    }

    /**
     * The iOS preset uses surface and MD3 uses surfaceContainer. Any other preset value reaches
     * ErrorReporter.unreachable, and 0 is returned only if that call comes back.
     */
    public static long getCardContainerColor(Composer composer) {
        long j;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1078014199, 6, -1, "com.android.purebilibili.core.ui.AppSurfaceTokens.cardContainer (AppSurfaceTokens.kt:56)");
        }
        ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable);
        UiPreset localUiPreset = composer.consume(UiPresetKt.getLocalUiPreset());
        AndroidNativeVariant localAndroidNativeVariant = composer.consume(UiPresetKt.getLocalAndroidNativeVariant());
        switch (localUiPreset) {
            case IOS:
                j = colorScheme.getSurface_0d7_KjU();
                break;
            case MD3:
                j = colorScheme.getSurfaceContainer_0d7_KjU();
                break;
            default:
                ErrorReporter.unreachable();
                return 0L;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return j;
    }

    /**
     * Both known presets resolve to the Material background color; other preset values go to
     * ErrorReporter.unreachable.
     */
    public static long getGroupedListContainerColor(Composer composer) {
        long j;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-623921703, 6, -1, "com.android.purebilibili.core.ui.AppSurfaceTokens.groupedListContainer (AppSurfaceTokens.kt:64)");
        }
        ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable);
        UiPreset localUiPreset = composer.consume(UiPresetKt.getLocalUiPreset());
        AndroidNativeVariant localAndroidNativeVariant = composer.consume(UiPresetKt.getLocalAndroidNativeVariant());
        switch (localUiPreset) {
            case IOS:
                j = colorScheme.getBackground_0d7_KjU();
                break;
            case MD3:
                j = colorScheme.getBackground_0d7_KjU();
                break;
            default:
                ErrorReporter.unreachable();
                return 0L;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return j;
    }

    /**
     * Returns current when AdaptiveChrome.usesMiuixColors accepts the preset and native variant
     * from the composition locals, and fallback otherwise.
     */
    public static long resolveMiuixColor(long current, long fallback, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1237843204, i, -1, "com.android.purebilibili.core.ui.AppSurfaceTokens.resolveMiuixSemanticColorComposable (AppSurfaceTokens.kt:174)");
        }
        if (!AdaptiveChrome.usesMiuixColors(composer.consume(UiPresetKt.getLocalUiPreset()), composer.consume(UiPresetKt.getLocalAndroidNativeVariant()))) {
            current = fallback;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return current;
    }

    /**
     * Character.isWhitespace excludes non-breaking spaces, which isSpaceChar includes, so the pair
     * accepts both kinds.
     */
    public static boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Same skip-to-end pattern, reading an int[] with createIntArray.
     */
    public static int[] readIntArray(Parcel parcel, int header) {
        int readChunkSize = readChunkSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readChunkSize == 0) {
            return null;
        }
        int[] createIntArray = parcel.createIntArray();
        parcel.setDataPosition(dataPosition + readChunkSize);
        return createIntArray;
    }

    /**
     * Splits on '|' unless the char right before it is a backslash. Escaped pipes stay in the
     * piece with their backslash. For example "a|b\\|c" gives ["a", "b\\|c"]. The trailing piece
     * is always added, so "" gives [""] and "a|" gives ["a", ""].
     */
    public static ArrayList splitUnescapedPipes(CharSequence charSequence) {
        ArrayList arrayList = new ArrayList();
        int length = charSequence.length();
        int i2 = 0;
        for (int i3 = 0; i3 < length; i3++) {
            if (charSequence.charAt(i3) == '|') {
                // At index 0 the check reads index 0 itself, which is the pipe and not a
                // backslash, so a leading '|' yields an empty first piece.
                int i4 = i3 - 1;
                if (i4 < 0) {
                    i4 = 0;
                }
                if (charSequence.charAt(i4) != '\\') {
                    arrayList.add(charSequence.subSequence(i2, i3).toString());
                    i2 = i3 + 1;
                }
            }
        }
        arrayList.add(charSequence.subSequence(i2, charSequence.length()).toString());
        return arrayList;
    }

    /**
     * The payload holds a count followed by that many ints; the position jump afterwards skips any
     * bytes beyond them.
     */
    public static ArrayList readIntegerList(Parcel parcel, int header) {
        int readChunkSize = readChunkSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readChunkSize == 0) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        int readInt = parcel.readInt();
        for (int i = 0; i < readInt; i++) {
            arrayList.add(Integer.valueOf(parcel.readInt()));
        }
        parcel.setDataPosition(dataPosition + readChunkSize);
        return arrayList;
    }

    /**
     * Same skip-to-end pattern for a single byte array.
     */
    public static byte[] readByteArray(Parcel parcel, int header) {
        int readChunkSize = readChunkSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readChunkSize == 0) {
            return null;
        }
        byte[] createByteArray = parcel.createByteArray();
        parcel.setDataPosition(dataPosition + readChunkSize);
        return createByteArray;
    }

    /**
     * The payload holds a count followed by that many byte arrays, each read with createByteArray.
     */
    public static byte[][] readByteArrays(Parcel parcel, int header) {
        int readChunkSize = readChunkSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readChunkSize == 0) {
            return null;
        }
        int readInt = parcel.readInt();
        byte[][] bArr = new byte[readInt][];
        for (int i = 0; i < readInt; i++) {
            bArr[i] = parcel.createByteArray();
        }
        parcel.setDataPosition(dataPosition + readChunkSize);
        return bArr;
    }

    /**
     * Same skip-to-end pattern, reading one string.
     */
    public static String readString(Parcel parcel, int header) {
        int readChunkSize = readChunkSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readChunkSize == 0) {
            return null;
        }
        String readString = parcel.readString();
        parcel.setDataPosition(dataPosition + readChunkSize);
        return readString;
    }

    /**
     * Same skip-to-end pattern, reading a list of strings with createStringArrayList.
     */
    public static ArrayList readStringList(Parcel parcel, int header) {
        int readChunkSize = readChunkSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readChunkSize == 0) {
            return null;
        }
        ArrayList<String> createStringArrayList = parcel.createStringArrayList();
        parcel.setDataPosition(dataPosition + readChunkSize);
        return createStringArrayList;
    }

    /**
     * The creator reads the object from the current position; the jump then lines the parcel up
     * with the next field, even if the creator read fewer bytes than the field holds.
     */
    public static Parcelable readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int readChunkSize = readChunkSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (readChunkSize == 0) {
            return null;
        }
        Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + readChunkSize);
        return parcelable;
    }

    /**
     * Reads the object header and its length and returns the position where the object ends, which
     * is what checkNoOverread expects at the end. Both checks throw ParcelReadException with the
     * offending values in the message.
     */
    public static int readObjectHeader(Parcel parcel) {
        int readInt = parcel.readInt();
        int readChunkSize = readChunkSize(parcel, readInt);
        int dataPosition = parcel.dataPosition();
        // The low 16 bits of the header must match a fixed value, or the data is not an object
        // header.
        if ((readInt & 65535) != 20293) {
            StringBuilder sb = new StringBuilder("Expected object header. Got 0x");
            sb.append(Integer.toHexString(readInt));
            throw new ParcelReadException(sb.toString(), parcel);
        }
        int i = dataPosition + readChunkSize;
        // An end before the start, as when a huge length wraps the int, or an end past dataSize is
        // rejected before any field is read.
        if (i >= dataPosition && i <= parcel.dataSize()) {
            return i;
        }
        StringBuilder sb2 = new StringBuilder("Size read is invalid start=");
        sb2.append(dataPosition);
        sb2.append(" end=");
        sb2.append(i);
        throw new ParcelReadException(sb2.toString(), parcel);
    }

    /**
     * Yields the current coroutine. Cancellation is checked first, so a cancelled job throws here
     * and does not yield. The result is COROUTINE_SUSPENDED when the coroutine was handed to a
     * dispatcher and Unit when it keeps running on the current thread.
     */
    public static final Object suspendYield(ContinuationImpl continuationImpl) {
        CoroutineContext context = continuationImpl.getContext();
        ThrowableUtils.ensureActive(context);
        Continuation intercepting = CompatUtils.intercepted(continuationImpl);
        ContinuationHolder continuationHolder;
        if (intercepting instanceof ContinuationHolder) {
            continuationHolder = (ContinuationHolder) intercepting;
        } else {
            continuationHolder = null;
        }
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj;
        // A continuation that is not a ContinuationHolder has no dispatcher to yield to, so the
        // call returns Unit without suspending.
        if (continuationHolder != null) {
            CoroutineDispatcher coroutineDispatcher = continuationHolder.dispatcher;
            // A dispatcher that needs to dispatch receives the continuation through dispatchYield,
            // and the call suspends.
            if (coroutineDispatcher.isDispatchNeeded(context)) {
                continuationHolder.state = unit;
                continuationHolder.resumeMode = 1;
                coroutineDispatcher.dispatchYield(context, continuationHolder);
                obj = coroutineSingletons;
            } else {
                // The tracking element in the context lets this code learn whether dispatchYield
                // fell through to unconfined behaviour; if it did not, the dispatcher has taken
                // the continuation and the call suspends.
                TrackingDispatcher yieldContext = new TrackingDispatcher(TrackingDispatcher.KEY);
                CoroutineContext plus = context.plus(yieldContext);
                continuationHolder.state = unit;
                continuationHolder.resumeMode = 1;
                coroutineDispatcher.dispatchYield(plus, continuationHolder);
                if (yieldContext.dispatcherWasUnconfined) {
                    EventLoop currentThread = PerThreadProvider.current();
                    TaskQueue queue = currentThread.unconfinedQueue;
                    // With no unconfined work queued on this thread there is nothing to give way
                    // to, so execution continues at once.
                    if (queue != null ? queue.isEmpty() : true) {
                        obj = unit;
                    } else if (currentThread.useCount < 4294967296L) {
                        // No unconfined loop is active yet, so run the queued work inline
                        currentThread.incrementUseCount(true);
                        try {
                            continuationHolder.run();
                            while (currentThread.processUnconfinedEvent()) {
                            }
                        } catch (Throwable th) {
                            // A failure while running inline goes to handleFatalException. If that
                            // call throws too, the use count is decremented before the error is
                            // rethrown, so the event loop's count is restored on every path.
                            try {
                                continuationHolder.handleFatalException(th);
                            } catch (Throwable th2) {
                                currentThread.decrementUseCount(true);
                                throw th2;
                            }
                        }
                        currentThread.decrementUseCount(true);
                        obj = unit;
                    } else {
                        // When an unconfined loop is already running on this thread, the
                        // continuation joins its queue and the call suspends until the loop
                        // reaches it.
                        continuationHolder.state = unit;
                        continuationHolder.resumeMode = 1;
                        currentThread.dispatchUnconfined(continuationHolder);
                        obj = coroutineSingletons;
                    }
                } else {
                    obj = coroutineSingletons;
                }
            }
        } else {
            obj = unit;
        }
        if (obj == coroutineSingletons) {
            return obj;
        }
        return unit;
    }

    /**
     * Maps "fmp4", "ts" and "flv" to 0, 1 and 2, and any other string to 3. A null format throws
     * NullPointerException, as does any switch on a null String.
     */
    public static final int containerFormatIndex(String format) {
        switch (format) {
            case "fmp4":
                return 0;
            case "ts":
                return 1;
            case "flv":
                return 2;
            default:
                return 3;
        }
    }

    /**
     * When forceDefault is false, a positive preferredQuality wins outright; in that case
     * preferredQuality must be non-null, because it is unboxed. Otherwise, a quality below 127 is
     * used as is, and higher values are capped by account tier: 120 with VIP, 80 when logged in,
     * 64 otherwise. For example, quality 127 for a logged-in user without VIP gives 80.
     */
    public static final int resolveTargetQuality(boolean isLogin, boolean isVip, boolean forceDefault, Integer preferredQuality, int quality) {
        if (!forceDefault) {
            if (preferredQuality.intValue() <= 0) {
                preferredQuality = null;
            }
            if (preferredQuality != null) {
                return preferredQuality.intValue();
            }
        }
        if (quality < 127) {
            return quality;
        }
        if (isVip) {
            return 120;
        }
        if (isLogin) {
            return 80;
        }
        return 64;
    }

    /**
     * Builds a route descriptor from a platform route, but returns one only when the route extras
     * hold all three media router keys. A null info, or a route without those keys, gives null.
     * Fields from the platform route are written first, and some of them are then overwritten from
     * the router extras.
     */
    public static RouteDescriptor toRouteDescriptor(MediaRoute2Info info) {
        if (info != null) {
            RouteDescriptorBuilder builder = new RouteDescriptorBuilder(info.getId(), info.getName().toString());
            Bundle bundle = (Bundle) builder.bundle;
            bundle.putInt("connectionState", info.getConnectionState());
            bundle.putInt("volumeHandling", info.getVolumeHandling());
            bundle.putInt("volumeMax", info.getVolumeMax());
            bundle.putInt("volume", info.getVolume());
            Bundle extras = info.getExtras();
            if (extras == null) {
                bundle.putBundle("extras", null);
            } else {
                // The extras are copied into a new Bundle, so later changes to the route's own
                // Bundle do not show up in the descriptor.
                bundle.putBundle("extras", new Bundle(extras));
            }
            bundle.putBoolean("enabled", true);
            bundle.putBoolean("canDisconnect", false);
            // Platform route type mapped to the media router device type
            int deviceType;
            // Deduplication ids and the route type are only read on SDK 34 and above. On older
            // versions the device type stays 0 and is later taken from the extras.
            if (Build.VERSION.SDK_INT >= 34) {
                Set set = RouteInfoApi34.getDeduplicationIds(info);
                bundle.putStringArrayList("deduplicationIds", new ArrayList<>(set));
                switch (RouteInfoApi34.getType(info)) {
                    case 2:
                        deviceType = 12;
                        break;
                    case 3:
                        deviceType = 13;
                        break;
                    case 4:
                        deviceType = 14;
                        break;
                    case 8:
                        deviceType = 3;
                        break;
                    case 9:
                        deviceType = 16;
                        break;
                    case 10:
                        deviceType = 23;
                        break;
                    case 11:
                        deviceType = 17;
                        break;
                    case 12:
                        deviceType = 18;
                        break;
                    case 13:
                        deviceType = 19;
                        break;
                    case 22:
                        deviceType = 20;
                        break;
                    case 23:
                        deviceType = 21;
                        break;
                    case 26:
                        deviceType = 22;
                        break;
                    case 29:
                        deviceType = 24;
                        break;
                    case 1001:
                        deviceType = 1;
                        break;
                    case 1002:
                        deviceType = 2;
                        break;
                    case 1003:
                        deviceType = 4;
                        break;
                    case 1004:
                        deviceType = 5;
                        break;
                    case 1005:
                        deviceType = 6;
                        break;
                    case 1006:
                        deviceType = 7;
                        break;
                    case 1007:
                        deviceType = 8;
                        break;
                    case 1008:
                        deviceType = 9;
                        break;
                    case 1009:
                        deviceType = 10;
                        break;
                    case 1010:
                        deviceType = 11;
                        break;
                    case 2000:
                        deviceType = 1000;
                        break;
                    default:
                        deviceType = 0;
                        break;
                }
            } else {
                deviceType = 0;
            }
            CharSequence description = info.getDescription();
            if (description != null) {
                bundle.putString("status", description.toString());
            }
            Uri iconUri = info.getIconUri();
            if (iconUri != null) {
                bundle.putString("iconUri", iconUri.toString());
            }
            Bundle routeExtras = info.getExtras();
            if (routeExtras != null && routeExtras.containsKey("androidx.mediarouter.media.KEY_EXTRAS")
                    && routeExtras.containsKey("androidx.mediarouter.media.KEY_DEVICE_TYPE")
                    && routeExtras.containsKey("androidx.mediarouter.media.KEY_CONTROL_FILTERS")) {
                // The inner extras replace the copy stored earlier, so the descriptor exposes the
                // nested bundle rather than the whole route extras.
                Bundle innerExtras = routeExtras.getBundle("androidx.mediarouter.media.KEY_EXTRAS");
                if (innerExtras == null) {
                    bundle.putBundle("extras", null);
                } else {
                    bundle.putBundle("extras", new Bundle(innerExtras));
                }
                // A device type mapped from the platform route takes priority. Only an unmapped
                // type of 0 falls back to the value stored in the extras, and the playback type
                // defaults to 1 when absent.
                bundle.putInt("deviceType", deviceType == 0 ? routeExtras.getInt("androidx.mediarouter.media.KEY_DEVICE_TYPE", 0) : deviceType);
                bundle.putInt("playbackType", routeExtras.getInt("androidx.mediarouter.media.KEY_PLAYBACK_TYPE", 1));
                ArrayList controlFilters = routeExtras.getParcelableArrayList("androidx.mediarouter.media.KEY_CONTROL_FILTERS");
                if (controlFilters != null) {
                    builder.addControlFilters(controlFilters);
                }
                List<String> features = info.getFeatures();
                // Platform features drive the group flags. A dynamic group feature marks the
                // route, and a group playback feature with no member ids is logged as a warning
                // and not treated as an error.
                if (features.contains("android.media.route.feature.REMOTE_DYNAMIC_GROUP_ROUTE")) {
                    bundle.putBoolean("isDynamicGroupRoute", true);
                }
                if (features.contains("android.media.route.feature.REMOTE_GROUP_PLAYBACK")) {
                    ArrayList<String> memberIds = routeExtras.getStringArrayList("androidx.mediarouter.media.KEY_GROUP_MEMBER_IDS");
                    if (memberIds != null && !memberIds.isEmpty()) {
                        builder.addGroupMemberIds(memberIds);
                    } else {
                        Log.w("MediaRouter2Utils", "Invalid feature of a group without members");
                    }
                }
                return builder.build();
            }
        }
        return null;
    }
}
