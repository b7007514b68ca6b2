/*
 * Holds a timestamp, caption, label, payload and attributes map, and builds instances from a
 * shared default instance. parseFrom obtains an instance via DEFAULT_INSTANCE.i() and fills it
 * through the schemaFor object looked up by its class. It turns each kind of read failure into a
 * g69. t answers numbered requests with the default instance, a new instance, a lazily created
 * parser or other objects built around DEFAULT_INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class SearchMessage extends r59 {
    /**
     * Created once in the static block; parseFrom and t both read it, so it must be set before
     * either runs.
     */
    private static final SearchMessage DEFAULT_INSTANCE;
    /**
     * Declared volatile so the unlocked read in t sees a parser fully published by the locked
     * branch.
     */
    private static volatile y69 PARSER;
    private long timestamp;
    private int bitField0;
    private m69 attributes = m69.m;
    private String caption = "";
    private b59 payload = b59.m;
    private String label = "";

    static {
        SearchMessage searchMessage = new SearchMessage();
        DEFAULT_INSTANCE = searchMessage;
        r59.p(SearchMessage.class, searchMessage);
    }

    public SearchMessage() {
    }

    public static SearchMessage parseFrom(e59 codedInput, k59 defaultRegistry) throws g69 {
        r59 searchMessage;
        searchMessage = DEFAULT_INSTANCE.i();
        try {
            d79 schemaFor = a79.c.a(searchMessage.getClass());
            // A reader already held by codedInput is reused; a new g81 is wrapped around
            // codedInput only when none is held.
            g81 streamReader = codedInput.c_2;
            if (streamReader == null) {
                schemaFor.d(searchMessage, new g81(codedInput), defaultRegistry);
            } else {
                schemaFor.d(searchMessage, streamReader, defaultRegistry);
            }
            schemaFor.g(searchMessage);
        } catch (g69 e) {
            // A g69 with l set is replaced by a fresh g69 with the same message and the original
            // as cause; otherwise it propagates unchanged.
            if (e.l) {
                throw new g69(e.getMessage(), e);
            }
            throw e;
        } catch (h79 e2) {
            throw e2.a();
        } catch (IOException e3) {
            // An IOException that wraps a g69 is unwrapped, and any other IOException is wrapped,
            // so callers see a g69 either way.
            if (e3.getCause() instanceof g69) {
                throw (g69) e3.getCause();
            }
            g69 wrapped = new g69(e3.getMessage(), e3);
            throw wrapped;
        } catch (RuntimeException e4) {
            if (e4.getCause() instanceof g69) {
                throw (g69) e4.getCause();
            }

            throw e4;
        }

        r59.s(searchMessage);
        return (SearchMessage) searchMessage;
    }

    public static SearchMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    // dispatches the generated message operations by their index
    @Override
    public final Object t(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new c79(DEFAULT_INSTANCE, "", new Object[]{
                        "", "", "", "", "", "", ProtoDescriptors.DESCRIPTOR
                });
            case 3:
                return new SearchMessage();
            case 4:
                return new CommentSheetSaver(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the fast path returns a stored parser, and the re-check
                // under the class lock stores only one q59 even when threads race.
                y69 parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (SearchMessage.class) {
                    y69 parser2 = PARSER;
                    if (parser2 == null) {
                        parser2 = new q59(DEFAULT_INSTANCE);
                        PARSER = parser2;
                    }
                    return parser2;
                }
            default:
                throw null;
        }
    }

    public final String getCaption() {
        return this.caption;
    }

    public final b59 getPayload() {
        return this.payload;
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getAttributesCount() {
        return this.attributes.size();
    }

    public final Map getAttributes() {
        // Returns a view that rejects changes, so callers cannot alter the stored attributes
        // through it.
        return Collections.unmodifiableMap(this.attributes);
    }
}
