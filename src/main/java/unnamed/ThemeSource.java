/*
 * Interface of accessors for theme mode, texts, colors, payload, items, bounds and layout spec.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;
import java.util.Set;

public interface ThemeSource {

    default void setConfig(ApprovalRowState config) {
        config.getClass();
        // Stores the config in a static field of ThemeSourceDefaults, so the last call from any
        // implementation wins; a null config is rejected.
        ThemeSourceDefaults.config = config;
    }

    default ThemeSource self() {
        return this;
    }

    boolean isEnabled();

    int getMode();

    int getVariant();

    boolean isCompact();

    String getTitle();

    String getSubtitle();

    int getColorFor(int index);

    Object getPayload();

    PaletteSpec getPalette();

    List getItems(int index);

    Rect getBounds();

    LayoutSpec getSpec();

    Set getKeys();

    Set getNames();
}
