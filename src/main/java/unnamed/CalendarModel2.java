/*
 * Calendar model on java.time that represents every date and month by the epoch millis of its UTC
 * midnight, so values built from a year, month and day agree with values built from an instant.
 * Each factory resolves its input to a LocalDate and passes it to buildMonth or the CalendarDate2
 * constructor. Formatting is handed to DateFormatFunction with a pattern and locale. The first
 * weekday and the weekday names are read from the default locale once, at construction, and are
 * not refreshed if the locale changes later.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.chrono.Chronology;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.time.format.TextStyle;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class CalendarModel2 implements CalendarProvider {
    public final int firstDayOfWeek;
    public final ArrayList weekdayNames;
    public static final ZoneId utcZone = ZoneId.of("UTC");

    public CalendarModel2() {
        // DayOfWeek values run from Monday=1 to Sunday=7, and buildMonth relies on this numbering.
        this.firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek().getValue();
        // Names come out in Monday-to-Sunday order whatever the locale's first weekday is; they
        // are not rotated to start at firstDayOfWeek.
        this.weekdayNames = (ArrayList) loadWeekdayNames(Locale.getDefault());
    }

    @Override
    public final CalendarDate2 today() {
        // The date is taken in the system default zone and then stored as midnight of that date in
        // UTC, so the millis are not the current instant.
        LocalDate today = LocalDate.now();
        return new CalendarDate2(today.getYear(), today.getMonthValue(), today.getDayOfMonth(), today.atTime(LocalTime.MIDNIGHT).atZone(utcZone).toInstant().toEpochMilli());
    }

    @Override
    public final String formatDate(CalendarDate2 date, String pattern, Locale locale) {
        locale.getClass();
        DateFormatterCache formatterCache = TimeFormatUtil.defaultFormatter;
        return (String) new DateFormatFunction(date.utcTimeMillis, pattern, locale).invoke();
    }

    @Override
    public final CalendarMonth monthAt(int year, int month) {
        // LocalDate.of throws DateTimeException for a month outside 1 to 12 or a year out of
        // range.
        LocalDate firstDay = LocalDate.of(year, month, 1);
        firstDay.getClass();
        return buildMonth(firstDay);
    }

    @Override
    public final CalendarDate2 fromEpochMillis(long epochMillis) {
        // Any time within a UTC day truncates to that day, so 00:00 and 23:59 UTC on the same date
        // give equal results.
        LocalDate localDate = Instant.ofEpochMilli(epochMillis).atZone(utcZone).toLocalDate();
        return new CalendarDate2(localDate.getYear(), localDate.getMonthValue(), localDate.getDayOfMonth(), localDate.atStartOfDay().toEpochSecond(ZoneOffset.UTC) * 1000);
    }

    @Override
    public final CalendarMonth monthStartAt(long epochMillis) {
        LocalDate firstDay = Instant.ofEpochMilli(epochMillis).atZone(utcZone).withDayOfMonth(1).toLocalDate();
        firstDay.getClass();
        return buildMonth(firstDay);
    }

    @Override
    public final CalendarMonth monthOf(CalendarDate2 date) {
        date.getClass();
        LocalDate firstDay = LocalDate.of(date.year, date.month, 1);
        firstDay.getClass();
        return buildMonth(firstDay);
    }

    @Override
    public final int getFirstDayOfWeek2() { return firstDayOfWeek; }
    @Override
    public final List getWeekdayNames() { return weekdayNames; }

    public final CalendarMonth buildMonth(LocalDate firstDay) {
        // number of cells before the first day, counted from the locale's first weekday
        int leadingEmptyCells = firstDay.getDayOfWeek().getValue() - firstDayOfWeek;
        // Wraps the difference into 0 to 6. Example: a Sunday-first locale (7) and a month
        // starting on Wednesday (3) give 3 - 7 = -4, then +7 = 3 leading cells; a Monday-first
        // locale (1) with a Sunday start (7) gives 6.
        if (leadingEmptyCells < 0) leadingEmptyCells += 7;
        long epochMillis = firstDay.atTime(LocalTime.MIDNIGHT).atZone(utcZone).toInstant().toEpochMilli();
        return new CalendarMonth(firstDay.getYear(), firstDay.getMonthValue(), firstDay.lengthOfMonth(), leadingEmptyCells, epochMillis);
    }

    @Override
    public final CalendarMonth addMonths(CalendarMonth calendarMonth, int i) {
        calendarMonth.getClass();
        // Zero or a negative count returns the same month unchanged, so this only ever moves
        // forward.
        if (i <= 0) return calendarMonth;
        // The month's epochMillis is UTC midnight of its first day, so reading it back in UTC
        // yields that same first day.
        LocalDate plusMonths = Instant.ofEpochMilli(calendarMonth.epochMillis).atZone(utcZone).toLocalDate();
        plusMonths.getClass();
        LocalDate nextMonth = plusMonths.plusMonths(i);
        nextMonth.getClass();
        return buildMonth(nextMonth);
    }

    @Override
    public final DatePattern shortDatePattern(Locale locale) {
        String shortDatePattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.SHORT, null, Chronology.ofLocale(locale), locale);
        shortDatePattern.getClass();
        // The locale's SHORT date pattern string is parsed into a DatePattern.
        return FlowConvertKt.parseDatePattern(shortDatePattern);
    }

    @Override
    public final CalendarDate2 dateOf(int year, int month, int day) {
        // Like the other factories, the epoch millis are UTC midnight of the date.
        LocalDate localDate = LocalDate.of(year, month, day);
        return new CalendarDate2(year, month, day, localDate.atStartOfDay().toEpochSecond(ZoneOffset.UTC) * 1000);
    }

    @Override
    public final String formatMonthName(CalendarMonth calendarMonth, Locale locale) {
        locale.getClass();
        DateFormatterCache formatterCache = TimeFormatUtil.defaultFormatter;
        // Formats the UTC millis of the month's first day as year plus full month name.
        return (String) new DateFormatFunction(calendarMonth.epochMillis, "yMMMM", locale).invoke();
    }

    public final List loadWeekdayNames(Locale locale) {
        DayOfWeek[] values = DayOfWeek.values();
        ArrayList arrayList = new ArrayList(values.length);
        for (DayOfWeek dayOfWeek : values) {
            arrayList.add(new ValuePair(dayOfWeek.getDisplayName(TextStyle.FULL, locale), dayOfWeek.getDisplayName(TextStyle.SHORT, locale)));
        }
        return arrayList;
    }

    @Override
    public final String toString() { return "CalendarModel"; }
}
