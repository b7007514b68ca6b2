/*
 * Writes one named request parameter into an HttpRequestBuilder; type chooses the destination.
 * Type 0 adds a form-body field, type 1 calls addParam, and any other value calls
 * addSecondaryParam. The value is converted with toString(), a null value writes nothing, and the
 * encoded flag is handed through to whichever call is chosen.
 */
package unnamed;

import java.util.Objects;

import okhttp3.FormBody;

public final class FormParameter extends ParameterWriter {

    public final String name;
    public final AppHelper converter;
    public final boolean encoded;
    public final int type;

    /**
     * All three type branches do the same thing: they require a non-null name (otherwise
     * NullPointerException "name == null"), set converter to AppHelper.ZERO_SCHEME and keep
     * encoded.
     */
    public FormParameter(int i, String str, boolean z) {
        this.type = i;
        AppHelper stringConverter = AppHelper.ZERO_SCHEME;
        if (i == 0) {
            Objects.requireNonNull(str, "name == null");
            this.name = str;
            this.converter = stringConverter;
            this.encoded = z;
            return;
        }
        if (i == 1) {
            Objects.requireNonNull(str, "name == null");
            this.name = str;
            this.converter = stringConverter;
            this.encoded = z;
            return;
        }
        Objects.requireNonNull(str, "name == null");
        this.name = str;
        this.converter = stringConverter;
        this.encoded = z;
    }

    @Override
    public final void writeTo(HttpRequestBuilder requestBuilder, Object obj) {

        // Java matches switch labels by value, not by order, so case 0 still reaches its own block
        // even though it is written after default. Each block ends in break, so there is no
        // fall-through.
        switch (this.type) {
            case 1:
                if (obj == null) {
                    break;
                } else {
                    // getClass() only null-checks the converter; the string actually written comes
                    // from obj.toString().
                    this.converter.getClass();
                    String StringData = obj.toString();
                    // obj is already non-null here, so this check only skips a toString() that
                    // returned null.
                    if (StringData != null) {
                        requestBuilder.addParam(this.name, StringData, this.encoded);
                    }
                    break;
                }
            default:
                if (obj == null) {
                    break;
                } else {
                    this.converter.getClass();
                    String StringData2 = obj.toString();
                    if (StringData2 != null) {
                        requestBuilder.addSecondaryParam(this.name, StringData2, this.encoded);
                    }
                    break;
                }
            case 0:
                if (obj == null) {
                    break;
                } else {
                    this.converter.getClass();
                    String StringDAta = obj.toString();
                    if (StringDAta != null) {
                        // Form fields go straight to OkHttp's FormBody.Builder. addEncoded takes
                        // the name and value as already encoded, while add lets OkHttp encode
                        // them.
                        FormBody.Builder builder = requestBuilder.formBuilder;
                        boolean z = this.encoded;
                        String str = this.name;
                        if (z) {
                            builder.addEncoded(str, StringDAta);
                        } else {
                            builder.add(str, StringDAta);
                        }
                    }
                    break;
                }
        }
    }
}
