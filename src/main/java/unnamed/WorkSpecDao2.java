/*
 * Declares storage operations on work specs: delete by id, a pending-work check, and a bulk
 * insert.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public interface WorkSpecDao2 {
    void deleteById(String workSpecId);

    boolean hasPendingWork();

    void insertWorkSpecs(WorkSpec... specs);
}
