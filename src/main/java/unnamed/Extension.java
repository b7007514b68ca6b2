package unnamed;

/**
 * Subtype of kotlin.Function that declares no members of its own.
 */
public interface Extension extends kotlin.Function {
}
