/*
 * Implements a calendar source that carries dates and months as epoch millis at UTC midnight.
 * today() reads the clock in the default zone, and the month methods (firstDayOfMonth,
 * monthFromMillis, monthOf, addMonths) all end in monthFrom, which derives the day count and the
 * week offset through firstDayOfWeek(). Formatting and locale symbol lookups are handed to loader
 * objects keyed by millis, pattern and locale. Static helpers add a level to an MdConstraints
 * record, map hues to sizes through breakpoint tables, search tone for a chroma boundary, look up
 * enum entries by id with fallbacks, and lazily create the shared AppDatabase under a lock. The
 * class has no fields.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import android.content.Context;

import com.android.purebilibili.core.database.AppDatabase;

import java.time.Clock;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlinx.datetime.Instant$Companion;
import kotlinx.datetime.TimeZone$Companion;

public final class DateTimeProvider implements ByteTransform, CalendarSource, kotlin.coroutines.CoroutineContext.Key {
    /**
     * Each INSTANCE_* is a distinct object of a class with no fields, so they behave alike and
     * differ only in identity, which is what separates them where they serve as CoroutineContext
     * keys.
     */
    public static final DateTimeProvider INSTANCE_A = new DateTimeProvider();
    public static final DateTimeProvider INSTANCE_B = new DateTimeProvider();
    public static final DateTimeProvider INSTANCE_C = new DateTimeProvider();
    public static final DateTimeProvider INSTANCE_L = new DateTimeProvider();
    public static final DateTimeProvider INSTANCE_M = new DateTimeProvider();
    public static final DateTimeProvider INSTANCE_N = new DateTimeProvider();
    public static final DateTimeProvider INSTANCE_O = new DateTimeProvider();
    public static final DateTimeProvider INSTANCE_P = new DateTimeProvider();
    public static final DateTimeProvider INSTANCE_Q = new DateTimeProvider();
    public static final DateTimeProvider INSTANCE_R = new DateTimeProvider();
    public static final DateTimeProvider INSTANCE_S = new DateTimeProvider();
    public static final DateTimeProvider INSTANCE_T = new DateTimeProvider();
    public static final DateTimeProvider INSTANCE_U = new DateTimeProvider();
    public static final DateTimeProvider INSTANCE_V = new DateTimeProvider();
    public static final DateTimeProvider INSTANCE_W = new DateTimeProvider();
    public static final DateTimeProvider INSTANCE_X = new DateTimeProvider();
    public static final DateTimeProvider INSTANCE_Y = new DateTimeProvider();
    public static final DateTimeProvider INSTANCE_Z = new DateTimeProvider();

    /**
     * Returns a copy of mdConstraints with one more level: every per-level array grows by one, and
     * the new slot gets indent lastIndent() + i, char c and flag z. For example, if lastIndent()
     * is 4, indents {2, 4} with i = 3 become {2, 4, 7}. i2 goes to copyWith unchanged, and the
     * input arrays are left as they were because Arrays.copyOf copies them.
     */
    public static final MdConstraints appendSegment(MdConstraints mdConstraints, int i, char c, boolean z, int i2) {
        MdConstraints mdConstraints2 = MdConstraints.EMPTY;
        int[] iArr = mdConstraints.indents;
        int length = iArr.length + 1;
        int[] copyOf = Arrays.copyOf(iArr, length);
        char[] copyOf2 = Arrays.copyOf(mdConstraints.chars, length);
        boolean[] copyOf3 = Arrays.copyOf(mdConstraints.flags, length);
        copyOf[length - 1] = mdConstraints.lastIndent() + i;
        copyOf2[length - 1] = c;
        copyOf3[length - 1] = z;
        return mdConstraints.copyWith(copyOf, copyOf2, copyOf3, i2);
    }

    /**
     * Matches d by exact double equality against eight fixed keys, so 4.5 gives (4.5, 4.5, 7.0,
     * 11.0). Any other value, even 4.4999, falls back to (d, d, 7.0, 21.0).
     */
    public static final ThresholdSet fontSizeForValue(double d) {
        return d == 1.5d ? new ThresholdSet(1.5d, 1.5d, 3.0d, 5.5d) : d == 3.0d ? new ThresholdSet(3.0d, 3.0d, 4.5d, 7.0d) : d == 4.5d ? new ThresholdSet(4.5d, 4.5d, 7.0d, 11.0d) : d == 6.0d ? new ThresholdSet(6.0d, 6.0d, 7.0d, 11.0d) : d == 7.0d ? new ThresholdSet(7.0d, 7.0d, 11.0d, 21.0d) : d == 9.0d ? new ThresholdSet(9.0d, 9.0d, 11.0d, 21.0d) : d == 11.0d ? new ThresholdSet(11.0d, 11.0d, 21.0d, 21.0d) : d == 21.0d ? new ThresholdSet(21.0d, 21.0d, 21.0d, 21.0d) : new ThresholdSet(d, d, 7.0d, 21.0d);
    }

    /**
     * Returns 12 for any scheme other than PHONE, whatever the flag. For PHONE, z true gives 6
     * when baseSizeFor is in [105, 125) and 14 otherwise, and z false gives 18. The int is widened
     * to double on return.
     */
    public static final double phoneTextSize(HctColor hctColor, boolean z, SchemeOptions schemeOptions) {
        int i;
        double baseSizeFor = baseSizeFor(hctColor);
        if (schemeOptions != SchemeOptions.PHONE) {
            return 12;
        }
        if (z) {
            i = (baseSizeFor >= 105.0d && baseSizeFor < 125.0d) ? 6 : 14;
        } else {
            i = 18;
        }
        return i;
    }

    /**
     * Returns 28 for PHONE, or for any scheme when offsetFor is in [250, 270), for example 260.
     * Every other case gives 20.
     */
    public static final double tabletTextSize(HctColor hctColor, SchemeOptions schemeOptions) {
        int i;
        double offsetFor = offsetFor(hctColor);
        if (schemeOptions != SchemeOptions.PHONE && (!(offsetFor >= 250.0d) || !(offsetFor < 270.0d))) {
            i = 20;
            return i;
        }
        i = 28;
        return i;
    }

    /**
     * Passes seven hue breakpoints and six values to valueForHue. phoneTextSize tests the result
     * against 105..125.
     */
    public static double baseSizeFor(HctColor hctColor) {
        return ComposeScopeProvider.valueForHue(hctColor, new double[]{0.0d, 71.0d, 124.0d, 253.0d, 278.0d, 300.0d, 360.0d}, new double[]{10.0d, 0.0d, 10.0d, 0.0d, 10.0d, 0.0d});
    }

    /**
     * Starts searchBoundary at tone 100 with direction true, so the tone steps down by 1, then
     * clamps the found tone into [d, d2]. coerceIn throws IllegalArgumentException if d is greater
     * than d2.
     */
    public static double maxBoundary(ChartRange chartRange, double d, double d2) {
        return RangesKt.coerceIn(searchBoundary(chartRange.hue, 1.0d * chartRange.chroma, 100.0d, true), d, d2);
    }

    /**
     * The mirror of maxBoundary: it starts at tone 0, steps upward, and clamps the result into [d,
     * d2].
     */
    public static double minBoundary(ChartRange chartRange, double d, double d2) {
        return RangesKt.coerceIn(searchBoundary(chartRange.hue, chartRange.chroma, 0.0d, false), d, d2);
    }

    /**
     * Six breakpoints and five values, read by tabletTextSize against 250..270.
     */
    public static double offsetFor(HctColor hctColor) {
        return ComposeScopeProvider.valueForHue(hctColor, new double[]{0.0d, 38.0d, 105.0d, 140.0d, 333.0d, 360.0d}, new double[]{-14.0d, 10.0d, -14.0d, 10.0d, -14.0d});
    }

    // Steps the tone until the best chroma found so far reaches the requested chroma or the tone leaves 0..100.
    public static double searchBoundary(double hue, double chroma, double tone, boolean direction) {
        HctColor hctToArgb = HctUtils.hctToArgb(hue, chroma, tone);
        double d2 = tone;
        // The range test runs before each step, so the last probe can use tone -1 or 101. A probe
        // is kept only if its chroma is strictly higher than the best so far, so a tie keeps the
        // earlier tone, and the start tone is returned when nothing improves.
        while (hctToArgb.chroma < chroma && 0.0d <= tone && tone <= 100.0d) {
            tone += direction ? -1.0d : 1.0d;
            HctColor hctToArgb2 = HctUtils.hctToArgb(hue, chroma, tone);
            if (hctToArgb.chroma < hctToArgb2.chroma) {
                d2 = tone;
                hctToArgb = hctToArgb2;
            }
        }
        return d2;
    }

    /**
     * A linear scan of ConfigSnapshot.ENTRIES that returns the first entry whose id equals i. An
     * id that no entry has gives TOP_RIGHT_TWO_FINGER_LONG_PRESS rather than null.
     */
    public static ConfigSnapshot fromId(int i) {
        Object obj;
        Iterator<Object> it = ConfigSnapshot.ENTRIES.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((ConfigSnapshot) obj).id == i) {
                break;
            }
        }
        ConfigSnapshot configSnapshot = (ConfigSnapshot) obj;
        return configSnapshot == null ? ConfigSnapshot.TOP_RIGHT_TWO_FINGER_LONG_PRESS : configSnapshot;
    }

    /**
     * The same first-match scan over BottomBarSearchLayoutMode.ENTRIES, falling back to FULL_DOCK.
     */
    public static BottomBarSearchLayoutMode dockFromId(int i) {
        Object obj;
        Iterator<Object> it = BottomBarSearchLayoutMode.ENTRIES.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((BottomBarSearchLayoutMode) obj).id == i) {
                break;
            }
        }
        BottomBarSearchLayoutMode bottomBarSearchLayoutMode = (BottomBarSearchLayoutMode) obj;
        return bottomBarSearchLayoutMode == null ? BottomBarSearchLayoutMode.FULL_DOCK : bottomBarSearchLayoutMode;
    }

    /**
     * Reads the current instant from the UTC clock but splits it into year, month and day in the
     * system default zone. The millis are that local date's midnight in UTC. For example, 00:30 on
     * the 6th at UTC+2 is still the 5th in UTC, yet the result is the 6th with the 6th's UTC
     * midnight.
     */
    @Override
    public CalendarDate2 today() {
        long u;
        InstantValue.Companion.getClass();
        Instant instant = Clock.systemUTC().instant();
        InstantValue instantValue = new InstantValue(Objects.requireNonNull(instant));
        TimeZoneValue.Companion.getClass();
        ZoneId systemDefault = ZoneId.systemDefault();
        systemDefault.getClass();
        LocalDateTime localDateTime = LayoutSelector.toDateTime(instantValue, TimeZone$Companion.b(systemDefault)).dateTime;
        int year = localDateTime.getYear();
        int monthValue = localDateTime.getMonthValue();
        int dayOfMonth = localDateTime.getDayOfMonth();
        DateValue from = new DateValue(Objects.requireNonNull(localDateTime.toLocalDate()));
        TimeValue timeValue = CalendarTimes.START_OF_DAY;
        timeValue.getClass();
        u = LayoutSelector.toInstant(new DateTimeValue(from, timeValue), TimeZoneValue.UTC).toEpochMillis();
        return new CalendarDate2(year, monthValue, dayOfMonth, u);
    }

    /**
     * Formats the date's UTC-midnight millis with the caller's pattern str. A null locale fails at
     * locale.getClass() before any formatting.
     */
    @Override
    public String formatDate(CalendarDate2 calendarDate2, String str, Locale locale) {
        locale.getClass();
        long utcTimeMillis = calendarDate2.utcTimeMillis;
        FormatCache formatCache = FormatCacheHolder.CACHE;
        return (String) new LocalizedDateFormatter(utcTimeMillis, str, locale).invoke();
    }

    /**
     * Builds day 1 of month i2 in year i at UTC midnight and reuses monthFromMillis, so the result
     * equals monthFromMillis for any instant in that UTC month.
     */
    @Override
    public CalendarMonthValue firstDayOfMonth(int i, int i2) {
        long u;
        DateValue dateValue = new DateValue(i, i2, 1);
        TimeValue timeValue = CalendarTimes.START_OF_DAY;
        timeValue.getClass();
        DateTimeValue dateTimeValue = new DateTimeValue(dateValue, timeValue);
        TimeZoneValue.Companion.getClass();
        u = LayoutSelector.toInstant(dateTimeValue, TimeZoneValue.UTC).toEpochMillis();
        return monthFromMillis(u);
    }

    /**
     * Truncates j to the start of its UTC day: 90,000,000 ms (1970-01-02 01:00 UTC) becomes
     * 1970-01-02 with millis 86,400,000. A negative j maps to a day before 1970 in the same way.
     */
    @Override
    public CalendarDate2 dateFromMillis(long j) {
        InstantValue.Companion.getClass();
        InstantValue instantValue = new InstantValue(Objects.requireNonNull(Instant.ofEpochMilli(j)));
        TimeZoneValue.Companion.getClass();
        TimeZoneValue timeZone = TimeZoneValue.UTC;
        DateTimeValue dateTimeValue = LayoutSelector.toDateTime(instantValue, timeZone);
        LocalDate date;
        new DateValue(Objects.requireNonNull(date = dateTimeValue.dateTime.toLocalDate()));
        Instant startOfDay = date.atStartOfDay(timeZone.zoneId).toInstant();
        InstantValue startInstant = new InstantValue(startOfDay);
        TimeValue timeValue = CalendarTimes.START_OF_DAY;
        DateTimeValue startDateTime = LayoutSelector.toDateTime(startInstant, timeZone);
        LocalDateTime localDateTime = startDateTime.dateTime;
        return new CalendarDate2(localDateTime.getYear(), localDateTime.getMonthValue(), localDateTime.getDayOfMonth(), startInstant.toEpochMillis());
    }

    @Override
    public CalendarMonthValue monthFromMillis(long j) {
        InstantValue.Companion.getClass();
        InstantValue instantValue = new InstantValue(Objects.requireNonNull(Instant.ofEpochMilli(j)));
        TimeZoneValue.Companion.getClass();
        return monthFrom(instantValue, TimeZoneValue.UTC);
    }

    @Override
    public CalendarMonthValue monthOf(CalendarDate2 calendarDate2) {
        calendarDate2.getClass();
        return monthFromMillis(calendarDate2.utcTimeMillis);
    }

    /**
     * monthFrom subtracts this value from the ISO day number, Monday 1 to Sunday 7, to get the
     * leading offset.
     */
    @Override
    public int firstDayOfWeek() {
        FormatCache formatCache = FormatCacheHolder.CACHE;
        return ((Number) LocalContentColorFactory.FIRST_DAY_OF_WEEK.invoke()).intValue();
    }

    /**
     * Uses the JVM default locale, whereas getDateSymbols takes its locale from the caller. Both
     * go through LocaleSymbolsLoader, in modes 1 and 0.
     */
    @Override
    public List getWeekdays() {
        Locale locale = Locale.getDefault();
        locale.getClass();
        FormatCache formatCache = FormatCacheHolder.CACHE;
        return (List) new LocaleSymbolsLoader(locale, 1).invoke();
    }

    /**
     * Copies i2 bytes starting at offset i. If i + i2 runs past the end, Arrays.copyOfRange pads
     * the copy with zero bytes. A start past the end, or a negative i or i2, throws.
     */
    @Override
    public byte[] copyRange(int i, int i2, byte[] bArr) {
        return Arrays.copyOfRange(bArr, i, i2 + i);
    }

    /**
     * Moves the month's start date by i months in UTC. When that start is day 1, as monthFrom
     * builds it, plusMonths never has to clamp the day. For example, January 2024 plus 1 is
     * February 2024 with 29 days, and i = -13 from January 2024 gives December 2022.
     */
    @Override
    public CalendarMonthValue addMonths(CalendarMonthValue calendarMonth, int i) {
        calendarMonth.getClass();
        Instant$Companion companion = InstantValue.Companion;
        long j = calendarMonth.startUtcTimeMillis;
        companion.getClass();
        InstantValue instantValue = new InstantValue(Objects.requireNonNull(Instant.ofEpochMilli(j)));
        TimeZoneValue.Companion.getClass();
        FixedOffsetZone timeZone = TimeZoneValue.UTC;
        DateTimeValue dateTimeValue = LayoutSelector.toDateTime(instantValue, timeZone);
        LocalDate date;
        DateValue dateValue = new DateValue(Objects.requireNonNull(date = dateTimeValue.dateTime.toLocalDate()));
        DatePeriodValue period = new DatePeriodValue(0, i, 0);
        int offset = DateArithmetic.DEFAULT_OFFSET;
        DateValue shifted;
        // A shift beyond LocalDate's year range makes plusMonths throw DateTimeException, which is
        // rethrown as DateRangeException.
        try {
            int months = period.totalMonths;
            LocalDate shiftedDate = months != 0 ? date.plusMonths(months) : date;
            shifted = new DateValue(shiftedDate);
        } catch (DateTimeException e) {
            throw new DateRangeException("The result of adding " + date + " to " + dateValue + " is out of LocalDate range.", 1);
        }
        TimeValue timeValue = CalendarTimes.START_OF_DAY;
        timeValue.getClass();
        return monthFrom(LayoutSelector.toInstant(new DateTimeValue(shifted, timeValue), timeZone), timeZone);
    }

    @Override
    public DateInputPattern getDateSymbols(Locale locale) {
        FormatCache formatCache = FormatCacheHolder.CACHE;
        return (DateInputPattern) new LocaleSymbolsLoader(locale, 0).invoke();
    }

    /**
     * Keeps i, i2 and i3 as given and pairs them with that date's UTC midnight, so (1970, 1, 2)
     * gives 86,400,000.
     */
    @Override
    public CalendarDate2 dateOf(int i, int i2, int i3) {
        long u;
        DateValue dateValue = new DateValue(i, i2, i3);
        TimeZoneValue.Companion.getClass();
        TimeZoneValue timeZone = TimeZoneValue.UTC;
        timeZone.getClass();
        Instant instant = dateValue.date.atStartOfDay(timeZone.zoneId).toInstant();
        u = new InstantValue(instant).toEpochMillis();
        return new CalendarDate2(i, i2, i3, u);
    }

    /**
     * Formats the month's first-day millis with the fixed pattern yMMMM instead of a pattern from
     * the caller.
     */
    @Override
    public String formatMonth(CalendarMonthValue calendarMonth, Locale locale) {
        locale.getClass();
        long startUtcTimeMillis = calendarMonth.startUtcTimeMillis;
        FormatCache formatCache = FormatCacheHolder.CACHE;
        return (String) new LocalizedDateFormatter(startUtcTimeMillis, "yMMMM", locale).invoke();
    }

    /**
     * Returns the shared AppDatabase and creates it on the first call. The unlocked read lets
     * later calls skip the lock.
     */
    public AppDatabase getDatabase(Context context) {
        context.getClass();
        AppDatabase appDatabase2 = AppDatabase.INSTANCE;
        if (appDatabase2 == null) {
            AppDatabase appDatabase;
            // The same lock as AppDatabase.getDatabase, so both paths build one shared instance.
            synchronized (AppDatabase.Companion) {
                // Checks again inside the lock because another thread may have built the database
                // between the unlocked read and taking the lock. Without this check, two instances
                // could be built.
                if (AppDatabase.INSTANCE != null) {
                    return AppDatabase.INSTANCE;
                }
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                DatabaseBuilder builder = DatabaseFactory.databaseBuilder(applicationContext, AppDatabase.class, "app_database");
                builder.addMigrations(AppDatabase.MIGRATIONS);
                builder.requireMigration = false;
                builder.allowDestructiveOnDowngrade = true;
                builder.dropAllTables = true;
                // Migrations and flags are set on the builder before build(), and the result is
                // stored in INSTANCE while the lock is still held.
                appDatabase = AppDatabase.INSTANCE = (AppDatabase) builder.build();
            }
            return appDatabase;
        }
        return appDatabase2;
    }

    /**
     * Derives the month that contains instantValue in timeZone: year, month, day count, leading
     * offset, and the millis of day 1. Those millis are always taken at UTC midnight, even when
     * timeZone is a different zone.
     */
    public CalendarMonthValue monthFrom(InstantValue instantValue, TimeZoneValue timeZone) {
        DateTimeValue dateTimeValue = LayoutSelector.toDateTime(instantValue, timeZone);
        Object dateCompanion = DateValue.Companion;
        LocalDateTime localDateTime = dateTimeValue.dateTime;
        int year = localDateTime.getYear();
        Month month = localDateTime.getMonth();
        month.getClass();
        DateValue firstDay = new DateValue(year, month.ordinal() + 1, 1);
        int year1 = localDateTime.getYear();
        int monthValue = localDateTime.getMonthValue();
        Month month1 = localDateTime.getMonth();
        month1.getClass();
        int year2 = localDateTime.getYear();
        TimeValue timeValue = CalendarTimes.START_OF_DAY;
        // Gregorian rule: 2024 and 2000 are leap years and 1900 is not, which gives February 29 or
        // 28 days.
        boolean leapYear = year2 % 4 == 0 && (year2 % 100 != 0 || year2 % 400 == 0);
        int daysInMonth;
        switch (month1) {
            case FEBRUARY:
                daysInMonth = leapYear ? 29 : 28;
                break;
            case JANUARY:
            case MARCH:
            case MAY:
            case JULY:
            case AUGUST:
            case OCTOBER:
            case DECEMBER:
                daysInMonth = 31;
                break;
            default:
                daysInMonth = 30;
                break;
        }
        DayOfWeek dayOfWeek = firstDay.date.getDayOfWeek();
        dayOfWeek.getClass();
        // Days between the configured first day of the week and the first of the month.
        int ordinal = (dayOfWeek.ordinal() + 1) - firstDayOfWeek();
        // For firstDayOfWeek from 1 to 7, this keeps the offset in 0..6. For example, a month
        // starting on Monday (1) with first day 7 gives 1 - 7 = -6, then 1.
        if (ordinal < 0) {
            ordinal += 7;
        }
        TimeValue timeValue2 = CalendarTimes.START_OF_DAY;
        timeValue2.getClass();
        DateTimeValue firstDayTime = new DateTimeValue(firstDay, timeValue2);
        TimeZoneValue.Companion.getClass();
        return new CalendarMonthValue(year1, monthValue, daysInMonth, ordinal, LayoutSelector.toInstant(firstDayTime, TimeZoneValue.UTC).toEpochMillis());
    }
}
