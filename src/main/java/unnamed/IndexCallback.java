/*
 * Callbacks for an index, a per-section float value and a cleared section.
 */
package unnamed;

public interface IndexCallback {
    void onIndex(int index);
    void onIndexValue(int section, float value);
    void onIndexCleared(int section);
}
