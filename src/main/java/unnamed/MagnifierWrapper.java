/*
 * Adapts an Android Magnifier to the PlatformMagnifier interface. Positions arrive as two floats
 * packed into one long, with x in the high 32 bits and y in the low 32 bits, and show unpacks them
 * before calling the platform.
 */
package unnamed;

import android.widget.Magnifier;

public final class MagnifierWrapper extends PlatformMagnifier {
    public MagnifierWrapper(Magnifier magnifier) {
        super(magnifier, (byte) 14);
    }

    @Override
    public final void show(long sourceCenter, long magnifierCenter, float zoom) {
        Magnifier magnifier = (Magnifier) this.host;
        // A NaN zoom leaves the magnifier's current zoom unchanged.
        if (!Float.isNaN(zoom)) {
            magnifier.setZoom(zoom);
        }
        // The magnifier center is only passed on when it is specified (not the packed NaN pair).
        if ((0x7fffffff7fffffffL & magnifierCenter) != 9205357640488583168L) {
            magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 4294967295L)),
                    Float.intBitsToFloat((int) (magnifierCenter >> 32)), Float.intBitsToFloat((int) (magnifierCenter & 4294967295L)));
            return;
        }
        // Without a magnifier center, the two-argument show lets the platform place the magnifier
        // itself.
        magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 4294967295L)));
    }
}
