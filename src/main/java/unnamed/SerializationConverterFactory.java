/*
 * Converter factory for HTTP bodies built on a kotlinx serialization format. For each requested
 * type it looks up a serializer from the format, then pairs it with the media type to write
 * request bodies, or with the format alone to read response bodies.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

import okhttp3.MediaType;

public final class SerializationConverterFactory extends ConverterFactory {
    public final MediaType mediaType;
    public final StringFormatSerializer json;

    public SerializationConverterFactory(MediaType mediaType, StringFormatSerializer serializer) {
        // The media type must be non-null; the serializer is stored without a check.
        Objects.requireNonNull(mediaType);
        this.mediaType = mediaType;
        this.json = serializer;
    }

    @Override
    public final BodyConverter requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, RetrofitConfig retrofitConfig) {
        Objects.requireNonNull(type);
        Objects.requireNonNull(annotationArr2);
        // The KSerializer is used here as a SerializationStrategy for writing; the response side
        // uses the same lookup as a DeserializationStrategy, since KSerializer implements both.
        KSerializer<Object> c = this.json.serializer(type);
        return new SerializationRequestBodyConverter(this.mediaType, (SerializationStrategy) c, this.json);
    }

    @Override
    public final BodyConverter responseBodyConverter(Type type, Annotation[] annotationArr, RetrofitConfig retrofitConfig) {
        Objects.requireNonNull(annotationArr);
        KSerializer<Object> b = this.json.serializer(type);
        return new Api((DeserializationStrategy) b, this.json);
    }
}
