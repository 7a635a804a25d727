/*
 * Abstract base that combines h86, AutoCloseable and an ImageReader image-available listener.
 */
package unnamed;

import android.media.ImageReader;

public abstract class ImageSource
    implements h86, AutoCloseable, ImageReader.OnImageAvailableListener
{
}
