/*
 * Array-backed random-access list: Y holds the elements and Z the live count, and slots past Z are
 * spare capacity. Every mutator calls c() first and bumps modCount, and a full array grows to size
 * * 3 / 2 + 1. a0 is a shared empty instance built with mutable false.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class di4 extends c1
    implements RandomAccess
{

    public static final di4 a0 = new di4(new Object[0], 0, false);
    public Object Y[];
    public int Z;

    public di4(Object elements[], int size, boolean mutable)
    {
        super(mutable);
        Y = elements;
        Z = size;
    }

    @Override
    public final cq2 a(int capacity)
    {
        // Capacity must be at least Z: with Z 4 and capacity 10, four elements are copied into a
        // 10-slot array, while capacity 3 goes to Preconditions2.c().
        if(capacity >= Z)
        {
            Object copy[] = Arrays.copyOf(Y, capacity);
            return new di4(copy, Z, true);
        }
        Preconditions2.c();
        return null;
    }

    @Override
    public final void add(int index, Object element)
    {
        c();
        if(index >= 0)
        {
            int size = Z;
            if(index <= size)
            {
                Object elements[] = Y;
                // With room left, the tail shifts one slot right in place. When full, the array
                // grows to size*3/2+1 (4 grows to 7), and the head and tail are copied around the
                // gap.
                if(size < elements.length)
                {
                    System.arraycopy(elements, index, elements, index + 1, size - index);
                } else
                {
                    Object grown[] = new Object[size * 3 / 2 + 1];
                    System.arraycopy(elements, 0, grown, 0, index);
                    System.arraycopy(Y, index, grown, index + 1, Z - index);
                    Y = grown;
                }
                Y[index] = element;
                Z++;
                modCount++;
                return;
            }
        }
        // An index below 0 or above Z reaches Errors2.k with an Index/Size message, while index
        // equal to Z appends.
        StringBuilder stringbuilder = BuilderHelpers.u("Index:", index, ", Size:");
        Errors2.k(Z, stringbuilder);
    }

    public final void d(int index)
    {
        // Reads need 0 <= index < Z, which is stricter than add, where Z is allowed.
        if(index >= 0 && index < Z)
        {
            return;
        }
        StringBuilder stringbuilder = BuilderHelpers.u("Index:", index, ", Size:");
        Errors2.k(Z, stringbuilder);
    }

    @Override
    public final Object get(int index)
    {
        d(index);
        return Y[index];
    }

    @Override
    public final Object remove(int index)
    {
        c();
        d(index);
        Object elements[] = Y;
        Object removed = elements[index];
        int size = Z;
        // Removing the last element needs no shift; otherwise the tail moves one slot left.
        if(index < size - 1)
        {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }
        Z--;
        modCount++;
        return removed;
    }

    @Override
    public final Object set(int index, Object element)
    {
        c();
        d(index);
        Object elements[] = Y;
        Object previous = elements[index];
        elements[index] = element;
        modCount++;
        return previous;
    }

    @Override
    public final int size()
    {
        return Z;
    }

    @Override
    public final boolean add(Object element)
    {
        c();
        int size = Z;
        Object elements[] = Y;
        if(size == elements.length)
        {
            // Growth from 0 gives 1 slot, and from 10 gives 16.
            elements = Arrays.copyOf(elements, size * 3 / 2 + 1);
            Y = elements;
        }
        elements[Z++] = element;
        modCount++;
        return true;
    }
}
