/*
 * Parses one message from an InputStream by creating an empty mutable copy of the prototype held
 * in messages. It merges the stream into that copy through the schema TypeAdapterCache returns for
 * its class, then freezes and validates it. I/O failures surface as IoFailureException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ProtoStreamParser implements MessageParser {
    public final MessageLite messages;

    static {
        // Read only to get both classes initialized.
        DefaultRegistry defaultRegistry = DefaultRegistry.instance;
        int i = Flags.defaultFlag;
    }

    public ProtoStreamParser(MessageLite messages) {
        this.messages = messages;
    }

    public final MessageLite parseFrom(InputStream inputStream, DefaultRegistry defaultRegistry) throws IoFailureException {
        // Reads are buffered in 4096-byte chunks.
        CodedInputStream codedInputStreamNewInstance = CodedInputStream.newInstance(inputStream, 4096);
        int i = MessageLite.mode;
        MessageLite messageLiteNewMutableInstance = this.messages.newMutableInstance();
        try {
            Schema schemaSchemaFor = TypeAdapterCache.instance.getSchema(messageLiteNewMutableInstance.getClass());
            // Reuses a reader already attached to the stream and creates one only when none
            // exists.
            CodedInputStreamReader codedInputStreamReader = codedInputStreamNewInstance.reader;
            if (codedInputStreamReader == null) {
                codedInputStreamReader = new CodedInputStreamReader(codedInputStreamNewInstance);
            }
            schemaSchemaFor.mergeFrom(messageLiteNewMutableInstance, codedInputStreamReader, defaultRegistry);
            schemaSchemaFor.makeImmutable(messageLiteNewMutableInstance);
        } catch (IoFailureException e) {
            // A retryable failure is rethrown wrapped in a new IoFailureException with the same
            // message; other failures propagate unchanged.
            if (e.retryable) {
                throw new IoFailureException(e.getMessage(), e);
            }
            throw e;
        } catch (UninitializedException e2) {
            throw e2.toInvalidProtocolBufferException();
        } catch (IOException e3) {
            // Errors whose cause is already an IoFailureException are unwrapped so callers see
            // that exception itself.
            Throwable cause = e3.getCause();
            if (cause instanceof IoFailureException) {
                throw ((IoFailureException) cause);
            }
            throw new IoFailureException(e3.getMessage(), e3);
        } catch (RuntimeException e4) {
            Throwable cause2 = e4.getCause();
            if (cause2 instanceof IoFailureException) {
                throw ((IoFailureException) cause2);
            }
            throw e4;
        }
        // Checks that the last tag read was 0 before the message is examined further.
        codedInputStreamNewInstance.checkLastTagWas(0);
        // An uninitialized result is never returned; it turns into the exception thrown below.
        if (MessageLite.isInitialized(messageLiteNewMutableInstance, true)) {
            return messageLiteNewMutableInstance;
        }
        throw new UninitializedException().toInvalidProtocolBufferException();
    }
}
