package unnamed;
import kotlin.jvm.functions.Function1;

/**
 * Passes each text layout result to the callback and then returns it unchanged.
 */
public final class ResultTransformer extends LayoutResultNode {
    
    public Function1 callback;
    
    @Override
    public LayoutResult transform(final LayoutResult textLayoutResult) {
        callback.invoke(textLayoutResult);
        return textLayoutResult;
    }
    
}
