/*
 * One shared map-entry codec: string keys, message values, StringListMessage default.
 */
package unnamed;

public abstract class WireTypeRegistry {
    public static final MapEntryCodec wireDescriptors = new MapEntryCodec(s79.STRING, s79.MESSAGE, StringListMessage.getDefaultInstance());
}
