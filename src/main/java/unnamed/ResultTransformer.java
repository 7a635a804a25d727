/*
 * Passes each layout result to callback and returns it unchanged.
 */
package unnamed;

public final class ResultTransformer extends LayoutResultNode {
    
    public Callback callback;
    
    @Override
    public LayoutResult transform(final LayoutResult textLayoutResult) {
        callback.invoke(textLayoutResult);
        return textLayoutResult;
    }
    
}
