/*
 * Mutable holder for an item list, an owner slot and a value.
 */
package unnamed;

import java.util.ArrayList;

public final class SlotHolder2 {

    public ArrayList items;
    public Slot owner;
    public Object value;
}
