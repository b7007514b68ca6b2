/*
 * Immutable value for one image-preview overlay request: a token, the image list and starting
 * index, a nullable source rectangle, a corner radius, nullable text content, default text
 * visibility and a dismiss callback. equals compares every data field by value but the callback by
 * identity. hashCode folds the fields in declaration order with a multiplier of 31. toString
 * prints a fixed null entry for the long-press handler.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

import java.util.List;

public final class ImagePreviewOverlayRequest {
    public final boolean defaultTextVisible;
    public final DismissCallback onDismiss;
    public final List images;
    public final int initialIndex;
    public final ImagePreviewTextContent textContent;
    public final long token;
    public final float sourceCornerRadiusDp;
    public final Rect sourceRect;

    public ImagePreviewOverlayRequest(long j, List list, int i, Rect rect, float f, ImagePreviewTextContent imagePreviewTextContent, boolean z, DismissCallback dismissCallback) {
        // getClass() only forces a NullPointerException when the list is null; the rect and text
        // content may be null.
        list.getClass();
        this.token = j;
        this.images = list;
        this.initialIndex = i;
        this.sourceRect = rect;
        this.sourceCornerRadiusDp = f;
        this.textContent = imagePreviewTextContent;
        this.defaultTextVisible = z;
        this.onDismiss = dismissCallback;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImagePreviewOverlayRequest)) {
            return false;
        }
        ImagePreviewOverlayRequest imagePreviewOverlayRequest = (ImagePreviewOverlayRequest) other;
        // Float.compare is used rather than ==, so NaN radii count as equal and 0.0f differs from
        // -0.0f.
        if (this.token != imagePreviewOverlayRequest.token || !kotlin.jvm.internal.Intrinsics.areEqual(this.images, imagePreviewOverlayRequest.images) || this.initialIndex != imagePreviewOverlayRequest.initialIndex || !kotlin.jvm.internal.Intrinsics.areEqual(this.sourceRect, imagePreviewOverlayRequest.sourceRect) || Float.compare(this.sourceCornerRadiusDp, imagePreviewOverlayRequest.sourceCornerRadiusDp) != 0 || !kotlin.jvm.internal.Intrinsics.areEqual(this.textContent, imagePreviewOverlayRequest.textContent) || this.defaultTextVisible != imagePreviewOverlayRequest.defaultTextVisible) {
            return false;
        }
        // Two requests with equal data but different dismiss callback instances are unequal.
        return this.onDismiss == imagePreviewOverlayRequest.onDismiss;
    }

    public final int hashCode() {
        int b = HashCombiner.mixObject(Long.hashCode(this.token) * 31, 31, this.images);
        int d = GeneralHelpers.combineHashInt(this.initialIndex, b, 31);
        Rect rect = this.sourceRect;
        // A null rect, like null text content below, contributes 0 before the next multiply by 31.
        int i = (d + (rect == null ? 0 : rect.hashCode())) * 31;
        int a = HashCombiner.mixFloat(this.sourceCornerRadiusDp, i, 31);
        ImagePreviewTextContent imagePreviewTextContent = this.textContent;
        // 961 leaves room for the always-null long-press handler slot
        int c = ComposeErrors.hashBoolean((a + (imagePreviewTextContent == null ? 0 : imagePreviewTextContent.hashCode())) * 31, 961, this.defaultTextVisible);
        // The dismiss callback is added last without a further multiply, and it must be non-null
        // or hashCode throws.
        return this.onDismiss.hashCode() + c;
    }

    public final String toString() {
        return "ImagePreviewOverlayRequest(token=" + this.token + ", images=" + this.images + ", initialIndex=" + this.initialIndex + ", sourceRect=" + this.sourceRect + ", sourceCornerRadiusDp=" + this.sourceCornerRadiusDp + ", textContent=" + this.textContent + ", defaultTextVisible=" + this.defaultTextVisible + ", onImageLongPress=null, onDismiss=" + this.onDismiss + ")";
    }
}
