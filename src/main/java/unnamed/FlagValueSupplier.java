/*
 * Serves configuration values and module version lookups through one object whose kind field
 * selects the behavior. get2 maps each kind to one read: most kinds read a typed dynamic flag by
 * key with a fallback value, a few read a static flag field, and every other kind reads the player
 * session settings. resolveModule asks a Logger3 for the remote version first and falls back to
 * the local version. The two version methods here forward to ModuleVersions. The only instance
 * state is kind.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

public final class FlagValueSupplier implements Provider2, Logger3, VersionLoader, ValueSource, BinaryConsumer, EnumConverter, ConfigSource {
    public static final FlagValueSupplier MAX_DAILY_DCU_REALTIME_EVENTS = new FlagValueSupplier(0);
    public static final FlagValueSupplier ATTRIBUTION_URI_PATH = new FlagValueSupplier(1);
    public static final FlagValueSupplier ATTRIBUTION_USER_PROPERTIES = new FlagValueSupplier(2);
    public static final FlagValueSupplier MAX_BATCH_SIZE = new FlagValueSupplier(3);
    public static final FlagValueSupplier MIN_TIME_AFTER_BOOT_SECONDS = new FlagValueSupplier(4);
    public static final FlagValueSupplier BUNDLE_FOR_ALL_APPS_ON_BACKGROUNDED = new FlagValueSupplier(5);
    public static final FlagValueSupplier DEFAULT_FLAG_VALUES = new FlagValueSupplier(6);
    public static final FlagValueSupplier OTHERS_INITIALIZE_CONSENT = new FlagValueSupplier(7);
    public static final FlagValueSupplier EXPERIMENT_ID_COLLECTION = new FlagValueSupplier(8);
    public static final FlagValueSupplier STORE_NULL_SAFELIST = new FlagValueSupplier(10);
    public static final FlagValueSupplier MAX_EVENTS_PER_BUNDLE = new FlagValueSupplier(11);
    public static final FlagValueSupplier ATTRIBUTION_CLIENT2 = new FlagValueSupplier(12);
    public static final FlagValueSupplier ENABLE_MAX_TRIGGER_URIS_QUERIED_AT_ONCE = new FlagValueSupplier(13);
    public static final FlagValueSupplier INSTRUMENTER_FIX_ENABLED = new FlagValueSupplier(14);
    public static final FlagValueSupplier AD_ID_CACHE_TIME = new FlagValueSupplier(15);
    public static final FlagValueSupplier COLLECTION_FLAG_SEEDED = new FlagValueSupplier(16);
    public static final FlagValueSupplier SESSION_SETTINGS = new FlagValueSupplier(19);
    public static final FlagValueSupplier SESSION_SETTINGS_SECONDARY = new FlagValueSupplier(23);
    /**
     * Set once at construction. Values 0 to 8 and 10 to 16 pick their own read in get2; 9, 18, 19,
     * 23 and any other value take the default branch.
     */
    public final int kind;

    // The holder is not kept; this kind reads the session settings on demand.
    public FlagValueSupplier(PlayerSessionHolder holder) {
        this.kind = 18;
    }

    /**
     * Used by the static constants. Any int is accepted, and values without a case in get2 fall to
     * the session-settings read.
     */
    public FlagValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public Object get2() {
        // Each flag case first touches MeasurementFlags.flags and, for dynamic flags, the config
        // INSTANCE.get(). Their results are discarded.
        int i = this.kind;
        switch (i) {
            case 0: {
                List flags = MeasurementFlags.flags;
                RealtimeConfig.INSTANCE.get();
                // Long flags are narrowed with an int cast, which keeps only the low 32 bits. If
                // the flag yields its default of 1, the caller receives Integer 1.
                return Integer.valueOf((int) ((Long) DynamicFlags.instance.longFlag(18, "measurement.dma_consent.max_daily_dcu_realtime_events", 1L).get()).longValue());
            }
            case 1: {
                List flags = MeasurementFlags.flags;
                RealtimeConfig.INSTANCE.get();
                return (String) DynamicFlags.instance.stringFlag(58, "measurement.rb.attribution.uri_path", "privacy-sandbox/register-app-conversion").get();
            }
            case 2: {
                List flags = MeasurementFlags.flags;
                RealtimeConfig.INSTANCE.get();
                return (String) DynamicFlags.instance.stringFlag(80, "measurement.rb.attribution.user_properties", "").get();
            }
            case 3: {
                List flags = MeasurementFlags.flags;
                RealtimeConfig.INSTANCE.get();
                // If the flag yields its default, the caller receives Integer 65536.
                return Integer.valueOf((int) ((Long) DynamicFlags.instance.longFlag(75, "measurement.upload.max_batch_size", 65536L).get()).longValue());
            }
            case 4: {
                List flags = MeasurementFlags.flags;
                RealtimeConfig.INSTANCE.get();
                return Integer.valueOf((int) ((Long) DynamicFlags.instance.longFlag(55, "measurement.rb.attribution.client.min_time_after_boot_seconds", 90L).get()).longValue());
            }
            case 5: {
                List flags = MeasurementFlags.flags;
                RealtimeConfig.INSTANCE.get();
                return (Boolean) DynamicFlags.instance.booleanFlag(2, "measurement.config.bundle_for_all_apps_on_backgrounded", true).get();
            }
            case 6: {
                List flags = MeasurementFlags.flags;
                RealtimeConfig.INSTANCE.get();
                return (Boolean) DynamicFlags.instance.booleanFlag(10, "measurement.config.default_flag_values", true).get();
            }
            case 7: {
                List flags = MeasurementFlags.flags;
                // Kinds 7, 8, 10, 14 and 16 read a static flag field. The holder value is only
                // cast to its type and is otherwise unused.
                MeasurementFlags2 measurementFlags2 = (MeasurementFlags2) MeasurementFlagsAndroid.INSTANCE.holder.value;
                return (Boolean) MeasurementFlags2.others_initialize_consent.get();
            }
            case 8: {
                List flags = MeasurementFlags.flags;
                FlagContainerJ flagContainerJ = (FlagContainerJ) MeasurementFlagsCommon.INSTANCE.holder.value;
                return (Boolean) FlagContainerJ.experiment_id_collection.get();
            }
            case 10: {
                List flags = MeasurementFlags.flags;
                MeasurementFlags3 measurementFlags3 = (MeasurementFlags3) MeasurementFlagsClient.INSTANCE.holder.value;
                return (Boolean) MeasurementFlags3.storeNullSafelist.get();
            }
            case 11: {
                List flags = MeasurementFlags.flags;
                RealtimeConfig.INSTANCE.get();
                return Integer.valueOf((int) ((Long) DynamicFlags.instance.longFlag(70, "measurement.upload.max_events_per_bundle", 1000L).get()).longValue());
            }
            case 12: {
                List flags = MeasurementFlags.flags;
                AttributionClientConfig.INSTANCE.get();
                return (Boolean) AttributionClientFlags.instance.booleanFlag(1, "measurement.rb.attribution.client2", true).get();
            }
            case 13: {
                List flags = MeasurementFlags.flags;
                AttributionClientConfig.INSTANCE.get();
                return (Boolean) AttributionClientFlags.instance.booleanFlag(4, "measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once", true).get();
            }
            case 14: {
                List flags = MeasurementFlags.flags;
                FlagContainerI flagContainerI = (FlagContainerI) InstrumenterFlagsProvider.INSTANCE.holder.value;
                return (Boolean) FlagContainerI.instrumenter_fix_enabled.get();
            }
            case 15: {
                List flags = MeasurementFlags.flags;
                RealtimeConfig.INSTANCE.get();
                // Unlike the other long flags, this one is returned as a Long without narrowing;
                // its default is 10000.
                return (Long) DynamicFlags.instance.longFlag(0, "measurement.ad_id_cache_time", 10000L).get();
            }
            case 16: {
                MeasurementFlags5 measurementFlags5 = (MeasurementFlags5) MeasurementFlagsRegistrar.INSTANCE.holder.value;
                // Unboxed and reboxed into a new Boolean, so the caller gets a distinct instance
                // carrying the same value.
                boolean booleanValue = (Boolean) MeasurementFlags5.is_collection_flag_seeded.get();
                return new Boolean(booleanValue);
            }
            // Reached by kind 9, kinds 17 and above, and negative kinds. This includes both
            // SESSION_SETTINGS constants and the holder constructor, which all return the same
            // settings value.
            default: {
                Logger2 logger = LoggerRegistry.logger;
                Logger2 sessionLogger = PlayerSessionHolder.sessionLogger;
                pn9.n();
                PlayerSessionHolder playerSessionHolder = PlayerSessionHolder.INSTANCE;
                // checkNotNull throws NullPointerException if the shared holder is absent, so it
                // must exist before this branch runs.
                com.google.android.gms.common.internal.Preconditions.checkNotNull(playerSessionHolder);
                pn9.n();
                return playerSessionHolder.settings.value;
            }
        }
    }

    @Override
    public void accept(Object obj, Object obj2) {
        ResultSink resultSink = (ResultSink) obj2;
        RemoteClient remoteClient = (RemoteClient) obj;
        int handleId = ServiceHandle.handleId;
    }

    @Override
    public int remoteVersion(Context context, String str, boolean z) {
        return ModuleVersions.queryVersion(context, str, z);
    }

    @Override
    public int localVersion(Context context, String str) {
        return ModuleVersions.queryLocalVersion(context, str);
    }

    @Override
    public ModuleResult resolveModule(Context context, String str, Logger3 logger3) {
        ModuleResult result = new ModuleResult();
        // Calls go to the passed Logger3, not to this object, and the remote query passes true as
        // its flag.
        int remoteVersion = logger3.remoteVersion(context, str, true);
        result.remoteVersion = remoteVersion;
        if (remoteVersion != 0) {
            result.status = 1;
            return result;
        }
        int localVersion = logger3.localVersion(context, str);
        result.localVersion = localVersion;
        if (localVersion != 0) {
            result.status = -1;
        }
        return result;
    }

    /**
     * Casts the argument to Bundle, so any other type throws ClassCastException, then hands it to
     * pn9.b0 together with a fixed key string.
     */
    @Override
    public void onSuccess(Object obj) {
        pn9.b0("com.google.android.gms.cast.MAP_CAST_STATUS_CODES_TO_CAST_REASON_CODES", (Bundle) obj);
    }
}
