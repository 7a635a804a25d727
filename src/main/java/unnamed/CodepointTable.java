/*
 * Reads one entry of a binary table laid out as offset vectors and vtables inside a ByteBuffer.
 * accessor finds the entry at this object's index in the root table's vector and points a
 * per-thread ThreadState at it. toString and codepointAt then read fields through that state: the
 * id at slot 4 and the codepoint vector at slot 16.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
    public final Token table;
    public final int index;
    public volatile int cachedOffset = 0;
    /**
     * Only one ThreadState exists per thread, and every accessor call repositions it. A caller
     * must finish reading one result before calling accessor again on the same thread, as toString
     * does.
     */
    public static final ThreadLocal threadBuffer = new ThreadLocal();

    public CodepointTable(Token table, int index) {
        this.table = table;
        this.index = index;
    }

    public final ThreadState accessor() {
        ThreadLocal threadLocal = threadBuffer;
        ThreadState state = (ThreadState) threadLocal.get();
        if (state == null) {
            state = new ThreadState();
            threadLocal.set(state);
        }
        MapIterator iterator = (CountOverflow2) this.table.root;
        // readShort yields the field's offset inside the entry, and 0 means the field is absent.
        // In that case the state keeps whatever position it last had.
        int offset = iterator.readShort(6);
        if (offset != 0) {
            // follow the offset vector to this entry's table
            int i2 = offset + iterator.index;
            // The stored int is relative to its own position, so adding it leads to the vector
            // start. The extra 4 skips the vector's length word.
            int i3 = i2 + ((ByteBuffer) iterator.table).getInt(i2) + 4;
            // Each element is a 4-byte relative offset. For example, index 2 lands 8 bytes past
            // the first element.
            int i4 = (this.index * 4) + i3;
            int i5 = i4 + ((ByteBuffer) iterator.table).getInt(i4);
            ByteBuffer buffer = (ByteBuffer) iterator.table;
            state.table = buffer;
            if (buffer != null) {
                state.index = i5;
                // An entry starts with a signed offset back to its vtable. The first short at the
                // vtable holds the vtable size.
                state.vtableStart = i5 - buffer.getInt(i5);
                state.vtableSize = ((ByteBuffer) state.table).getShort(state.vtableStart);
            } else {
                state.index = 0;
                state.vtableStart = 0;
                state.vtableSize = 0;
            }
        }
        return state;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(", id:");
        MapIterator iterator = accessor();
        int offset = iterator.readShort(4);
        int i = 0;
        // The id prints in hex, and prints as 0 when the field is absent.
        builder.append(Integer.toHexString(offset != 0 ? ((ByteBuffer) iterator.table).getInt(offset + iterator.index) : 0));
        builder.append(", codepoints:");
        MapIterator iterator2 = accessor();
        int offset2 = iterator2.readShort(16);
        int count;
        if (offset2 != 0) {
            int i2 = offset2 + iterator2.index;
            int i3 = ((ByteBuffer) iterator2.table).getInt(i2) + i2;
            // The vector's length word gives the number of codepoints, or 0 when there is no
            // vector.
            count = ((ByteBuffer) iterator2.table).getInt(i3);
        } else {
            count = 0;
        }
        while (i < count) {
            builder.append(Integer.toHexString(codepointAt(i)));
            builder.append(" ");
            i++;
        }
        return builder.toString();
    }

    /**
     * Returns the i-th 4-byte value of the slot-16 vector, skipping its length word, and 0 when
     * the vector is absent. i is expected to lie in 0 to count−1.
     */
    public final int codepointAt(int i) {
        MapIterator iterator = accessor();
        int offset = iterator.readShort(16);
        if (offset != 0) {
            return ((ByteBuffer) iterator.table).getInt(((ByteBuffer) iterator.table).getInt(offset + iterator.index) + offset + iterator.index + 4 + (i * 4));
        }
        return 0;
    }
}
