/*
 * Captures the arguments of a TestTagModifiers.sessionStateContent call so the composer can run it
 * again later as a two-argument function. The constructor stores the session state, the finished
 * map, the weekday, the click flag, the picked date, the timeout, the track flag and the caller's
 * two dirty masks. invoke receives a Composer and an Integer, ignores the integer's value, and
 * repeats the call with the stored values. Every branch of the switch makes the identical call, so
 * the selector byte never changes the outcome.
 */
package unnamed;

public final class ComposeActionLambda implements BinaryFunction {
    // Selects which body invoke runs; every variant renders the same content.
    public final byte $switch_field$1;
    public final SessionState $appState$2;
    public final Map $finished;
    public final boolean $onClick;
    public final Weekday $weekday$2;
    public final PickedDate $pickedDate;
    public final long $timeoutMs;
    public final boolean $track;
    public final int $$dirty;
    public final short $$dirty1;

    /**
     * dirty1 is narrowed to a short, so only its low 16 bits survive; for example 0x10001 is
     * stored as 1.
     */
    public ComposeActionLambda(SessionState appState, Map finished, Weekday weekday, boolean onClick, PickedDate pickedDate, long timeoutMs, boolean track, int dirty, int dirty1, byte b) {
        this.$switch_field$1 = b;
        this.$appState$2 = appState;
        this.$finished = finished;
        this.$weekday$2 = weekday;
        this.$onClick = onClick;
        this.$pickedDate = pickedDate;
        this.$timeoutMs = timeoutMs;
        this.$track = track;
        this.$$dirty = dirty;
        this.$$dirty1 = (short) dirty1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.$switch_field$1;
        Unit unit = Unit.INSTANCE;
        int i = this.$$dirty;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PickedDate pickedDate = this.$pickedDate;
                boolean z = this.$track;
                // Sets bit 0 of the captured dirty mask before BitUtil.updateChangedFlags; a mask
                // of 6 becomes 7.
                int changedFlags = BitUtil.updateChangedFlags(i | 1);
                short s = this.$$dirty1;
                TestTagModifiers.sessionStateContent(this.$appState$2, this.$finished, this.$weekday$2, this.$onClick, pickedDate, this.$timeoutMs, z, composer, changedFlags, s);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                PickedDate pickedDate2 = this.$pickedDate;
                boolean z2 = this.$track;
                int changedFlags2 = BitUtil.updateChangedFlags(i | 1);
                short s2 = this.$$dirty1;
                TestTagModifiers.sessionStateContent(this.$appState$2, this.$finished, this.$weekday$2, this.$onClick, pickedDate2, this.$timeoutMs, z2, composer2, changedFlags2, s2);
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                PickedDate pickedDate3 = this.$pickedDate;
                boolean z3 = this.$track;
                int changedFlags3 = BitUtil.updateChangedFlags(i | 1);
                short s3 = this.$$dirty1;
                TestTagModifiers.sessionStateContent(this.$appState$2, this.$finished, this.$weekday$2, this.$onClick, pickedDate3, this.$timeoutMs, z3, composer3, changedFlags3, s3);
                return unit;
        }
    }
}
