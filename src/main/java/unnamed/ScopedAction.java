package unnamed;

import kotlin.jvm.functions.Function4;

/** A composable lambda with a scope and a value (AnimatedContent's content) that names its body Content. */
public interface ScopedAction extends Function4<Object, Object, Object, Object, Object> {
    Object Content(Object scope, Object value, Object composer, Object changed);

    @Override
    default Object invoke(Object scope, Object value, Object composer, Object changed) {
        return Content(scope, value, composer, changed);
    }
}
