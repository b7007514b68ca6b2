/*
 * Declares a message record with int, long, v1a and ByteString fields and one default instance,
 * which is created and registered through q1a.g when the class loads; i hands out that instance,
 * new records, builders and a d3a schema on request.
 */
package unnamed;

public final class CacheRecord extends q1a {
    private static final CacheRecord DEFAULT_INSTANCE;
    // Field names are looked up by name from the message info
    private int zzb;
    private int zzd;
    private int zze;
    private int zzg;
    private long zzi;
    private v1a zzf = ProtoLite.EMPTY;
    private ByteString zzh = ByteString.EMPTY;

    static {
        CacheRecord cacheRecord = new CacheRecord();
        DEFAULT_INSTANCE = cacheRecord;
        q1a.g(CacheRecord.class, cacheRecord);
    }

    @Override
    public final Object i(int methodToInvoke, q1a arg1) {
        // The code is shifted down by one: 1 gives byte 1, 3 the schema, 4 a new record, 5 a
        // builder and 6 the default; 2 or any other value reaches throw null, which raises a
        // NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new d3a(DEFAULT_INSTANCE, "", new Object[]{"", "", DateTimeProvider.INSTANCE_X, "", AppHelper.TWENTY_NINE_SCHEME, "", LookupHolder.SHARED_13, "", AppHelper.TWENTY_SEVEN_SCHEME, "", ProtoMessageLongs.class, ""});
            case 3:
                return new CacheRecord();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
