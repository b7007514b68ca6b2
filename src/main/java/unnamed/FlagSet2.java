/*
 * A BitSet subclass that adds no fields or methods.
 */
package unnamed;

import java.util.BitSet;

public final class FlagSet2 extends BitSet {}
