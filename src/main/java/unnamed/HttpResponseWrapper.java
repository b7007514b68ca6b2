/*
 * Forwards response calls to a wrapped delegate and records in lengthSet whether a content length
 * was given, through setContentLength, setContentLengthLong, or a content-length header that is
 * set or added. getOutputStream returns the wrapper's own out buffer, not the delegate's.
 */
package unnamed;

import java.io.IOException;
import java.util.ResourceBundle;

public final class HttpResponseWrapper implements HttpResponse, ResponseContract {

    public HttpResponse delegate;
    public boolean lengthSet;
    public OutputBuffer out;

    // Loads the servlet's localized message bundle when the class is initialized.
    static {
        // getBundle throws MissingResourceException if the bundle cannot be found, which makes
        // class initialization fail; the returned bundle is not kept.
        ResourceBundle.getBundle("javax.servlet.http.LocalStrings");
    }

    @Override
    public void setTraceContentType(String type) {
        // The type argument is ignored; the delegate always receives message/http.
        delegate.setTraceContentType("message/http");
    }

    @Override
    public void sendError(int sc, String msg) throws IOException {
    	delegate.sendError(sc, msg);
    }

    @Override
    public BaseOutput getOutputStream() {
        return out;
    }

    @Override
    public void addHeader(String name, String value) {
    	delegate.addHeader(name, value);
        // Header names match case-insensitively, so Content-Length also sets the flag.
        if ("content-length".equalsIgnoreCase(name)) {
    	    lengthSet = true;
        }
    }

    @Override
    public boolean isCommitted() {
        return delegate.isCommitted();
    }

    @Override
    public void setCharacterEncoding(String charEnc) throws EncodingException {
        delegate.setCharacterEncoding(charEnc);
    }

    @Override
    public void setContentLengthLong(long length) {
        delegate.setContentLengthLong(length);
        lengthSet = true;
    }

    @Override
    public void setBufferSize(int benchmark) throws IOException {
        delegate.setBufferSize(benchmark);
    }

    @Override
    public void setContentLength(int length) {
        delegate.setContentLength(length);
    	lengthSet = true;
    }

    @Override
    public void setHeader(String name, String value) {
        delegate.setHeader(name, value);
        if ("content-length".equalsIgnoreCase(name)) {
            lengthSet = true;
        }
    }

    @Override
    public void setStatus(int status) {
        delegate.setStatus(status);
    }
}
