/*
 * Renders one block of the appearance settings list with Jetpack Compose, using the kind field to
 * pick one of two bodies from a single Function3. Kind 0 is a lazy-list item that builds a Box
 * layout node. As the content of a settings group, it passes a remembered copy of this object
 * rebuilt with kind 1. Every kind other than 0 is that group content. The group shows the app
 * icon, animation, the bottom-bar search entry, its two segmented choices and haptic feedback. It
 * reads state from the settings snapshot and routes changes to the view model or to the two click
 * callbacks.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.android.purebilibili.core.theme.ColorKt;
import com.android.purebilibili.feature.settings.SettingsViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds every capture for both bodies, so the kind 0 item can hand the same values to the group
 * content it creates.
 */
public final class AppearanceSettingsLambda2 implements Function3 {
    /**
     * 0 selects the lazy item body and any other value selects the group content; kind 0 creates
     * its child with 1.
     */
    public final int kind;
    /**
     * Snapshot that the group content reads each time it runs; the rows display its values, and
     * changes go through viewModel or the click callbacks rather than into this object.
     */
    public final SettingsUiState settings;
    public final Function0 onAppIconClick;
    public final Function0 onAnimationClick;
    public final SettingsViewModel viewModel;
    /**
     * Options for the search layout segmented control; searchItems feeds the auto-expand control.
     */
    public final List bottomBarItems;
    public final List searchItems;

    public AppearanceSettingsLambda2(SettingsUiState settings, Function0 onAppIconClick, Function0 onAnimationClick, SettingsViewModel viewModel, List bottomBarItems, List searchItems, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.onAppIconClick = onAppIconClick;
        this.onAnimationClick = onAnimationClick;
        this.viewModel = viewModel;
        this.bottomBarItems = bottomBarItems;
        this.searchItems = searchItems;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Dereferences the receiver so a null scope fails here with a
                // NullPointerException.
                lazyItemScope.getClass();
                // The body runs unless the flags say the arguments are unchanged and no forced run
                // is requested: changed = 16 skips, while 17 or 0 runs.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(355820227, changed, -1, "com.android.purebilibili.feature.settings.AppearanceSettingsContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppearanceSettingsScreen.kt:1182)");
                    }
                    // Box wrapping the settings group
                    Modifier modifier = SettingsRowsKt.settingsItemModifier(Modifier.Companion);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The long composite key hash is folded to an int with Long.hashCode before it
                    // is stored on the node.
                    int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 constructor = nodeCompanion.getConstructor();
                    // A layout node can only be emitted when the composer has an applier;
                    // otherwise invalidApplier reports the problem before any node is started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // On first composition a fresh node is built from the constructor; on
                    // recomposition the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are written to the
                    // node between startReusableNode and endNode, which must stay paired or the
                    // composer's group structure is left unbalanced.
                    Composer updater = Updater.constructor_impl(composer);
                    ComposeNodeSetter.setMeasurePolicyAndLocals(nodeCompanion, updater, measurePolicy, updater, localMap);
                    NodeSetHelper.applyCompositeKeyHash(nodeCompanion, updater, compositeKeyHash, updater);
                    Updater.set_impl_2(updater, materializedModifier, (Function2) nodeCompanion.getSetModifier());
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // The group content is remembered under key 2005671516, the same key the
                    // default branch traces with, and receives a copy of this object with kind 1,
                    // so one class serves both levels.
                    SettingsComponentsKt.SettingsGroup_8V94_ZQ(null, 0L, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(2005671516, true, new AppearanceSettingsLambda2(this.settings, this.onAppIconClick, this.onAnimationClick, this.viewModel, this.bottomBarItems, this.searchItems, 1), composer, 54), composer, 24576, 15);
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // With nothing changed, the composer skips to the end of this group and keeps
                    // its earlier output.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                columnScope.getClass();
                if (composer2.shouldExecute((changed & 17) != 16, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2005671516, changed, -1, "com.android.purebilibili.feature.settings.AppearanceSettingsContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppearanceSettingsScreen.kt:1185)");
                    }
                    ImageVector imageVector = SettingsSemanticIconPolicy.rememberSettingsSemanticIcon(IconKey.APP_ICON, null, composer2, 2);
                    String appIconLabel;
                    // Maps the stored icon id to its label, and most icons accept both an id and a
                    // display name (for example "icon_flat" and "Flat" give the same label). Any
                    // id not listed, such as "foo", gets the same label as "icon_3d". A null id
                    // throws, because a string switch dereferences its value.
                    switch (this.settings.appIcon) {
                        case "icon_flat":
                        case "Flat":
                            appIconLabel = "扁平现代";
                            break;
                        case "icon_bilipai":
                        case "BiliPai":
                            appIconLabel = "BiliPai";
                            break;
                        case "icon_bilipai_pink":
                        case "BiliPai Pink":
                            appIconLabel = "BiliPai 粉";
                            break;
                        case "icon_anime":
                        case "Anime":
                            appIconLabel = "蓝发电视";
                            break;
                        case "icon_telegram_dark":
                        case "Dark":
                            appIconLabel = "暗夜蓝";
                            break;
                        case "Yuki":
                            appIconLabel = "比心少女";
                            break;
                        case "icon_telegram_blue":
                        case "Telegram Blue":
                            appIconLabel = "纸飞机蓝";
                            break;
                        case "icon_bilipai_monet":
                        case "BiliPai Monet":
                            appIconLabel = "BiliPai Monet";
                            break;
                        case "icon_bilipai_white":
                        case "BiliPai White":
                            appIconLabel = "BiliPai 白";
                            break;
                        case "Headphone":
                            appIconLabel = "耳机少女";
                            break;
                        case "3D":
                        case "icon_3d":
                        default:
                            appIconLabel = "3D立体";
                            break;
                    }
                    // The app icon row shows the mapped label as its value and runs onAppIconClick
                    // when tapped.
                    SettingsComponentsKt.SettingsItem_Xh3jawE(imageVector, null, "应用图标", null, appIconLabel, null, this.onAppIconClick, ColorKt.getIOSPurple(), 0L, 0L, 0L, 0L, false, false, false, composer2, 384, 0, 32554);
                    SettingsComponentsKt.SettingsDivider_rAjV9yQ(null, 0.0f, composer2, 0, 3);
                    // The animation row reflects only cardAnimationEnabled as on or off, and opens
                    // onAnimationClick for the full settings.
                    SettingsComponentsKt.SettingsItem_Xh3jawE(SettingsSemanticIconPolicy.rememberSettingsSemanticIcon(IconKey.ANIMATION, null, composer2, 2), null, "动画与效果", null, this.settings.cardAnimationEnabled ? "已开启" : "已关闭", null, this.onAnimationClick, ColorKt.getIOSPink(), 0L, 0L, 0L, 0L, false, false, false, composer2, 384, 0, 32554);
                    SettingsComponentsKt.SettingsDivider_rAjV9yQ(null, 0.0f, composer2, 0, 3);
                    ImageVector openLinksIcon = SettingsSemanticIconPolicy.rememberSettingsSemanticIcon(IconKey.OPEN_LINKS, null, composer2, 2);
                    boolean searchEntryEnabled = this.settings.bottomBarSearchEnabled;
                    SettingsViewModel viewModel = this.viewModel;
                    // The toggle callback is cached in the slot table and rebuilt, with action
                    // code 14, only when the viewModel instance changes or the slot is still
                    // empty, so recompositions pass the same callback object.
                    boolean changedInstance = composer2.changedInstance(viewModel);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SettingsViewModelAction(viewModel, 14);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    SettingsComponentsKt.SettingsSwitchItem_zhKChko(openLinksIcon, "底栏搜索入口", "在悬浮底栏右侧显示搜索入口", searchEntryEnabled, (Function1) rememberedValue, false, ColorKt.getIOSTeal(), 0L, 0L, composer2, 432, 416);
                    SettingsComponentsKt.SettingsDivider_rAjV9yQ(null, 0.0f, composer2, 0, 3);
                    // Remembered slots are read by position, so these four cache reads must happen
                    // in the same order on every composition or a row would pick up another row's
                    // callback.
                    boolean changedInstance1 = composer2.changedInstance(viewModel);
                    Object rememberedValue1 = composer2.rememberedValue();
                    if (changedInstance1 || rememberedValue1 == Composer.Companion.getEmpty()) {
                        rememberedValue1 = new SettingsViewModelAction(viewModel, 15);
                        composer2.updateRememberedValue(rememberedValue1);
                    }
                    // Both segmented rows take their current mode from settings and receive
                    // bottomBarSearchEnabled, tying them to the search entry switch above.
                    IOSSlidingSegmentedControlKt.IOSSlidingSegmentedSetting("底栏搜索布局", this.bottomBarItems, this.settings.bottomBarSearchLayoutMode, null, "完整底栏保留全部入口；首页+搜索只保留首页刷新和搜索", this.settings.bottomBarSearchEnabled, (Function1) rememberedValue1, composer2, 24582, 8);
                    SettingsComponentsKt.SettingsDivider_rAjV9yQ(null, 0.0f, composer2, 0, 3);
                    boolean changedInstance2 = composer2.changedInstance(viewModel);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new SettingsViewModelAction(viewModel, 16);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    IOSSlidingSegmentedControlKt.IOSSlidingSegmentedSetting("搜索框自动展开", this.searchItems, this.settings.bottomBarSearchAutoExpandMode, null, "选择回到首页顶部或向下浏览时自动展开", this.settings.bottomBarSearchEnabled, (Function1) rememberedValue2, composer2, 24582, 8);
                    SettingsComponentsKt.SettingsDivider_rAjV9yQ(null, 0.0f, composer2, 0, 3);
                    ImageVector hapticIcon = SettingsSemanticIconPolicy.rememberSettingsSemanticIcon(IconKey.FULLSCREEN_GESTURE, null, composer2, 2);
                    boolean hapticEnabled = this.settings.hapticFeedbackEnabled;
                    boolean changedInstance3 = composer2.changedInstance(viewModel);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new SettingsViewModelAction(viewModel, 17);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    // The haptic switch shows hapticFeedbackEnabled and sends toggles through the
                    // callback cached with action code 17.
                    SettingsComponentsKt.SettingsSwitchItem_zhKChko(hapticIcon, "触感反馈", null, hapticEnabled, (Function1) rememberedValue3, false, ColorKt.getIOSBlue(), 0L, 0L, composer2, 48, 420);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipped when the flags show nothing changed, leaving the previous rows in
                    // place.
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
