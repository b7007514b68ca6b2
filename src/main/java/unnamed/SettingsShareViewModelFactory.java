/*
 * ViewModelProvider.Factory that builds a SettingsShareViewModel from the stored Application.
 */
package unnamed;

import android.app.Application;

import com.android.purebilibili.feature.settings.share.SettingsShareViewModel;

public final class SettingsShareViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
   public final Application application;

   public SettingsShareViewModelFactory(Application application) {
      this.application = application;
   }

   @Override
   public final androidx.lifecycle.ViewModel create(Class modelClass) {
      // isAssignableFrom also matches any supertype of SettingsShareViewModel, such as ViewModel
      // itself, and each match gets a new instance.
      if(modelClass.isAssignableFrom(SettingsShareViewModel.class)) {
         return new SettingsShareViewModel(this.application);
      } else {
         StringBuilder message = new StringBuilder();
         message.append("Unknown ViewModel class: ");
         String className = modelClass.getName();
         message.append(className);
         // Any other class name is passed to ErrorReporter.report, and null is returned.
         ErrorReporter.report(message.toString());
         return null;
      }
   }
}
