/*
 * A Compose screen that shows a web page inside AdaptiveScaffold, with a title bar built from
 * title and onBack and a content section that receives the URL, all web callbacks and a coroutine
 * scope. Each call records which arguments changed and skips its body when none did. On every pass
 * it registers a restart lambda that replays the call with the same arguments.
 */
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
    public static final void WebViewScreen(String currentUrl, String title, Function0 onBack, Function1 onPageStarted, Function1 onPageFinished, Function1 onError, Function1 onProgress, Function2 onJsBridge, Function1 onDownload, Composer composer, int changed) {
        int i2;
        // Only currentUrl and onBack are null-checked here; the other arguments are passed on
        // without a check.
        currentUrl.getClass();
        onBack.getClass();
        // The group key ties this call's remembered state to this place in the composition.
        Composer startRestartGroup = composer.startRestartGroup(1093162951);
        // Dirty flags for this call; the original flags are handed to the restart scope.
        int dirty = changed;
        // Each parameter has a 3-bit slot in changed: 6, 48, 384 and so on, moving up 3 bits each time.
        // A slot that is still zero is filled with 4 if the value changed or 2 if it is the same.
        if ((changed & 6) == 0) {
            if (startRestartGroup.changed(currentUrl)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            dirty |= i2;
        }
        if ((changed & 48) == 0) {
            // Strings are compared with changed, which uses equality, so an equal title with a new
            // identity still counts as the same.
            dirty |= startRestartGroup.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // Function arguments use changedInstance, which compares references, so a lambda
            // rebuilt on every call counts as changed.
            dirty |= startRestartGroup.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changedInstance(onPageStarted) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changedInstance(onPageFinished) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= startRestartGroup.changedInstance(onError) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= startRestartGroup.changedInstance(onProgress) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= startRestartGroup.changedInstance(onJsBridge) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= startRestartGroup.changedInstance(onDownload) ? 67108864 : 33554432;
        }
        // 38347922 is the sum of the nine low slot bits
        // (2+16+128+1024+8192+65536+524288+4194304+33554432), and 38347923 adds bit 0. The body is
        // skipped only when every low bit is set and bit 0 is clear; if title changed, its slot
        // holds 32, bit 16 is clear, and the body runs.
        if (startRestartGroup.shouldExecute((38347923 & dirty) != 38347922, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1093162951, dirty, -1, "com.android.purebilibili.feature.web.WebViewScreen (WebViewScreen.kt:45)");
            }
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The coroutine scope is created on the first composition and remembered, so later
            // recompositions reuse it instead of replacing it.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, startRestartGroup);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // The title slot and the content slot are remembered composable lambdas. The content
            // lambda captures the remembered scope together with the URL and every web callback.
            AdaptiveChrome.AdaptiveScaffold_1YH7lEI(null, (Function2) ComposableLambdaKt.rememberComposableLambda(195990689, true, new TitleContent(title, onBack, 5), startRestartGroup, 54), null, null, null, 0L, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-2048540310, true, new ActionBarSection(onPageStarted, onPageFinished, onError, onJsBridge, onDownload, onProgress, (CoroutineScope) rememberedValue, currentUrl), startRestartGroup, 54), startRestartGroup, 12582960, 125);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the output from the previous pass stays in place.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // The restart scope can be null, in which case no replay lambda is registered.
        if (endRestartGroup != null) {
            // The restart scope replays the raw arguments and the incoming flags changed, not dirty, so
            // changes are checked again on the next run.
            endRestartGroup.updateScope(new WebViewScreenUpdater(currentUrl, title, onBack, onPageStarted, onPageFinished, onError, onProgress, onJsBridge, onDownload, changed, 5));
        }
    }
}
