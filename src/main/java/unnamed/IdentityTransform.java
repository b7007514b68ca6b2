/*
 * A StateTransformer that returns the very same state instance it receives.
 */
package unnamed;

public final class IdentityTransform implements StateTransformer {
    @Override
    public final TransformableState apply(TransformableState state) {
        return state;
    }
}
