package unnamed;

import com.android.purebilibili.core.database.dao.BlockedUpDao;
import com.android.purebilibili.core.database.entity.BlockedUp;

/**
 * Room-style DAO for the "blocked_ups" table, built on the injected database.
 */
public final class BlockedUpDaoImpl implements BlockedUpDao {
    public final ChannelSource database;
    public final BlockedUpAdapter blockedUpAdapter;

    public BlockedUpDaoImpl(ChannelSource __db) {
        super();
        this.database = __db;
        this.blockedUpAdapter = new BlockedUpAdapter(0);
    }

    @Override
    public TableSearchFlow observeAll() {
        // The table name in the array must name the table the query reads.
        return PlayerHelpers.lookupTableSpec(this.database, new String[]{"blocked_ups"}, new ItemKeyFactory2(19));
    }

    @Override
    public TableSearchFlow observeByMid(long mid) {
        return PlayerHelpers.lookupTableSpec(this.database, new String[]{"blocked_ups"}, new DatabaseMapLambda(mid, 2));
    }

    @Override
    public Object findByMid(long mid, CollectionLoopContinuation continuation) {
        // Reads pass (true, false) to performTransaction and writes pass (false, true). Keep that
        // pairing in any new method.
        return DatabaseHelpers.performTransaction(this.database, true, false, new DatabaseMapLambda(mid, 4), continuation);
    }

    @Override
    public Object deleteByMid(long mid, BlockedUpWriteContinuation continuation) {
        Object result = DatabaseHelpers.performTransaction(this.database, false, true, new DatabaseMapLambda(mid, 3), continuation);
        // The suspend marker is passed through unchanged. Otherwise the result is dropped and Unit
        // is returned, so callers never see the transaction's value.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    @Override
    public Object insert(BlockedUp blockedUp, SuspendContinuation continuation) {
        Object result = DatabaseHelpers.performTransaction(this.database, false, true, new DispatchLambda7(this, blockedUp, 28), continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    @Override
    public Object getAll(BlockedUpReadContinuation continuation) {
        return DatabaseHelpers.performTransaction(this.database, true, false, new ItemKeyFactory2(20), continuation);
    }
}
