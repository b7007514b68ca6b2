/*
 * Static helpers that move locale lists between Android Configuration objects, the process default
 * LocaleList and the hj4 type by round-tripping through language-tag strings.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleHelper {

	public static void applyLocaleChange(Configuration baseConfig, Configuration overrideConfig, Configuration deltaConfig) {
		LocaleList baseLocales = baseConfig.getLocales();
		LocaleList overrideLocales = overrideConfig.getLocales();
		// Writes to deltaConfig only when the lists differ and leaves it untouched otherwise; the
		// legacy locale field is copied along with the list.
		if (!baseLocales.equals(overrideLocales)) {
			deltaConfig.setLocales(overrideLocales);
			deltaConfig.locale = overrideConfig.locale;
		}
	}

  public static hj4 getAppLocales(Configuration configuration) {
    return hj4.a(configuration.getLocales().toLanguageTags());
  }

  public static void setConfigLocales(Configuration configuration, hj4 localeList) {
    configuration.setLocales(LocaleList.forLanguageTags(localeList.a.a.toLanguageTags()));
  }

  public static void setAppDefault(hj4 locales) {
    LocaleList.setDefault(LocaleList.forLanguageTags(locales.a.a.toLanguageTags()));
  }
}
