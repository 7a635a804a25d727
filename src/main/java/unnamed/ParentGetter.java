/*
 * Function1 reference to ViewParent.getParent, shared as one INSTANCE, that maps a view parent to
 * its own parent.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

import android.view.ViewParent;

public final class ParentGetter extends FunctionReferenceImpl implements Function1 {
    public static final ParentGetter INSTANCE = new ParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    @Override
    public final Object invoke(Object o) {
        ViewParent parent = (ViewParent) o;
        parent.getClass();
        // Returns null at the top of the hierarchy; a null argument fails at the getClass check.
        return parent.getParent();
    }

    public ParentGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
