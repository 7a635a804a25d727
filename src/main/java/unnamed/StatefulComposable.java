/*
 * Unpacks a seven-argument composable call and forwards it to Rows.entryRow with
 * ArrangementKeys.DEFAULT added, skipping the work when the composer reports nothing changed.
 */
package unnamed;

public final class StatefulComposable implements ComposableFunction7 {
    @Override
    public final Object invoke(Object obj, Boolean obj2, Object obj3, Object obj4, Object obj5, Composer composer, Integer obj7) {
        String str = (String) obj;
        boolean checked = obj2;
        StateHolder stateHolder = (StateHolder) obj3;
        TriFunction triFunction = (TriFunction) obj4;
        Function0 function0 = (Function0) obj5;
        int intValue = obj7;
        ArrangementKeys arrangementKeys = ArrangementKeys.DEFAULT;
        int flags;
        // Each argument owns three bits of the flags. If the caller left a slot at zero, the
        // composer is asked, and the slot gets the higher bit for changed or the lower bit for
        // unchanged.
        if ((intValue & 6) == 0) {
            flags = (composer.changed(arrangementKeys) ? 4 : 2) | intValue;
        } else {
            flags = intValue;
        }
        if ((intValue & 48) == 0) {
            flags |= composer.changed(str) ? 32 : 16;
        }
        if ((intValue & 384) == 0) {
            flags |= composer.changed(checked) ? 256 : 128;
        }
        if ((intValue & 3072) == 0) {
            flags |= composer.changed(stateHolder) ? 2048 : 1024;
        }
        if ((intValue & 24576) == 0) {
            flags |= composer.changedInstance(triFunction) ? 16384 : 8192;
        }
        if ((intValue & 196608) == 0) {
            flags |= composer.changedInstance(function0) ? 131072 : 65536;
        }
        // Runs unless bit 0 is clear and the masked flags match the all-unchanged pattern;
        // otherwise skipToGroupEnd is called.
        if (composer.shouldExecute(flags & 1, (599187 & flags) != 599186)) {
            // Slots are remapped to entryRow's argument order. The shift right by 3 moves str,
            // checked and stateHolder down one slot, the shift left by 9 moves the arrangement
            // slot to fourth, and the last two slots stay in place.
            Rows.entryRow(str, checked, stateHolder, arrangementKeys, triFunction, function0, composer, flags & 458752 | (flags >> 3 & 1022 | flags << 9 & 7168 | 57344 & flags));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
