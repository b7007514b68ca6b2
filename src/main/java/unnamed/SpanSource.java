/*
 * Contract offering a readiness check and a pattern-keyed lookup that returns an SqliteConnection.
 */
package unnamed;

public interface SpanSource {

    boolean isReady();

    SqliteConnection findSpanSource(String pattern);
}
