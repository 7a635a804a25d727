/*
 * Pairs a name with an fm0 type as a key whose text form shows only the name; the static registry
 * map is shared by every instance.
 */
package unnamed;

import java.util.HashMap;

public final class MetadataKey {
    public static final HashMap registry = new HashMap<>();
    public final String name;
    public final fm0 type;

    public MetadataKey(fm0 type, String name) {
        this.name = name;
        this.type = type;
    }

    @Override
    public String toString() {
        return "Metadata.Key(" + this.name + ")";
    }
}
