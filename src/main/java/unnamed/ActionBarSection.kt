/*
 * Supplies page content that hosts an Android WebView in Compose, filling the space inside the
 * given padding. AndroidView's factory builds the WebView, turns on JavaScript and DOM storage,
 * and attaches clients that forward page start, page finish, main-frame errors and load progress
 * to the optional callbacks. It also sends download URLs to onDownload, then loads currentUrl.
 */
package unnamed

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.CoroutineScope

/**
 * The web page's body (WebViewScreen's content): a WebView with scripts on that loads [currentUrl] and
 * reports its start, finish, errors and progress to the page's callbacks (each may be absent), and hands
 * a download the page starts to [onDownload].
 */
class ActionBarSection(
    val onPageStarted: Function1<String, *>?,
    val onPageFinished: Function1<String, *>?,
    val onError: Function1<String, *>?,
    val onJsBridge: Function2<String, String, *>?,
    val onDownload: Function1<String, *>?,
    val onProgress: Function1<Int, *>?,
    val scope: CoroutineScope,
    val currentUrl: String
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        webViewClient = object : WebViewClient() {
                            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) { onPageStarted?.invoke(url) }
                            override fun onPageFinished(view: WebView, url: String) { onPageFinished?.invoke(url) }
                            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                                // Only main-frame failures reach onError, so a failing image,
                                // script or other subresource is not reported as a page error.
                                if (request.isForMainFrame) onError?.invoke(error.description.toString())
                            }
                        }
                        webChromeClient = object : android.webkit.WebChromeClient() {
                            override fun onProgressChanged(view: WebView, newProgress: Int) { onProgress?.invoke(newProgress) }
                        }
                        // Only the download's URL is passed on; its user agent, content
                        // disposition, MIME type and length are dropped.
                        setDownloadListener { url, _, _, _, _ -> onDownload?.invoke(url) }
                        // The load runs only in the factory, which AndroidView calls once per
                        // view, so a later currentUrl does not reload an existing WebView.
                        loadUrl(currentUrl)
                    }
                },
                modifier = Modifier.fillMaxSize().padding(padding)
            )
        }
        // The composable lambda is called through its (Composer, Int) function form with the
        // caller's composer and change flags, so it runs in the composition that invoked this
        // function.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
