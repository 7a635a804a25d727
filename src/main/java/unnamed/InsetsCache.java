/*
 * Reads WindowInsetsHolder's static viewMap field by reflection once, when the class initializes,
 * and exposes that same map object.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import java.util.WeakHashMap;

/** foundation-layout's per-view map of WindowInsetsHolder, read by the callers before InsetsProvider.current. */
public final class InsetsCache {
    public static final WeakHashMap instances = viewMap();

    private static WeakHashMap viewMap() {
        try {
            java.lang.reflect.Field field = WindowInsetsHolder.class.getDeclaredField("viewMap");
            field.setAccessible(true);
            return (WeakHashMap) field.get(null);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field is rethrown unchecked, so class initialization fails
            // instead of leaving instances null.
            throw new IllegalStateException(e);
        }
    }
}
