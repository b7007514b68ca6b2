/*
 * Room data access for the blocked_ups table. Each method builds a BlockedUpQuery whose selector
 * number picks the statement and passes a mid where one applies. The two observe methods wrap the
 * query in a Flow that Room re-runs when blocked_ups changes. The other four run it once through
 * DBUtil.performSuspending.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import com.android.purebilibili.core.database.dao.BlockedUpDao;
import com.android.purebilibili.core.database.entity.BlockedUp;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class BlockedUpDaoImpl implements BlockedUpDao {
    public final RoomDatabase database;
    public final BlockedUpAdapter blockedUpAdapter;

    public BlockedUpDaoImpl(RoomDatabase database) {
        super();
        this.database = database;
        this.blockedUpAdapter = new BlockedUpAdapter(0);
    }

    @Override
    public Flow observeAll() {
        // The false argument keeps the query outside a transaction, and the table array names what
        // Room watches for invalidation; observeAll passes 0L as its mid.
        return FlowUtil.createFlow(this.database, false, new String[]{"blocked_ups"}, new BlockedUpQuery(0L, 19, null, null));
    }

    @Override
    public Flow observeByMid(long mid) {
        return FlowUtil.createFlow(this.database, false, new String[]{"blocked_ups"}, new BlockedUpQuery(mid, 2, null, null));
    }

    @Override
    public Object findByMid(long mid, Continuation continuation) {
        // Reads pass (true, false) to performSuspending and writes pass (false, true). Keep that
        // pairing in any new method.
        return DBUtil.performSuspending(this.database, true, false, new BlockedUpQuery(mid, 4, null, null), continuation);
    }

    @Override
    public Object deleteByMid(long mid, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, new BlockedUpQuery(mid, 3, null, null), continuation);
        // While the call is suspended, the COROUTINE_SUSPENDED marker must go back unchanged so
        // the coroutine can resume. A completed call reports Unit and drops the query's own
        // result.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    @Override
    public Object insert(BlockedUp blockedUp, Continuation continuation) {
        // Only insert passes this DAO and an entity into the query; every other method passes null
        // for both.
        Object result = DBUtil.performSuspending(this.database, false, true, new BlockedUpQuery(0L, 28, this, blockedUp), continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    @Override
    public Object getAll(Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new BlockedUpQuery(0L, 20, null, null), continuation);
    }
}
