/*
 * Holds an ArrayMap of tags, with one shared EMPTY instance; toString returns a fixed string
 * rather than the map's contents.
 */
package unnamed;

import android.util.ArrayMap;

public class CaptureTags {
    public static final CaptureTags EMPTY = new CaptureTags(new ArrayMap<>());

    public final ArrayMap mTags;

    public CaptureTags(ArrayMap tags) {
        mTags = tags;
    }

    @Override
    public final String toString() {
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }
}
