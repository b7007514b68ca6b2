/*
 * Callback that receives a single ParcelableDictionary result.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(ParcelableDictionary parcelableDictionary);
}
