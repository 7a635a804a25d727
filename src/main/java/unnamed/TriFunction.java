package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's Function3 under the name the first commit's content lambdas implement: most of them
 * name its method apply, a few invoke; each answers for the other, so that a TriFunction is handed
 * on wherever a Function3 (a scoped composable content) is taken.
 */
public interface TriFunction extends Function3<Object, Object, Object, Object> {
    default Object apply(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return apply(first, second, third);
    }
}
