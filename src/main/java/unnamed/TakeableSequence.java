package unnamed;

/**
 * A sequence that can drop or keep a prefix of its own elements without wrapping itself in
 * another layer.
 */
public interface TakeableSequence extends SourceIterable {
    SourceIterable drop(int n);

    SourceIterable take(int n);
}
