/*
 * Each kind value compares a different element type, so mixing types under one kind throws
 * ClassCastException. Kind 0 puts enabled flags first, 1 orders byte arrays, 2 orders by count, 3
 * by span length and 4 by z-index then index. Any other kind orders by value.
 */
package unnamed;

import java.util.Comparator;

/**
 * Comparator whose ordering is chosen by [kind].
 */
public final class SortKeyComparator implements Comparator {
    public final byte kind;

    public SortKeyComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0:
                FlagEntry ea = (FlagEntry) a;
                FlagEntry eb = (FlagEntry) b;

                // The arguments are swapped, so an enabled entry (1) sorts before a disabled one
                // (0).
                return ObjectUtils.compare(eb.enabled ? 1 : 0, ea.enabled ? 1 : 0);
            case 1:
                byte[] t = (byte[]) a;
                byte[] u = (byte[]) b;
                // Shorter arrays sort first; equal lengths compare byte by byte.
                if (t.length == u.length) {
                    for (int i = 0; i < t.length; i++) {
                        byte x = t[i];
                        byte y = u[i];
                        // Bytes compare as signed values, so -128 sorts before 1.
                        if (x != y) return x - y;
                    }
                    return 0;
                }
                return t.length - u.length;
            case 2:
                SlotEntry va = (SlotEntry) a;
                SlotEntry vb = (SlotEntry) b;

                return ObjectUtils.compare(va.count, vb.count);
            case 3:
                IntSpanBase ra = (IntSpan) a;
                IntSpanBase rb = (IntSpan) b;

                // Shorter spans sort first: a span 2..7 against 0..3 gives 5 - 3 = 2.
                return ra.end - ra.start - (rb.end - rb.start);
            case 4:
                ComposeFunctions ca = (ComposeFunctions) a;
                ComposeFunctions cb = (ComposeFunctions) b;
                float za = ca.nodeState.layout.zIndex;
                float zb = cb.nodeState.layout.zIndex;
                if (za == zb) {
                    // An equal z-index falls back to getIndex order.
                    return ObjectUtils.compare(ca.getIndex(), cb.getIndex());
                }
                return Float.compare(za, zb);
            default:
                RankedValue ya = (RankedValue) a;
                RankedValue yb = (RankedValue) b;

                return ObjectUtils.compare(ya.value, yb.value);
        }
    }
}
