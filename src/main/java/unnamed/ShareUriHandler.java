/*
 * Turns a delivered Uri into a settings share action on the view model: index 0 exports the
 * settings to that Uri, and any other index loads an import preview from it. The handler always
 * returns Unit.
 */
package unnamed;

import android.net.Uri;

import com.android.purebilibili.feature.settings.share.SettingsShareViewModel;

import kotlin.jvm.functions.Function1;

public final class ShareUriHandler implements Function1 {
    public final int index;
    public final SettingsShareViewModel viewModel;

    public ShareUriHandler(SettingsShareViewModel settingsShareViewModel, int index) {
        this.index = index;
        this.viewModel = settingsShareViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        int index = this.index;
        SettingsShareViewModel settingsShareViewModel = this.viewModel;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Uri uri = (Uri) value;
        switch (index) {
            case 0:
                // A null Uri is ignored, so the view model is only called with a real location.
                if (uri != null) {
                    settingsShareViewModel.exportToUri(uri);
                }
                return unit;
            default:
                if (uri != null) {
                    settingsShareViewModel.loadImportPreview(uri);
                }
                return unit;
        }
    }
}
