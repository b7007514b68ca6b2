/*
 * Creates a new data-access object over one work database on every invoke, with the index fixed at
 * construction choosing which kind; nothing is cached between calls.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0 {
    public final int index;
    public final WorkDatabase_Impl database;

    public DaoFactory(WorkDatabase_Impl workDatabase_Impl, int i) {
        this.index = i;
        this.database = workDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new WorkSpecDaoImpl(this.database);
            case 1:
                return new DependencyDaoImpl(this.database);
            case 2:
                return new WorkTagDaoImpl(this.database);
            case 3:
                return new SystemIdInfoDaoImpl(this.database);
            case 4:
                return new WorkProgressDaoImpl(this.database);
            case 5:
                return new PreferenceDaoImpl2(this.database);
            // Any index outside 0 to 5, negative ones included, lands here, so an index of 6 or 42
            // yields a PreferenceDaoImpl.
            default:
                return new PreferenceDaoImpl(this.database);
        }
    }
}
