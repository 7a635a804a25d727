/*
 * A two-argument callback that re-invokes one of two InstantLabels renderers with the captured
 * snapshot, text and instant, passing along the composer it receives. Selectors 0 and 1 call
 * inlineLabel, and any other value calls blockLabel. The second argument must be a non-null
 * Integer, but its value is not used.
 */
package unnamed;

import java.time.Instant;

public final class WorkReporter implements BinaryFunction {

    public final byte selector;

    public final Instant instant;

    public final Snapshot2 snapshot;

    public final String text;

    /**
     * Truncated to a byte, so only the low 8 bits of the int survive; e.g. 0x105 is stored as 5.
     */
    public final byte changed;

    public WorkReporter(Snapshot2 snapshot2, String str, Instant instant, int i, byte b) {
        this.selector = b;
        this.snapshot = snapshot2;
        this.text = str;
        this.instant = instant;
        this.changed = (byte) i;
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        byte selector = this.selector;
        UnitResult unit = UnitResult.INSTANCE;
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) p1).getClass();
        switch (selector) {
            case 0:
                // OR with 1 sets the lowest flag bit before updateChangedFlags; e.g. a stored 4 is
                // passed on as 5.
                InstantLabels.inlineLabel(snapshot, text, instant, composer, BitUtil.updateChangedFlags(changed | 1));
                return unit;
            case 1:
                InstantLabels.inlineLabel(snapshot, text, instant, composer, BitUtil.updateChangedFlags(changed | 1));
                return unit;
            case 2:
                InstantLabels.blockLabel(snapshot, text, instant, composer, BitUtil.updateChangedFlags(changed | 1));
                return unit;
            default:
                InstantLabels.blockLabel(snapshot, text, instant, composer, BitUtil.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
