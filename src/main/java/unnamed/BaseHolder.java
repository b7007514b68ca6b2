/*
 * Abstract base whose constructor sets the inherited field l to zero.
 */
package unnamed;

public abstract class BaseHolder extends b59 {
    public BaseHolder() {
        l = 0;
    }
}
