/*
 * Thin wrappers over the Android platform: one parses a comma-separated language-tag string into a
 * LocaleList, and the other sets a LocaleList as a TextView's text locales.
 */
package unnamed;

import android.os.LocaleList;
import android.widget.TextView;

public abstract class TextLocaleUtils {
   public static LocaleList parseLocaleList(String languageTags) {
      return LocaleList.forLanguageTags(languageTags);
   }

   public static void applyLocales(TextView textView, LocaleList localeList) {
      textView.setTextLocales(localeList);
   }
}
