/*
 * Passes each c0 argument to the function held in l0.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class di1 extends kj3
    implements xh1
{

    public Function1 l0;

    @Override
    public final void c0(k03 state)
    {
        l0.invoke(state);
    }
}
