/*
 * Resets the account session held by a shared ProfileViewModel and runs a keyword search against
 * its loading flag. loadProfile writes straight into the view model's generation counter,
 * in-flight flag and UI state, then clears stored and runtime session data before logging a logout
 * event.
 */
package unnamed

import android.app.Application
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.feature.profile.ProfileViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

class ProfileSearchCoroutine(
    private val viewModel: ProfileViewModel,
    private val keyword: String = ""
) {
    suspend fun loadProfile() {
        // Invalidate any profile load that is still running
        viewModel.profileLoadGeneration = viewModel.profileLoadGeneration + 1L
        viewModel.isProfileLoadInFlight = false
        val context = viewModel.getApplication<Application>()
        // Takes only the first settings value through MappedFlow, using an empty string when it is
        // null.
        val navMode =
            MappedFlow(SettingsManager.getSettingsDataStore(context).data, 19).first() ?: ""
        val context2 = viewModel.getApplication<Application>()
        AccountMigrator.migrateAccounts(context2)
        val context3 = viewModel.getApplication<Application>()
        TokenManager.init(context3)
        val guestPrefs = viewModel.getApplication<Application>()
            .getSharedPreferences("multi_account_sessions", 0)
        // Dropping active_mid leaves no active account stored; apply writes asynchronously.
        guestPrefs.edit().remove("active_mid").apply()
        NetworkModule.clearRuntimeCookies()
        viewModel.refreshSavedAccounts()
        // Replaces the whole UI state, keeping only the nav mode.
        viewModel._uiState.value = ProfileUiState(navMode)
        AnalyticsHelper.setUserProperties(
            null,
            false,
            SettingsManager.getAnalyticsSetting(viewModel.getApplication<Application>())
        )
        AnalyticsHelper.logLogout()
    }

    suspend fun search() {
        // Empty or whitespace-only keywords return before the loading flag is touched.
        if (keyword.isBlank()) return
        viewModel._searchLoading.value = true
        try {
            val q = "$keyword 壁纸"
            NetworkModule.searchApi.searchAll(mutableMapOf("keyword" to q))
        } catch (e: Exception) {
            // Rethrowing cancellation lets the coroutine stop normally, while other failures are
            // only printed.
            if (e is CancellationException) throw e
            e.printStackTrace()
        } finally {
            // Runs on success, failure and cancellation, so the loading flag never stays set.
            viewModel._searchLoading.value = false
        }
    }
}
