/*
 * Holds a single tag string, computed once at class load by passing "InputMerger" to vk4.h.
 */
package unnamed;

public abstract class WorkerTags {
    public static final String TAG = vk4.h("InputMerger");
}
