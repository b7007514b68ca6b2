/*
 * Bundles several unrelated callbacks behind one small object whose int index selects behaviour.
 * get2 reads one configuration flag chosen by index. checkServiceAvailability compares a local and
 * a remote version number to pick a source. buildUploadPayload converts a configuration snapshot
 * into a ConfigPayload message. The public constants are preset instances, each with a distinct
 * index used only by get2, and the class-support methods reject every class; no mutable state is
 * shared, so each call reads its inputs and returns a new result.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Implements five unrelated interfaces so one instance can be handed to whichever caller expects
 * any of them; only get2 depends on index.
 */
public final class ConfigFlagKey implements Provider2, ClassSupport, UnsupportedClassFactory, ServiceAvailabilityChecker, UploadPayloadBuilder {
    /**
     * Declaration order does not matter: each constant's behaviour comes only from the number
     * passed in, so MAX_EVENTS_PER_DAY uses index 14 although it is declared first.
     */
    public static final ConfigFlagKey MAX_EVENTS_PER_DAY = new ConfigFlagKey(14);
    public static final ConfigFlagKey ATTRIBUTION_URI_AUTHORITY = new ConfigFlagKey(0);
    public static final ConfigFlagKey ATTRIBUTION_APP_ALLOWLIST = new ConfigFlagKey(1);
    public static final ConfigFlagKey ATTRIBUTION_QUERY_PARAMS = new ConfigFlagKey(2);
    public static final ConfigFlagKey ATTRIBUTION_MAX_RETRY_DELAY = new ConfigFlagKey(3);
    public static final ConfigFlagKey MAX_TRIGGER_REGISTRATIONS = new ConfigFlagKey(4);
    public static final ConfigFlagKey ATTRIBUTION_NOTIFY_DELAY = new ConfigFlagKey(5);
    public static final ConfigFlagKey MAX_BUNDLE_SIZE = new ConfigFlagKey(6);
    public static final ConfigFlagKey REDACTION_FLAG = new ConfigFlagKey(7);
    public static final ConfigFlagKey ATTRIBUTION_FLAG_8 = new ConfigFlagKey(8);
    public static final ConfigFlagKey ATTRIBUTION_FLAG_9 = new ConfigFlagKey(9);
    public static final ConfigFlagKey ATTRIBUTION_FLAG_10 = new ConfigFlagKey(10);
    public static final ConfigFlagKey ATTRIBUTION_SERVICE_ENABLED = new ConfigFlagKey(11);
    public static final ConfigFlagKey ATTRIBUTION_REDACTION_ENABLED = new ConfigFlagKey(12);
    public static final ConfigFlagKey TRIGGER_URIS_HIGH_PRIORITY = new ConfigFlagKey(13);
    public static final ConfigFlagKey ATTRIBUTION_FLAG_15 = new ConfigFlagKey(15);
    public static final ConfigFlagKey ATTRIBUTION_FLAG_16 = new ConfigFlagKey(16);
    public static final ConfigFlagKey ATTRIBUTION_FLAG_17 = new ConfigFlagKey(17);
    /**
     * Selector for get2; the other methods ignore it. It is public and final, so it is fixed once
     * the object is built.
     */
    public final int index;

    /**
     * Accepts any int; a value get2 does not handle is only detected when get2 runs.
     */
    public ConfigFlagKey(int i) {
        this.index = i;
    }

    @Override
    public final Object get2() {
        switch (this.index) {
            case 0:
                List list = FlagDefinitions.entries;
                LongFlagsHolder.INSTANCE.get();
                // Each string flag is looked up with a numeric id, a key and a default string,
                // then its value is cast to String; a non-String value would throw
                // ClassCastException.
                return (String) LongFlagsAccess.provider.stringFlag(56, "measurement.rb.attribution.uri_authority", "google-analytics.com").get();
            case 1:
                List list2 = FlagDefinitions.entries;
                LongFlagsHolder.INSTANCE.get();
                return (String) LongFlagsAccess.provider.stringFlag(32, "measurement.rb.attribution.app_allowlist", "").get();
            case 2:
                List list3 = FlagDefinitions.entries;
                LongFlagsHolder.INSTANCE.get();
                return (String) LongFlagsAccess.provider.stringFlag(59, "measurement.rb.attribution.query_parameters_to_remove", "").get();
            case 3:
                List list4 = FlagDefinitions.entries;
                LongFlagsHolder.INSTANCE.get();
                // Long flags are unboxed and narrowed with an (int) cast, which keeps only the low
                // 32 bits; a stored value above Integer.MAX_VALUE would wrap, while defaults such
                // as 16 here fit unchanged.
                return (int) ((Long) LongFlagsAccess.provider.longFlag(54, "measurement.rb.attribution.max_retry_delay_seconds", 16L).get()).longValue();
            case 4:
                List list5 = FlagDefinitions.entries;
                LongFlagsHolder.INSTANCE.get();
                return (int) ((Long) LongFlagsAccess.provider.longFlag(24, "measurement.rb.max_trigger_registrations_per_day", 1000L).get()).longValue();
            case 5:
                List list6 = FlagDefinitions.entries;
                LongFlagsHolder.INSTANCE.get();
                return (int) ((Long) LongFlagsAccess.provider.longFlag(30, "measurement.rb.attribution.notify_app_delay_millis", 3000L).get()).longValue();
            case 6:
                List list7 = FlagDefinitions.entries;
                LongFlagsHolder.INSTANCE.get();
                // Worked example: the default 65536L narrows to 65536, well inside int range; only
                // values of 2^31 or more would change sign.
                return (int) ((Long) LongFlagsAccess.provider.longFlag(66, "measurement.upload.max_bundle_size", 65536L).get()).longValue();
            case 7:
                List list8 = FlagDefinitions.entries;
                // Indexes 7, 8, 10, 15 and 16 first read a lazily held instance and cast it, then
                // read a static flag field of that type; the cast throws ClassCastException if the
                // lazy value has another type, before the flag is read.
                CachedSingletonFlags holder = (CachedSingletonFlags) CachedSingletonProvider.INSTANCE.lazyValue.value;
                return (Boolean) CachedSingletonFlags.flag.get();
            case 8:
                List list9 = FlagDefinitions.entries;
                DefaultSettingsFlags holder2 = (DefaultSettingsFlags) DefaultSettingsProvider.INSTANCE.lazyInstance.value;
                return (Boolean) DefaultSettingsFlags.flag.get();
            case 9:
                List list10 = FlagDefinitions.entries;
                LimitFlags holder3 = (LimitFlags) LimitFlagsProvider.INSTANCE.lazyInstance.value;
                return (int) ((Long) LimitFlags.limit.get()).longValue();
            case 10:
                List list11 = FlagDefinitions.entries;
                FeatureFlags holder4 = (FeatureFlags) FeatureFlagsProvider.INSTANCE.lazyInstance.value;
                return (Boolean) FeatureFlags.flag.get();
            case 11:
                List list12 = FlagDefinitions.entries;
                ServiceFlagsHolder.INSTANCE.get();
                // Boolean flags 11 to 13 all pass true as the default argument to the provider.
                return (Boolean) ServiceFlagsAccess.provider.booleanFlag(6, "measurement.rb.attribution.service", true).get();
            case 12:
                List list13 = FlagDefinitions.entries;
                ServiceFlagsHolder.INSTANCE.get();
                return (Boolean) ServiceFlagsAccess.provider.booleanFlag(7, "measurement.rb.attribution.enable_trigger_redaction", true).get();
            case 13:
                List list14 = FlagDefinitions.entries;
                ServiceFlagsHolder.INSTANCE.get();
                return (Boolean) ServiceFlagsAccess.provider.booleanFlag(2, "measurement.rb.attribution.service.trigger_uris_high_priority", true).get();
            case 14:
                List list15 = FlagDefinitions.entries;
                LongFlagsHolder.INSTANCE.get();
                // Largest default in the table: 100000L narrows to 100000, still far below the int
                // limit.
                return (int) ((Long) LongFlagsAccess.provider.longFlag(71, "measurement.upload.max_events_per_day", 100000L).get()).longValue();
            case 15:
                ToggleFlags holder5 = (ToggleFlags) ToggleFlagsProvider.INSTANCE.lazyInstance.value;
                boolean booleanValue = ((Boolean) ToggleFlags.flag.get()).booleanValue();
                // Unlike the other Boolean branches, these box through new Boolean, so the result
                // is a fresh object, never identical by reference to Boolean.TRUE or
                // Boolean.FALSE; compare with equals.
                return new Boolean(booleanValue);
            case 16:
                SwitchFlags holder6 = (SwitchFlags) SwitchFlagsProvider.INSTANCE.lazyInstance.value;
                boolean booleanValue2 = ((Boolean) SwitchFlags.flag.get()).booleanValue();
                return new Boolean(booleanValue2);
            // Any index not listed above, including negative ones, throws IllegalStateException
            // with no message.
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public final boolean supportsClass(Class cls) {
        return false;
    }

    @Override
    public final RawMessageInfo2 createUnsupported(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final ServiceStatus checkServiceAvailability(Context context, String str, Logger3 logger3) {
        ServiceStatus serviceStatus = new ServiceStatus();
        int i = logger3.localVersion(context, str);
        serviceStatus.localVersion = i;
        int b;
        // The remote lookup gets true as its third argument only when the local version is 0, and
        // false otherwise.
        if (i != 0) {
            b = logger3.remoteVersion(context, str, false);
            serviceStatus.remoteVersion = b;
        } else {
            b = logger3.remoteVersion(context, str, true);
            serviceStatus.remoteVersion = b;
        }
        int i2 = 1;
        // Both zero: selectedSource becomes 0 and the method returns before the comparison below.
        if (serviceStatus.localVersion == 0) {
            if (b == 0) {
                i2 = 0;
                serviceStatus.selectedSource = i2;
                return serviceStatus;
            }
        }
        int i3 = serviceStatus.localVersion;
        // Examples: local 5, remote 5 gives -1; local 3, remote 7 gives 1; local 0, remote 4 gives
        // 1 because 0 >= 4 is false; local 0, remote -1 gives -1.
        if (i3 >= b) {
            i2 = -1;
        }
        serviceStatus.selectedSource = i2;
        return serviceStatus;
    }

    @Override
    public final Object buildUploadPayload(az9 task) {
        ProtoValue protoValue;
        // The cast throws ClassCastException if the task's value is not a ConfigurationSnapshot.
        ConfigurationSnapshot configurationSnapshot = (ConfigurationSnapshot) task.g();
        ConfigPayloadBuilder payloadBuilder = ConfigPayload.newBuilder();
        String str = configurationSnapshot.token;
        // Every write to the builder's instance is preceded by ensureMutable on the same builder;
        // keep that pairing for any field added here.
        payloadBuilder.ensureMutable();
        ((ConfigPayload) payloadBuilder.instance).setToken(str);
        String str2 = configurationSnapshot.serverToken;
        payloadBuilder.ensureMutable();
        ((ConfigPayload) payloadBuilder.instance).setServerToken(str2);
        boolean z = configurationSnapshot.delta;
        payloadBuilder.ensureMutable();
        ((ConfigPayload) payloadBuilder.instance).setDelta(z);
        long j = configurationSnapshot.version;
        payloadBuilder.ensureMutable();
        ((ConfigPayload) payloadBuilder.instance).setVersion(j);
        byte[] bArr = configurationSnapshot.tokenBytes;
        // tokenBytes is optional: when null the field is simply not set, while token, serverToken,
        // delta and version are always copied.
        if (bArr != null) {
            ByteSequence bytes = b59.l(0, bArr.length, bArr);
            payloadBuilder.ensureMutable();
            ((ConfigPayload) payloadBuilder.instance).setTokenBytes(bytes);
        }
        // A null configurations list or flags list would throw NullPointerException in these
        // loops.
        for (ParcelableConfiguration parcelableConfiguration : configurationSnapshot.configurations) {
            for (FlagList flagList : parcelableConfiguration.flags) {
                int i = flagList.type;
                String str3 = flagList.name;
                // Type codes map to value kinds: 1 long, 2 boolean, 3 double, 4 string, 5 bytes;
                // each branch builds one ProtoValue carrying the flag name and that value, then
                // appends it to the payload.
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i != 4) {
                                if (i != 5) {
                                    // The StringBuilder is sized for the 24-character prefix plus
                                    // the decimal digits of the type, so type 12 gives capacity
                                    // 26.
                                    int length = String.valueOf(i).length();
                                    ErrorReporter.report(ComposeErrors.buildMessage(i, "Unrecognized flag type: ", new StringBuilder(length + 24)));
                                    // An unknown type aborts the whole payload, not just this
                                    // flag; flags already added are lost with the returned null.
                                    return null;
                                }
                                TextForwardingHelper builder = ProtoValue.newBuilder();
                                builder.submitText(str3);
                                if (i != 5) {
                                    ErrorReporter.report("Not a bytes type");
                                    return null;
                                }
                                byte[] bArr2 = flagList.bytesValue;
                                // A type-5 flag with a null bytesValue makes checkNotNull throw
                                // NullPointerException instead of reporting and returning null;
                                // the string branch behaves the same for a null stringValue.
                                com.google.android.gms.common.internal.Preconditions.checkNotNull(bArr2);
                                ByteSequence bytes2 = b59.l(0, bArr2.length, bArr2);
                                builder.ensureMutable();
                                ((ProtoValue) builder.instance).setBytesValue(bytes2);
                                protoValue = (ProtoValue) builder.build();
                                payloadBuilder.ensureMutable();
                                ((ConfigPayload) payloadBuilder.instance).addFlag(protoValue);
                            } else {
                                TextForwardingHelper builder2 = ProtoValue.newBuilder();
                                builder2.submitText(str3);
                                if (i != 4) {
                                    ErrorReporter.report("Not a String type");
                                    return null;
                                }
                                String str4 = flagList.stringValue;
                                com.google.android.gms.common.internal.Preconditions.checkNotNull(str4);
                                builder2.ensureMutable();
                                ((ProtoValue) builder2.instance).setStringValue(str4);
                                protoValue = (ProtoValue) builder2.build();
                                payloadBuilder.ensureMutable();
                                ((ConfigPayload) payloadBuilder.instance).addFlag(protoValue);
                            }
                        } else {
                            TextForwardingHelper builder3 = ProtoValue.newBuilder();
                            builder3.submitText(str3);
                            if (i != 3) {
                                ErrorReporter.report("Not a double type");
                                return null;
                            }
                            // Double values are copied without checks, so NaN or infinities pass
                            // through unchanged.
                            double d = flagList.doubleValue;
                            builder3.ensureMutable();
                            ((ProtoValue) builder3.instance).setDoubleValue(d);
                            protoValue = (ProtoValue) builder3.build();
                            payloadBuilder.ensureMutable();
                            ((ConfigPayload) payloadBuilder.instance).addFlag(protoValue);
                        }
                    } else {
                        TextForwardingHelper builder4 = ProtoValue.newBuilder();
                        builder4.submitText(str3);
                        if (i != 2) {
                            ErrorReporter.report("Not a boolean type");
                            return null;
                        }
                        boolean z2 = flagList.booleanValue;
                        builder4.ensureMutable();
                        ((ProtoValue) builder4.instance).setBooleanValue(z2);
                        protoValue = (ProtoValue) builder4.build();
                        payloadBuilder.ensureMutable();
                        ((ConfigPayload) payloadBuilder.instance).addFlag(protoValue);
                    }
                } else {
                    TextForwardingHelper builder5 = ProtoValue.newBuilder();
                    builder5.submitText(str3);
                    if (i != 1) {
                        ErrorReporter.report("Not a long type");
                        return null;
                    }
                    long j2 = flagList.longValue;
                    builder5.ensureMutable();
                    ((ProtoValue) builder5.instance).setLongValue(j2);
                    protoValue = (ProtoValue) builder5.build();
                    payloadBuilder.ensureMutable();
                    ((ConfigPayload) payloadBuilder.instance).addFlag(protoValue);
                }
            }
            String[] strArr = parcelableConfiguration.removedNames;
            // Removed names are optional per configuration; when present they are appended after
            // that configuration's flags, in array order, with any duplicates kept as given.
            if (strArr != null) {
                int i2 = 0;
                while (i2 < strArr.length) {
                    String str5 = strArr[i2];
                    payloadBuilder.ensureMutable();
                    ((ConfigPayload) payloadBuilder.instance).addRemovedName(str5);
                    i2++;
                }
            }
        }
        // The payload is built only after every configuration has been processed without error.
        return (ConfigPayload) payloadBuilder.build();
    }
}
