/*
 * Supplies an LSInput whose only content is the public byteStream field: getByteStream returns it,
 * while every other getter returns null or false. Every setter, setByteStream included, ignores
 * its argument, so callers must assign byteStream directly for it to change.
 */
package unnamed;

import java.io.InputStream;
import java.io.Reader;

import org.w3c.dom.ls.LSInput;

public final class StreamLsInput implements LSInput {

    /**
     * Null until assigned; because the character stream, string data and system id all stay null,
     * a parser reading this input has only these bytes to use.
     */
    public InputStream byteStream;

    @Override
    public final void setByteStream(InputStream byteStream) {}

    @Override
    public final InputStream getByteStream() {
        return this.byteStream;
    }

    @Override
    public final String getStringData() {
        return null;
    }

    @Override
    public final void setStringData(String stringData) {}

    @Override
    public final Reader getCharacterStream() {
        return null;
    }

    @Override
    public final void setCharacterStream(Reader characterStream) {}

    @Override
    public final String getSystemId() {
        return null;
    }

    @Override
    public final void setSystemId(String systemId) {}

    @Override
    public final String getPublicId() {
        return null;
    }

    @Override
    public final void setPublicId(String publicId) {}

    @Override
    public final String getBaseURI() {
        return null;
    }

    @Override
    public final void setBaseURI(String baseURI) {}

    @Override
    public final String getEncoding() {
        // A null encoding leaves the parser to work out the encoding from the bytes themselves.
        return null;
    }

    @Override
    public final void setEncoding(String encoding) {}

    @Override
    public final boolean getCertifiedText() {
        return false;
    }

    @Override
    public final void setCertifiedText(boolean certifiedText) {}
}
