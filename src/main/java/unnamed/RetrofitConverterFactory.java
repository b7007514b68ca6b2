/*
 * Converter factory whose behavior is picked by kind. Kind 0 supplies fixed converters for raw
 * ResponseBody and Void responses, and for Unit responses when PurebiliUtils.enabled is set, plus
 * one for request bodies. Any other kind handles Optional responses by wrapping the converter that
 * retrofit gives for the inner type. Types a factory does not handle get null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class RetrofitConverterFactory extends kt1 {
    public final int kind;

    public RetrofitConverterFactory(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final lt1 b(Type type, Annotation[] annotations, ze6 retrofit) {
        switch(this.kind) {
            case 0: {
                if(type == ResponseBody.class) {
                    // A ResponseBody declared with an sq7 annotation gets BODY_CONVERTER; without
                    // that annotation it gets VARIANT_3.
                    return PurebiliUtils.containsAnnotation(annotations, sq7.class) ? ErrorMessage.BODY_CONVERTER : AppRuntimeHelper.VARIANT_3;
                }
                if(type == Void.class) {
                    return AppHelper.FIVE_SCHEME;
                }
                return PurebiliUtils.enabled && type == kotlin.Unit.class ? AppRuntimeHelper.VARIANT_4 : null;
            }
            default: {
                if(PurebiliUtils.getRawType2(type) == Optional.class) {
                    // For Optional of T, the converter for T is requested from retrofit with the
                    // same annotations and wrapped in an AndEvaluator with tag 24.
                    return new AndEvaluator(retrofit.d(PurebiliUtils.getTypeArgument(0, ((ParameterizedType)type)), annotations), 24);
                }
                return null;
            }
        }
    }

    @Override
    public lt1 a(Type type, Annotation[] annotations, Annotation[] annotations1, ze6 retrofit) {
        if(this.kind != 0) {
            return super.a(type, annotations, annotations1, retrofit);
        }
        // Any RequestBody subtype, not only RequestBody itself, gets FOUR_SCHEME.
        return RequestBody.class.isAssignableFrom(PurebiliUtils.getRawType2(type)) ? AppHelper.FOUR_SCHEME : null;
    }
}
