package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * A composable lambda with a scope and a value (AnimatedContent's content, a lazy list's item) that
 * names its body Content or invoke: each implementer writes one of the two.
 */
public interface ScopedAction extends Function4<Object, Object, Object, Object, Object> {
    default Object Content(Object scope, Object value, Object composer, Object changed) {
        return invoke(scope, value, composer, changed);
    }

    @Override
    default Object invoke(Object scope, Object value, Object composer, Object changed) {
        return Content(scope, value, composer, changed);
    }
}
