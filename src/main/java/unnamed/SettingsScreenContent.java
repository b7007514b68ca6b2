/*
 * Replays one SettingsCategoryScreen call. The constructor stores the theme state, the view model,
 * fourteen callbacks, a HazeState, a compact flag and two flag words. invoke passes them back to
 * BangumiUiStateKt.SettingsCategoryScreen together with the Composer that the Compose runtime
 * supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.android.purebilibili.feature.settings.SettingsViewModel;

import dev.chrisbanes.haze.HazeState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All fields are final, so every replay reuses the original call's arguments and only the Composer
 * changes between invocations.
 */
public final class SettingsScreenContent implements Function2 {
    public final SettingsCategory3 themeState;
    public final SettingsViewModel viewModel;
    public final Function0 onBack;
    public final Function0 onClearCache;
    public final Function0 onToggleDarkMode;
    public final Function0 onEditProfile;
    public final Function0 onNotifications;
    public final Function0 onPrivacy;
    public final Function0 onAbout;
    public final Function0 onLogout;
    public final Function0 onSwitchAccount;
    public final Function0 onStorage;
    public final Function0 onDownloads;
    public final Function0 onFeedback;
    public final Function1 onLanguageSelected;
    public final Function0 onSettingsReset;
    public final HazeState hazeState;
    public final boolean isCompact;
    /**
     * Changed and default masks from the original call site. In Compose's convention, default bits
     * mark parameters that should take their declared defaults.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Parameter order matches the order that invoke forwards arguments to SettingsCategoryScreen.
     * A signature change there must be mirrored in this list, the assignments and the call.
     */
    public SettingsScreenContent(SettingsCategory3 themeState, SettingsViewModel viewModel,
                                 Function0 onBack, Function0 onClearCache, Function0 onToggleDarkMode,
                                 Function0 onEditProfile, Function0 onNotifications, Function0 onPrivacy,
                                 Function0 onAbout, Function0 onLogout, Function0 onSwitchAccount,
                                 Function0 onStorage, Function0 onDownloads, Function0 onFeedback,
                                 Function1 onLanguageSelected, Function0 onSettingsReset,
                                 HazeState hazeState, boolean isCompact, int changedFlags, int defaultFlags) {
        this.themeState = themeState;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onClearCache = onClearCache;
        this.onToggleDarkMode = onToggleDarkMode;
        this.onEditProfile = onEditProfile;
        this.onNotifications = onNotifications;
        this.onPrivacy = onPrivacy;
        this.onAbout = onAbout;
        this.onLogout = onLogout;
        this.onSwitchAccount = onSwitchAccount;
        this.onStorage = onStorage;
        this.onDownloads = onDownloads;
        this.onFeedback = onFeedback;
        this.onLanguageSelected = onLanguageSelected;
        this.onSettingsReset = onSettingsReset;
        this.hazeState = hazeState;
        this.isCompact = isCompact;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed mask gets its lowest bit set before updateChangedFlags, which Compose reads
        // as forcing the body to run. For example, changedFlags 0 is sent as
        // updateChangedFlags(1). The default mask goes through without that bit.
        BangumiUiStateKt.SettingsCategoryScreen(
                themeState,
                viewModel,
                onBack,
                onClearCache,
                onToggleDarkMode,
                onEditProfile,
                onNotifications,
                onPrivacy,
                onAbout,
                onLogout,
                onSwitchAccount,
                onStorage,
                onDownloads,
                onFeedback,
                onLanguageSelected,
                onSettingsReset,
                hazeState,
                isCompact,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                RecomposeScopeImplKt.updateChangedFlags(defaultFlags)
        );
        // Unit satisfies the Function2 return type.
        return kotlin.Unit.INSTANCE;
    }
}
