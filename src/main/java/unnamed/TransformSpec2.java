/*
 * An immutable transform description: id, offset, rotation, scale, pivot and child list, plus an
 * extras list that always starts empty. Callers pass every value along with a bit mask. Each set
 * bit replaces the matching argument with its default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TransformSpec2 {
    public final List children;
    public final ArrayList extras;
    public final String id;
    public final float offsetX;
    public final float offsetY;
    public final float pivotX;
    public final float pivotY;
    public final float rotation;
    public final float scaleX;
    public final float scaleY;

    /**
     * Bits 1 to 256 cover, in order, id (""), offsetX and offsetY (0), rotation (0), scaleX and
     * scaleY (1), pivotX and pivotY (0) and children (empty). For example, mask 48 forces both
     * scales to 1 whatever was passed.
     */
    public TransformSpec2(String id, float offsetX, float offsetY, float rotation, float scaleX, float scaleY, float pivotX, float pivotY, List children, int mask) {
        if ((mask & 1) != 0) {
            id = "";
        }
        if ((mask & 2) != 0) {
            offsetX = 0.0f;
        }
        if ((mask & 4) != 0) {
            offsetY = 0.0f;
        }
        if ((mask & 8) != 0) {
            rotation = 0.0f;
        }
        if ((mask & 16) != 0) {
            scaleX = 1.0f;
        }
        if ((mask & 32) != 0) {
            scaleY = 1.0f;
        }
        if ((mask & 64) != 0) {
            pivotX = 0.0f;
        }
        if ((mask & 128) != 0) {
            pivotY = 0.0f;
        }
        if ((mask & 256) != 0) {
            int base = ResourceIds.base;
            children = EmptyList.INSTANCE;
        }
        // extras is not a constructor parameter, so each instance gets its own new empty list.
        ArrayList extras = new ArrayList();
        this.id = id;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rotation = rotation;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.children = children;
        this.extras = extras;
    }
}
