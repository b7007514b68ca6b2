/*
 * Stateless action whose instances all compare equal, with a constant hash code and fixed text.
 */
package unnamed;

public final class RefreshRedPocket implements Action {

	@Override
	public final boolean equals(final Object o) {
		return this == o || o instanceof RefreshRedPocket;
	}

	@Override
	public final int hashCode() {
		return 1335028293;
	}

	@Override
	public final String toString() {
		return "RefreshRedPocket(message=\u76f4\u64ad\u95f4\u7ea2\u5305\u72b6\u6001\u66f4\u65b0)";
	}
}
