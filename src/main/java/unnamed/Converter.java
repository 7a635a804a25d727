package unnamed;

/**
 * Maps any object to a ConvertedValue.
 */
public interface Converter {
    ConvertedValue apply(Object obj);

    /** AgentStatusKt.OptionalContent under the name its restart (DispatchLambda4 variant 1) calls it by. */
    static void Converter(boolean showGradient, java.util.List gradient, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        AgentStatusKt.OptionalContent(showGradient, gradient, content, composer, changed);
    }
}
