/*
 * Holds two single-element sets, one containing ContentTypes.IMAGE and one containing
 * ContentTypes.FILE. They are built once when the class loads, and each getter returns the same
 * set instance on every call.
 */
package unnamed;

import java.util.Set;

public abstract class ContentTypeSets {
    public static final Set imageTypes = SetBuilders.of(ContentTypes.IMAGE);
    public static final Set fileTypes = SetBuilders.of(ContentTypes.FILE);

    public static final Set getFileTypes() {
        return fileTypes;
    }

    public static final Set getImageTypes() {
        return imageTypes;
    }
}
