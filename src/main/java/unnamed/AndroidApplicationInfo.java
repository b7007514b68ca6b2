/*
 * Holds an app's package name, version strings and process details as an immutable value, with
 * equals, hashCode and toString built from those fields. The device manufacturer is not stored:
 * each of those three methods reads Build.MANUFACTURER when it runs, so every instance in one
 * process sees the same value. Equality compares the names first, then the current process and the
 * list of process details.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;

public final class AndroidApplicationInfo {
   public final String packageName;
   public final String versionName;
   public final String appBuildVersion;
   public final ProcessInfo currentProcessDetails;
   /**
    * A raw ArrayList; equals and hashCode rely on List semantics, so the same elements in the same
    * order are required.
    */
   public final ArrayList appProcessDetails;


   public AndroidApplicationInfo(String packageName, String versionName, String appBuildVersion, ProcessInfo currentProcessDetails, ArrayList appProcessDetails) {
      // Only versionName, appBuildVersion and the platform manufacturer go through this check;
      // packageName and both process arguments are stored as given.
      ComposeErrors.requireNonNulls(versionName, appBuildVersion, Build.MANUFACTURER);
      this.packageName = packageName;
      this.versionName = versionName;
      this.appBuildVersion = appBuildVersion;
      this.currentProcessDetails = currentProcessDetails;
      this.appProcessDetails = appProcessDetails;
   }

   public final boolean equals(Object other) {
      boolean isEqual = true;
      // The same reference skips every field check and returns true.
      if(this != other) {
         if(!(other instanceof AndroidApplicationInfo)) {
            return false;
         }

         AndroidApplicationInfo that = (AndroidApplicationInfo)other;
         boolean namesMatch;
         if(this.packageName.equals(that.packageName) && kotlin.jvm.internal.Intrinsics.areEqual(this.versionName, that.versionName) && kotlin.jvm.internal.Intrinsics.areEqual(this.appBuildVersion, that.appBuildVersion)) {
            namesMatch = true;
         } else {
            namesMatch = false;
         }

         boolean manufacturerMatches;
         if(kotlin.jvm.internal.Intrinsics.areEqual(Build.MANUFACTURER, Build.MANUFACTURER) && namesMatch) {
            manufacturerMatches = true;
         } else {
            manufacturerMatches = false;
         }

         // All three conditions must hold; ArrayList.equals compares element by element, in order.
         if(!this.currentProcessDetails.equals(that.currentProcessDetails) || !this.appProcessDetails.equals(that.appProcessDetails) || !manufacturerMatches) {
            isEqual = false;
         }

         if(!isEqual) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      // Starts from packageName's hash times 31, then folds in versionName, appBuildVersion and
      // the manufacturer through combineHash with multiplier 31. Adds the current process hash,
      // multiplies the sum by 31, and adds the list hash.
      return this.appProcessDetails.hashCode() + (this.currentProcessDetails.hashCode() + ComposeErrors.combineHash(ComposeErrors.combineHash(ComposeErrors.combineHash(this.packageName.hashCode() * 31, 31, this.versionName), 31, this.appBuildVersion), 31, Build.MANUFACTURER)) * 31;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("AndroidApplicationInfo(packageName=");
      builder.append(this.packageName);
      builder.append(", versionName=");
      builder.append(this.versionName);
      builder.append(", appBuildVersion=");
      builder.append(this.appBuildVersion);
      builder.append(", deviceManufacturer=");
      // Printed from Build at call time rather than from a field.
      builder.append(Build.MANUFACTURER);
      builder.append(", currentProcessDetails=");
      builder.append(this.currentProcessDetails);
      builder.append(", appProcessDetails=");
      builder.append(this.appProcessDetails);
      builder.append(')');
      return builder.toString();
   }
}
