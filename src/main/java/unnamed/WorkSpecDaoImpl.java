/*
 * Implements the work-spec data access interface over a shared database handle. Each method builds
 * a small query object, told apart by the number passed to its constructor, and hands it to
 * DatabaseRunner.execute with two flags. Methods returning lists, a WorkSpec or a WorkState pass
 * true then false, and so does z. The void methods and the other int-returning methods pass false
 * then true. Results come back as Object and are cast, with counts unboxed through Number.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.List;

public final class WorkSpecDaoImpl implements WorkSpecDao {
    public final ChannelSource __db;
    public final InsertionAdapter __insertionAdapterOfSystemIdInfo;
    public final UpdateAdapter __updateAdapterOfSystemIdInfo;

    public WorkSpecDaoImpl(ChannelSource __db) {
        this.__db = __db;
        // The adapters are built once per DAO. WorkSpecWrite receives this DAO, so it can reach
        // them.
        this.__insertionAdapterOfSystemIdInfo = new InsertionAdapter(6);
        this.__updateAdapterOfSystemIdInfo = new UpdateAdapter(1);
    }

    @Override
    public final void a(String id) {
        // Calling getClass on a null id throws NullPointerException before any query is built or
        // run. The other id-taking methods repeat this check.
        id.getClass();
        StringArgQuery query = new StringArgQuery(id, 22);
        DatabaseRunner.execute(this.__db, false, true, query);
    }

    @Override
    public final void b(WorkSpec spec) {
        // b and f share WorkSpecWrite and differ only in the trailing 0 or 1.
        WorkSpecWrite query = new WorkSpecWrite(this, spec, 0);
        DatabaseRunner.execute(this.__db, false, true, query);
    }

    @Override
    public final void c(String id) {
        id.getClass();
        StringArgQuery query = new StringArgQuery(id, 19);
        DatabaseRunner.execute(this.__db, false, true, query);
    }

    @Override
    public final int d(long time, String id) {
        id.getClass();
        // d and t share LongArgQuery and differ only in the first argument, 0 or 1. d returns the
        // unboxed count.
        LongArgQuery query = new LongArgQuery(0, id, time);
        return ((Number)DatabaseRunner.execute(this.__db, false, true, query)).intValue();
    }

    @Override
    public final List e(long time) {
        DatabaseMapLambda query = new DatabaseMapLambda(time, 16);
        return (List)DatabaseRunner.execute(this.__db, true, false, query);
    }

    @Override
    public final void f(WorkSpec spec) {
        WorkSpecWrite query = new WorkSpecWrite(this, spec, 1);
        DatabaseRunner.execute(this.__db, false, true, query);
    }

    @Override
    public final int g(WorkState state, String id) {
        id.getClass();
        ObjectArgQuery query = new ObjectArgQuery(state, id, 7);
        return ((Number)DatabaseRunner.execute(this.__db, false, true, query)).intValue();
    }

    @Override
    public final void h(int value, String id) {
        id.getClass();
        IntArgQuery query = new IntArgQuery(id, value, 2);
        DatabaseRunner.execute(this.__db, false, true, query);
    }

    @Override
    public final List i() {
        NoArgQuery query = new NoArgQuery(20);
        return (List)DatabaseRunner.execute(this.__db, true, false, query);
    }

    @Override
    public final List j(String id) {
        id.getClass();
        StringArgQuery query = new StringArgQuery(id, 16);
        return (List)DatabaseRunner.execute(this.__db, true, false, query);
    }

    @Override
    public final WorkState k(String id) {
        id.getClass();
        StringArgQuery query = new StringArgQuery(id, 15);
        return (WorkState)DatabaseRunner.execute(this.__db, true, false, query);
    }

    @Override
    public final WorkSpec l(String id) {
        id.getClass();
        StringArgQuery query = new StringArgQuery(id, 13);
        return (WorkSpec)DatabaseRunner.execute(this.__db, true, false, query);
    }

    @Override
    public final int m(String id) {
        id.getClass();
        StringArgQuery query = new StringArgQuery(id, 17);
        return ((Number)DatabaseRunner.execute(this.__db, false, true, query)).intValue();
    }

    @Override
    public final List n(String id) {
        id.getClass();
        StringArgQuery query = new StringArgQuery(id, 20);
        return (List)DatabaseRunner.execute(this.__db, true, false, query);
    }

    @Override
    public final int o() {
        NoArgQuery query = new NoArgQuery(19);
        return ((Number)DatabaseRunner.execute(this.__db, false, true, query)).intValue();
    }

    @Override
    public final List p() {
        NoArgQuery query = new NoArgQuery(25);
        return (List)DatabaseRunner.execute(this.__db, true, false, query);
    }

    @Override
    public final List q(String id) {
        id.getClass();
        StringArgQuery query = new StringArgQuery(id, 14);
        return (List)DatabaseRunner.execute(this.__db, true, false, query);
    }

    @Override
    public final TableSearchFlow r() {
        String[] tables = new String[]{"workspec"};
        NoArgQuery query = new NoArgQuery(24);
        // This method runs no query directly. It passes the table name "workspec" and the query to
        // PlayerHelpers.lookupTableSpec and returns its TableSearchFlow.
        return PlayerHelpers.lookupTableSpec(this.__db, tables, query);
    }

    @Override
    public final List s(int limit) {
        IndexedFunction query = new IndexedFunction(limit, 22);
        return (List)DatabaseRunner.execute(this.__db, true, false, query);
    }

    @Override
    public final void setStopReason(String id, int reason) {
        id.getClass();
        // Uses the two-argument IntArgQuery constructor with reason first, while h uses the
        // three-argument form with id first.
        IntArgQuery query = new IntArgQuery(reason, id);
        DatabaseRunner.execute(this.__db, false, true, query);
    }

    @Override
    public final void t(long nextRunTime, String id) {
        id.getClass();
        LongArgQuery query = new LongArgQuery(1, id, nextRunTime);
        DatabaseRunner.execute(this.__db, false, true, query);
    }

    @Override
    public final List u() {
        NoArgQuery query = new NoArgQuery(21);
        return (List)DatabaseRunner.execute(this.__db, true, false, query);
    }

    @Override
    public final List v() {
        NoArgQuery query = new NoArgQuery(22);
        return (List)DatabaseRunner.execute(this.__db, true, false, query);
    }

    @Override
    public final void w(String id, WorkData data) {
        id.getClass();
        // Both id and data are checked with getClass, so a null in either throws before the query
        // is built.
        data.getClass();
        ObjectArgQuery query = new ObjectArgQuery(data, id, 8);
        DatabaseRunner.execute(this.__db, false, true, query);
    }

    @Override
    public final int x(String id) {
        id.getClass();
        StringArgQuery query = new StringArgQuery(id, 18);
        return ((Number)DatabaseRunner.execute(this.__db, false, true, query)).intValue();
    }

    @Override
    public final int y(String id) {
        id.getClass();
        StringArgQuery query = new StringArgQuery(id, 21);
        return ((Number)DatabaseRunner.execute(this.__db, false, true, query)).intValue();
    }

    @Override
    public final int z() {
        NoArgQuery query = new NoArgQuery(23);
        // z is the only int-returning method that passes the same flag pair as the list lookups.
        return ((Number)DatabaseRunner.execute(this.__db, true, false, query)).intValue();
    }
}
