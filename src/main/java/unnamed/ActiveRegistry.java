/*
 * Keeps one static, insertion-ordered map that any code in the program can read or change.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class ActiveRegistry {
    public static final LinkedHashMap entries = new LinkedHashMap();
}
