/*
 * Renders a single settings category row inside a Compose content lambda, with selector choosing
 * which row. Each invoke reads the composer and the changed flags from its second and third
 * arguments and lets the composer decide whether the group must run. It then either renders a
 * one-item list through SettingsCategoryList.render, with the matching click callback from the
 * shared ItemClickHandler3, or skips the group. The first argument is never read and every branch
 * returns kotlin.Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SettingsCategoryItemContent implements Function3 {
    /**
     * Chooses the row: 0 to 5 each have their own branch, and any other value renders the default
     * row.
     */
    public final int selector;

    /**
     * The handler bundle is read only when invoke renders; at that point the chosen callback field
     * is captured into the entry.
     */
    public SettingsCategoryItemContent(ItemClickHandler3 itemClickHandler3, int i) {
        this.selector = i;
        this.handlers = itemClickHandler3;
    }

    public final ItemClickHandler3 handlers;

    /**
     * obj2 must be a Composer and obj3 a Number holding the changed flags; other types throw
     * ClassCastException from the casts.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.selector;
        ItemClickHandler3 itemClickHandler3 = this.handlers;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The first argument to shouldExecute is false only when bit 0x10 of the flags is
                // set and bit 0x01 is clear. For example, flags of 16 give false, while 17 or 0
                // give true. The low bit is also passed on its own.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Trace events are emitted only while a composition trace is in progress, and
                    // they bracket the render call.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1534151139, intValue, -1, "com.android.purebilibili.feature.settings.SettingsRootCategoryContent.<anonymous>.<anonymous>.<anonymous> (SettingsSections.kt:631)");
                    }
                    // The callback stored in the entry is whatever onAppearanceClick held when
                    // this group last ran, not a live link to the field.
                    Function0 function0 = itemClickHandler3.onAppearanceClick;
                    // The list always holds exactly one entry: a category constant, a title
                    // string, a subtitle string and the click callback.
                    SettingsCategoryList.render(kotlin.collections.CollectionsKt.listOf(new SettingsCategoryEntry(SettingsCategory2.INTERFACE_THEME, "\u5916\u89c2\u8bbe\u7f6e", "UI \u9884\u8bbe\u3001\u4e3b\u9898\u3001\u5b57\u4f53\u3001DPI\u3001\u52a8\u6001\u56fe\u6807\u4e0e\u5f00\u5c4f", function0)), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When the composer reports no need to execute, skipToGroupEnd keeps the
                    // previously emitted content in place instead of rendering again.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                // This branch repeats the same execute check, trace bracketing and skip path as
                // selector 0; only the trace key, category, text and callback differ.
                if (composer3.shouldExecute((intValue3 & 0x11) != 16, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-616231899, intValue3, -1, "com.android.purebilibili.feature.settings.SettingsRootCategoryContent.<anonymous>.<anonymous>.<anonymous> (SettingsSections.kt:661)");
                    }
                    // Selector 1 is the only one bound to onNavigationClick.
                    Function0 function0 = itemClickHandler3.onNavigationClick;
                    SettingsCategoryList.render(kotlin.collections.CollectionsKt.listOf(new SettingsCategoryEntry(SettingsCategory2.NAVIGATION, "\u5bfc\u822a\u4e0e\u6807\u7b7e", "\u5e95\u680f\u3001\u9876\u90e8\u6807\u7b7e\u3001\u5e73\u677f\u4fa7\u8fb9\u680f\u4e0e\u5e95\u680f\u9879\u76ee\u987a\u5e8f", function0)), composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if (composer2.shouldExecute((intValue2 & 0x11) != 16, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1881284934, intValue2, -1, "com.android.purebilibili.feature.settings.SettingsRootCategoryContent.<anonymous>.<anonymous>.<anonymous> (SettingsSections.kt:646)");
                    }
                    // Selector 2 is the only one bound to onAnimationClick.
                    Function0 function0 = itemClickHandler3.onAnimationClick;
                    SettingsCategoryList.render(kotlin.collections.CollectionsKt.listOf(new SettingsCategoryEntry(SettingsCategory2.ANIMATION, "\u52a8\u6548\u4e0e\u56fe\u6807", "\u8fc7\u6e21\u52a8\u753b\u3001\u89e6\u611f\u53cd\u9988\u3001\u52a8\u6001\u56fe\u6807\u4e0e\u5e95\u680f\u641c\u7d22\u5165\u53e3", function0)), composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                if (composer5.shouldExecute((intValue5 & 0x11) != 16, intValue5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1622095237, intValue5, -1, "com.android.purebilibili.feature.settings.SettingsRootCategoryContent.<anonymous>.<anonymous>.<anonymous> (SettingsSections.kt:745)");
                    }
                    // Selectors 3, 4 and 5 all bind onPlaybackClick, so the interaction, quality
                    // and gesture rows open through the same callback and differ only in category
                    // and text.
                    Function0 function0 = itemClickHandler3.onPlaybackClick;
                    SettingsCategoryList.render(kotlin.collections.CollectionsKt.listOf(new SettingsCategoryEntry(SettingsCategory2.INTERACTION_COMMENT, "\u4e92\u52a8\u4e0e\u8bc4\u8bba", "\u5728\u64ad\u653e\u8bbe\u7f6e\u5185 \u00b7 \u8bc4\u8bba\u3001\u70b9\u8d5e\u4e0e\u7b80\u4ecb", function0)), composer5, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                if (composer4.shouldExecute((intValue4 & 0x11) != 16, intValue4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1899830108, intValue4, -1, "com.android.purebilibili.feature.settings.SettingsRootCategoryContent.<anonymous>.<anonymous>.<anonymous> (SettingsSections.kt:730)");
                    }
                    Function0 function0 = itemClickHandler3.onPlaybackClick;
                    SettingsCategoryList.render(kotlin.collections.CollectionsKt.listOf(new SettingsCategoryEntry(SettingsCategory2.PLAYBACK_QUALITY, "\u64ad\u653e\u4e0e\u753b\u8d28", "\u5728\u64ad\u653e\u8bbe\u7f6e\u5185 \u00b7 \u89e3\u7801\u3001\u753b\u8d28\u4e0e\u500d\u901f", function0)), composer4, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                if (composer7.shouldExecute((intValue7 & 0x11) != 16, intValue7 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1181218564, intValue7, -1, "com.android.purebilibili.feature.settings.SettingsRootCategoryContent.<anonymous>.<anonymous>.<anonymous> (SettingsSections.kt:676)");
                    }
                    Function0 function0 = itemClickHandler3.onPlaybackClick;
                    SettingsCategoryList.render(kotlin.collections.CollectionsKt.listOf(new SettingsCategoryEntry(SettingsCategory2.FULLSCREEN_GESTURE, "\u5168\u5c4f\u4e0e\u624b\u52bf", "\u5728\u64ad\u653e\u8bbe\u7f6e\u5185 \u00b7 \u5168\u5c4f\u65b9\u5411\u4e0e\u624b\u52bf\u63a7\u5236", function0)), composer7, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Any selector other than 0 to 5 lands here; this home feed row shares
            // onAppearanceClick with selector 0.
            default:
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                if (composer6.shouldExecute((intValue6 & 0x11) != 16, intValue6 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(247736148, intValue6, -1, "com.android.purebilibili.feature.settings.SettingsRootCategoryContent.<anonymous>.<anonymous>.<anonymous> (SettingsSections.kt:692)");
                    }
                    Function0 function0 = itemClickHandler3.onAppearanceClick;
                    SettingsCategoryList.render(kotlin.collections.CollectionsKt.listOf(new SettingsCategoryEntry(SettingsCategory2.HOME_FEED, "\u9996\u9875\u6837\u5f0f\u4e0e\u58c1\u7eb8", "\u5361\u7247\u6837\u5f0f\u3001\u58c1\u7eb8\u6548\u679c\u4e0e\u63a8\u8350\u6d41\u5bbd\u5ea6", function0)), composer6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
        }
    }
}
