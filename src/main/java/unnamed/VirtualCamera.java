/*
 * Wraps a camera info delegate under a unique id made of "virtual-", the source id and a random
 * UUID, and reports values shifted by offset.
 */
package unnamed;

import java.util.UUID;

public final class VirtualCamera extends CameraInfoWrapper
{
    public int offset;
    public final String virtualId;
    
    public VirtualCamera(final ThemeSource themeSource) {
        super(themeSource);
        this.virtualId = "virtual-" + themeSource.getId() + "-" + UUID.randomUUID().toString();
    }
    
    @Override
    public final int size() {
        return this.scaled(0);
    }
    
    @Override
    public final String getId() {
        return this.virtualId;
    }
    
    @Override
    public final int scaled(final int n) {
        // The delegate's value minus offset goes through RotationUtils.normalize; size() is this
        // value at 0.
        return RotationUtils.normalize(this.delegate.scaled(n) - this.offset);
    }
}
