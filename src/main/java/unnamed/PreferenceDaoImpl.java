/*
 * Preference table access on a DatabaseHandle. Both methods wrap their work in a lambda and pass
 * it to DatabaseCalls.performBlocking. Each call returns only after that helper returns.
 */
package unnamed;

import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao;

public final class PreferenceDaoImpl implements PreferenceDao {
    public final DatabaseHandle __db;
    public final PreferenceConverter __preferenceConverter;

    public PreferenceDaoImpl(DatabaseHandle databaseHandle) {
        this.__db = databaseHandle;
        this.__preferenceConverter = new PreferenceConverter(2);
    }

    @Override
    public final void insertPreference(Preference preference) {
        DispatchingLambda2 dispatchingLambda2 = new DispatchingLambda2(this, preference, 9);
        // The insert passes false then true for the two flags, the reverse of the lookup below.
        DatabaseCalls.performBlocking(this.__db, false, true, dispatchingLambda2);
    }

    @Override
    public final Long getLongValue(String str) {
        StringArgLambda stringArgLambda = new StringArgLambda(str, 24);
        // The helper's result is cast to a boxed Long and returned as is.
        return (Long) DatabaseCalls.performBlocking(this.__db, true, false, stringArgLambda);
    }
}
