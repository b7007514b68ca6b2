/*
 * Composable item-content lambda for a lazy list. It captures the list state, an interval, a list,
 * several callbacks, a loading flag and a chrome object at construction. When invoked with the
 * item scope, the Composer and the changed bits, it either composes ProfileSpaceFeedColumn with
 * every captured value or skips the group. The captured values are never changed, so each
 * recomposition passes the same ones.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListInterval;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProfileFeedColumnContent implements Function3 {
    public final ProfileContentChrome MptMobContentChrome;
    public final boolean MptMobIsLoadingMore;
    public final Function2 MptMobLambda3;
    public final Function3 MptMobLambda4;
    public final Function0 MptMobLambda5;
    public final Function0 MptMobLambda6;
    public final Function0 MptMobLambda7;
    public final Function0 MptMobLambda8;
    public final LazyListState2 activeOwnerObservableList;
    public final Function0 contentDisposable;
    public final Function1 itemActionHandler;
    public final LazyListInterval oldVersion;
    public final Function0 previewOption;
    public final Function1 refreshFeed;
    public final List singleUseStore;
    public final Function0 updateCachesFromSettingsChange;
    public final Function0 updateToStatsSettings;

    /**
     * Parameter order differs from field order. For example, function02 goes to MptMobLambda7 and
     * function12 to refreshFeed. Each field must keep landing in the position the call inside
     * invoke expects.
     */
    public ProfileFeedColumnContent(LazyListState2 lazyListState2, LazyListInterval lazyListInterval, List list, Function0 function0, Function3 function3, Function2 function2, Function0 function02, Function1 function12, Function0 function03, boolean z, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function1 function13, ProfileContentChrome profileContentChrome) {
        this.activeOwnerObservableList = lazyListState2;
        this.oldVersion = lazyListInterval;
        this.singleUseStore = list;
        this.contentDisposable = function0;
        this.MptMobLambda4 = function3;
        this.MptMobLambda3 = function2;
        this.MptMobLambda7 = function02;
        this.refreshFeed = function12;
        this.MptMobLambda5 = function03;
        this.MptMobIsLoadingMore = z;
        this.MptMobLambda6 = function04;
        this.updateCachesFromSettingsChange = function05;
        this.MptMobLambda8 = function06;
        this.updateToStatsSettings = function07;
        this.previewOption = function08;
        this.itemActionHandler = function13;
        this.MptMobContentChrome = profileContentChrome;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // getClass acts only as a null check: a null scope throws NullPointerException here.
        lazyItemScope.getClass();
        // Composition runs unless bit 4 is set while bit 0 is clear. With intValue 16, 16 & 17 is
        // 16, so shouldExecute gets false and may skip. With 17 or 0, the result differs from 16,
        // so shouldExecute gets true.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace events start only while tracing is in progress, and the matching end below
                // checks the same condition.
                ComposerKt.traceEventStart(-207482413, intValue, -1, "com.android.purebilibili.feature.profile.ProfileSpaceFeedColumn.<anonymous>.<anonymous>.<anonymous> (ProfileScreen.kt:1041)");
            }
            // Fields are passed in the callee's parameter order. The false values, composer and
            // the trailing int arguments are fixed for every call.
            ProfileSpaceFeedColumn.ProfileSpaceFeedColumn(this.activeOwnerObservableList, this.oldVersion, false, this.singleUseStore, this.contentDisposable, this.MptMobLambda4, this.MptMobLambda3, this.MptMobLambda7, this.refreshFeed, this.MptMobLambda5, this.MptMobIsLoadingMore, this.MptMobLambda6, this.updateCachesFromSettingsChange, this.MptMobLambda8, this.updateToStatsSettings, this.previewOption, this.itemActionHandler, this.MptMobContentChrome, false, composer, 64, 0, 262144);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps whatever this group composed last time.
            composer.skipToGroupEnd();
        }
        // Function3 must return an Object, so Unit is returned on both paths.
        return kotlin.Unit.INSTANCE;
    }
}
