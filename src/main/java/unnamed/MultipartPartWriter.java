/*
 * Stateless singleton that adds a multipart part to the request's multipart builder and skips null
 * values.
 */
package unnamed;

import okhttp3.MultipartBody;

public final class MultipartPartWriter extends Preconditions {

    public static final MultipartPartWriter INSTANCE = new MultipartPartWriter();

    @Override
    public final void appendPart(RequestBuilder requestBuilder, Object value) {
        // A non-null value of any other type throws ClassCastException.
        MultipartBody.Part part = (MultipartBody.Part) value;
        if (part != null) {
            requestBuilder.multipartBuilder.addPart(part);
        }
    }
}
