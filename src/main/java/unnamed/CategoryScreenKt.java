/*
 * Lays out a category screen. It resolves a view model if none is passed, then collects its video,
 * loading and error flows and the home settings as lifecycle-aware state. From the UI preset, the
 * settings and the window width it derives grid spacing, motion tier and column count, and passes
 * them into an adaptive scaffold. Two launched effects drive loading: one is keyed on the category
 * id, and one is keyed on a flag derived from grid position and the video list. Recomposition
 * follows the Compose changed-bitmask protocol, and a restart scope calls the screen again with
 * the same arguments.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import android.content.Context;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Dp;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.android.purebilibili.core.theme.UiPreset;
import com.android.purebilibili.core.theme.UiPresetKt;
import com.android.purebilibili.feature.category.CategoryViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class CategoryScreenKt {
    /**
     * Composable screen for one category. changedMask is the caller's changed bitmask, with three bits per
     * parameter in declaration order, plus bit 0 for the defaults state.
     */
    public static final void CategoryScreen(int categoryId, String title, Function0 onBack, kotlin.jvm.functions.Function4 itemContentFunction, boolean z, boolean z2, CategoryViewModel categoryViewModel, Composer composer, int changedMask) {
        // These dereferences throw NullPointerException for a null title or onBack before any
        // composition group is opened.
        title.getClass();
        onBack.getClass();
        Composer startRestartGroup = composer.startRestartGroup(-786964990);
        // For each parameter whose slot in changedMask is still uncertain, the composer compares
        // it with the last call and records Different or Same in dirty; for categoryId, 4 means
        // changed and 2 means unchanged.
        int dirty = (changedMask & 6) == 0 ? changedMask | (startRestartGroup.changed(categoryId) ? 4 : 2) : changedMask;
        if ((changedMask & 48) == 0) {
            dirty |= startRestartGroup.changed(title) ? 32 : 16;
        }
        if ((changedMask & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(onBack) ? 256 : 128;
        }
        if ((changedMask & 3072) == 0) {
            dirty |= startRestartGroup.changedInstance(itemContentFunction) ? 2048 : 1024;
        }
        if ((changedMask & 24576) == 0) {
            dirty |= startRestartGroup.changed(z) ? 16384 : 8192;
        }
        if ((196608 & changedMask) == 0) {
            dirty |= startRestartGroup.changed(z2) ? 131072 : 65536;
        }
        // The view model slot is set to Same without a comparison; its bits are cleared again once
        // defaults are resolved.
        if ((1572864 & changedMask) == 0) {
            dirty |= 524288;
        }
        // The body is skipped only when every compared slot reports unchanged and bit 0 of dirty is
        // clear.
        if (startRestartGroup.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            startRestartGroup.startDefaults();
            // On a restart (bit 0 of changedMask set) with valid defaults, the earlier default is
            // reused, so the view model passed in is already the resolved one.
            if ((changedMask & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                // -3670017 is ~0x380000, which clears bits 19 to 21 (the view model's slot), so
                // that slot plays no part in the checks below.
                dirty &= -3670017;
            } else {
                if (categoryViewModel == null) {
                // Default view model comes from the current view model store owner
                androidx.lifecycle.ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, 6);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The extras are the owner's defaults (the library's own default for them, mask 28: key, factory, extras).
                categoryViewModel = (CategoryViewModel) ViewModelKt.viewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CategoryViewModel.class), owner, null, null, null, startRestartGroup, 0, 28);
                }
                dirty &= -3670017;
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-786964990, dirty, -1, "com.android.purebilibili.feature.category.CategoryScreen (CategoryScreen.kt:110)");
            }
            // Mask 7 leaves the lifecycle owner, the minimum active state and the context at their
            // defaults, so each State updates only while the lifecycle is at least started.
            State videosState = FlowExtKt.collectAsStateWithLifecycle(categoryViewModel.getVideos(), (LifecycleOwner) null, null, null, startRestartGroup, 0, 7);
            State isLoadingState = FlowExtKt.collectAsStateWithLifecycle(categoryViewModel.isLoading(), (LifecycleOwner) null, null, null, startRestartGroup, 0, 7);
            State errorState = FlowExtKt.collectAsStateWithLifecycle(categoryViewModel.getError(), (LifecycleOwner) null, null, null, startRestartGroup, 0, 7);
            // Grid scroll position is remembered across recompositions, starting at item 0 with
            // offset 0.
            LazyGridState rememberLazyGridState = LazyGridStateKt.rememberLazyGridState(0, 0, startRestartGroup, 0, 3);
            Context context = startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // A fresh HomeSettings is the value shown until the settings flow emits.
            State homeSettingsState = FlowExtKt.collectAsStateWithLifecycle(PartitionScreenPartsKt.getHomeSettings(SettingsManager.INSTANCE, context), new HomeSettings(), (LifecycleOwner) null, null, null, startRestartGroup, 0, 14);
            // The preset is the one the app's theme provides from the settings.
            State uiPresetState = SnapshotStateKt.rememberUpdatedState(startRestartGroup.consume(UiPresetKt.getLocalUiPreset()), startRestartGroup, 0);
            // Spacing is cached and recomputed only when the preset's ordinal changes.
            boolean changed = startRestartGroup.changed(((UiPreset) uiPresetState.getValue()).ordinal());
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = CoroutineTimeout.feedSpacingFor((UiPreset) uiPresetState.getValue());
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            FeedSpacing feedSpacing = (FeedSpacing) rememberedValue;
            // The grid's second flag: the setting it reads is named by nothing in the tree, so it stays off.
            State secondaryFlagState = SnapshotStateKt.rememberUpdatedState(Boolean.FALSE, startRestartGroup, 6);
            // Display mode 1 uses 240dp per column and gets exactly 2 columns on expanded screens
            // and 1 otherwise; other modes use 180dp per column.
            int displayMode = ((HomeSettings) homeSettingsState.getValue()).getDisplayMode();
            WindowSizeClassInfo windowSizeClassInfo = startRestartGroup.consume(HeightSpacer.localWindowSizeClass);
            boolean changed2 = startRestartGroup.changed(windowSizeClassInfo.widthSizeClass.ordinal());
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = ComposeScopeProvider.profileFor(windowSizeClassInfo.widthSizeClass);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            DensityLevel profileMotionTier = ((DeviceUiProfile) rememberedValue2).motionTier;
            // Motion turned off in the settings forces the Reduced tier, whatever the device
            // profile says.
            DensityLevel motionTier = !((HomeSettings) homeSettingsState.getValue()).getMotionEnabled() ? DensityLevel.Reduced : profileMotionTier;
            boolean isWidthExpanded = windowSizeClassInfo.isWidthExpanded();
            float gridWidth = windowSizeClassInfo.widthDp;
            // Expanded windows size the grid against at most 1000dp.
            if (isWidthExpanded) {
                gridWidth = Math.min(gridWidth, Dp.constructor_impl(1000.0f));
            }
            boolean changed3 = startRestartGroup.changed(gridWidth) | startRestartGroup.changed(displayMode);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                // Example: an expanded 1200dp window is capped to 1000dp. Mode 0 gives 1000/180 =
                // 5.55, truncated to 5 and kept within 2 to 6. Mode 1 gives 1000/240 = 4.16,
                // truncated to 4 and coerced to 2. Windows that are not expanded get 1 column in
                // mode 1 and 2 otherwise.
                rememberedValue3 = Integer.valueOf(windowSizeClassInfo.isWidthExpanded() ? RangesKt.coerceIn((int) (gridWidth / Dp.constructor_impl(displayMode == 1 ? 240.0f : 180.0f)), 2, displayMode == 1 ? 2 : 6) : displayMode == 1 ? 1 : 2);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            int columnCount = ((Number) rememberedValue3).intValue();
            boolean changedInstance = startRestartGroup.changedInstance(categoryViewModel);
            // Bits 1 to 3 of dirty hold categoryId's slot; the value 4 means it differed from the
            // last call.
            int categoryIdSlot = dirty & 14;
            // The load block is rebuilt when the id changes or a different view model instance
            // arrives.
            boolean changed4 = (categoryIdSlot == 4) | changedInstance;
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = new CategoryLoadEffect(categoryViewModel, categoryId, null);
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            // Keyed on categoryId, so a new id cancels the running block and starts the new one,
            // while the same id keeps it running across recompositions.
            EffectsKt.LaunchedEffect(categoryId, (Function2) rememberedValue4, startRestartGroup, categoryIdSlot);
            Object rememberedValue5 = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue5 == companion.getEmpty()) {
                // Created once with no keys; the derived state reads the grid state and the video
                // list and changes only when its computed result changes.
                rememberedValue5 = SnapshotStateKt.derivedStateOf(new LoadMoreTrigger(rememberLazyGridState, videosState));
                startRestartGroup.updateRememberedValue(rememberedValue5);
            }
            State nearEndState = (State) rememberedValue5;
            // Reading the value here subscribes this scope to it, and it is the key of the next
            // effect, so that effect restarts each time the flag flips.
            Object nearEnd = nearEndState.getValue();
            // Compares the isLoading State object itself, not its current value, so the block is
            // not rebuilt on each loading toggle.
            boolean changed5 = startRestartGroup.changed(isLoadingState) | startRestartGroup.changedInstance(categoryViewModel);
            Object rememberedValue6 = startRestartGroup.rememberedValue();
            if (changed5 || rememberedValue6 == companion.getEmpty()) {
                rememberedValue6 = new CategoryLoadMore(nearEndState, categoryViewModel, isLoadingState);
                startRestartGroup.updateRememberedValue(rememberedValue6);
            }
            EffectsKt.LaunchedEffect(nearEnd, (Function2) rememberedValue6, startRestartGroup, 0);
            // Title bar and grid are passed as composable lambdas remembered under fixed keys; the
            // grid lambda receives every derived value above, including both flags and the item
            // content function.
            AdaptiveChrome.AdaptiveScaffold_1YH7lEI(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-398519844, true, new TitleContent(title, onBack, 1), startRestartGroup, 54), null, null, null, 0L, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1501273051, true, new CategoryGridContent2(columnCount, feedSpacing, rememberLazyGridState, videosState, displayMode, homeSettingsState, secondaryFlagState, motionTier, z, z2, itemContentFunction, isLoadingState, errorState), startRestartGroup, 54), startRestartGroup, 12582960, 125);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // The scope is null when this call read nothing that could trigger a restart.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda calls the screen again with the same arguments and the original
            // bitmask.
            // (variant 2 of the shrinker-merged hub ComposableDispatch, which stays out)
            final CategoryViewModel model = categoryViewModel;
            endRestartGroup.updateScope((composer2, ignored) -> {
                // Bit 0 is set so the restarted call takes the defaults-valid path, and model
                // carries the view model that was already resolved.
                CategoryScreen(categoryId, title, onBack, itemContentFunction, z, z2, model, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedMask | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
