/*
 * Gives KSerializer its own named type and adds no members.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public interface PayloadSerializer extends KSerializer {
}
