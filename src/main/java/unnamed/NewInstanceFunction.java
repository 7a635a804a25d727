/*
 * Singleton no-argument function that refers to DefaultModel's constructor; each invoke returns a
 * new DefaultModel.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NewInstanceFunction extends FunctionReferenceBase implements Function0
{
    public static final NewInstanceFunction INSTANCE;
    
    public NewInstanceFunction(final int n, final Class c, final String s, final String s1, final int n1) {
        super(n, c, s, s1, n1);
    }
    
    @Override
    public final Object invoke() {
        return new DefaultModel();
    }
    
    static {
        // Names the referenced member as DefaultModel's no-argument constructor.
        INSTANCE = new NewInstanceFunction(0, DefaultModel.class, "<init>", "<init>()V", 0);
    }
}
