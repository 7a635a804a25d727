/*
 * A KCallable subtype that declares nothing further.
 */
package unnamed;
import kotlin.reflect.KCallable;

public interface ViewScope extends KCallable {
}
