/*
 * Opens the URL of an AnonymizerInfoRow through a Compose UriHandler and swallows some launch
 * failures. The constructor's argument order picks which null handling and which caught exceptions
 * apply.
 */
package unnamed;

import android.content.ActivityNotFoundException;

import androidx.compose.ui.platform.UriHandler;

import kotlin.jvm.functions.Function0;

public final class OpenUriAction implements Function0 {
    public final int kind;
    public final AnonymizerInfoRow item;
    public final UriHandler uriHandler;

    public OpenUriAction(AnonymizerInfoRow item, UriHandler uriHandler) {
        this.kind = 0;
        this.item = item;
        this.uriHandler = uriHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String url = this.item.url;
                // Kind 0 skips a null URL and discards any Throwable thrown by openUri.
                if (url != null) {
                    try {
                        this.uriHandler.openUri(url);
                    } catch (Throwable ignored) {
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                try {
                    // Kind 1 passes the URL unchecked and discards only ActivityNotFoundException
                    // and IllegalArgumentException; any other exception reaches the caller.
                    this.uriHandler.openUri(this.item.url);
                } catch (ActivityNotFoundException ignored) {
                } catch (IllegalArgumentException ignored) {
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public OpenUriAction(UriHandler uriHandler, AnonymizerInfoRow item) {
        this.kind = 1;
        this.uriHandler = uriHandler;
        this.item = item;
    }
}
