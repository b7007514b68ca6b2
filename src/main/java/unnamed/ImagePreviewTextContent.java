/*
 * Value object holding the headline and body of an image preview, a caption list, a control
 * placement and an optional comment context. The constructor derives the placement from a bit mask
 * and can drop the comment context based on the same mask. equals, hashCode and toString all cover
 * all five fields.
 */
package unnamed;

import java.util.List;

public final class ImagePreviewTextContent {
	public final String headline;
	public final String body;
	public final List perImageCaptions;
	public final ControlsAnchor placement;
	public final CommentContext commentContext;

	// Mask bit 0x8 selects the bottom overlay placement; bit 0x10 drops the comment context.
	public ImagePreviewTextContent(String headline, String body, CommentContext commentContext, int mask) {
		// Captions are not a constructor parameter, so every instance starts with the shared empty
		// list.
		List emptyCaptions = kotlin.collections.EmptyList.INSTANCE;
		// For example, mask 8 or 24 gives OVERLAY_BOTTOM, and mask 0 or 16 gives TOP_BAR.
		ControlsAnchor defaultPlacement = (mask & 8) != 0 ? ControlsAnchor.OVERLAY_BOTTOM : ControlsAnchor .TOP_BAR;
		// getClass() throws NullPointerException on a null headline or body before any field is
		// assigned.
		headline.getClass();
		body.getClass();

		// With bit 0x10 set, a passed comment context is discarded even when it is non-null. For
		// example, mask 24 yields bottom placement and no context.
		if ((mask & 16) != 0) {
			commentContext = null;
		}

		this.headline = headline;
		this.body = body;
		this.perImageCaptions = emptyCaptions;
		this.placement = defaultPlacement;
		this.commentContext = commentContext;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ImagePreviewTextContent)) {
			return false;
		}

		ImagePreviewTextContent content = (ImagePreviewTextContent) other;

		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.headline, content.headline)) {
			return false;
		} else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.body, content.body)) {
			return false;
		} else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.perImageCaptions, content.perImageCaptions)) {
			return false;
		} else if (this.placement != content.placement) {
			return false;
		} else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.commentContext, content.commentContext)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// Each field is folded in with factor 31. A null comment context contributes 0, which is
		// consistent with equals treating two nulls as equal.
		int result = HashCombiner.combine(ComposeErrors.combineHash(this.headline.hashCode() * 31, 31, this.body), 31,
				this.perImageCaptions);
		result = (this.placement.hashCode() + result) * 31;
		CommentContext commentContext = this.commentContext;
		return result + (commentContext == null ? 0 : commentContext.hashCode());
	}

	@Override
	public final String toString() {
		StringBuilder builder = ComposeErrors.startToString("ImagePreviewTextContent(headline=", this.headline, ", body=",
				this.body, ", perImageCaptions=");
		builder.append(this.perImageCaptions);
		builder.append(", placement=");
		builder.append(this.placement);
		builder.append(", commentContext=");
		builder.append(this.commentContext);
		builder.append(")");
		return builder.toString();
	}
}
