/*
 * Formats a stored epoch-millisecond time as a locale-specific date string each time it is
 * invoked. The skeleton is first turned into the locale's best pattern.
 */
package unnamed;

import android.text.format.DateFormat;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.time.format.DecimalStyle;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

public final class LocalizedDateFormatter extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Locale locale;
    public final String skeleton;
    public final long epochMillis;

    public LocalizedDateFormatter(long epochMillis, String skeleton, Locale locale) {
        super(0);
        this.locale = locale;
        this.skeleton = skeleton;
        this.epochMillis = epochMillis;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String bestDateTimePattern = DateFormat.getBestDateTimePattern(this.locale, this.skeleton);
        // DecimalStyle.of(locale) makes the digits follow the locale's own numbering symbols, not
        // only the pattern's field order.
        DateTimeFormatter withDecimalStyle = DateTimeFormatter.ofPattern(bestDateTimePattern, this.locale).withDecimalStyle(DecimalStyle.of(this.locale));
        // The date is taken in UTC, not the device zone, so 0 always yields 1970-01-01 whatever
        // the device's offset.
        return Instant.ofEpochMilli(this.epochMillis).atZone(java.time.ZoneOffset.UTC).toLocalDate().format(withDecimalStyle);
    }
}
