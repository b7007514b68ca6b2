/*
 * A Map that adds putParameter, which returns a ParameterMap so calls can chain.
 */
package unnamed;

import java.util.Map;

public interface ParameterMap extends Map, IteratorMarker {
    ParameterMap putParameter(String key, ParameterValue value);
}
