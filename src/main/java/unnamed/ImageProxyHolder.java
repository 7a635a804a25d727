/*
 * Feeds camera frames to analysis and keeps only the newest frame that arrives while an analysis
 * is pending, with all state guarded by lock. A frame that arrives when nothing is pending is
 * wrapped, recorded as pendingWrapper and passed to analyze, and a listener runs on the direct
 * executor once the future completes. While a wrapper is pending, no further frame is analyzed:
 * each new frame is either cached in currentImage or closed. clearCache closes and drops the
 * cached frame.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ImageProxyHolder extends BaseImageHolder {
    public final Object lock = new Object();
    public final Executor executor;
    public ImageProxy currentImage;
    public PendingWrapper pendingWrapper;

    public ImageProxyHolder(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final ImageProxy acquireImage(ImageReaderProxy reader) {
        return reader.acquireLatestImage();
    }

    @Override
    public final void clearCache() {
        synchronized (this.lock) {
            ImageProxy oldImage = this.currentImage;
            if (oldImage != null) {
                oldImage.close();
                this.currentImage = null;
            }
        }
    }

    @Override
    public final void onImageAvailable(ImageProxy imageProxy) {
        synchronized (this.lock) {
            // Frames that arrive before the holder is ready are closed immediately and never
            // analyzed.
            if (!this.isReady) {
                imageProxy.close();
                return;
            }
            if (this.pendingWrapper != null) {
                // Only a frame newer than the one under analysis replaces the cached frame, and
                // the old cached image is closed; frames with an equal or older timestamp are
                // discarded.
                if (imageProxy.getImageInfo().getTimestamp() <= this.pendingWrapper.image.getImageInfo().getTimestamp()) {
                    imageProxy.close();
                } else {
                    ImageProxy oldImage = this.currentImage;
                    if (oldImage != null) {
                        oldImage.close();
                    }
                    this.currentImage = imageProxy;
                }
                return;
            }
            PendingWrapper newWrapper = new PendingWrapper(imageProxy, this);
            this.pendingWrapper = newWrapper;

            ListenableFuture future = this.analyze(newWrapper);

            PlatformMagnifier magnifier = new PlatformMagnifier(newWrapper, (byte) 3);

            Executor directExecutor = DirectExecutor.getInstance();

            future.addListener(new ListenerTask(future, magnifier, (byte) 0), directExecutor);
        }
    }
}
