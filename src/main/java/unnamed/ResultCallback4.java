/*
 * Single-method callback through which a ResultPayload is delivered.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(ResultPayload result);
}
