/*
 * Computes one of three values from a shared state, chosen by the kind byte given at construction.
 * Kind 0 filters the state's list down to the items whose destination navigator name is
 * "composable", keeping their order. Any other kind reports whether the state's numeric value is
 * above zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ComposableChildrenFilter implements Function0 {
    public final byte kind;
    public final State state;

    public ComposableChildrenFilter(State state, byte b) {
        this.kind = b;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Iterable iterable = (List) this.state.getValue();
                ArrayList arrayList = new ArrayList();
                for (Object next : iterable) {
                    if (ObjectUtils.areEqual(((ListItem) next).destination.navigatorName, "composable")) {
                        arrayList.add(next);
                    }
                }
                return arrayList;
            case 1:
                // A value of exactly 0.0 gives false, and so does NaN, because the comparison
                // fails.
                if (((Number) this.state.getValue()).floatValue() > 0.0f) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                if (((Number) this.state.getValue()).floatValue() > 0.0f) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
