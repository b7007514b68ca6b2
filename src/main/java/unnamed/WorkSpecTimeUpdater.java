/*
 * Runs one timestamp update on a workspec row, given a database connection, and id picks the
 * column. With 0 it sets schedule_requested_at and returns the count of changed rows. Any other
 * value sets last_enqueue_time and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class WorkSpecTimeUpdater implements Function1 {
    public final int id;
    public final long amount;
    public final String amountType;

    /**
     * Parameter names are crossed: attribute is the row id, bound as text and stored in
     * amountType, while the long amountType is stored in amount.
     */
    public WorkSpecTimeUpdater(int id, String attribute, long amountType) {
        this.id = id;
        this.amount = amountType;
        this.amountType = attribute;
    }

    public final Object invoke(Object obj) {
        try {
            int id = this.id;
            String decimalPart = this.amountType;
            long integerPart = this.amount;
            DbConnection p0 = (DbConnection) obj;
            switch (id) {
                case 0:
                    String attribute = "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
                    p0.getClass();
                    DbStatement statement = p0.prepare(attribute);
                    // Binding indexes start at 1: the long fills the SET placeholder and the id
                    // fills the WHERE placeholder. The finally block closes the statement whether
                    // or not step throws.
                    try {
                        statement.bindLong(1, integerPart);
                        statement.bindText(2, decimalPart);
                        statement.step();

                        return Integer.valueOf(DbConnectionUtil.getTotalChangedRows(p0));
                    } finally {
                        statement.close();
                    }
                default:
                    String attribute2 = "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
                    p0.getClass();
                    DbStatement statement2 = p0.prepare(attribute2);
                    try {
                        statement2.bindLong(1, integerPart);
                        statement2.bindText(2, decimalPart);
                        statement2.step();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        statement2.close();
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
