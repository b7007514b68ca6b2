/*
 * Contract for a configuration source that reports its enabled flag, type and score and fetches by
 * suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ConfigSource {
    Boolean isEnabled();
    ConfigSourceType getSource();
    Double getScore();
    Object fetch(Continuation continuation);
}
