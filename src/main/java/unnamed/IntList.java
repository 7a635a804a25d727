/*
 * Stores a list of ints unboxed in a backing array, where only the first size slots hold values
 * and the rest is spare capacity. The boxed List methods unbox their arguments and pass them to
 * the int-based paths. Mutators call ensureMutable before changing anything. add and append grow
 * the array by half its size plus one, while addAll grows it to exactly the total needed.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class IntList extends MutableListBase implements PrimitiveIntList, RandomAccess, NonBoxingCollection {
    /**
     * Shared empty instance, created with isMutable false.
     */
    public static final IntList EMPTY = new IntList(new int[0], 0, false);
    public int[] elements;
    public int size;

    public IntList(int[] elements, int size, boolean isMutable) {
        super(isMutable);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final ReadOnlyList subListFrom(int fromIndex) {
        if (fromIndex >= this.size) {
            // Returns a mutable copy whose array has length fromIndex and which keeps this list's
            // size. For example, size 3 and fromIndex 5 give an array of length 5 holding 3 values
            // followed by zeros. A fromIndex below the size goes to Preconditions2.fail.
            return new IntList(Arrays.copyOf(this.elements, fromIndex), this.size, true);
        } else {
            Preconditions2.fail();
            return null;
        }
    }

    @Override
    public final void add(int index, Object element) {
        int unboxedElement = (Integer) element;
        this.ensureMutable();
        // index may equal size, which adds the value at the end.
        if (index >= 0 && index <= this.size) {
            if (this.size < this.elements.length) {
                // There is spare room, so the tail is shifted right by one in place to open the
                // slot at index.
                System.arraycopy(this.elements, index, this.elements, index + 1, this.size - index);
            } else {
                // Growth rule: 0 grows to 1 and 4 grows to 7. The two copies leave the slot at
                // index free in the new array.
                int newSize = (this.size * 3 / 2) + 1;
                int[] newArray = new int[newSize];
                System.arraycopy(this.elements, 0, newArray, 0, index);
                System.arraycopy(this.elements, index, newArray, index + 1, this.size - index);
                this.elements = newArray;
            }

            this.elements[index] = unboxedElement;
            this.size++;
            ++this.modCount;
        } else {
            StringBuilder message = StringBuilders.start("Index:", index, ", Size:");
            IndexErrors.throwWithSize(this.size, message);
        }
    }

    @Override
    public final boolean addAll(Collection<? extends Object> other) {
        this.ensureMutable();
        Objects.requireNonNull(other);
        if (!(other instanceof IntList)) {
            // Other collection types take the superclass's general path.
            return super.addAll(other);
        } else {
            IntList otherList = (IntList) other;
            int otherSize = otherList.size;
            // Adding an empty IntList changes nothing and returns false, but ensureMutable has
            // already run.
            if (otherSize == 0) {
                return false;
            } else {
                int totalSize = this.size;
                // Throws OutOfMemoryError when the combined size would go past Integer.MAX_VALUE.
                if (2147483647 - totalSize < otherSize) {
                    throw new OutOfMemoryError();
                } else {
                    int newSize = totalSize + otherSize;
                    if (newSize > this.elements.length) {
                        this.elements = Arrays.copyOf(this.elements, newSize);
                    }

                    System.arraycopy(otherList.elements, 0, this.elements, this.size, otherList.size);
                    this.size = newSize;
                    ++this.modCount;
                    return true;
                }
            }
        }
    }

    @Override
    public final boolean contains(Object o) {
        return this.indexOf(o) != -1;
    }

    public final void append(int value) {
        this.ensureMutable();
        int[] array = this.elements;
        if (this.size == array.length) {
            // Uses the same growth rule as add(int, Object) when the array is full.
            int[] newArray = new int[(this.size * 3 / 2) + 1];
            System.arraycopy(array, 0, newArray, 0, this.size);
            this.elements = newArray;
            array = newArray;
        }

        array[this.size++] = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof IntList)) {
            // Compares against other kinds of list through the superclass.
            return super.equals(o);
        } else {
            IntList other = (IntList) o;
            if (this.size != other.size) {
                return false;
            } else {
                int[] otherArray = other.elements;

                // Only the live slots are compared, and spare capacity is ignored.
                for (int i = 0; i < this.size; ++i) {
                    if (this.elements[i] != otherArray[i]) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            StringBuilder message = StringBuilders.start("Index:", index, ", Size:");
            IndexErrors.throwWithSize(this.size, message);
        }
    }

    @Override
    public final Object get(int index) {
        return this.getInt(index);
    }

    @Override
    public final int hashCode() {
        int result = 1;

        for (int i = 0; i < this.size; ++i) {
            // Uses the same formula as List.hashCode over Integer values. For example, [1, 2]
            // gives 31 * 32 + 2 = 994.
            result = 31 * result + this.elements[i];
        }
        return result;
    }

    public final int getInt(int index) {
        this.checkIndex(index);
        return this.elements[index];
    }

    @Override
    public final int indexOf(Object o) {
        // Any value that is not an Integer, null included, is reported as absent.
        if (!(o instanceof Integer)) {
            return -1;
        } else {
            int elem = (Integer) o;
            int count = this.size;

            for (int i = 0; i < count; ++i) {
                if (this.elements[i] == elem) {
                    return i;
                }
            }

            return -1;
        }
    }

    @Override
    public final Object remove(int index) {
        this.ensureMutable();
        this.checkIndex(index);
        int value = this.elements[index];
        // Shifting the tail left is skipped when the last element is removed.
        if (index < this.size - 1) {
            System.arraycopy(this.elements, index + 1, this.elements, index, this.size - index - 1);
        }

        --this.size;
        ++this.modCount;
        return value;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        this.ensureMutable();
        if (toIndex >= fromIndex) {
            // Moves the tail from toIndex down to fromIndex. For example, with size 5, removing
            // from 1 to 3 copies elements 3 and 4 into slots 1 and 2, leaving size 3.
            System.arraycopy(this.elements, toIndex, this.elements, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            ++this.modCount;
        } else {
            Errors.fail("toIndex < fromIndex");
        }
    }

    @Override
    public final Object set(int index, Object element) {
        // Unboxing runs before the mutability and index checks, so a null element throws
        // NullPointerException first.
        int newValue = (Integer) element;
        this.ensureMutable();
        this.checkIndex(index);
        int previous = this.elements[index];
        this.elements[index] = newValue;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object element) {
        // Unboxing makes a null element throw NullPointerException.
        this.append((Integer) element);
        return true;
    }

}
