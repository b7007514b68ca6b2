/*
 * Wraps an onFire callback and a three-argument function by passing both unchanged to
 * ListenerEntry.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeFunctionWrapper extends ListenerEntry {

	public ComposeFunctionWrapper(Function1 onFire,
								  Function3 function) {
		super(onFire, function);
	}

}
