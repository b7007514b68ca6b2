/*
 * Declares a single operation mapping a TransformInput to a TransformResult.
 */
package unnamed;

public interface Transformer {
    TransformResult transform(TransformInput input);
}
