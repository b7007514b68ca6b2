/*
 * Holds a lazily built default formatter and a check of whether a locale's long time format uses a
 * 24-hour clock.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class TimeFormatUtil {

   public static final kotlin.Lazy defaultFormatter;

   static {
      LocalContentColorFactory initializer = LocalContentColorFactory.defaultFormatterFactory;
      // Built on first access through kotlin.Lazy, not when the class loads.
      defaultFormatter = kotlin.LazyKt.lazy(initializer);
   }

   public static boolean is24HourFormat(Locale locale) {
      int level = VersionInfo.level;
      DateFormat timeInstance = DateFormat.getTimeInstance(DateFormat.LONG, locale);
      // Any DateFormat that is not a SimpleDateFormat has no readable pattern and is treated as
      // 12-hour.
      if (!(timeInstance instanceof SimpleDateFormat)) {
         return false;
      }
      String pattern = ((SimpleDateFormat) timeInstance).toPattern();
      // 'H' is the 0 to 23 hour letter, so a pattern like HH:mm:ss z yields true and h:mm:ss a z
      // yields false.
      return TextSearch.containsChar(pattern, 'H');
   }
}
