/*
 * Composable content lambda that captures tab lists, callbacks, a pager and styling inputs, and
 * hands them to CategoryTabRow on each composition. Before the call, it wraps the select and
 * action callbacks in remembered objects that are rebuilt only when enabled or the wrapped
 * callback changes, so the row otherwise keeps receiving the same instances. It also works out the
 * label mode, the preset flag, the tab map and the title from the optional settings and data
 * source. When the parent reports no change, the whole body is skipped.
 */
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

public final class HomeHeaderLambda implements Function2 {
    public final ArrayList categories;
    public final ArrayList categoryIds;
    public final int selectedIndex;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function0 onAction;
    public final PagerState pagerState;
    /**
     * May be null; invoke then keeps the default label mode of 2 and passes null to the preset
     * check.
     */
    public final TopTabsHeaderSettings headerSettings;
    public final UiPreset uiPreset;
    public final boolean allowPreset;
    public final TopTabsLayoutStyle headerStyle;
    public final TopTabsAppearance headerColors;
    public final HazeState hazeState;
    public final TopTabsGlassConfig glassConfig;
    public final boolean isExpanded;
    public final boolean edgeToEdge;
    public final boolean preserveActionArea;
    public final TopTabsActions actions;
    public final LiquidGlassConfig liquidGlassConfig;
    public final boolean enableBackdrop;
    public final boolean useLegacyTabContainer;
    /**
     * May be null; invoke then passes an empty tab map and a null title.
     */
    public final FeedDataSource feedDataSource;
    public final boolean forceMd3Style;

    public HomeHeaderLambda(ArrayList categories, ArrayList categoryIds, int selectedIndex, boolean enabled,
            Function1 onSelect, Function0 onAction, PagerState pagerState, TopTabsHeaderSettings headerSettings,
            UiPreset uiPreset, boolean allowPreset, TopTabsLayoutStyle headerStyle, TopTabsAppearance headerColors,
            HazeState hazeState, TopTabsGlassConfig glassConfig, boolean isExpanded, boolean edgeToEdge,
            boolean preserveActionArea, TopTabsActions actions, LiquidGlassConfig liquidGlassConfig, boolean enableBackdrop,
            boolean useLegacyTabContainer, FeedDataSource feedDataSource, boolean forceMd3Style) {
        this.categories = categories;
        this.categoryIds = categoryIds;
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.pagerState = pagerState;
        this.headerSettings = headerSettings;
        this.uiPreset = uiPreset;
        this.allowPreset = allowPreset;
        this.headerStyle = headerStyle;
        this.headerColors = headerColors;
        this.hazeState = hazeState;
        this.glassConfig = glassConfig;
        this.isExpanded = isExpanded;
        this.edgeToEdge = edgeToEdge;
        this.preserveActionArea = preserveActionArea;
        this.actions = actions;
        this.liquidGlassConfig = liquidGlassConfig;
        this.enableBackdrop = enableBackdrop;
        this.useLegacyTabContainer = useLegacyTabContainer;
        this.feedDataSource = feedDataSource;
        this.forceMd3Style = forceMd3Style;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int labelMode = 2;
        // Runs the body unless the parent reports no change and no forcing. For example, changed=2
        // gives (changed & 3)==2 with bit 0 clear, so the composer may skip to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(82846643, changed, -1, "com.android.purebilibili.feature.home.components.iOSHomeHeader.<anonymous>.<anonymous> (iOSHomeHeader.kt:2074)");
            }
            boolean enabled = this.enabled;
            boolean enabledChanged = composer.changed(enabled);
            Function1 onSelect = this.onSelect;
            boolean selectInputsChanged = enabledChanged | composer.changed(onSelect);
            // The two rememberedValue reads take consecutive slots in the group, so their order
            // must stay fixed across compositions or each would read the other's stored object.
            Object rememberedOnSelect = composer.rememberedValue();
            // Empty marks the first composition, when nothing is stored yet. After that, the
            // wrapper is replaced only if enabled or onSelect changed.
            if (selectInputsChanged || rememberedOnSelect == Composer.Companion.getEmpty()) {
                rememberedOnSelect = new RefreshGraphicsLayer(2, enabled, onSelect);
                composer.updateRememberedValue(rememberedOnSelect);
            }
            Function1 guardedOnSelect = (Function1) rememberedOnSelect;
            // Each changed call consumes its own slot, so this second check of enabled cannot be
            // replaced by the earlier result without shifting the slots that follow.
            boolean enabledChanged2 = composer.changed(enabled);
            Function0 onAction = this.onAction;
            boolean actionInputsChanged = enabledChanged2 | composer.changed(onAction);
            Object rememberedOnAction = composer.rememberedValue();
            if (actionInputsChanged || rememberedOnAction == Composer.Companion.getEmpty()) {
                // Same remember pattern as above, keyed on enabled and onAction.
                rememberedOnAction = new GuardedAction(enabled, 1, onAction);
                composer.updateRememberedValue(rememberedOnAction);
            }
            Function0 guardedOnAction = (Function0) rememberedOnAction;
            TopTabsHeaderSettings headerSettings = this.headerSettings;
            // The label mode stays 2 unless header settings are present, in which case they
            // supply it.
            if (headerSettings != null) {
                labelMode = headerSettings.labelMode;
            }
            // The helper is always called, but its result counts only when allowPreset is true.
            boolean presetActive = DimensionUtils.matchesPreset(headerSettings, uiPreset) && allowPreset;
            FeedDataSource feedDataSource = this.feedDataSource;
            String titleText = null;
            Map tabMap;
            if (feedDataSource != null) {
                tabMap = feedDataSource.tabMap;
            } else {
                tabMap = null;
            }
            // When the data source or its tab map is missing, an empty map is used, so the bar
            // never receives a null map.
            Map map = tabMap == null ? kotlin.collections.MapsKt.emptyMap() : tabMap;
            // Title text stays null unless both the data source and its title exist.
            if (feedDataSource != null) {
                TitleInfo title = feedDataSource.title;
                if (title != null) {
                    titleText = title.text;
                }
            }
            // Arguments are passed by position, with the remembered wrappers in place of the raw
            // callbacks; the trailing ints are the composer masks for this call.
            ModalUtilsKt.CategoryTabRow(categories, categoryIds, selectedIndex, guardedOnSelect, guardedOnAction, pagerState, labelMode,
                    presetActive, headerStyle, headerColors, hazeState, glassConfig, this.isExpanded, edgeToEdge,
                    preserveActionArea, actions, liquidGlassConfig, enableBackdrop, useLegacyTabContainer, map, titleText, forceMd3Style,
                    composer, 0, 0, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is returned on both the executed path and the skipped path.
        return kotlin.Unit.INSTANCE;
    }
}
