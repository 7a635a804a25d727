/*
 * Continuation frame for TextClassificationHelper.classifyText. The saved fields hold the call's
 * values across a suspension. On resume it stores the result, sets label's sign bit to mark
 * re-entry, and calls classifyText again with itself as the continuation.
 */
package unnamed;

public final class ContinuationWrapper3 extends Continuation2 {
    public Object savedFirst;
    public Object savedSecond;
    public StateStore savedStore;
    public long savedTime;
    public Object result;
    public int label;
    public final TextClassificationHelper helper;

    public ContinuationWrapper3(TextClassificationHelper textClassificationHelper, Continuation2 continuation) {
        super(continuation);
        this.helper = textClassificationHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.helper.classifyText(null, 0L, null, this);
    }
}
