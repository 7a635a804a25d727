/*
 * A growable byte buffer: a holds the bytes and b counts the bytes in use, and a() returns a copy
 * trimmed to b.
 */
package unnamed;

import java.util.Arrays;

public final class y80 extends me4 {
    public byte[] a;
    public int b;

    public y80(byte[] data) {
        this.a = data;
        // The buffer starts full, with the count equal to the input length, and then gets room for
        // at least 10 bytes.
        b = data.length;
        b(10);
    }

    @Override
    public final Object a() {
        return Arrays.copyOf(a, b);
    }

    @Override
    public final void b(int required) {
        byte[] current = this.a;
        if (current.length < required) {
            // grow to at least double the current size
            int doubled = current.length * 2;
            this.a = Arrays.copyOf(current, required < doubled ? doubled : required);
        }
    }

    @Override
    public final int d() {
        return b;
    }

    public final void e(byte value) {
        me4.c(this);
        a[this.b++] = value;
    }
}
