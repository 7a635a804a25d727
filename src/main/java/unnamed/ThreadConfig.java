/*
 * Configuration that holds only an optional camera executor. Equality and hashing depend on the
 * executor alone, and the text form prints every other setting as null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ThreadConfig
{
    public final Executor cameraExecutor;
    
    /**
     * With n = 8 the executor is dropped to null even when one is passed; with n = 0 it is kept.
     */
    public ThreadConfig(final CameraExecutor cameraExecutor, final int n) {
        // bit 8 of the mask means the executor was left at its default
        final CameraExecutor executor = (n & 8) != 0 ? null : cameraExecutor;
        this.cameraExecutor = executor;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ThreadConfig) {
                final ThreadConfig threadConfig = (ThreadConfig)o;
                return ObjectUtils.areEqual(this.cameraExecutor, threadConfig.cameraExecutor);
            }
            return false;
        } else {
            return true;
        }
    }
    
    @Override
    public final int hashCode() {
        // 29791 is 31 cubed; a null executor hashes to 0.
        return ((this.cameraExecutor == null) ? 0 : this.cameraExecutor.hashCode()) * 29791;
    }
    
    @Override
    public final String toString() {
        // Only the camera executor is printed with a real value.
        return "ThreadConfig(defaultLightweightExecutor=null, defaultBackgroundExecutor=null, defaultBlockingExecutor=null, defaultCameraExecutor=" + this.cameraExecutor + ", defaultCameraHandler=null, defaultCameraHandlerFn=null, testOnlyScope=null)";
    }
}
