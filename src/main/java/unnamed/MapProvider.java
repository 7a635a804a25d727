/*
 * Single-method contract that loads a Map for the given MapKeys.
 */
package unnamed;

import java.util.Map;

public interface MapProvider {

	Map loadMap(MapKeys keys);
}
