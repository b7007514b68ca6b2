/*
 * Dismiss action for an ImagePreviewOverlayRequest. Invoking it releases the request's token in
 * ImagePreviewOverlayStore, then calls the request's onDismiss and returns Unit; both kind
 * branches do the same.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResetAndInvokeAction implements Function0 {
    public final int kind;
    public final ImagePreviewOverlayRequest state;

    public ResetAndInvokeAction(ImagePreviewOverlayRequest overlayRequest, int i) {
        this.kind = i;
        this.state = overlayRequest;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        ImagePreviewOverlayRequest overlayRequest = this.state;

        switch (i) {
            case 0:
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = ImagePreviewOverlayStore.requests;
                // The token is released before onDismiss is called, so if onDismiss throws, the
                // token has still been released.
                ImagePreviewOverlayStore.release(overlayRequest.token);
                overlayRequest.onDismiss.invoke();
                return unitValue;
            default:
                mutableStateFlow = ImagePreviewOverlayStore.requests;
                ImagePreviewOverlayStore.release(overlayRequest.token);
                overlayRequest.onDismiss.invoke();
                return unitValue;
        }
    }
}
