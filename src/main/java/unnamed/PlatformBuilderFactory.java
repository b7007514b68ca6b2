/*
 * Static helpers that each wrap a single Android framework builder call. They cover JobInfo
 * network and foreground settings, builders for PrecomputedText params, text classification and
 * text selection requests and a classification context, and the StaticLayout fallback line-spacing
 * switch. Callers pass in builders they own, and the helpers modify them in place; the factory
 * methods return new builders.
 */
package unnamed;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextSelection;

/**
 * Platform builder factory for various Android SDK versions.
 */
public abstract class PlatformBuilderFactory {
    public static void noOpVoidB() {}

    /**
     * Attaches the network request the job needs before it may run. requireNetwork makes the same
     * call.
     */
    public static void applyRequiredNetwork(JobInfo.Builder builder, NetworkRequest request) {
        builder.setRequiredNetwork(request);
    }

    public static void noOpVoidD() {}

    /**
     * Returns a new params builder for the paint. The caller configures it and then builds it.
     */
    public static PrecomputedText.Params.Builder newPrecomputedTextParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    /**
     * startIndex and endIndex bound the part of text the request is about.
     */
    public static TextClassification.Request.Builder newTextClassificationRequestBuilder(CharSequence text, int startIndex, int endIndex) {
        return new TextClassification.Request.Builder(text, startIndex, endIndex);
    }

    /**
     * The package name and widget type describe where the classification takes place.
     */
    public static TextClassificationContext.Builder newTextClassificationContextBuilder(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }

    public static TextSelection.Request.Builder newTextSelectionRequestBuilder(CharSequence text, int startIndex, int endIndex) {
        return new TextSelection.Request.Builder(text, startIndex, endIndex);
    }

    public static void noOpVoidS() {}

    /**
     * Always passes true; there is no parameter to clear the flag.
     */
    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void requireNetwork(JobInfo.Builder builder, NetworkRequest request) {
        builder.setRequiredNetwork(request);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    /**
     * Passes the caller's flag through, so it decides whether line spacing from fallback fonts is
     * used.
     */
    public static void applyFallbackLineSpacing(StaticLayout.Builder builder, boolean useLineSpacingFromFallbacks) {
        builder.setUseLineSpacingFromFallbacks(useLineSpacingFromFallbacks);
    }
}
