/*
 * Passes a pending screen-flash clear on to a parent wrapper, guarded by a lock owned by each
 * instance.
 */
package unnamed;

public final class ScreenFlashWrapper {
    public boolean clearPending;
    public final Object lock;
    public final ScreenFlashWrapper parent;

    public ScreenFlashWrapper(ScreenFlashWrapper screenFlashWrapper) {
        this.parent = screenFlashWrapper;
        this.lock = new Object();
    }

    public final void completePendingScreenFlashClear() {
        synchronized (this.lock) {
            // Forwards only when this wrapper's own flag is set, and the parent then checks its
            // own flag under its own lock. The flag is reset in every case.
            if (this.clearPending) {
                ScreenFlashWrapper screenFlashWrapper = this.parent;
                if (screenFlashWrapper != null) {
                    screenFlashWrapper.completePendingScreenFlashClear();
                } else {
                    Logs.error("ScreenFlashWrapper", "completePendingScreenFlashClear: screenFlash is null!");
                }
            } else {
                Logs.warn("ScreenFlashWrapper", "completePendingScreenFlashClear: none pending!");
            }
            this.clearPending = false;
        }
    }

    public final void drainLock() {
        // The empty synchronized block returns only once no other thread holds the lock.
        synchronized (this.lock) {
        }
    }
}
