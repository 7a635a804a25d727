package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under the name the first commit's classes implement and cast to
 * ({@code implements Callback}, {@code (Callback) value}); a Callback is handed on wherever a Function1 is taken.
 */
public interface Callback extends Function1<Object, Object> {
}
