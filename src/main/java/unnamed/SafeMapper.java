package unnamed;

public final class SafeMapper implements Mapper {
    public final TypedHolder holder;
    public final Object mapper;

    public SafeMapper(TypedHolder holder, Object mapper) {
        this.holder = holder;
        this.mapper = mapper;
    }

    @Override // unnamed.Mapper
    public final Object apply(Object obj) {
        return ((Mapper) this.holder.target).apply(obj);
    }
}
