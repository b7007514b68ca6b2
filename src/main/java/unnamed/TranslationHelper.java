/*
 * Static helpers over the Android view translation API. They build a request for an autofill id
 * and virtual child, read and write the text value, and cast an object to ViewTranslationCallback.
 */
package unnamed;

import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationCallback;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class TranslationHelper {
    public static ViewTranslationRequest.Builder newRequestBuilder(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }

    public static TranslationResponseValue getTextValue(ViewTranslationResponse viewTranslationResponse) {
        // The getter and the setter below use the same "android:text" key, so a response value
        // lines up with the request value that was set.
        return viewTranslationResponse.getValue("android:text");
    }

    // Intentionally empty.
    public static void noOp() {
    }

    public static void setTextValue(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        builder.setValue("android:text", translationRequestValue);
    }

    public static ViewTranslationCallback toTranslationCallback(Object obj) {
        // Unchecked cast: an object of any other type throws ClassCastException.
        return (ViewTranslationCallback) obj;
    }
}
