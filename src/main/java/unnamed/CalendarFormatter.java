/*
 * Holds a reusable StringBuilder with an initial capacity of 32 and a GregorianCalendar built with
 * CalendarLocale.LOCALE.
 */
package unnamed;

import java.util.GregorianCalendar;

public final class CalendarFormatter {
    public final StringBuilder builder = new StringBuilder(32);
    public final GregorianCalendar calendar = new GregorianCalendar(CalendarLocale.LOCALE);
}
