/*
 * Receives binder transactions for the usage reporting callbacks interface named in the
 * constructor and routes them by transaction code. Code 2 reads a Status and a ReportingRecord and
 * wraps the record in a ReportingRecordHolder inside a new ReportingResult. It then passes the
 * status, that result and the stored callback to SurfaceColorHelper.completeTaskResult and returns
 * true. Codes 3, 4 and 6 to 15 read their arguments, call ErrorReporter.report and return false.
 * Code 5 throws IllegalStateException, and any other code returns false without reading.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class UsageReportingCallbacksStub extends BaseBinderStub implements IInterface {
    /**
     * Used only by transaction code 2; no other branch touches it.
     */
    public final ResultCallback5 callback;

    public UsageReportingCallbacksStub(CastApiClient castApiClient, ResultCallback5 resultCallback5) {
        // The interface descriptor string and the integer 1 are handed to the base stub.
        super("com.google.android.gms.usagereporting.internal.IUsageReportingCallbacks", 1);
        this.callback = resultCallback5;
        // Only checked for null and not kept; a null client throws NullPointerException after
        // callback has already been assigned.
        Objects.requireNonNull(castApiClient);
    }

    @Override // unnamed.BaseBinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 2:
                Status status = (Status) ParcelReader.readTyped(parcel, Status.CREATOR);
                ReportingRecord reportingRecord = (ReportingRecord) ParcelReader.readTyped(parcel, ReportingRecord.CREATOR);
                // In each handled case this is called after the last read.
                ParcelReader.enforceNoDataAvail(parcel);
                ReportingRecordHolder recordHolder = new ReportingRecordHolder(reportingRecord);
                ReportingResult reportingResult = new ReportingResult();
                reportingResult.recordHolder = recordHolder;
                // This is the only branch that returns true.
                SurfaceColorHelper.completeTaskResult(status, reportingResult, this.callback);
                return true;
            case 3:
                Status status2 = (Status) ParcelReader.readTyped(parcel, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(parcel);
                ErrorReporter.report("Not implemented.");
                return false;
            case 4:
                Status status3 = (Status) ParcelReader.readTyped(parcel, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(parcel);
                ErrorReporter.report("Not implemented.");
                return false;
            case 5:
                Status status4 = (Status) ParcelReader.readTyped(parcel, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(parcel);
                // Unlike the other unsupported codes, this one throws instead of reporting, so the
                // exception leaves dispatchTransaction.
                throw new IllegalStateException("Not implemented.");
            case 6:
                Status status5 = (Status) ParcelReader.readTyped(parcel, Status.CREATOR);
                // The list is read and dropped so that the parcel position moves past it.
                parcel.createStringArrayList();
                ParcelReader.enforceNoDataAvail(parcel);
                ErrorReporter.report("Not implemented.");
                return false;
            case 7:
                Status status6 = (Status) ParcelReader.readTyped(parcel, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(parcel);
                ErrorReporter.report("Not implemented.");
                return false;
            case 8:
                Status status7 = (Status) ParcelReader.readTyped(parcel, Status.CREATOR);
                // The int is read and dropped so that the ReportingOptions after it is read from
                // the right position.
                parcel.readInt();
                ReportingOptions reportingOptions = (ReportingOptions) ParcelReader.readTyped(parcel, ReportingOptions.CREATOR);
                ParcelReader.enforceNoDataAvail(parcel);
                ErrorReporter.report("Not implemented.");
                return false;
            case 9:
                Status status8 = (Status) ParcelReader.readTyped(parcel, Status.CREATOR);
                ReportingOptions reportingOptions2 = (ReportingOptions) ParcelReader.readTyped(parcel, ReportingOptions.CREATOR);
                ParcelReader.enforceNoDataAvail(parcel);
                ErrorReporter.report("Not implemented");
                return false;
            case 10:
                // Code 10 is the only handled code whose first argument is a PendingIntent rather
                // than a Status.
                PendingIntent pendingIntent = (PendingIntent) ParcelReader.readTyped(parcel, PendingIntent.CREATOR);
                ParcelReader.enforceNoDataAvail(parcel);
                ErrorReporter.report("Not implemented");
                return false;
            case 11:
                Status status9 = (Status) ParcelReader.readTyped(parcel, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(parcel);
                ErrorReporter.report("Not implemented.");
                return false;
            case 12:
                Status status10 = (Status) ParcelReader.readTyped(parcel, Status.CREATOR);
                ParcelableFlagState parcelableFlagState = (ParcelableFlagState) ParcelReader.readTyped(parcel, ParcelableFlagState.CREATOR);
                ParcelReader.enforceNoDataAvail(parcel);
                ErrorReporter.report("Not implemented.");
                return false;
            case 13:
                Status status11 = (Status) ParcelReader.readTyped(parcel, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(parcel);
                ErrorReporter.report("Not implemented.");
                return false;
            case 14:
                Status status12 = (Status) ParcelReader.readTyped(parcel, Status.CREATOR);
                ParcelFlags parcelFlags = (ParcelFlags) ParcelReader.readTyped(parcel, ParcelFlags.CREATOR);
                ParcelReader.enforceNoDataAvail(parcel);
                ErrorReporter.report("Not implemented.");
                return false;
            case 15:
                Status status13 = (Status) ParcelReader.readTyped(parcel, Status.CREATOR);
                ReportingOptions reportingOptions3 = (ReportingOptions) ParcelReader.readTyped(parcel, ReportingOptions.CREATOR);
                ParcelReader.enforceNoDataAvail(parcel);
                ErrorReporter.report("Not implemented.");
                return false;
            // Unknown codes return false without reading the parcel.
            default:
                return false;
        }
    }
}
