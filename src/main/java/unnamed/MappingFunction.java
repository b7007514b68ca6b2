/*
 * Single Guava Function whose behaviour is picked by mode, with target holding the object that
 * mode needs: mode 0 maps a map entry's value, 1 wraps an entry, 2 logs a commit failure, 3
 * updates one list inside a string-to-list map message, and any other mode writes a config message
 * to storage.
 */
package unnamed;

import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class MappingFunction implements com.google.common.base.Function {
    public final int mode;
    public final Object target;

    public MappingFunction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.mode) {
            // The entry key is read but ignored; only the value goes through the function held by
            // the TypedHolder.
            case 0:
                Map.Entry entry = (Map.Entry)input;
                TypedHolder holder = (TypedHolder)this.target;
                entry.getKey();
                Object v = entry.getValue();
                return ((com.google.common.base.Function)holder.target).apply(v);
            case 1:
                Map.Entry entry2 = (Map.Entry)input;
                EntryContainer container = (EntryContainer)this.target;
                return new ContainedEntry(entry2, container);
            case 2:
                FlagCommitTarget commitTarget = (FlagCommitTarget)this.target;
                Throwable throwable = (Throwable)input;
                // Logs the failure together with the target's configName and returns null instead
                // of rethrowing.
                Log.w("FlagStore", "Failed to commit to updated flags for ".concat(String.valueOf(commitTarget.configName)), throwable);
                return null;
            case 3:
                StringListMapMessage message = (StringListMapMessage)input;
                DelegatingHolder defaultHolder = HolderRegistry.defaultHolder;
                String s = (String)this.target;
                // Starts from the list stored under key s, or from the default instance when the
                // map has none, so a missing key still yields a list.
                MessageBuilder builder = (StringListMessageBuilder)message.getOrDefault(s, StringListMessage.getDefaultInstance()).toBuilder();
                // Adds an empty string only when it is absent, so this step never creates a
                // duplicate.
                if(!Collections.unmodifiableList(((StringListMessage)builder.instance).getItemsList()).contains("")) {
                    builder.ensureMutable();
                    ((StringListMessage)builder.instance).addItem("");
                }
                MessageBuilder mapBuilder = (StringListMapMessageBuilder)message.toBuilder();
                builder.ensureMutable();
                ((StringListMessage)builder.instance).clear("");
                StringListMessage listMessage = (StringListMessage)builder.build();
                mapBuilder.ensureMutable();
                ((StringListMapMessage)mapBuilder.instance).getImmutableFields().put(s, listMessage);
                return (StringListMapMessage)mapBuilder.build();
            default:
                ConfigFileStore store = (ConfigFileStore)this.target;
                ProtoConfigMessage config = (ProtoConfigMessage)input;
                FiamEventHandler handler = new FiamEventHandler(13);
                StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
                // Disk writes are permitted for the two writes below; the finally block restores
                // the caller's policy even when a write throws.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskWrites().build());
                try {
                    // The header is written and cached in store.header under its own lock before
                    // the body is written under another, so a failing body write leaves the new
                    // header in place.
                    synchronized(ConfigFileStore.HEADER_LOCK) {
                        UriStorage storage = (UriStorage)store.storageSupplier.get();
                        Uri headerUri = store.headerUri;
                        FiamEventHandler headerHandler = new FiamEventHandler(config.getHeader(), 14);
                        headerHandler.delegates = new FiamEventHandler[]{handler};
                        storage.write(headerUri, headerHandler);
                        store.header = config.getHeader();
                    }
                    synchronized(ConfigFileStore.BODY_LOCK) {
                        UriStorage storage = (UriStorage)store.storageSupplier.get();
                        Uri bodyUri = store.bodyUri;
                        FiamEventHandler bodyHandler = new FiamEventHandler(config.getBody(), 14);
                        bodyHandler.delegates = new FiamEventHandler[]{handler};
                        storage.write(bodyUri, bodyHandler);
                        config.getBody();
                    }
                }
                catch(IOException exception) {
                    // IOException is rethrown unchecked because apply cannot declare it.
                    throw new RuntimeException(exception);
                }
                finally {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                return null;
        }
    }
}
