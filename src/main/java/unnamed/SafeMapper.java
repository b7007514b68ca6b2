package unnamed;

/**
 * A Guava Function that reads holder.target on every apply call and casts it to a Function; if the
 * target is not a Guava Function, the cast throws ClassCastException.
 */
public final class SafeMapper implements com.google.common.base.Function {
    public final TypedHolder holder;
    public final Object mapper;

    public SafeMapper(TypedHolder holder, Object mapper) {
        this.holder = holder;
        this.mapper = mapper;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        return ((com.google.common.base.Function) this.holder.target).apply(obj);
    }
}
