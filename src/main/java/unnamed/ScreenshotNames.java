/*
 * Builds screenshot file names from a fixed base name and a local-time timestamp.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class ScreenshotNames {
    public static final DateTimeFormatter timestampFormatter;
    public static final Regex invalidFileChars;

    static {
        DateTimeFormatter formatterOfPattern = DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss");
        formatterOfPattern.getClass();
        timestampFormatter = formatterOfPattern;
        // Matches backslash, slash, colon, asterisk, question mark, double quote, angle brackets,
        // pipe and any control character.
        invalidFileChars = new Regex("[\\\\/:*?\"<>|\\p{Cntrl}]");
    }

    /**
     * If bit 0 of defaultsMask is set, the current time is used and timestampMillis is ignored.
     */
    public static String formatScreenshotName(int defaultsMask, long timestampMillis) {
        long timestamp = (defaultsMask & 1) != 0 ? System.currentTimeMillis() : timestampMillis;
        // The fixed base name contains none of the matched characters and is short and non-empty,
        // so replacement, trimming, fallback and the 64-character cut all leave it as is.
        String strReplace = StringsKt.trim((CharSequence) invalidFileChars.replace("BiliPai", "_")).toString();
        String strTruncate = StringsKt.take(strReplace.length() != 0 ? strReplace : "BiliPai", 64);
        // Rendered in the default zone with pattern yyyyMMdd-HHmmss; the parts go to
        // ComposeErrors.join as base, underscore, timestamp, .png.
        ZonedDateTime zonedDateTimeAtZone = Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault());
        return ComposeErrors.join(strTruncate, "_", timestampFormatter.format(zonedDateTimeAtZone), ".png");
    }
}
