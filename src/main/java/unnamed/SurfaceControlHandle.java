/*
 * Wraps an Android SurfaceControl and makes each change through a one-off
 * SurfaceControl.Transaction that is applied and then closed. The first constructor builds a named
 * child of another handle's control with the given buffer size and makes it visible; the second
 * adopts an existing control. reparentTo moves the control under another handle, detachFromParent
 * reparents it to null, and toSurface creates a Surface that draws into the control.
 */
package unnamed;

import android.view.Surface;
import android.view.SurfaceControl;

public final class SurfaceControlHandle implements SurfaceHandle {
    public final SurfaceControl control;

    public SurfaceControlHandle(SurfaceHandle parent, int width, int height, String name) {
        SurfaceControl surfaceControl = new SurfaceControl.Builder().setName(name).setBufferSize(width, height)
                .setParent(((SurfaceControlHandle) parent).control).build();
        surfaceControl.getClass();
        this.control = surfaceControl;
        SurfaceControl.Transaction transaction = new SurfaceControl.Transaction();
        try {
            transaction.setVisibility(this.control, true).apply();
        } catch (Throwable e) {
            // On failure, Coroutines.closeSuppressed receives the transaction and the error, and
            // the error is rethrown. The close after the try block therefore runs only on success.
            try {
                throw e;
            } finally {
                Coroutines.closeSuppressed(transaction, e);
            }
        }
        transaction.close();
    }

    public SurfaceControlHandle(SurfaceControl surfaceControl) {
        this.control = surfaceControl;
    }

    @Override
    public final boolean reparentTo(SurfaceHandle surfaceHandle) {
        // A control that is no longer valid is left alone and false is returned.
        if (!this.control.isValid()) {
            return false;
        }
        SurfaceControl.Transaction transaction = new SurfaceControl.Transaction();
        try {
            transaction.reparent(this.control, ((SurfaceControlHandle) surfaceHandle).control).apply();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Coroutines.closeSuppressed(transaction, e);
            }
        }
        transaction.close();
        return true;
    }

    @Override
    public final Surface toSurface() {
        return new Surface(this.control);
    }

    @Override
    public final void detachFromParent() {
        try {
            SurfaceControl.Transaction transaction = new SurfaceControl.Transaction();
            try {
                // A null parent takes the control out of the surface hierarchy.
                transaction.reparent(this.control, null).apply();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Coroutines.closeSuppressed(transaction, e);
                }
            }
            transaction.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
