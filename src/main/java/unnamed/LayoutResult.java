package unnamed;

import java.util.Map;

public interface LayoutResult {

    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    /**
     * The layer accessors default to null.
     */
    default BinaryFunction getPrimaryLayer() {
        return null;
    }

    default Callback getSecondaryLayer() {
        return null;
    }

    default Callback getTertiaryLayer() {
        return null;
    }

    void layout();
}
