/*
 * Keeps named JSON elements in insertion order and can expose them as a JsonObject.
 */
package unnamed;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import java.util.LinkedHashMap;

public final class HandlerRegistry {
    public final LinkedHashMap handlers = new LinkedHashMap<>();

    public final JsonObject snapshot() {
        return new JsonObject(this.handlers);
    }

    /**
     * Both arguments are null-checked through getClass. The put returns the element previously
     * stored under the name, or null for a new name.
     */
    public final JsonElement register(String str, JsonElement action) {
        str.getClass();
        action.getClass();
        return (JsonElement) handlers.put(str, action);
    }
}
