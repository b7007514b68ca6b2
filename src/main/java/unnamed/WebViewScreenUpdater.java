/*
 * Stores every argument of one WebViewScreen call, together with that call's changed flags, so
 * Compose can run the same call again when its scope restarts. invoke takes the composer as its
 * first argument and ignores the second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The web page's restart lambda: composes WebViewScreen again with the arguments it was given. */
public final class WebViewScreenUpdater implements Function2 {
    /**
     * The fields from url to onDownload are passed back to WebViewScreen in this order.
     */
    public final String url;
    public final String title;
    public final Function0 onBack;
    public final Function1 onPageStarted;
    public final Function1 onPageFinished;
    public final Function1 onError;
    public final Function1 onProgress;
    public final Function2 onJsBridge;
    public final Function1 onDownload;
    public final int changed;
    public final int kind;

    public WebViewScreenUpdater(String url, String title, Function0 onBack, Function1 onPageStarted, Function1 onPageFinished, Function1 onError, Function1 onProgress, Function2 onJsBridge, Function1 onDownload, int changed, int kind) {
        this.url = url;
        this.title = title;
        this.onBack = onBack;
        this.onPageStarted = onPageStarted;
        this.onPageFinished = onPageFinished;
        this.onError = onError;
        this.onProgress = onProgress;
        this.onJsBridge = onJsBridge;
        this.onDownload = onDownload;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 of the stored flags is forced on before updateChangedFlags adjusts them for the
        // rerun. For example, stored changed 6 goes in as 7.
        WebViewScreenHost.WebViewScreen(url, title, onBack, onPageStarted, onPageFinished, onError, onProgress, onJsBridge, onDownload, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
