/*
 * Re-invokes one of three settings composables with the stored view model, callback and changed
 * flags. kind 0 calls SettingsScreenHost.screen, kind 1 calls SettingsPanel.panel, and any other
 * value calls SettingsComponents.page.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.android.purebilibili.feature.settings.SettingsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsComposeLambda implements Function2 {
    public final int kind;
    public final int changedBits;
    public final Function0 callback;
    public final SettingsViewModel viewModel;

    /**
     * Parameter order is view model, callback, changed flags, then kind, while the fields are
     * declared with kind first.
     */
    public SettingsComposeLambda(SettingsViewModel settingsViewModel, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.viewModel = settingsViewModel;
        this.callback = function0;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is ignored. Each branch uses only the Composer and the saved
        // changedBits.
        switch (this.kind) {
            case 0:
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                int i = this.changedBits;
                // The lowest bit is ORed into the saved flags before updateChangedFlags. For
                // example, saved flags of 6 are passed in as 7.
                SettingsScreenHost.screen(this.viewModel, this.callback, (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unitValue;
            case 1:
                kotlin.Unit unitValue2 = kotlin.Unit.INSTANCE;
                int i2 = this.changedBits;
                SettingsPanel.panel(this.viewModel, this.callback, (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unitValue2;
            default:
                kotlin.Unit unitValue3 = kotlin.Unit.INSTANCE;
                int i3 = this.changedBits;
                SettingsComponents.page(this.viewModel, this.callback, (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return unitValue3;
        }
    }
}
