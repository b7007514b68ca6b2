/*
 * Static holder that builds one flag store configuration when the class loads. From it come the
 * shared TypedDelegate, which other classes use to create flags, and the server token string flag.
 * getServerToken reads that flag on every call and casts the result to String.
 */
package unnamed;

public abstract class ServerTokenFlags {
    public static final TypedDelegate flags;
    public static final StringFlag serverToken;
    public static volatile String cachedToken;

    static {
        FlagReader flagReader = FlagReader.INSTANCE;
        // Read only so that FlagDefaults is initialised before the flags below.
        int defaultsValue = FlagDefaults.value;
        EmptyImmutableList emptyList = EmptyImmutableList.INSTANCE;
        Converter c = new Converter(flagReader, true, emptyList);
        FlagStoreConfig flagStoreConfig = new FlagStoreConfig();
        flagStoreConfig.converter = c;

        flags = new TypedDelegate(flagStoreConfig, 19);
        serverToken = new StringFlag("__phenotype_server_token", flagStoreConfig, "");
        cachedToken = null;
    }

    public static String getServerToken() {
        String str = (String) serverToken.get();
        return str;
    }
}
