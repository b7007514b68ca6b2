/*
 * Implements WorkManager's SystemIdInfoDao by wrapping each operation in a callable and running it
 * through pn9.O on the stored database. The lookup and list methods pass true then false as the
 * two flags, while insert and delete pass false then true.
 */
package unnamed;

import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;

import java.util.List;

public final class SystemIdInfoDaoImpl implements SystemIdInfoDao {
    public final vg6 database;
    public final wm0 insertionAdapter;

    public SystemIdInfoDaoImpl(vg6 database) {
        super();
        this.database = database;
        this.insertionAdapter = new wm0(4);
    }

    @Override  // androidx.work.impl.model.SystemIdInfoDao
    public final SystemIdInfo a(int generation, String workSpecId) {
        // A null workSpecId throws NullPointerException before any database work.
        workSpecId.getClass();
        // The lookup is keyed by both workSpecId and generation.
        SystemIdInfoCallable callable = new SystemIdInfoCallable(workSpecId, generation, 1);
        return (SystemIdInfo)pn9.O(this.database, true, false, callable);
    }

    @Override  // androidx.work.impl.model.SystemIdInfoDao
    public final List b() {
        TransitionAnimation query = new TransitionAnimation(14);
        return (List)pn9.O(this.database, true, false, query);
    }

    @Override  // androidx.work.impl.model.SystemIdInfoDao
    public final void c(SystemIdInfo systemIdInfo) {
        // The callable gets this DAO together with the row to insert.
        SwitchingLambda2 insert = new SwitchingLambda2(this, systemIdInfo, 4);
        pn9.O(this.database, false, true, insert);
    }

    @Override  // androidx.work.impl.model.SystemIdInfoDao
    public final void e(String workSpecId) {
        workSpecId.getClass();
        // Removes by workSpecId alone, with no generation.
        RemoveSystemIdInfoCallable remove = new RemoveSystemIdInfoCallable(workSpecId, 0);
        pn9.O(this.database, false, true, remove);
    }
}
