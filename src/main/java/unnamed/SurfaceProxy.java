/*
 * Wraps an image reader so that each acquired image is counted and given a close listener. The
 * reader can be marked for close, and it closes at once if nothing is outstanding. One lock object
 * guards each call to the delegate and the shared pendingCount and closeRequested fields.
 * Acquiring an image raises the count, markForClose stops new-image callbacks and checks the
 * count, and close releases the surface captured at construction before closing the delegate.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public final class SurfaceProxy implements ImageReaderProxy {
    public ProxyCloseListener closeListener;
    public final ImageReaderProxy delegate;
    public int pendingCount = 0;
    public boolean closeRequested = false;
    /**
     * One listener instance, built with a reference to this proxy, is attached to every wrapped
     * image.
     */
    public final ImageCloseCallback onImageCloseListener = new ImageCloseCallback(this, (byte) 1);
    public final Object lock = new Object();
    public final Surface surface;

    public SurfaceProxy(ImageReaderProxy imageReaderProxy) {
        this.delegate = imageReaderProxy;
        // The surface is captured once here and released by close, while getSurface asks the
        // delegate each time.
        this.surface = imageReaderProxy.getSurface();
    }

    @Override
    public final CameraImage acquireLatestImage() {
        ForwardingImage image;
        synchronized (this.lock) {
            CameraImage acquireLatestImage = this.delegate.acquireLatestImage();
            image = null;
            // When the delegate has no image, this returns null and the count is unchanged.
            if (acquireLatestImage != null) {
                // Counting and listener registration happen under the lock, so markForClose never
                // sees a count that lags behind an image already handed out.
                this.pendingCount++;
                image = new TrackedImage(acquireLatestImage);
                image.addCloseListener(this.onImageCloseListener);
            }
        }
        return image;
    }

    @Override
    public final CameraImage acquireNextImage() {
        ForwardingImage image;
        synchronized (this.lock) {
            CameraImage acquireNextImage = this.delegate.acquireNextImage();
            image = null;
            if (acquireNextImage != null) {
                this.pendingCount++;
                image = new TrackedImage(acquireNextImage);
                image.addCloseListener(this.onImageCloseListener);
            }
        }
        return image;
    }

    @Override
    public final void clearOnImageAvailableListener() {
        synchronized (this.lock) {
            this.delegate.clearOnImageAvailableListener();
        }
    }

    @Override
    public final void close() {
        // The cached surface is released before the delegate closes. Both steps share the acquire
        // methods' lock, so no image is acquired mid-close.
        synchronized (this.lock) {
            Surface surface = this.surface;
            if (surface != null) {
                surface.release();
            }
            this.delegate.close();
        }
    }

    @Override
    public final int getHeight() {
        int height;
        synchronized (this.lock) {
            height = this.delegate.getHeight();
        }
        return height;
    }

    @Override
    public final int getImageFormat() {
        int imageFormat;
        synchronized (this.lock) {
            imageFormat = this.delegate.getImageFormat();
        }
        return imageFormat;
    }

    @Override
    public final int getMaxImages() {
        int maxImages;
        synchronized (this.lock) {
            maxImages = this.delegate.getMaxImages();
        }
        return maxImages;
    }

    @Override
    public final Surface getSurface() {
        Surface surface;
        synchronized (this.lock) {
            surface = this.delegate.getSurface();
        }
        return surface;
    }

    @Override
    public final int getWidth() {
        int width;
        synchronized (this.lock) {
            width = this.delegate.getWidth();
        }
        return width;
    }

    // Stops listening for new images and closes right away when no acquired image is still open.
    public final void markForClose() {
        synchronized (this.lock) {
            this.closeRequested = true;
            this.delegate.clearOnImageAvailableListener();
            if (this.pendingCount == 0) {
                // close() takes the same lock again, and Java monitors are reentrant, so this does
                // not deadlock.
                close();
            }
        }
    }

    @Override
    public final void setOnImageAvailableListener(final ActionFactory actionFactory, Executor executor) {
        synchronized (this.lock) {
            // The caller's listener is wrapped together with this proxy instead of being handed to
            // the delegate directly.
            this.delegate.setOnImageAvailableListener(new ForwardingListener(this, actionFactory, (byte) 3), executor);
        }
    }
}
