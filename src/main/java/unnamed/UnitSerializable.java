/*
 * Provides one shared Serializable instance that has no fields or behavior.
 */
package unnamed;

import java.io.Serializable;

public final class UnitSerializable implements Serializable {
    public static final UnitSerializable INSTANCE = new UnitSerializable();
}
