/*
 * On initialization, computes the device's current UTC offset in minutes and a lowercase language
 * and country tag; each getter calls checkInitialized before reading them.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleInfo extends ScrollableState2 {
    public long offsetMinutes;

    public String localeTag;

    @Override
    public final boolean onInitialize() {
        Calendar calendar = Calendar.getInstance();
        // ZONE_OFFSET plus DST_OFFSET in milliseconds, divided by 60000 with truncation; e.g.
        // UTC+5:30 with no daylight time gives 19800000 / 60000 = 330.
        int zoneOffset = calendar.get(15);
        this.offsetMinutes = (calendar.get(16) + zoneOffset) / 60000;
        Locale locale = Locale.getDefault();
        String lowerCase = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        String lowerCase2 = locale.getCountry().toLowerCase(Locale.ENGLISH);
        String valueOf = String.valueOf(lowerCase);
        String valueOf2 = String.valueOf(lowerCase2);
        // The capacity covers language, one separator and country exactly.
        StringBuilder sb = new StringBuilder(valueOf.length() + 1 + valueOf2.length());
        this.localeTag = GeneralHelpers.appendThreeStrings(sb, lowerCase, "-", lowerCase2);
        return false;
    }

    public final long getOffsetMinutes() { checkInitialized(); return offsetMinutes; }
    public final String getLocaleTag() { checkInitialized(); return localeTag; }

    public LocaleInfo(AppMeasurementHost appMeasurementHost) { super(appMeasurementHost); }
}
