package unnamed;

/**
 * A shrinker-merged four-argument callback (in no file; written from its call in `VideoCommentItemContent`, kind 1): hands
 * the row's arguments on to [delegate].
 */
public final class ListItemRenderer implements kotlin.jvm.functions.Function4 {
    public final kotlin.jvm.functions.Function4 delegate;
    public final int kind;

    public ListItemRenderer(kotlin.jvm.functions.Function4 delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        this.delegate.invoke(first, second, third, fourth);
        return kotlin.Unit.INSTANCE;
    }
}
