/*
 * Immutable calendar date value that holds year, month and day together with a UTC millisecond
 * instant. Equality and hashing cover all four fields, but compareTo orders by the instant alone,
 * so instances sort by time.
 */
package unnamed;

public final class CalendarDate2 implements Comparable {
    public final int year;

    public final int month;

    public final int dayOfMonth;

    public final long utcTimeMillis;

    public CalendarDate2(int year, int month, int dayOfMonth, long utcTimeMillis) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.utcTimeMillis = utcTimeMillis;
    }

    /**
     * The argument is cast first, so anything that is not a CalendarDate2 throws
     * ClassCastException. Only utcTimeMillis decides the order: 1000 against 2000 gives -1
     * whatever the year, month and day fields hold.
     */
    @Override
    public final int compareTo(Object other) {
        CalendarDate2 calendarDate2 = (CalendarDate2) other;
        return Long.compare(this.utcTimeMillis, calendarDate2.utcTimeMillis);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarDate2)) {
            return false;
        }
        CalendarDate2 calendarDate2 = (CalendarDate2) obj;
        if (this.year != calendarDate2.year) {
            return false;
        }
        if (this.month != calendarDate2.month) {
            return false;
        }
        if (this.dayOfMonth != calendarDate2.dayOfMonth) {
            return false;
        }
        return this.utcTimeMillis == calendarDate2.utcTimeMillis;
    }

    /**
     * Starts from the year hash times 31, mixes in month and dayOfMonth through
     * GeneralHelpers.combineHashInt, then adds the millisecond hash. It covers the same four
     * fields that equals compares.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.year) * 31;
        result = GeneralHelpers.combineHashInt(this.month, result, 31);
        result = GeneralHelpers.combineHashInt(this.dayOfMonth, result, 31);
        return Long.hashCode(this.utcTimeMillis) + result;
    }

    @Override
    public final String toString() {
        return GeneralHelpers.newBuilderWithInts(this.year, this.month, "CalendarDate(year=", ", month=", ", dayOfMonth=").append(this.dayOfMonth).append(", utcTimeMillis=").append(this.utcTimeMillis).append(")").toString();
    }
}
