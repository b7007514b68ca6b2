package unnamed

import com.android.purebilibili.feature.settings.SettingsViewModel

/** A settings row's change handler: hands the chosen value to the view model's setter picked by [kind]. */
class SettingsViewModelAction(private val viewModel: SettingsViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            14 -> viewModel.setBottomBarSearchEnabled(value as Boolean)
            15 -> viewModel.setBottomBarSearchLayoutMode(value as BottomBarSearchLayoutMode)
            16 -> viewModel.setBottomBarSearchAutoExpandMode(value as SearchAutoExpandMode)
            17 -> viewModel.setHapticFeedbackEnabled(value as Boolean)
        }
    }
}
