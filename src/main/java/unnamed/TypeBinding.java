package unnamed;

public final class TypeBinding {
    public final TypeProvider provider;
    public final Class type;

    public TypeBinding(Class cls, TypeProvider typeProvider) {
        this.provider = typeProvider;
        this.type = cls;
    }
}
