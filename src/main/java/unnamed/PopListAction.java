/*
 * Zero-argument function reference whose invocation passes the stored list and state to
 * StateUtils.joinIdsToState.
 */
package unnamed;

import java.util.ArrayList;

public final class PopListAction extends FunctionReferenceBase implements Function0 {
    public final byte kind;
    public final ArrayList items;
    public final MutableState visibleState;

    public PopListAction(ArrayList items, MutableState visibleState, byte kind) {
        // Reference metadata: arity 0, CardRenderer as owner, the name pop and its JVM signature;
        // invoke does not read any of it.
        super(0, CardRenderer.class, "pop", "YouHost$pop(Ljava/util/List;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = kind;
        this.items = items;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        ArrayList arrayList = this.items;
        MutableState mutableState = this.visibleState;
        // Every kind, including values outside 0 to 2, makes the same call with the same list and
        // state and returns Unit.
        switch (b) {
            case 0:
                StateUtils.joinIdsToState(arrayList, mutableState);
                return unit;
            case 1:
                StateUtils.joinIdsToState(arrayList, mutableState);
                return unit;
            case 2:
                StateUtils.joinIdsToState(arrayList, mutableState);
                return unit;
            default:
                StateUtils.joinIdsToState(arrayList, mutableState);
                return unit;
        }
    }
}
