/*
 * Three-method contract: process, which takes a Continuation and a value, transform and recover.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface SuspendCallback2 {
	Object process(Continuation continuation, Object value);

	Object transform(Object value);

	boolean recover(Throwable throwable);
}
