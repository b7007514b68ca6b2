/*
 * An Android IInterface that takes a cp3 through `init` and returns typed flag values, each lookup
 * given a name, a default and an int source.
 */
package unnamed;

import android.os.IInterface;

public interface FlagProvider extends IInterface {
   void init(cp3 wrapper);

   long getLongFlagValue(String flagName, long defaultValue, int source);

   int getIntFlagValue(String flagName, int defaultValue, int source);

   boolean getBooleanFlagValue(String flagName, boolean defaultValue, int source);

   String getStringFlagValue(String flagName, String defaultValue, int source);
}
