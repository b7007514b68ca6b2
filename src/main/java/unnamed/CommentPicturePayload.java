package unnamed;

import com.android.purebilibili.data.repository.CommentRepository$CommentPicturePayload$$serializer;
import com.android.purebilibili.data.repository.CommentRepository$CommentPicturePayload$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** One picture of a comment as the add call takes it, JSON-encoded in its `pictures` field. */
@Serializable
public final class CommentPicturePayload {
    public static final CommentRepository$CommentPicturePayload$Companion Companion = new CommentRepository$CommentPicturePayload$Companion();
    public final String imgSrc;
    public final int imgWidth;
    public final int imgHeight;
    public final float imgSize;

    public CommentPicturePayload(String imgSrc, int imgWidth, int imgHeight, float imgSize) {
        this.imgSrc = imgSrc;
        this.imgWidth = imgWidth;
        this.imgHeight = imgHeight;
        this.imgSize = imgSize;
    }

    /** seen: bit n set when element n was read; all four are required. */
    public CommentPicturePayload(int seen, String imgSrc, int imgWidth, int imgHeight, float imgSize) {
        this(imgSrc, imgWidth, imgHeight, imgSize);
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, CommentRepository$CommentPicturePayload$$serializer.INSTANCE.getDescriptor());
        }
    }
}
