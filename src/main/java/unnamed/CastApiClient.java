/*
 * Client built on ApiClientBase that defines two API descriptors and sends two calls through the
 * base submit method. Each call is set up on a fresh CallBuilder with its call object, its
 * required features and autoResolve turned off, then built and submitted.
 */
package unnamed;

import android.content.Context;

public final class CastApiClient extends ApiClientBase {
    public static final ApiDescriptor CastApi;
    public static final ApiDescriptor ClientTelemetryApi;

    static {
        // Each descriptor gets its own new CodecUtil key and its own ApiFeatures object; the two
        // descriptors differ in their name string and in the integer given to ApiFeatures.
        CodecUtil telemetryKey = new CodecUtil();
        ApiFeatures telemetryFeatures = new ApiFeatures(2);
        ClientTelemetryApi = new ApiDescriptor("ClientTelemetry.API", telemetryFeatures, telemetryKey);
        CodecUtil castKey = new CodecUtil();
        ApiFeatures castFeatures = new ApiFeatures(4);
        CastApi = new ApiDescriptor("CastApi.API", castFeatures, castKey);
    }

    public TaskResult sendRequest(TelemetryPayload payload) {
        CallBuilder builder = CallBuilder.builder();
        builder.features = new FeatureSpec[]{BiliContentUtils.clientTelemetry};
        builder.autoResolve = false;
        builder.call = new ParcelBytesTask(payload, 6);
        return submit(2, builder.build());
    }

    public TaskResult deleteItems(String[] items) {
        CallBuilder builder = CallBuilder.builder();
        builder.call = new StringArrayCall(this, items, 0);
        builder.features = new FeatureSpec[]{CastFeatures.required};
        builder.autoResolve = false;
        // Only the delete call sets a method key, and it submits with first argument 0, where the
        // telemetry call uses 2.
        builder.methodKey = 8425;
        return submit(0, builder.build());
    }

    public CastApiClient(Context context, ApiDescriptor api, ClientOptions options, ClientSettings settings) {
        super(context, api, options, settings);
    }
}
