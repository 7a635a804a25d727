/*
 * Pairs a Class with a one-argument provider function, both held in final fields.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class TypeBinding {
    public final Function1 provider;
    public final Class type;

    public TypeBinding(Class cls, Function1 typeProvider) {
        this.provider = typeProvider;
        this.type = cls;
    }
}
