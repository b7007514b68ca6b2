/*
 * Subclass that hands the platform MeasurementManager to its base class unchanged.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;

public final class MeasurementManagerImpl extends MeasurementManagerBase {
    public MeasurementManagerImpl(MeasurementManager mMeasurementManager) {
        super(mMeasurementManager);
    }
}
