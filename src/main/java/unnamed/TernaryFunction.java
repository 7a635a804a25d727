package unnamed;

/**
 * A composable content of three arguments (a layout's scope, the Composer, the changed flags) by the name the
 * agents widget's Java implements it (TimeHeaderContent): apply is its body, run as the Function3 that
 * ComposableLambdas' lambda invokes. The first commit lacks the interface.
 */
public interface TernaryFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object apply(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return apply(first, second, third);
    }
}
