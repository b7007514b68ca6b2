package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class WebViewScreenHost {
    public static final void WebViewScreen(String str, String str2, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function2 function2, Function1 function15, Composer composer, int i) {
        int i2;
        String currentUrl = str;
        String title = str2;
        Function0 onBack = function0;
        Function1 onPageStarted = function1;
        Function1 onPageFinished = function12;
        Function1 onError = function13;
        Function1 onProgress = function14;
        Function2 onJsBridge = function2;
        Function1 onDownload = function15;
        // Only currentUrl and onBack are null-checked; a null here throws NullPointerException
        // before any composition work starts.
        currentUrl.getClass();
        onBack.getClass();
        Composer startRestartGroup = composer.startRestartGroup(1093162951);
        // Dirty flags for this call; the original flags are handed to the restart scope.
        int dirty = i;
        // Each parameter has a 3-bit slot in i: 6, 48, 384 and so on, moving up 3 bits each time.
        // A slot that is still zero is filled with 4 if the value changed or 2 if it is the same.
        if ((i & 6) == 0) {
            if (startRestartGroup.changed(currentUrl)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            dirty |= i2;
        }
        if ((i & 48) == 0) {
            dirty |= startRestartGroup.changed(title) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(onBack) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= startRestartGroup.changedInstance(onPageStarted) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= startRestartGroup.changedInstance(onPageFinished) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            dirty |= startRestartGroup.changedInstance(onError) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            dirty |= startRestartGroup.changedInstance(onProgress) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            dirty |= startRestartGroup.changedInstance(onJsBridge) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            dirty |= startRestartGroup.changedInstance(onDownload) ? 67108864 : 33554432;
        }
        // 38347922 is the "same" bit (2 << 3k) of all nine slots. The test is false only when
        // every slot reports unchanged and bit 0 is clear. Only then may the body be skipped.
        if (startRestartGroup.shouldExecute((38347923 & dirty) != 38347922, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1093162951, dirty, -1, "com.android.purebilibili.feature.web.WebViewScreen (WebViewScreen.kt:45)");
            }
            // The coroutine scope is created once for this slot and then reused on every
            // recomposition, so ActionBarSection keeps the same scope.
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, startRestartGroup);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            AdaptiveChrome.AdaptiveScaffold_1YH7lEI(null, (Function2) ComposableLambdaKt.rememberComposableLambda(195990689, true, new TitleContent(title, onBack, 5), startRestartGroup, 54), null, null, null, 0L, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-2048540310, true, new ActionBarSection(onPageStarted, onPageFinished, onError, onJsBridge, onDownload, onProgress, (CoroutineScope) rememberedValue, currentUrl), startRestartGroup, 54), startRestartGroup, 12582960, 125);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope replays the raw arguments and the incoming flags i, not dirty, so
            // changes are checked again on the next run.
            endRestartGroup.updateScope(new WebViewScreenUpdater(str, str2, function0, function1, function12, function13, function14, function2, function15, i, 5));
        }
    }
}
