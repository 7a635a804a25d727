/*
 * A single-method callback that is handed the fk2 reader when an image becomes available.
 */
package unnamed;

public interface ImageListener {

    void onImageAvailable(fk2 reader);
}
