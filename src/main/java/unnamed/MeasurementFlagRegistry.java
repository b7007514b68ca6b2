/*
 * Instances differ only by kind and serve three roles: get2 reads one configuration flag picked by
 * kind, apply serializes a protocol message into a byte array of exactly its serialized size, and
 * evaluateAccess compares local and remote module versions to pick one. The static startSession
 * begins a tracing span and makes it current. It uses the current span as parent when there is
 * one, and otherwise starts a root span with a fresh UUID. The seventeen public constants cover
 * kinds 0 through 16 and are each built once in the static initializer.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

public final class MeasurementFlagRegistry implements Provider2, ValueMapper, ModuleSelectionPolicy {
   public static final MeasurementFlagRegistry UriSchemeFlag;
   public static final MeasurementFlagRegistry SessionIntervalFlag;
   public static final MeasurementFlagRegistry EventParamsFlag;
   public static final MeasurementFlagRegistry MaxQueueTimeFlag;
   public static final MeasurementFlagRegistry MaxTriggerUrisFlag;
   public static final MeasurementFlagRegistry NotifyBackgroundFlag;
   public static final MeasurementFlagRegistry HourlyIntervalFlag;
   public static final MeasurementFlagRegistry ClientFlag;
   public static final MeasurementFlagRegistry ServiceFlag;
   public static final MeasurementFlagRegistry FallbackFlag;
   public static final MeasurementFlagRegistry SafelistFlag;
   public static final MeasurementFlagRegistry UploadFlag;
   public static final MeasurementFlagRegistry UuidGenerationFlag;
   public static final MeasurementFlagRegistry ExperimentFlag;
   public static final MeasurementFlagRegistry SdkFlag;
   public static final MeasurementFlagRegistry RemoteFlag;
   public static final MeasurementFlagRegistry RemoteConfigFlag;
   /**
    * Chooses the branch in get2 and evaluateAccess; apply and startSession do not read it.
    */
   public final int kind;

   static {
      UriSchemeFlag = new MeasurementFlagRegistry(0);
      SessionIntervalFlag = new MeasurementFlagRegistry(1);
      EventParamsFlag = new MeasurementFlagRegistry(2);
      MaxQueueTimeFlag = new MeasurementFlagRegistry(3);
      MaxTriggerUrisFlag = new MeasurementFlagRegistry(4);
      NotifyBackgroundFlag = new MeasurementFlagRegistry(5);
      HourlyIntervalFlag = new MeasurementFlagRegistry(6);
      ClientFlag = new MeasurementFlagRegistry(7);
      ServiceFlag = new MeasurementFlagRegistry(8);
      FallbackFlag = new MeasurementFlagRegistry(9);
      SafelistFlag = new MeasurementFlagRegistry(10);
      UploadFlag = new MeasurementFlagRegistry(11);
      UuidGenerationFlag = new MeasurementFlagRegistry(12);
      ExperimentFlag = new MeasurementFlagRegistry(13);
      SdkFlag = new MeasurementFlagRegistry(14);
      RemoteFlag = new MeasurementFlagRegistry(15);
      RemoteConfigFlag = new MeasurementFlagRegistry(16);
   }

   public MeasurementFlagRegistry(int kind) {
      this.kind = kind;
   }

   /**
    * Each call replaces the context's current span with the new one. The returned handle carries
    * that span and whether a detached sentinel was cleared first.
    */
   public static SpanHandle startSession(String name) {
      SpanOptions options = SpanOptionsDefaults.DEFAULT;
      TraceContext context = Tracer.currentContext();
      Span parent = context.span;
      boolean detached;
      // A detached sentinel is cleared from the context before a new span starts
      if (parent == SpanSentinels.DETACHED) {
         parent = null;
         Tracer.setSpan(context, null);
         detached = true;
      } else {
         detached = false;
      }

      Span span;
      if (parent == null) {
         // With no parent the span starts a new trace: a fresh UUID is formatted into the trace
         // id, and each pending callback is passed to a PendingCallbackAction before the root span
         // is built.
         UUID uuid = UuidGenerator.shared.nextUuid();
         String traceId = UuidFormatter.format(uuid);
         SpanAttributes attributes = SpanAttributeDefaults.EMPTY;
         ReadOnlyList callbacks = (ReadOnlyList) Tracer.pendingCallbacks.get();
         if (!callbacks.isEmpty()) {
            callbacks.forEach(new PendingCallbackAction(1));
         }

         span = new RootSpan(uuid, traceId, name, options, attributes, context);
      } else if (parent instanceof ParentSpan) {
         span = ((ParentSpan) parent).startChildSpan(name, options, false, context);
      } else {
         span = parent.startChild(name, options, context);
      }

      Tracer.setSpan(context, span);
      return new SpanHandle(span, detached);
   }

   @Override
   public Object get2() {
      // Each case reads one flag and returns it boxed. Cases 0 to 6 first call
      // ConfigFlagsSupplier.SUPPLIER.get(), and case 12 calls
      // RbAttributionFlagsSupplier.SUPPLIER.get(). Each then builds its flag from a factory with
      // an integer, the flag name and a literal of the flag's type.
      switch (this.kind) {
         case 0: {
            List defaults = MeasurementDefaults.entries;
            ConfigFlagsSupplier.SUPPLIER.get();
            return (String) ConfigFlags.factory.createString(60, "measurement.rb.attribution.uri_scheme", "https").get();
         }
         case 1: {
            List defaults = MeasurementDefaults.entries;
            ConfigFlagsSupplier.SUPPLIER.get();
            return (Long) ConfigFlags.factory.createLong(12, "measurement.session.engagement_interval", 3600000L).get();
         }
         case 2: {
            List defaults = MeasurementDefaults.entries;
            ConfigFlagsSupplier.SUPPLIER.get();
            return (String) ConfigFlags.factory.createString(13, "measurement.rb.attribution.event_params", "value|currency").get();
         }
         case 3: {
            List defaults = MeasurementDefaults.entries;
            ConfigFlagsSupplier.SUPPLIER.get();
            return (Long) ConfigFlags.factory.createLong(57, "measurement.rb.attribution.max_queue_time", 864000000L).get();
         }
         case 4: {
            List defaults = MeasurementDefaults.entries;
            ConfigFlagsSupplier.SUPPLIER.get();
            // The Long is narrowed to int by truncation, so a value above Integer.MAX_VALUE wraps:
            // 4294967297 becomes 1.
            return (int) ((Long) ConfigFlags.factory.createLong(25, "measurement.rb.attribution.max_trigger_uris_queried_at_once", 0L).get()).longValue();
         }
         case 5: {
            List defaults = MeasurementDefaults.entries;
            ConfigFlagsSupplier.SUPPLIER.get();
            return (Boolean) ConfigFlags.factory.createBoolean(31, "measurement.config.notify_trigger_uris_on_backgrounded", true).get();
         }
         case 6: {
            List defaults = MeasurementDefaults.entries;
            ConfigFlagsSupplier.SUPPLIER.get();
            return (Long) ConfigFlags.factory.createLong(11, "45769094", 3600000L).get();
         }
         case 7: {
            List defaults = MeasurementDefaults.entries;
            // Cases 7, 8, 10, 11, 13 and 14 first cast their supplier's holder.value to the flags
            // type, so a holder of another type throws ClassCastException before the static flag
            // is read.
            ClientFlags flags = (ClientFlags) ClientFlagsSupplier.INSTANCE.holder.value;
            return (Boolean) ClientFlags.enabled.get();
         }
         case 8: {
            List defaults = MeasurementDefaults.entries;
            ServiceFlags flags = (ServiceFlags) ServiceFlagsSupplier.INSTANCE.holder.value;
            return (Boolean) ServiceFlags.enabled.get();
         }
         case 10: {
            List defaults = MeasurementDefaults.entries;
            SafelistFlags flags = (SafelistFlags) SafelistFlagsSupplier.INSTANCE.holder.value;
            return (Boolean) SafelistFlags.storeSafelist.get();
         }
         case 11: {
            List defaults = MeasurementDefaults.entries;
            UploadFlags flags = (UploadFlags) UploadFlagsSupplier.INSTANCE.holder.value;
            return (Boolean) UploadFlags.uploadOnBackgroundedFlag.get();
         }
         case 12: {
            List defaults = MeasurementDefaults.entries;
            RbAttributionFlagsSupplier.SUPPLIER.get();
            return (Boolean) RbAttributionFlags.factory.createBoolean(8, "measurement.rb.attribution.uuid_generation", true).get();
         }
         case 13: {
            List defaults = MeasurementDefaults.entries;
            ExperimentFlags flags = (ExperimentFlags) ExperimentFlagsSupplier.INSTANCE.holder.value;
            return (Boolean) ExperimentFlags.enabled.get();
         }
         case 14: {
            List defaults = MeasurementDefaults.entries;
            SdkFlags flags = (SdkFlags) SdkFlagsSupplier.INSTANCE.holder.value;
            return (Boolean) SdkFlags.enabled.get();
         }
         case 15: {
            RemoteFlags flags = (RemoteFlags) RemoteFlagsSupplier.INSTANCE.holder.value;
            // Unboxing to boolean means a null flag value throws NullPointerException, both here
            // and in the default branch.
            boolean enabled = (Boolean) RemoteFlags.remoteFlag.get();
            return new Boolean(enabled);
         }
         // Any kind without its own case, including 9 and 16, returns the remote-config flag.
         default: {
            RemoteConfigFlags flags = (RemoteConfigFlags) RemoteConfigFlagsSupplier.INSTANCE.holder.value;
            boolean enabled = (Boolean) RemoteConfigFlags.remoteFlag.get();
            return new Boolean(enabled);
         }
      }
   }

   @Override
   public Object apply(Object value) {
      // The value must be both a ProtoLists and a LiteMessage, or a cast throws
      // ClassCastException.
      ProtoLists message = (ProtoLists) value;
      try {
         // The array is sized from getSerializedSize before anything is written, so the schema
         // must write exactly that many bytes.
         int size = message.getSerializedSize();
         byte[] bytes = new byte[size];
         ByteArrayEncoder encoder = new ByteArrayEncoder(bytes, size);
         LiteMessage liteMessage = (LiteMessage) message;
         SerializationSchema schema = SchemaRegistry.INSTANCE.schemaFor(liteMessage.getClass());
         ParcelBytesTask writer = encoder.writerAdapter;
         // The encoder's own writer adapter is used when present; otherwise a new ParcelBytesTask
         // wraps the encoder.
         schema.writeTo(liteMessage, writer == null ? new ParcelBytesTask(encoder) : writer);
         // Catches a short write: with size 10 and the encoder stopped at position 8, the leftover
         // 2 raises IllegalStateException, which is not caught below and reaches the caller.
         if (size - encoder.position != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
         }

         return bytes;
      } catch (IOException e) {
         String className = message.getClass().getName();
         StringBuilder builder = new StringBuilder(className.length() + 72);
         builder.append("Serializing ");
         builder.append(className);
         builder.append(" to a byte array threw an IOException (should never happen).");
         UnknownFieldThrower.report(builder.toString(), e);
         return null;
      }
   }

   @Override
   public ModuleSelection evaluateAccess(Context context, String moduleId, Logger3 versions) {
      int kind = this.kind;
      // Any kind but 17 queries both versions before choosing.
      if (kind != 17) {
         ModuleSelection result = new ModuleSelection();
         result.localVersion = versions.getLocalVersion(context, moduleId);
         int remote = versions.getRemoteVersion(context, moduleId, true);
         result.remoteVersion = remote;
         int local = result.localVersion;
         // Selection is 0 when both versions are 0, 1 when the remote is higher, and -1 otherwise.
         // For example, local 3 and remote 5 give 1, local 5 and remote 5 give -1, and local 0 and
         // remote 2 give 1.
         if (local == 0 && remote == 0) {
            result.selection = 0;
         } else if (local < remote) {
            result.selection = 1;
         } else {
            result.selection = -1;
         }

         return result;
      } else {
         ModuleSelection result = new ModuleSelection();
         // Kind 17 checks local first: a nonzero local version selects -1 without querying the
         // remote, so remoteVersion stays as constructed.
         if ((result.localVersion = versions.getLocalVersion(context, moduleId)) != 0) {
            result.selection = -1;
         } else if ((result.remoteVersion = versions.getRemoteVersion(context, moduleId, true)) != 0) {
            result.selection = 1;
         }

         return result;
      }
   }
}
