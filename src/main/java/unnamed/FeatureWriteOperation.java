/*
 * Runs one registered remote call against a connection and reports the outcome through a
 * completion source. It exposes the call's required features and auto-resolve flag, turns remote
 * failures into status exceptions, and on putResult records the source in the holder's pending
 * results before attaching a completion listener. Operation type 2 may not be combined with
 * auto-resolve, and the constructor fails on that pair.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class FeatureWriteOperation extends RemoteOperation {
   public final ResultCallback5 completionSource;
   public final CallRegistration operation;
   public final LookupHolder resultHolder;

   public FeatureWriteOperation(int operationType, CallRegistration operation, ResultCallback5 completionSource, LookupHolder resultHolder) {
      super(operationType);
      this.completionSource = completionSource;
      this.operation = operation;
      this.resultHolder = resultHolder;
      if (operationType == 2 && operation.autoResolve) {
         ErrorReporter.fail("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
         // If fail returns, throw null raises a NullPointerException, so the object is never built
         // either way.
         throw null;
      }
   }

   @Override
   public final ApiFeature[] getRequiredFeatures(ConnectionEntry request) {
      return this.operation.features;
   }

   @Override
   public final boolean shouldAutoResolve(ConnectionEntry request) {
      return this.operation.autoResolve;
   }

   @Override
   public final void setFailure(Status status) {
      // getClass throws a NullPointerException when resultHolder is null, before any exception
      // reaches the completion source.
      this.resultHolder.getClass();
      StatusException failure = status.n != null ? new ResolvableStatusException(status) : new StatusException(status);
      this.completionSource.setException(failure);
   }

   @Override
   public final void setException(Exception e) {
      this.completionSource.setException(e);
   }

   @Override
   public final void putResult(ContentHolder holder, boolean autoResolved) {
      ((Map) holder.pendingResults).put(this.completionSource, autoResolved);
      ResultCallback5 source = this.completionSource;
      source.task.addCompleteListener(new ContentHolder(holder, source));
   }

   @Override
   public final void executeOperation(ConnectionEntry entry) {
      ResultCallback5 source = this.completionSource;
      // The call sits two delegates deep: the registration's delegate is another registration
      // whose delegate is the RemoteCall.
      try {
         ((RemoteCall) ((CallRegistration) this.operation.delegate).delegate).accept(entry.client, source);
      } catch (DeadObjectException e) {
         // a lost connection is passed on to the caller unchanged
         throw sneakyThrow(e);
      } catch (RemoteException e) {
         // Other remote failures become a Status and go through setFailure, so they reach the
         // source as a status exception.
         this.setFailure(RemoteOperation.statusFromRemote(e));
      } catch (RuntimeException e) {
         // Runtime errors from the call fail the source instead of propagating out of
         // executeOperation.
         source.setException(e);
      }
   }

   /**
    * The unchecked cast to T lets a checked exception be thrown with no throws clause; the return
    * type only lets the call site be written as throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
