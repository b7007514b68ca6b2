/*
 * Marker type whose only behaviour is printing itself as Failed.
 */
package unnamed;

public class Failed {
    @Override
    public String toString() {
        return "Failed";
    }
}
