package unnamed;

import kotlin.jvm.functions.Function0;

public final class DatabaseQueryFunction implements Function0 {

    public final int kind;

    public final Api database;

    public final String query;

    public DatabaseQueryFunction(Api database, String query, int kind) {

        this.kind = kind;

        this.database = database;

        this.query = query;
    }

    @Override
    public final Object invoke() {

        SqliteStatement statement;

        switch (this.kind) {

            case 0:

                statement = this.database.open(this.query);

                CollectionArrays.execute(statement, "PRAGMA query_only = 1");

                return statement;

            default:

                return this.database.open(this.query);
        }
    }
}
