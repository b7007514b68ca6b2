package unnamed;

/**
 * Subtype of ContentSlot that declares no members of its own.
 */
public interface Extension extends ContentSlot {
}
