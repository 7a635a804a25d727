/*
 * Declares what an image reader wrapper exposes: size, maximum image count and format, acquiring
 * the latest or next image, an availability listener run on an executor, its Surface, and close.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface ImageReaderProxy {

    int getWidth();

    int getHeight();

    int getMaxImages();

    ImageProxy acquireLatestImage();

    ImageProxy acquireNextImage();

    void close();

    void setOnImageAvailableListener(
            ImageListener imageListener, Executor executor);

    void clearOnImageAvailableListener();

    Surface getSurface();

    int getImageFormat();
}
