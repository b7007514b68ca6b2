/*
 * Holds one static dk built once at class initialization from "UsageReporting.API", an ApiFeatures
 * value and a CodecUtil.
 */
package unnamed;

public abstract class UsageReportingApiHolder {
    public static final dk USAGE_REPORTING_API;

    static {
        CodecUtil codec = new CodecUtil();
        ApiFeatures features = new ApiFeatures(6);
        USAGE_REPORTING_API = new dk("UsageReporting.API", features, codec);
    }
}
