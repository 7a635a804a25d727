package unnamed;

/**
 * The holder that the screens read Spacer from under the name ResultKt (modifiers and layout
 * family: spacer and Spacer come from LayoutBase), and kotlin's Result check for the callers that
 * name it through the same holder.
 */
public class ResultKt extends ModifierSizing {
    // --- kotlin
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
