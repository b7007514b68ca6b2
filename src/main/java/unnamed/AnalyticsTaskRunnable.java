/*
 * Reads one measurement config value for the host's app id, or queues a service call, and hands
 * the outcome to a caller through a shared AtomicReference. The taskType fixed at construction
 * picks the work in run: 0 to 4 read a string, long, int, double or boolean flag, 5 sends the
 * stored prefs bundle, and any other value sends an id list. For the flag reads, the value is set
 * while holding the reference's monitor, and notify follows in a finally block. A thread waiting
 * on that same reference therefore wakes even when the lookup throws. For 5 and other values, the
 * reference is passed on to a ServiceCallTask and is not set here.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsTaskRunnable implements Runnable {
    public final int taskType;
    /**
     * Also serves as the lock: run and fetchIntoReference synchronize on this object before
     * calling set and notify.
     */
    public final AtomicReference resultReference;
    public final ViewModelBase owner;

    /**
     * Every case label falls through to default, so each taskType stores the reference and owner
     * the same way, and a null owner throws NullPointerException here.
     */
    public AnalyticsTaskRunnable(ViewModelBase owner, AtomicReference resultReference, int taskType) {
        this.taskType = taskType;
        switch (taskType) {
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                this.resultReference = resultReference;
                Objects.requireNonNull(owner);
                this.owner = owner;
        }
    }

    /**
     * The boolean argument is not read, and unlike the other constructor this one stores owner
     * without a null check.
     */
    public AnalyticsTaskRunnable(ViewModelBase owner, AtomicReference resultReference, int taskType, boolean unused) {
        this.taskType = taskType;
        switch (this.taskType) {
            default:
                this.owner = owner;
                this.resultReference = resultReference;
        }
    }

    /**
     * Boolean-flag read used by taskType 4, with the same lock, set and notify sequence as cases 0
     * to 3 in run.
     */
    private void fetchIntoReference() {
        AtomicReference reference = this.resultReference;
        synchronized (reference) {
            try {
                AppMeasurementHost host = (AppMeasurementHost)this.owner.host;
                reference.set(host.config.getBooleanFlag(host.getIdentity().getAppId(), MeasurementFlags.BOOLEAN_FLAG));
            } finally {
                // Runs even when the lookup throws, and notify wakes one thread waiting on the
                // reference. After a throw, the reference still holds whatever it held before.
                this.resultReference.notify();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                AtomicReference reference = this.resultReference;
                synchronized (reference) {
                    try {
                        AppMeasurementHost host = (AppMeasurementHost)this.owner.host;
                        // If getIdentity or getStringFlag throws, the finally block still
                        // notifies, and the exception then leaves run.
                        reference.set(host.config.getStringFlag(host.getIdentity().getAppId(), MeasurementFlags.STRING_FLAG));
                    } finally {
                        this.resultReference.notify();
                    }
                }
                return;
            }
            case 1: {
                AtomicReference reference = this.resultReference;
                synchronized (reference) {
                    try {
                        AppMeasurementHost host = (AppMeasurementHost)this.owner.host;
                        reference.set(host.config.getLongFlag(host.getIdentity().getAppId(), MeasurementFlags.LONG_FLAG));
                    } finally {
                        this.resultReference.notify();
                    }
                }
                return;
            }
            case 2: {
                AtomicReference reference = this.resultReference;
                synchronized (reference) {
                    try {
                        AppMeasurementHost host = (AppMeasurementHost)this.owner.host;
                        reference.set(host.config.getIntFlag(host.getIdentity().getAppId(), MeasurementFlags.INT_FLAG));
                    } finally {
                        this.resultReference.notify();
                    }
                }
                return;
            }
            case 3: {
                AtomicReference reference = this.resultReference;
                synchronized (reference) {
                    try {
                        AppMeasurementHost host = (AppMeasurementHost)this.owner.host;
                        reference.set(host.config.getDoubleFlag(host.getIdentity().getAppId(), MeasurementFlags.DOUBLE_FLAG));
                    } finally {
                        this.resultReference.notify();
                    }
                }
                return;
            }
            case 4:
                this.fetchIntoReference();
                return;
            case 5: {
                HostedComponent component = this.owner;
                PrefsHost prefs = ((AppMeasurementHost)component.host).prefs;
                // The prefs host is checked for initialization before its bundle store is read.
                AppMeasurementHost.checkInitialized(prefs);
                Bundle bundle = prefs.bundleStore.getBundle();
                MeasurementScheduler scheduler = ((AppMeasurementHost)component.host).getScheduler();
                AtomicReference reference = this.resultReference;
                scheduler.ensureWorkerThread();
                scheduler.ensureInitialized();
                RequestInfo request = scheduler.buildRequest(false);
                // Result code 10 with the bundle. This branch neither sets nor notifies the
                // reference; it hands the reference to ServiceCallTask.
                scheduler.enqueue(new ServiceCallTask(scheduler, reference, request, false, bundle, 10));
                return;
            }
            // Reached for any taskType other than 0 to 5, for example 6 or -1. It queues an id
            // list built from SGTM_CLIENT with result code 11.
            default: {
                MeasurementScheduler scheduler = ((AppMeasurementHost)this.owner.host).getScheduler();
                IdListParcelable ids = IdListParcelable.fromItems(ItemPart.SGTM_CLIENT);
                AtomicReference reference = this.resultReference;
                scheduler.ensureWorkerThread();
                scheduler.ensureInitialized();
                RequestInfo request = scheduler.buildRequest(false);
                scheduler.enqueue(new ServiceCallTask(scheduler, reference, request, false, ids, 11));
                return;
            }
        }
    }
}
