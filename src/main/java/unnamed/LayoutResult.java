/*
 * Describes a measured layout by its size, alignment lines and a layout step; the three layer
 * getters default to null.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public interface LayoutResult {

    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    default BinaryFunction getPrimaryLayer() {
        return null;
    }

    default Function1 getSecondaryLayer() {
        return null;
    }

    default Function1 getTertiaryLayer() {
        return null;
    }

    void layout();
}
