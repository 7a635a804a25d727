/*
 * Finds spans in the held text: supported span kinds go to the PatternMatcher and all other kinds
 * to the parent class.
 */
package unnamed;

import java.util.List;

public final class PatternSpanFinder extends HostContext {

    public final PatternMatcher matcher;

    public PatternSpanFinder(PatternMatcher patternMatcher, CharSequence charSequence) {
        super(charSequence, (byte) 3);
        this.matcher = patternMatcher;
    }

    @Override
    public final List findSpans(Span span, int i, int i2) {
        span.getClass();
        if (PatternMatcher.SUPPORTED.contains(span)) {
            SpanResult spanResult;
            try {
                spanResult = this.matcher.match(span, (CharSequence) this.text, i, i2);
            } catch (StateException e) {
                // A StateException becomes a Fallback carrying one INVALID error over the same
                // range i to i2, so the caller still gets a one-element list.
                spanResult = new Fallback(span, CountOverflow.listOf(new Error2(CheckoutScreen.INVALID, i, i2)));
            }
            return CountOverflow.listOf(spanResult);
        } else {
            return super.findSpans(span, i, i2);
        }
    }
}
