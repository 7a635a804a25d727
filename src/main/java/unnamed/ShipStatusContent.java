/*
 * Captures the arguments of one TestTagModifiers.shipStatusPanel call and replays them when
 * invoked with a Composer, returning Unit. Every field is final, so each invocation draws the same
 * status, theme, shapes, states, timestamp and click callback.
 */
package unnamed;

import com.privinix.mobile.protocol.ShipStatus;

public final class ShipStatusContent implements BinaryFunction {
    public final ShipStatus status;
    public final ShipTheme theme;
    public final ShipShapes shapes;
    public final ShipLayoutState layoutState;
    public final ShipScrollState scrollState;
    public final long timestamp;
    public final Callback onClick;
    public final int flags;

    public ShipStatusContent(ShipStatus shipStatus, ShipTheme shipTheme, ShipShapes shipShapes, ShipLayoutState shipLayoutState, ShipScrollState shipScrollState, long j, Callback onClick, int i) {
        this.status = shipStatus;
        this.theme = shipTheme;
        this.shapes = shipShapes;
        this.layoutState = shipLayoutState;
        this.scrollState = shipScrollState;
        this.timestamp = j;
        this.onClick = onClick;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before BitUtil.updateChangedFlags adjusts them. The
        // Integer argument is only unboxed-checked, so a null there throws before the panel runs.
        int changedFlags = BitUtil.updateChangedFlags(this.flags | 1);
        ShipStatus shipStatus = this.status;
        ShipTheme shipTheme = this.theme;
        ShipShapes shipShapes = this.shapes;
        ShipLayoutState shipLayoutState = this.layoutState;
        ShipScrollState shipScrollState = this.scrollState;
        long j = this.timestamp;
        Callback onClick = this.onClick;
        TestTagModifiers.shipStatusPanel(shipStatus, shipTheme, shipShapes, shipLayoutState, shipScrollState, j, onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
