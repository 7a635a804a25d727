/*
 * Serves as a callback over a fixed list, with the behaviour chosen by a byte tag. Tag 0 places
 * every element at offset (0,0) on the given TextLayoutNode. Tag 1 maps an index to the Kotlin
 * class of the item stored there. Any other tag only reads the element at the index and returns
 * null.
 */
package unnamed;

import java.util.ArrayList;

public final class ListInvoker implements Callback {
    public final byte kind;
    public final ArrayList list;

    public ListInvoker(ArrayList arrayList, byte b) {
        this.kind = b;
        this.list = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ArrayList arrayList = this.list;
        switch (i) {
            case 0:
                TextLayoutNode textLayoutNode = (TextLayoutNode) obj;
                // This is the last valid index; an empty list gives -1, so no placement happens
                // and Unit is still returned.
                int size = arrayList.size() - 1;
                if (size >= 0) {
                    int index = 0;
                    while (true) {
                        // Nodes are placed in list order, all at (0,0), so later entries sit over
                        // earlier ones.
                        TextLayoutNode.placeRtlAware(textLayoutNode, (SizedNode) arrayList.get(index), 0, 0);
                        if (index == size) {
                            break;
                        } else {
                            index++;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // The argument must be a Number within the list's bounds; otherwise the cast or
                // get throws.
                return KotlinClassFactory.createKotlinClass(((Item) arrayList.get(((Number) obj).intValue())).getClass());
            default:
                arrayList.get(((Number) obj).intValue());
                return null;
        }
    }
}
