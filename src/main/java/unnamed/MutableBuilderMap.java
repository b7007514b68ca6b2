/*
 * A mutable Map whose build method returns a ParameterMap.
 */
package unnamed;

import java.util.Map;

public interface MutableBuilderMap extends Map, MutableMapExtension {
    ParameterMap build();
}
