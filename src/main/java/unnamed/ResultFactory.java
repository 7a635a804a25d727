/*
 * Builds a fresh zoom object on each call: mode 0 gives a ZoomValue from the source's min and max
 * ratios, any other mode a ZoomState around its current value.
 */
package unnamed;

public final class ResultFactory implements Function0 {
    public final byte mode;
    public final ZoomSource source;

    public ResultFactory(ZoomSource zoomSource, byte b) {
        this.mode = b;
        this.source = zoomSource;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ZoomSource zoomSource = this.source;
                return new ZoomValue(zoomSource.minRatio, zoomSource.maxRatio);
            default:
                ZoomSource zoomSource2 = this.source;
                // The state's current value must be a ZoomValue, or the cast throws
                // ClassCastException.
                return new ZoomState((ZoomValue) zoomSource2.zoomState.getValue());
        }
    }
}
