package unnamed;

import kotlin.sequences.Sequence;

/**
 * A sequence that can drop or keep a prefix of its own elements without wrapping itself in
 * another layer.
 */
public interface TakeableSequence extends Sequence {
    Sequence drop(int n);

    Sequence take(int n);
}
