/*
 * Extends Compose's State with one isEnabled query that implementers answer.
 */
package unnamed;
import androidx.compose.runtime.State;

public interface Toggleable extends State {
    boolean isEnabled();
}
