/*
 * Callback taking a failure's integer code, its Throwable and a byte array.
 */
package unnamed;

public interface ErrorDataListener {
    void onFailure(int code, Throwable throwable, byte[] data);
}
