/*
 * Supplier over a list whose result is chosen by the kind byte. It returns the third element as an
 * Integer, the state for the first Preview's id, or the resolved first element.
 */
package unnamed;

import com.privinix.mobile.protocol.Preview;

import java.util.List;

public final class PreviewActions implements Function0 {
    public final byte kind;
    public final List items;

    @Override // unnamed.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Calling getClass on the element makes a null third element throw before the
                // cast.
                Object obj = this.items.get(2);
                obj.getClass();
                return (Integer) obj;
            case 1:
                return StateFactory.forId(((Preview) CollectionUtils.first(this.items)).getId());
            // Kind 2 and every other unlisted value resolve the first element the same way.
            case 2:
                return ((PreviewSource) ((PreviewRef) this.items.get(0))).resolve();
            default:
                return ((PreviewSource) ((PreviewRef) this.items.get(0))).resolve();
        }
    }

    public PreviewActions(List list, byte b) {
        this.kind = b;
        this.items = list;
    }
}
