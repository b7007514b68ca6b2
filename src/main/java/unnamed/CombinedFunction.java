/*
 * Joins BaseFunction with Kotlin's one-argument Function1 into a single type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface CombinedFunction extends BaseFunction, Function1 {}
