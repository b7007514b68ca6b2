package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.android.purebilibili.core.theme.UiPreset;

import dev.chrisbanes.haze.HazeState;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that builds the home header bar from captured settings. It remembers the two
 * callbacks it derives.
 */
public final class HomeHeaderLambda implements Function2 {
    public final ArrayList primaryItems;
    public final ArrayList secondaryItems;
    public final int index;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function0 onAction;
    public final PagerState pagerState;
    public final TopTabsHeaderSettings inputState;
    public final UiPreset uiPreset;
    public final boolean allowPreset;
    public final TopTabsLayoutStyle headerStyle;
    public final TopTabsAppearance headerColors;
    public final HazeState hazeState;
    public final TopTabsGlassConfig scrollInfo;
    public final boolean firstOption;
    public final boolean secondOption;
    public final boolean thirdOption;
    public final TopTabsActions tabConfig;
    public final LiquidGlassConfig searchConfig;
    public final boolean fourthOption;
    public final boolean fifthOption;
    public final FeedDataSource feedDataSource;
    public final boolean lastOption;

    public HomeHeaderLambda(ArrayList primaryItems, ArrayList secondaryItems, int index, boolean enabled,
            Function1 onSelect, Function0 onAction, PagerState pagerState, TopTabsHeaderSettings inputState,
            UiPreset uiPreset, boolean allowPreset, TopTabsLayoutStyle headerStyle, TopTabsAppearance headerColors,
            HazeState hazeState, TopTabsGlassConfig scrollInfo, boolean firstOption, boolean secondOption,
            boolean thirdOption, TopTabsActions tabConfig, LiquidGlassConfig searchConfig, boolean fourthOption,
            boolean fifthOption, FeedDataSource feedDataSource, boolean lastOption) {
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.index = index;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.pagerState = pagerState;
        this.inputState = inputState;
        this.uiPreset = uiPreset;
        this.allowPreset = allowPreset;
        this.headerStyle = headerStyle;
        this.headerColors = headerColors;
        this.hazeState = hazeState;
        this.scrollInfo = scrollInfo;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.tabConfig = tabConfig;
        this.searchConfig = searchConfig;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
        this.feedDataSource = feedDataSource;
        this.lastOption = lastOption;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        int radius = 2;
        // Skips the whole header when Compose reports no change.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(82846643, intValue, -1, "com.android.purebilibili.feature.home.components.iOSHomeHeader.<anonymous>.<anonymous> (iOSHomeHeader.kt:2074)");
            }
            boolean enabled = this.enabled;
            boolean zChanged = composer.changed(enabled);
            Function1 onSelect = this.onSelect;
            boolean zChanged2 = zChanged | composer.changed(onSelect);
            // Remembered slots are read in call order, so this read and the next must keep their
            // order between compositions.
            Object obj3 = composer.rememberedValue();
            // Rebuilt only when enabled or onSelect changes, or when nothing has been stored yet.
            // Otherwise the same instance is reused, so the header bar receives a stable argument.
            if (zChanged2 || obj3 == Composer.Companion.getEmpty()) {
                obj3 = new RefreshGraphicsLayer(2, enabled, onSelect);
                composer.updateRememberedValue(obj3);
            }
            Function1 function1 = (Function1) obj3;
            boolean zChanged3 = composer.changed(enabled);
            Function0 onAction = this.onAction;
            boolean zChanged4 = zChanged3 | composer.changed(onAction);
            Object obj4 = composer.rememberedValue();
            // The same rule as the select callback, keyed on enabled and onAction.
            if (zChanged4 || obj4 == Composer.Companion.getEmpty()) {
                obj4 = new GuardedAction(enabled, 1, onAction);
                composer.updateRememberedValue(obj4);
            }
            Function0 function02 = (Function0) obj4;
            TopTabsHeaderSettings bottomInputState = this.inputState;
            // The radius stays 2 unless an input state is present, in which case that state
            // supplies it.
            if (bottomInputState != null) {
                radius = bottomInputState.labelMode;
            }
            // True only when the preset matches and presets are allowed. The match is checked even
            // when allowPreset is false.
            boolean presetActive = DimensionUtils.matchesPreset(bottomInputState, uiPreset) && allowPreset;
            FeedDataSource feedDataSource = this.feedDataSource;
            String titleText = null;
            Map tabMap;
            if (feedDataSource != null) {
                tabMap = feedDataSource.tabMap;
            } else {
                tabMap = null;
            }
            // When the data source or its tab map is missing, Defaults.DEFAULT_MAP is used, so the
            // bar never receives a null map.
            Map map = tabMap == null ? kotlin.collections.MapsKt.emptyMap() : tabMap;
            // titleText stays null unless both the data source and its title exist.
            if (feedDataSource != null) {
                TitleInfo title = feedDataSource.title;
                if (title != null) {
                    titleText = title.text;
                }
            }
            ModalUtilsKt.CategoryTabRow(primaryItems, secondaryItems, index, function1, function02, pagerState, radius,
                    presetActive, headerStyle, headerColors, hazeState, scrollInfo, this.firstOption, secondOption,
                    thirdOption, tabConfig, searchConfig, fourthOption, fifthOption, map, titleText, lastOption,
                    composer, 0, 0, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
