/*
 * Applies one method argument as the request body: it rejects null, runs the converter on the
 * value and stores the resulting RequestBody on the assembler. Errors name the method and
 * parameter index.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.RequestBody;

public final class RequestBodyParameterHandler extends ParameterApplier {
    public final int parameterIndex;
    public final BodyConverter converter;
    public final Method method;

    public RequestBodyParameterHandler(Method method, int parameterIndex, BodyConverter converter) {
        this.parameterIndex = parameterIndex;
        this.method = method;
        this.converter = converter;
    }

    @Override
    public final void apply(RequestAssembler builder, Object value) {
        int index = this.parameterIndex;
        Method method = this.method;

        // A null argument never reaches the converter; the helper builds the exception and it is
        // thrown here.
        if (value == null) {
            throw PurebiliUtils.invalidParameterError(method, index, "Body parameter value must not be null.");
        } else {
            RequestBody body;
            try {
                // Keeps the IOException catch legal for a converter that declares no checked exceptions
                if (false) {
                    throw (IOException) null;
                }
                // The converter's result must be a RequestBody, or the cast throws
                // ClassCastException.
                body = (RequestBody) this.converter.convert(value);
            } catch (IOException e) {
                throw PurebiliUtils.invalidParameterErrorWithCause(method, (Throwable) e, index, "Unable to convert " + value + " to RequestBody");
            }

            // Overwrites any body set earlier on the same assembler.
            builder.body = body;
        }
    }
}
